/*
 * Lists visitor and staff gate records in a RecyclerView, with text search through Filterable.
 * mArrayList holds every record and mFilteredList holds what is shown. Both start as the caller's
 * list. A search builds a new list on a worker thread, and publishResults swaps it in before
 * redrawing. An empty visitor name marks a staff row. Tapping any card stores its record in
 * Global_Class.data_click_visitor and opens DetailsActivity.
 */
package dornenix.com.primeispat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import dornenix.com.primeispat.Activities.DetailsActivity;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.R;

public class GateinListAdapter extends RecyclerView.Adapter<GateinListAdapter.ViewHolder> implements Filterable {
private ArrayList<Result> mArrayList;
private ArrayList<Result> mFilteredList;
Context context;
Activity activity;
ViewHolder holder;

/**
 * Both fields point to the same caller list until the first non-empty search. An empty search
 * points mFilteredList back to that same list.
 */
public GateinListAdapter(ArrayList<Result> arraylist, Context context, Activity activity) {
        mArrayList = arraylist;
        this.context = context;
        mFilteredList = arraylist;
        }

@NonNull
@Override
public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View vi = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.cust_view_get_in_list, viewGroup, false);
        return new ViewHolder(vi);
        }

@Override
public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
// Binding reads from mFilteredList, because positions refer to the rows currently shown.
final Result data = mFilteredList.get(position);
this.holder = holder;

        holder.mobile.setText(data.getMobile());

        holder.purpose.setText(data.getPurpose());

        // A visitor name equal to "" means a staff row: it shows the staff name, hides the company
        // block, and shows the gate-out time. A visitor row shows the company and the gate-in
        // time. A null visitor name throws.
        if(data.getVisitorName().equals("")) {
        holder.visitorName.setText(data.getStaffName());
        holder.companyDetail.setVisibility(View.GONE);
        holder.getin_time_date.setText("Gate Out Date/Time :"+data.getGateoutTime());

        }
        else {
        holder.visitorName.setText(data.getVisitorName());
        // A recycled holder may come from a staff row, which hid the block.
        holder.companyDetail.setVisibility(View.VISIBLE);
        holder.companyName.setText(data.getCompanyName());

        holder.getin_time_date.setText("Gate In Date/Time :"+data.getGateinTime());
        }

        // The listener is set again on every bind, so a recycled card always opens the record it
        // shows now.
        holder.card_list.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        Global_Class.data_click_visitor = data;
        Intent intent = new Intent(v.getContext(), DetailsActivity.class);
        v.getContext().startActivity(intent);

        }
        });
        }

@Override
public int getItemCount() {
        return mFilteredList.size();
        }

@Override
public Filter getFilter() {
        // Each call returns a new Filter, and its two methods share results only through
        // FilterResults.
        return new Filter() {
@Override
protected FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString().toLowerCase(Locale.getDefault());
        // This runs on a worker thread, so the shown list is only swapped in publishResults.
        ArrayList<Result> filteredList;
        if (charString.isEmpty()) {
        // An empty query returns mArrayList itself rather than a copy, so every record is shown
        // again.
        filteredList = mArrayList;
        } else {

            filteredList = new ArrayList<>();
            // The search checks, for each record, its gate-in time, mobile, company, purpose,
            // visitor name and staff name. For example, "98" keeps any record whose mobile
            // contains "98". Matches keep their order from mArrayList.
            for (Result row : mArrayList) {
        // The query is lowercased, as the fields it is matched with are. Any null field throws.
        if (row.getGateinTime().toLowerCase().contains(charString) || row.getMobile().toLowerCase().contains(charString) || row.getCompanyName().toLowerCase().contains(charString) || row.getPurpose().toLowerCase().contains(charString) || row.getVisitorName().toLowerCase().contains(charString) || row.getVisitorName().toUpperCase().contains(charString) || row.getStaffName().toLowerCase().contains(charString) || row.getStaffName().toUpperCase().contains(charString)) {
        filteredList.add(row);
        }
        }
        }

    FilterResults filterResults = new FilterResults();
        filterResults.values = filteredList;
        return filterResults;
        }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // This runs on the main thread. Swapping the reference here, not in performFiltering,
        // keeps getItemCount and onBindViewHolder reading one consistent list.
        mFilteredList = (ArrayList<Result>) filterResults.values;
        notifyDataSetChanged();
        }
        };
        }
/**
 * Looks up the row's views once per created row. companyDetail is the block that staff rows hide.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    TextView visitorName ,mobile, companyName, purpose, getin_time_date;
    CardView card_list;
    LinearLayout companyDetail;

    public ViewHolder(View view) {
        super(view);
        visitorName = view.findViewById(R.id.visitorName);
        mobile = view.findViewById(R.id.mobile);
        companyName = view.findViewById(R.id.companyName);
        purpose = view.findViewById(R.id.purpose);
        getin_time_date = view.findViewById(R.id.getin_time_date);
        card_list = view.findViewById(R.id.card_list);
        companyDetail = view.findViewById(R.id.companyDetail);

       }
     }
}
