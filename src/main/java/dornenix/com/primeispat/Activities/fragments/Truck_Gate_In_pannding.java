/*
 * Fetches the pending records for the stored user id through gate_in_details with the action
 * "getPendingData" and shows them in a ListView through a TruckDetailsAdapter, with a text box
 * that filters the rows. loadData runs from onCreateView and again from every onResume. Each run
 * shows the progress dialog, which is dismissed at the end of onResponse and in onFailure. A
 * successful non-empty reply builds a fresh adapter and then rebinds the search watcher, while an
 * empty or unsuccessful reply shows the no-data layout.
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
import java.util.ArrayList;
import java.util.Locale;

import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Datamodel.Datamodel;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.Global_Method;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;
import dornenix.com.primeispat.adapter.TruckDetailsAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Truck_Gate_In_pannding extends Fragment {
    /**
     * Rebuilt on each non-empty load; the search watcher reads this field at typing time, so it
     * filters whichever adapter was built last.
     */
    TruckDetailsAdapter truckDetailsAdapter;
    ShareUtils shareUtils;
    LinearLayout no_data_found;
    ListView trucklist;
    ProgressDialog progressDialog;
    EditText searchView;
    /**
     * Kept so the next setupSearchView call can remove this watcher before adding a new one.
     */
    TextWatcher searchWatcher;

    public Truck_Gate_In_pannding() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_truck_gatein_pending, container, false);
        shareUtils = new ShareUtils(getContext());
        no_data_found = view.findViewById(R.id.no_data_found);
        trucklist = view.findViewById(R.id.trucklist);
        progressDialog = new Global_Method().Loading_Show2(getContext());
        // The request is only enqueued here. Retrofit on Android delivers the callback on the main
        // thread after this method returns, so searchView, found on the next line, is already set
        // when the callback uses it.
        loadData();
        searchView = view.findViewById(R.id.searchView);


        return view;
    }

    private void loadData() {
        progressDialog.show();
        // For this endpoint the arguments go token, user id, action, unlike Get_GetInDetails in
        // the other screens, which takes action, user id, token.
        Call<Datamodel> call = Retrofit_Call.getApi().gate_in_details(Global_Class.ACCESS_TOKEN,
                shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID), "getPendingData");

        Log.d("loadData", shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID)+"  getPendingData");

        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel = response.body();
                // Retrofit gives a null body for a non-2xx status or a reply without a body.
                // Routing it to onFailure still dismisses the dialog and shows the toast, and a
                // 500 status is logged as "HTTP 500".
                if (datamodel == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Case-sensitive substring test with a leading space: "Data Successful" passes,
                // while "Successful" alone or "data successful" goes to the no-data branch.
                if (datamodel.getMsg().contains(" Successful")) {

                    Log.d("onResponse", new Gson().toJson(response.body().getResult()));


                    if (datamodel.getResult().isEmpty()) {
                        no_data_found.setVisibility(View.VISIBLE);
                        // Detaching the adapter clears rows left from an earlier load.
                        trucklist.setAdapter(null);

                    } else {
                        no_data_found.setVisibility(View.GONE);

                        truckDetailsAdapter = new TruckDetailsAdapter(getContext(), datamodel.getResult());
                        truckDetailsAdapter.notifyDataSetChanged();
                        trucklist.setAdapter(truckDetailsAdapter);

                        setupSearchView(datamodel.getResult());
                    }
                } else {
                    no_data_found.setVisibility(View.VISIBLE);
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<Datamodel> call, Throwable t) {
                progressDialog.dismiss();
                Log.d("onFailure", t.toString());
                // The screen may have been left while the request ran.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows the first onCreateView, so on first display loadData runs twice;
        // later resumes refetch the list.
        loadData();
    }


    private void setupSearchView(ArrayList<Result> result) {
        // Each load calls this again, so the watcher of the last load is taken off first.
        searchView.removeTextChangedListener(searchWatcher);
        searchView.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lowercased with the device locale before filtering, so typing "MH12" hands the
                // adapter "mh12".
                String text = searchView.getText().toString().toLowerCase(Locale.getDefault());
                truckDetailsAdapter.filter(text);


            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

}
