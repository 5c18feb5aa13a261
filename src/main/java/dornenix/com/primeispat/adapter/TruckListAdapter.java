/*
 * Shows truck gate entries in a ListView with gate-in, pass-in and optional gate-out times, and
 * narrows them by a search query. A tap opens TruckDetailsActivity only when the truck's pass-out
 * status is "1". getView inflates a truck_view_holder row on every call and fills it from
 * mArrayList. filter() clears that list, refills it from the mFullList copy taken in the
 * constructor, and calls notifyDataSetChanged. A tapped row is handed on through
 * Global_Class.data_click_truck, so the next screen must read that static field.
 */
package dornenix.com.primeispat.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Locale;

import dornenix.com.primeispat.Activities.TruckDetailsActivity;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.R;

public class TruckListAdapter extends BaseAdapter {
    TextView truckNo, visitorName, mobile, purpose, getin_time_date, partyName, getout_time_date, pass_in_time, pass_out_time,gate4;
    CardView card_list;
    LayoutInflater inflater;
    public Context context;
    private ArrayList<Result> mArrayList;
    private ArrayList<Result> mFullList;

    public TruckListAdapter(Context context, ArrayList<Result> arraylist) {
        this.context = context;
        // mArrayList is the list object the caller passed, so filtering changes the caller's list
        // in place; mFullList is a separate copy holding every item.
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
        // A new row is inflated each time and child is replaced. The shared widget fields
        // therefore point at the row under construction, and the gate-out view starts visible for
        // every row.
        child = LayoutInflater.from(parent.getContext()).inflate(R.layout.truck_view_holder, parent, false);
        truckNo = child.findViewById(R.id.truckNo);
        visitorName = child.findViewById(R.id.visitorName);
        mobile = child.findViewById(R.id.mobile);
        partyName = child.findViewById(R.id.partyName);
        purpose = child.findViewById(R.id.purpose);
        getin_time_date = child.findViewById(R.id.getin_time_date);
        getout_time_date = child.findViewById(R.id.getout_time_date);
        pass_in_time = child.findViewById(R.id.pass_in_time);
        pass_out_time = child.findViewById(R.id.pass_out_time);
        card_list = child.findViewById(R.id.card_list);
        gate4=child.findViewById(R.id.gate4);

        final Result data = mArrayList.get(position);

        truckNo.setText("Truck No : " + data.getTruck_no());
        mobile.setText(data.getMobile());
        purpose.setText(data.getPurpose());
        visitorName.setText(data.getName());
        partyName.setText(data.getParty_name());
        // Each time text is characters 0 to 8, then a slash, then characters 10 to 18, so the
        // character at index 9 is dropped. The gate-in and pass-in strings must be at least 19
        // characters long or substring throws StringIndexOutOfBoundsException.
        getin_time_date.setText(data.getGateinTime().substring(0,9)+"/"+data.getGateinTime().substring(10,19));
        pass_in_time.setText(data.getPassIn_time().substring(0,9)+"/"+data.getPassIn_time().substring(10,19));

        // An empty gate-out time hides that view. A non-empty one is formatted like the gate-in
        // time and needs the same 19-character length. A null gate-out time throws
        // NullPointerException here.
        if(data.getGateoutTime().equals(""))
        {
            getout_time_date.setVisibility(View.GONE);
        }
        else
        {
            getout_time_date.setText(data.getGateoutTime().substring(0,9)+"/"+data.getGateoutTime().substring(10,19));
        }


        card_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status "1" opens TruckDetailsActivity, with the row passed through
                // Global_Class.data_click_truck. Any other value, including empty, shows the
                // pass-out prompt; null throws.
                if(data.getPassOutStatus().equals("1"))
                {
                    Global_Class.data_click_truck = data;
                    Intent intent = new Intent(view.getContext(), TruckDetailsActivity.class);
                    view.getContext().startActivity(intent);
                }
                else
                {
                    // The OK handler is empty, so the button only closes the dialog. The row stays
                    // unopenable until its pass-out status becomes "1".
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setIcon(R.drawable.logo);
                    builder.setTitle("Prime Ispat Limited ");
                    builder.setMessage("     First make Gate Pass-Out    ")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    builder.create().show();
                }
            }
        });
        return child;
    }

    /**
     * An empty query restores all rows from the mFullList snapshot. Otherwise it keeps rows
     * whose mobile, party name, truck number, purpose or name contain the query, lowercased with
     * the default locale.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        mArrayList.clear();
        // Example: filter("") restores all rows in order, while filter("ab") keeps a row once any
        // checked field contains "ab". The || chain stops at the first match, so fields after a
        // matching one are never read.
        if (charText.length() == 0) {
            mArrayList.addAll(mFullList);
        } else {

            for (Result row : mFullList) {

                if (row.getMobile().toLowerCase().contains(charText) || row.getParty_name().toLowerCase().contains(charText)
                        || row.getParty_name().toUpperCase().contains(charText) || row.getTruck_no().toLowerCase().contains(charText)
                        || row.getTruck_no().toUpperCase().contains(charText) || row.getPurpose().toLowerCase().contains(charText)
                        || row.getPurpose().toUpperCase().contains(charText) || row.getName().toLowerCase().contains(charText) ||
                        row.getName().toUpperCase().contains(charText)) {
                    mArrayList.add(row);
                }
            }
        }
        notifyDataSetChanged();
    }
}
