/*
 * Lists employees for an attendance report in a ListView and narrows them by name or code. getView
 * inflates a report_list_dtl row on each call and fills it from mArrayList. It also wires the card
 * to open EmpReport after putting the employee's id and name into Global_Class.Userid and
 * Global_Class.UserName. filter() rebuilds mArrayList from the mFullList copy made in the
 * constructor, then calls notifyDataSetChanged so the ListView asks for its rows again.
 */
package dornenix.com.primeispat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Locale;

import dornenix.com.primeispat.Activities.EmpReport;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.R;

public class StuffAttReportAdapter extends BaseAdapter {
    TextView emp_name, emp_code, emp_moble, emp_depat;
    CardView card_list;
    LayoutInflater inflater;
    public Context context;
    private ArrayList<Result> mArrayList;
    private ArrayList<Result> mFullList;

    public StuffAttReportAdapter(Context context, ArrayList<Result> arraylist) {
        this.context = context;
        // mArrayList is the caller's list object, so filter() changes it in place for the caller
        // as well; mFullList is a separate copy that keeps every item.
        mArrayList = arraylist;
        mFullList = new ArrayList<>();
        mFullList.addAll(mArrayList);


    }


    @Override
    public int getCount() {

        return mArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return mArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View child, ViewGroup parent) {
        // Every call inflates a new row and replaces child, so the shared widget fields only
        // describe the row being built now.
        child = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_list_dtl, parent, false);
        emp_name = child.findViewById(R.id.emp_name);
        emp_code = child.findViewById(R.id.emp_code);
        emp_moble = child.findViewById(R.id.emp_moble);
        emp_depat = child.findViewById(R.id.emp_depat);
        card_list = child.findViewById(R.id.card_list);
        final Result show = mArrayList.get(position);

        emp_name.setText(show.getUserName());
        emp_code.setText("EMP CODE : " + show.getUser_code());
        emp_moble.setText("Contact      : " + show.getUser_mobile());
        emp_depat.setText("EMP Dpt    : " + show.getDepartment_name());


        card_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The row is looked up again in mArrayList when tapped, using the index captured
                // when it was bound.
                Global_Class.Userid = mArrayList.get(position).getUserid();
                Global_Class.UserName = mArrayList.get(position).getUserName();
                Intent intent = new Intent(context, EmpReport.class);
                context.startActivity(intent);
            }
        });

        return child;
    }

    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        mArrayList.clear();
        // An empty query restores all items. Otherwise a row stays when its user name or user code
        // contains the query lowercased with the default locale. A null name or code throws
        // NullPointerException.
        if (charText.length() == 0) {
            mArrayList.addAll(mFullList);
        } else {

            for (Result row : mFullList) {
                if (row.getUserName().toLowerCase().contains(charText) || row.getUser_code().toLowerCase().contains(charText)) {
                    mArrayList.add(row);
                }
            }
        }
        notifyDataSetChanged();
    }
}
