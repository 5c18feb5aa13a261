/*
 * Shows each staff member's attendance state in a ListView. The status code decides the label, its
 * colours, and which of two screens a tap opens. Taps hand data to the next screen in two ways:
 * Intent extras for the attendance screen, and static Global_Class fields for the gate-detail
 * list. filter() narrows the caller's own list in place by name or code, and then redraws the
 * rows.
 */
package dornenix.com.primeispat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import dornenix.com.primeispat.Activities.AttendenceDetails;
import dornenix.com.primeispat.Activities.StaffGateOutGaieInDtatails_list;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.R;

/**
 * ListView adapter for staff attendance rows. mArrayList is the caller's own list and is what the
 * rows show. mFullList is a copy taken at construction and serves as the full set that
 * filter() draws from.
 */
public class AttdenceStaffAdapter extends BaseAdapter {
    public  Context context;
    LayoutInflater inflater;
    private ArrayList<Result> mArrayList;
    private ArrayList<Result> mFullList;
    /**
     * These row views are shared fields that each getView call reassigns. Click listeners never
     * read them; they only use position and the captured row.
     */
    TextView emp_name,emp_code,emp_moble,check_status,remarks,gate_details, emp_depat;
    public AttdenceStaffAdapter(Context context, ArrayList<Result> arraylist) {
        this.context = context;
        mArrayList = arraylist;
        mFullList = new ArrayList<Result>();
        mFullList.addAll(arraylist);

    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored. So colours or listeners
        // set for one row can never leak into another, and no branch below has to reset them.
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.attendence_list_dtl, parent, false);
        emp_name = vi.findViewById(R.id.emp_name);
        emp_code = vi.findViewById(R.id.emp_code);
        emp_moble = vi.findViewById(R.id.emp_moble);
        check_status = vi.findViewById(R.id.check_status);
        gate_details = vi.findViewById(R.id.gate_details);
        emp_depat = vi.findViewById(R.id.emp_depat);

        final Result data = mArrayList.get(position);
        emp_name.setText(data.getUserName());
        emp_code.setText("EMP CODE : "+data.getUser_code());
         // Each of mobile and department shows its placeholder when its own value is empty or null.
         if(TextUtils.isEmpty(data.getUser_mobile()))
        {
            emp_moble.setText("Contact      :  "+"No mobile no");
        }
        else {
             emp_moble.setText("Contact      : " + data.getUser_mobile());
        }
         if(TextUtils.isEmpty(data.getDepartment_name()))
        {
            emp_depat.setText("EMP Dpt    :   " +"Not Define");
        }
        else {
             emp_depat.setText("EMP Dpt    : " + data.getDepartment_name());}

            // Status "0" means check-in is pending, "1" check-out is pending, and "2" check-out is
            // done. Any other code leaves both views as the layout defines them, with no
            // listeners. A null status throws here.
            if (data.getCheckin_out_status().equals("0")) {
                check_status.setText("Check-in Pending");
                gate_details.setText("No Gate Details");
                gate_details.setOnClickListener(null);
                check_status.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    // The department goes into the static Global_Class.UserDept before the
                    // activity starts. The other details travel as Intent extras.
                    Global_Class.UserDept=mArrayList.get(position).getDepartment_name();
                        Intent intent= new Intent(context, AttendenceDetails.class);

                        intent.putExtra("emp_name",mArrayList.get(position).getUserName());
                        intent.putExtra("emp_code",mArrayList.get(position).getUser_code());
                        intent.putExtra("emp_mob",mArrayList.get(position).getUser_mobile());
                        intent.putExtra("status",mArrayList.get(position).getCheckin_out_status());
                        intent.putExtra("emp_id",mArrayList.get(position).getUserid());


                        context.startActivity(intent);
                    }
                });
            } else if (data.getCheckin_out_status().equals("1")) {
                check_status.setText("Check out Pending");
                check_status.setTextColor(Color.YELLOW);
                check_status.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Global_Class.UserDept=mArrayList.get(position).getDepartment_name();
                        Intent intent= new Intent(context, AttendenceDetails.class);

                        intent.putExtra("emp_name",mArrayList.get(position).getUserName());
                        intent.putExtra("emp_code",mArrayList.get(position).getUser_code());
                        intent.putExtra("emp_mob",mArrayList.get(position).getUser_mobile());
                        intent.putExtra("status",mArrayList.get(position).getCheckin_out_status());
                        intent.putExtra("emp_id",mArrayList.get(position).getUserid());


                        context.startActivity(intent);
                    }
                });
                // The row and its user id are handed over through static Global_Class fields, not
                // extras. So they must be assigned before startActivity.
                gate_details.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Global_Class.data_click_staff=data;
                        Global_Class.Userid=mArrayList.get(position).getUserid();
                        Intent intent=new Intent(context,StaffGateOutGaieInDtatails_list.class);
                        context.startActivity(intent);
                    }
                });

            } else if (data.getCheckin_out_status().equals("2")) {
                check_status.setText("Check out Done");
                check_status.setTextColor(Color.RED);
                check_status.setBackgroundColor(Color.WHITE);
                // When check-out is done, the status label takes no taps; only the gate details
                // stay clickable.
                check_status.setOnClickListener(null);

                gate_details.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Global_Class.data_click_staff=data;
                        Global_Class.Userid=mArrayList.get(position).getUserid();

                        Intent intent=new Intent(context,StaffGateOutGaieInDtatails_list.class);
                        context.startActivity(intent);
                    }
                });
            }


        return vi;
    }

    /**
     * Rebuilds the displayed list from the full copy. mArrayList is the caller's list, so the
     * caller sees the same narrowing. An empty query restores every row. For example, the query
     * "Ra" becomes "ra" and keeps a row named "Rahul", or one whose code contains "ra". Matches
     * keep their order from mFullList.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        mArrayList.clear();
        if (charText.length() == 0) {
            mArrayList.addAll(mFullList);
        }
        else
        {
            for (Result row : mFullList)
            {
                // The name and code are lowercased with the default locale, the same as the query.
                // A row with a null name or code throws and stops the filter part-way.
                if (row.getUserName().toLowerCase().contains(charText)|| row.getUser_code().toLowerCase().contains(charText) )
                {
                    mArrayList.add(row);
                }
            }
        }
        // This makes the ListView ask getCount and getView again, so the narrowed list is drawn.
        notifyDataSetChanged();
    }
}
