/*
 * Shows truck gate-in entries in a ListView, narrows them by a search query, and opens
 * GateInDetailsTruck for a tapped row. getView inflates a truck_details_view_holder row on each
 * call and turns the purpose id into a label. It also splits the transaction date string into
 * separate date and time text. filter() rebuilds the shown list from the mFullList copy and calls
 * notifyDataSetChanged so the ListView redraws its rows.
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

import dornenix.com.primeispat.Activities.GateInDetailsTruck;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.R;

/**
 * ListView adapter for truck gate-in entries. mArrayList is the caller's list object and is
 * cleared and refilled by filter; mFullList keeps the full set.
 */
public class TruckDetailsAdapter extends BaseAdapter {
    TextView truckNo, visitorName, mobile, purpose, getin_time_date, partyName;
    CardView card_list;
    LayoutInflater inflater;
    public Context context;
    private ArrayList<Result> mArrayList;
    private ArrayList<Result> mFullList;
    String purpose_name;

    public TruckDetailsAdapter(Context context, ArrayList<Result> arraylist) {
        this.context = context;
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
        // Every call inflates a fresh row and replaces child, so the widget fields always refer to
        // the row built in this call and no old text carries over.
        child = LayoutInflater.from(parent.getContext()).inflate(R.layout.truck_details_view_holder, parent, false);
        truckNo = child.findViewById(R.id.truckNo);
        visitorName = child.findViewById(R.id.visitorName);
        mobile = child.findViewById(R.id.mobile);
        partyName = child.findViewById(R.id.partyName);
        purpose = child.findViewById(R.id.purpose);
        getin_time_date = child.findViewById(R.id.getin_time_date);
        card_list = child.findViewById(R.id.card_list);

        final Result data = mArrayList.get(position);

        truckNo.setText("Truck No : " + data.getTruck_no());
        mobile.setText(data.getDriver_mobile());
        // Id "1" maps to Loading, "2" to Unloading and "3" to Store. For any other id the purpose
        // text keeps whatever the layout gives it, and purpose_name keeps its previous value. A
        // null purpose id throws NullPointerException.
        if(data.getPurposeId().equals("1"))
        {
            purpose_name="Loading";
            purpose.setText("Loading");
        }
        if(data.getPurposeId().equals("2"))
        {
            purpose_name="Unloading";
            purpose.setText("Unloading");
        }
        if(data.getPurposeId().equals("3"))
        {
            purpose_name="Store";
            purpose.setText("Store");
        }
        visitorName.setText(data.getDriver_name());
        partyName.setText(data.getParty_name());
        // t_date takes characters 0 to 8 of the transaction date and time takes characters 10 to
        // 17. A transaction date shorter than 18 characters throws
        // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
        String t_date=data.getTransaction_date().substring(0,9);
        String time=data.getTransaction_date().substring(10,18);
        getin_time_date.setText("Gate-pass in Date : "+t_date+" Time : "+time);
        card_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is passed both through Global_Class.data_click_truck and as separate
                // extras. The purpose id key is spelled "purose_id", and the receiving screen must
                // read that exact key.
                Global_Class.data_click_truck = data;
                Intent intent = new Intent(view.getContext(), GateInDetailsTruck.class);
                // Unlike the split text shown in the row, the full transaction_date is passed
                // unsplit as its own extra.
                intent.putExtra("truck_no",data.getTruck_no());
                intent.putExtra("driver_name",data.getDriver_name());
                intent.putExtra("driver_mobile",data.getDriver_mobile());
                intent.putExtra("party_name",data.getParty_name());
                intent.putExtra("party_id",data.getParty_id());
                intent.putExtra("transaction_date",data.getTransaction_date());
                intent.putExtra("gatein_id",data.getGatein_id());
                intent.putExtra("purose_id",data.getPurposeId());
                view.getContext().startActivity(intent);
            }
        });


        return child;
    }

    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        mArrayList.clear();
        // Example: filter("") restores every row, while filter("ab") keeps a row when its
        // lowercased driver name, driver mobile, party name or truck number contains "ab"
        // anywhere. The || chain stops at the first match, so a null field is only read, and only
        // throws NullPointerException, when no earlier field matched.
        if (charText.length() == 0) {
            mArrayList.addAll(mFullList);
        } else {

            for (Result row : mFullList) {

                if (row.getDriver_name().toLowerCase().contains(charText) || row.getDriver_mobile().toLowerCase().contains(charText)
                        || row.getParty_name().toLowerCase().contains(charText) || row.getTruck_no().toLowerCase().contains(charText)
                        ) {
                    mArrayList.add(row);
                }
            }
        }
        notifyDataSetChanged();
    }

}
