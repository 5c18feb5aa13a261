/*
 * Fetches records for the stored user id through Get_GetInDetails with the action "get_truck",
 * takes the result list of the reply and shows it in a ListView through a TruckListAdapter, with a
 * text box that filters the rows. The reply list is stored in the static
 * Global_Class.truck_gate_in_arraylist, and the adapter is built on that same list. So each
 * loadData empties it and notifies the old adapter before the request goes out. loadData runs from
 * onCreateView and every onResume; its progress dialog is dismissed at the end of onResponse and
 * in onFailure.
 */
package dornenix.com.primeispat.Activities.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Locale;

import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Datamodel.Datamodel;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.Global_Method;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;
import dornenix.com.primeispat.adapter.TruckListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Truck_Gate_Out_pandding extends Fragment {
    /**
     * Replaced on each non-empty load; the watcher reads this field at typing time, so it filters
     * the newest adapter.
     */
    TruckListAdapter truckListAdapter;
    ShareUtils shareUtils;
    LinearLayout no_data_found;
    ListView trucklist;
    ProgressDialog progressDialog;

    public Truck_Gate_Out_pandding() {
        // Required empty public constructor
    }

    EditText searchView;
    /**
     * Held so setupSearchView can remove the previous watcher before adding another.
     */
    TextWatcher searchWatcher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_truck_gate_in, container, false);
        shareUtils=new ShareUtils(getContext());
        no_data_found=view.findViewById(R.id.no_data_found);
        trucklist=view.findViewById(R.id.trucklist);
        searchView=view.findViewById(R.id.searchView);
        progressDialog=new Global_Method().Loading_Show2(getContext());
        loadData();
        return view;
    }

    private void loadData() {
        // Empties the list object the static field currently points to, which after a successful
        // load is the reply list the current adapter was built on.
        Global_Class.truck_gate_in_arraylist.clear();
        // The adapter of the last load reads this list, so it is told of the clear at once.
        if (truckListAdapter != null) {
            truckListAdapter.notifyDataSetChanged();
        }
        progressDialog.show();
        Call<Datamodel> call = Retrofit_Call.getApi().Get_GetInDetails("get_truck", shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID), Global_Class.ACCESS_TOKEN);
        Log.d("loadData","get_truck   "+shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID));
        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel=response.body();
                if (datamodel == null) {
                    // A null body, from a non-2xx status or a reply without a body, goes to
                    // onFailure so the dialog is dismissed and the toast shown.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if (datamodel.getSuccess().equals("TRUE")) {
                    // The field is pointed at the reply list rather than filled, so the next
                    // load's clear empties this same list, and any other code reading the static
                    // field sees it too.
                    Global_Class.truck_gate_in_arraylist=datamodel.getResult();
                    Log.d("onResponse", new Gson().toJson(Global_Class.truck_gate_in_arraylist));


                    // An empty reply builds no adapter and leaves any earlier search watcher in
                    // place.
                    if (Global_Class.truck_gate_in_arraylist.isEmpty()) {
                        no_data_found.setVisibility(View.VISIBLE);
                    } else {
                        no_data_found.setVisibility(View.GONE);
                        truckListAdapter = new TruckListAdapter(getContext(),Global_Class.truck_gate_in_arraylist);
                        truckListAdapter.notifyDataSetChanged();
                        trucklist.setAdapter(truckListAdapter);
                        setupSearchView();
                    }
                } else {
                    // The reply was not exactly "TRUE"; the adapter of the last load is notified
                    // again, since its list was emptied when this load began.
                    if(truckListAdapter!=null){
                        truckListAdapter.notifyDataSetChanged();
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

    @Override
    public void onResume() {
        super.onResume();
        // Also runs after the first onCreateView, so the first display sends two requests.
        loadData();
    }


    private void setupSearchView() {
        // Each load calls this again, so the watcher of the last load is taken off first.
        searchView.removeTextChangedListener(searchWatcher);
        searchView.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lowercased with the device locale, so "Ab" reaches the adapter as "ab".
                String text = searchView.getText().toString().toLowerCase(Locale.getDefault());
                truckListAdapter.filter(text);


            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

}
