/*
 * Shows staff gate entries in a RecyclerView and narrows them by a search query.
 * onCreateViewHolder inflates a staff_view_holder row, and ViewHolder looks up that row's widgets
 * once. onBindViewHolder then fills them from mArrayList at the given position. filter() clears
 * mArrayList, refills it from the mFullList snapshot taken in the constructor, and calls
 * notifyDataSetChanged so the list redraws. Tapping a card stores its Result in
 * Global_Class.data_click_staff before starting StaffGateOutGaieInDtatails_list, so that screen
 * must read the static field to get the row.
 */
package dornenix.com.primeispat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import dornenix.com.primeispat.Activities.StaffGateOutGaieInDtatails_list;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.R;

/**
 * RecyclerView adapter for staff gate entries. Rows are bound from mArrayList, which filter()
 * rebuilds from the mFullList snapshot.
 */
public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {

    private ArrayList<Result> mArrayList;
    private ArrayList<Result> mFullList;
    Context context;
    Activity activity;
    ViewHolder holder;

    public StaffListAdapter(ArrayList<Result>arrayList, Context context ) {
        // mArrayList is the same object the caller passed, so when filter() clears and refills it,
        // the caller's list changes too.
        mArrayList = arrayList;
        this.context= context;
        this.activity = activity;
        // mFullList is a separate list filled with the items of arrayList at construction.
        // Clearing mArrayList later leaves it intact.
        mFullList = new ArrayList<>();
        mFullList.addAll(mArrayList);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.staff_view_holder, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

       // position indexes mArrayList as it stands after the last filter() call; getItemCount
       // returns that list's size, which keeps the two in step.
       final Result data = mArrayList.get(position);
        this.holder= holder;

        holder.mobile.setText(data.getMobile());
        holder.purpose.setText(data.getPurpose());
        holder.visitorName.setText(data.getName());

        // A non-null gate-in time is shown with the "Gate In" label; only when it is null does the
        // row fall back to the gate-out time and its "Gate Out" label.
        if( data.getGateinTime() != null)
        {
            holder.getin_time_date.setText("Gate In Date/Time :"+ data.getGateinTime());

        }
        else{
            holder.getin_time_date.setText("Gate Out Date/Time :"+data.getGateoutTime());
        }

        // A new listener is set on every bind and replaces the one from the card's previous item.
        // It captures data, so a tap passes the item currently bound to that card.
        holder. card_list. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Global_Class.data_click_staff= data;
                Intent intent = new Intent(view.getContext(), StaffGateOutGaieInDtatails_list.class);
                view.getContext().startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView visitorName, mobile, purpose, getin_time_date;
        CardView card_list;

        /**
         * The widgets are found once per inflated row here, so rebinding a recycled row only sets
         * text.
         */
        public ViewHolder(View view) {
            super(view);
            visitorName = view.findViewById(R.id.visitorName);
            mobile = view.findViewById(R.id.mobile);
            purpose = view.findViewById(R.id.purpose);
            getin_time_date = view.findViewById(R.id.getin_time_date);
            card_list = view.findViewById(R.id.card_list);

        }



    }
    /**
     * Rebuilds mArrayList from the mFullList snapshot. An empty query restores every item;
     * otherwise it keeps items whose mobile, purpose or name contain the query lowercased with the
     * default locale. A null query or null field throws NullPointerException.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        mArrayList.clear();
        // Example: filter("") copies every snapshot item back in its original order, while
        // filter("ram") keeps only the rows whose mobile, purpose or name contains "ram".
        if (charText.length() == 0) {
            mArrayList.addAll(mFullList);
        }
        else
        {
            for (Result row : mFullList) {
                if (row.getMobile().toLowerCase().contains(charText) || row.getPurpose().toLowerCase().contains(charText)  || row.getPurpose().toUpperCase().contains(charText) || row.getName().toLowerCase().contains(charText) || row.getName().toUpperCase().contains(charText)) {
                    mArrayList.add(row);
                }
            }
        }
        notifyDataSetChanged();
    }
}
