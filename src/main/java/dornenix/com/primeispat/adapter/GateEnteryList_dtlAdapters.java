/*
 * Shows one person's gate entry records in a RecyclerView. Each record is shown as a gate-out or a
 * gate-in, depending on whether its gate-in time is null. Only records whose gateout_status is "0"
 * can be tapped. A tap stores the record in Global_Class.data_click_gate_record and opens
 * StaffDetailsActivity. Holders are reused, so every bind sets visibility and the listener
 * explicitly rather than trusting the layout defaults.
 */
package dornenix.com.primeispat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import dornenix.com.primeispat.Activities.StaffDetailsActivity;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.R;

public class GateEnteryList_dtlAdapters extends RecyclerView.Adapter<GateEnteryList_dtlAdapters.ViewHolder> {

    private ArrayList<Result> mArrayList;
    Context context;
    Activity activity;
    ViewHolder holder;


    /**
     * Keeps the caller's list by reference. The owner must call the notify methods after changing
     * that list.
     */
    public GateEnteryList_dtlAdapters(ArrayList<Result> arraylist, Context context) {
        mArrayList = arraylist;
        this.context = context;
    }

    @NonNull
    @Override
    public GateEnteryList_dtlAdapters.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vi = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gate_entery_list_dtl, parent, false);
        return new GateEnteryList_dtlAdapters.ViewHolder(vi);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // position indexes mArrayList directly, because this adapter has no filtered view.
        final Result data = mArrayList.get(position);

        holder.purpose_id.setText("Purpose   :    "+data.getPurpose());
        holder.permitBy.setText("Permit BY   :    "+data.getPermitted_by_name());

        if (data.getGateinTime() == null) {
            holder.tt.setText("Gate-Out");
            // A recycled holder may have hidden either time view for its earlier row.
            holder.gateoutTime.setVisibility(View.VISIBLE);
            // As elsewhere, the time string must have at least 19 characters, or substring throws.
            holder.gateoutTime.setText("Gate-Out Date/Time :   " +data.getGateOutTime().substring(0, 9) + "/" + data.getGateOutTime().substring(10, 19));
            holder.gateoutTime.setTextColor(Color.RED);
            holder.gateinTime.setVisibility(View.GONE);
        } else {
            holder.tt.setText("Gate-IN");
            holder.gateoutTime.setVisibility(View.GONE);
            holder.gateinTime.setVisibility(View.VISIBLE);
            holder.gateinTime.setText("Gate In Date/Time :" + data.getGateinTime().substring(0, 9) + "/" + data.getGateinTime().substring(10, 19));
            holder.gateinTime.setTextColor(Color.BLUE);
        }

        // A null gateout_status throws here. Only status "0" gets a click listener.
        if(data.getGateout_status().equals("0")) {
            holder.gate_entrycard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The record is passed to the next screen through a static field, so it must
                    // be assigned before startActivity.
                    Global_Class.data_click_gate_record = data;
                    Intent intent = new Intent(v.getContext(), StaffDetailsActivity.class);
                    v.getContext().startActivity(intent);

            }
        });

            }
        else
        {
            // The listener is cleared on purpose, because a recycled holder may still carry one
            // from an earlier row with status "0".
            holder.gate_entrycard.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }
    /**
     * Looks up the child views once when a row is created, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView purpose_id, gateIn,permitBy,gateoutTime,gateinTime,tt;
        CardView gate_entrycard;
        ImageView iv;
        public ViewHolder(View view) {
            super(view);

           purpose_id = view.findViewById(R.id.purpose_id);
            gate_entrycard=view.findViewById(R.id.gate_entrycard);
            permitBy = view.findViewById(R.id.permitBy);
            gateoutTime = view.findViewById(R.id.gateoutTime);
            gateinTime = view.findViewById(R.id.gateinTime);
            tt = view.findViewById(R.id.tt);

        }

    }
}
