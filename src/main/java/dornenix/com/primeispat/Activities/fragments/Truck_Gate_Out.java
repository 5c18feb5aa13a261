/*
 * Fetches records for the stored user id through Get_GetInDetails with the action "get_truck",
 * takes the result1 list of the reply and shows it in a ListView through a TruckListAdapter, with
 * a text box that filters the rows. Each loadData, from onCreateView and from every onResume,
 * first empties Global_Class.truck_gate_out_arraylist and shows the progress dialog. That dialog
 * is dismissed at the end of onResponse and in onFailure. A non-empty reply builds a new adapter
 * and rebinds the search watcher; an empty or unsuccessful reply shows the no-data layout.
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

public class Truck_Gate_Out extends Fragment {
    /**
     * Replaced on each non-empty load; the watcher reads this field when text changes, so it
     * filters the newest adapter.
     */
    TruckListAdapter truckListAdapter;
    ShareUtils shareUtils;
    LinearLayout no_data_found;
    ListView trucklist;
    ProgressDialog progressDialog;
    EditText searchView;
    /**
     * Held so setupSearchView can remove the previous watcher before adding another.
     */
    TextWatcher searchWatcher;

    public Truck_Gate_Out() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_truck_gate_out, container, false);
        shareUtils=new ShareUtils(getContext());
        no_data_found=view.findViewById(R.id.no_data_found);
        trucklist=view.findViewById(R.id.trucklist);
        searchView=view.findViewById(R.id.searchView);
        progressDialog=new Global_Method().Loading_Show2(getContext());
        // Only enqueues the request; the callback runs later on the main thread, after every view
        // above is bound.
        loadData();
        return view;
    }

    private void loadData() {
        Global_Class.truck_gate_out_arraylist.clear();
        progressDialog.show();
        // Arguments go action, user id, token for this endpoint.
        Call<Datamodel> call = Retrofit_Call.getApi().Get_GetInDetails("get_truck", shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID),Global_Class.ACCESS_TOKEN);
        Log.d("loadData","get_truck   "+shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID));
        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel=response.body();
                // A null body, from a non-2xx status or a reply without a body, is passed to
                // onFailure so the dialog is dismissed and the toast shown, logged for example as
                // "HTTP 404".
                if (datamodel == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Exact, case-sensitive match: "TRUE" passes, while "true" or "1" shows the
                // no-data layout.
                if (datamodel.getSuccess().equals("TRUE")) {

                    Log.d("onResponse", new Gson().toJson(datamodel.getResult1()));



                    if (datamodel.getResult1().isEmpty()) {
                        no_data_found.setVisibility(View.VISIBLE);
                        // Detaching the adapter clears rows left from an earlier load.
                        trucklist.setAdapter(null);
                    } else {
                        no_data_found.setVisibility(View.GONE);
                        truckListAdapter = new TruckListAdapter(getContext(),datamodel.getResult1());
                        truckListAdapter.notifyDataSetChanged();
                        trucklist.setAdapter(truckListAdapter);

                        setupSearchView();
                    }
                } else {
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
        // Runs after the first onCreateView too, so the first display sends two requests; later
        // resumes refresh the list.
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
                // Reads the whole box rather than the changed range, lowercased with the device
                // locale, so "Ab" reaches the adapter as "ab".
                String text = searchView.getText().toString().toLowerCase(Locale.getDefault());
                truckListAdapter.filter(text);


            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }
}
