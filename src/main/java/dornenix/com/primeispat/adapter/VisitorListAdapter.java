/*
 * Shows visitor gate entries in a RecyclerView and narrows them through Android's Filter
 * framework. The full list stays in mArrayList. mFilteredList is what getItemCount and
 * onBindViewHolder read, and it starts as that very same list object. The filter's
 * performFiltering builds a new list of matching rows, or hands back mArrayList itself for an
 * empty query. publishResults then swaps that result into mFilteredList and calls
 * notifyDataSetChanged. A tapped card opens DetailsActivity.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import dornenix.com.primeispat.Activities.DetailsActivity;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.R;

public class VisitorListAdapter extends RecyclerView.Adapter<VisitorListAdapter.ViewHolder> implements Filterable {

    private ArrayList<Result> mArrayList;
    private ArrayList<Result> mFilteredList;
    Context context;
    Activity activity;
    ViewHolder holder;

    public VisitorListAdapter(ArrayList<Result>arrayList, Context context ) {
        mArrayList = arrayList;
        this.context= context;
        this.activity = activity;
        // Both fields point at the caller's list, so until a filter publishes, every row in that
        // list is shown.
        mFilteredList = arrayList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cust_view_get_in_list, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

       // Rows come from mFilteredList rather than mArrayList, so positions refer to the last
       // published filter result.
       final Result data = mFilteredList.get(position);
        this.holder= holder;

        holder.mobile.setText(data.getMobile());
        holder.purpose.setText(data.getPurpose());
        holder.visitorName.setText(data.getName());
        holder.companyName.setText(data.getCompanyName());

        // A non-null gate-in time gets the "Gate In" label; only when it is null does the row show
        // the gate-out time under the "Gate Out" label.
        if( data.getGateinTime() != null)
        {
            holder.getin_time_date.setText("Gate In Date/Time :"+ data.getGateinTime());

        }
        else{
            holder.getin_time_date.setText("Gate Out Date/Time :"+data.getGateoutTime());
        }

        holder. card_list. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped row reaches DetailsActivity through the static
                // Global_Class.data_click_visitor.
                Global_Class.data_click_visitor= data;
                Intent intent = new Intent(view.getContext(), DetailsActivity.class);
                view.getContext().startActivity(intent);
            }
        });
    }





    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter. It only reads mArrayList and never changes it, so every
        // query starts again from the full list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query is lowercased, as the fields it is matched with are.
                String charString = charSequence.toString().toLowerCase(Locale.getDefault());
                // This runs on a worker thread, so the shown list is only swapped in publishResults.
                ArrayList<Result> filteredList;
                // Example: "" publishes mArrayList itself and restores every row, while "ab"
                // publishes a new list of the rows whose mobile, company name, purpose or name
                // contains "ab". A null field read before a match throws NullPointerException.
                if (charString.isEmpty()) {
                    filteredList = mArrayList;
                } else {
                    filteredList = new ArrayList<>();
                    for (Result row : mArrayList) {
                        if (row.getMobile().toLowerCase().contains(charString) || row.getCompanyName().toLowerCase().contains(charString)|| row.getPurpose().toLowerCase().contains(charString) || row.getName().toLowerCase().contains(charString) || row.getName().toUpperCase().contains(charString))
                        {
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
                // The cast holds because performFiltering above always stores an ArrayList<Result>
                // in values.
                mFilteredList = (ArrayList<Result>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView visitorName, mobile, companyName, purpose, getin_time_date;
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
            companyDetail=view.findViewById(R.id.companyDetail);
        }



    }

}
