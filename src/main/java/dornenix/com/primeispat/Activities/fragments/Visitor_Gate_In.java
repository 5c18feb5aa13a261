/*
 * Fetches records for the stored user id through Get_GetInDetails with the action "get_visitor"
 * and stores the result list of the reply in the static Global_Class.visit_gate_in_arraylist. That
 * list is shown in a RecyclerView through a VisitorListAdapter, with a SearchView that filters it.
 * loadData runs from onCreateView and every onResume; it first empties the shared list, notifies
 * the old adapter, then shows the progress dialog, dismissed at the end of onResponse and in
 * onFailure. A non-empty reply builds a new adapter, layout manager and query listener; otherwise
 * the no-data layout shows.
 */
package dornenix.com.primeispat.Activities.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Datamodel.Datamodel;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.Global_Method;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;
import dornenix.com.primeispat.adapter.VisitorListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Visitor_Gate_In extends Fragment {
    /**
     * Replaced on each non-empty load; the query listener reads this field when the text changes,
     * so it filters the newest adapter.
     */
    VisitorListAdapter visitorListAdapter;
    ShareUtils shareUtils;
    LinearLayout no_data_found;
    SearchView searchView;
    RecyclerView recyclerView;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visitor_gate__in, container, false);
        shareUtils = new ShareUtils(getContext());
        no_data_found = view.findViewById(R.id.no_data_found);
        searchView = view.findViewById(R.id.searchView);
        recyclerView = view.findViewById(R.id.recyclerView);
        progressDialog=new Global_Method().Loading_Show2(getContext());
        loadData();
        return view;
    }


    private void loadData() {
        // The static field may point at the reply list of the last load, which the current adapter
        // was built on.
        Global_Class.visit_gate_in_arraylist.clear();
        // The adapter of the last load reads this list, so it is told of the clear at once.
        if (visitorListAdapter != null) {
            visitorListAdapter.notifyDataSetChanged();
        }
        progressDialog.show();
        Call<Datamodel> call = Retrofit_Call.getApi().Get_GetInDetails("get_visitor", shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID), Global_Class.ACCESS_TOKEN);
        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel = response.body();
                if (datamodel == null) {
                    // A null body, from a non-2xx status or a reply without a body, goes to
                    // onFailure so the dialog is dismissed and the toast shown.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if (datamodel.getSuccess().equals("TRUE")) {
                    // Points the static field at the reply list rather than copying into the
                    // cleared one.
                    Global_Class.visit_gate_in_arraylist=datamodel.getResult();
                    if (Global_Class.visit_gate_in_arraylist.isEmpty()) {
                        no_data_found.setVisibility(View.VISIBLE);
                    } else {
                        no_data_found.setVisibility(View.GONE);
                        visitorListAdapter = new VisitorListAdapter(Global_Class.visit_gate_in_arraylist, getContext());
                        visitorListAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(visitorListAdapter);
                        recyclerView.setHasFixedSize(true);
                        // A span count of 1 lays the items out in a single column.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
                        recyclerView.setLayoutManager(gridLayoutManager);
                // Rebinding replaces the listener of the last load, since a SearchView holds one
                // query listener.
                search(searchView);


                    }
                } else {
                    // The reply was not exactly "TRUE" (case-sensitive); the old adapter is
                    // refreshed again against the list emptied when this load began.
                    if(visitorListAdapter!=null){
                        visitorListAdapter.notifyDataSetChanged();
                    }
                    no_data_found.setVisibility(View.VISIBLE);
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<Datamodel> call, Throwable t) {
                Log.d("onFailure",t.toString());
                // The screen may have been left while the request ran.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        });
    }


    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView itself.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is passed as typed, without the lowercasing the truck screens apply.
                visitorListAdapter.getFilter().filter(newText);
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs after the first onCreateView, so the first display sends two requests.
        loadData();
    }
}
