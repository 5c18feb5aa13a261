/*
 * Shows a staff attendance report list built from the staff_checkin_checkout request for the saved
 * user. onCreateView binds the views and creates the loading dialog, then calls loadData; onResume
 * calls it again whenever the fragment comes back. A TRUE reply with rows gets a fresh
 * StuffAttReportAdapter and a search watcher that filters it, an empty or failed reply shows the
 * no-data panel. The dialog is dismissed at the end of each callback branch.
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
import dornenix.com.primeispat.adapter.StuffAttReportAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Report extends Fragment {
    ProgressDialog progressDialog;
    /**
     * Reassigned on every non-empty load; the search watcher reads the field at typing time, so it
     * always filters the newest adapter.
     */
    StuffAttReportAdapter stuffAttReportAdapter;
    ListView stafflist;
    public Report() {
        // Required empty public constructor
    }

    EditText searchView;
    /**
     * Holds the current watcher so the next setupSearchView can detach it; null before the first
     * non-empty load.
     */
    TextWatcher searchWatcher;
    LinearLayout no_data_found;
    ShareUtils shareUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_staff_report, container, false);
        // Must be set before loadData, which reads the stored user ID from it.
        shareUtils = new ShareUtils(getContext());
        no_data_found = view.findViewById(R.id.no_data_found);
        searchView = view.findViewById(R.id.searchView);
        stafflist = view.findViewById(R.id.stafflist);
        progressDialog=new Global_Method().Loading_Show2(getContext());
        loadData();

        return view;
    }

    private void loadData() {
        progressDialog.show();
        // Same request as the attendance screen: global token, the action staff_checkin_checkout
        // and the saved user ID.
        Call<Datamodel> call = Retrofit_Call.getApi().staff_attence(Global_Class.ACCESS_TOKEN, "staff_checkin_checkout", shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID));
        Log.d("loadData","  staff_checkin_checkout  "+shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID));
        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel = response.body();
                // Retrofit gives a null body for a non-2xx reply; routing it to onFailure shows
                // the toast and dismisses the dialog instead of throwing below.
                if (datamodel == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Log.d("onResponse", String.valueOf(response.body()));
                // Comparison is case-sensitive, so only TRUE takes this branch.
                if (datamodel.getSuccess().equals("TRUE")) {
                    Log.d("onResponse",new Gson().toJson(datamodel.getResult()));

                    // With no rows the adapter is removed so earlier rows do not show beside the
                    // no-data panel.
                    if (datamodel.getResult().isEmpty()) {
                        no_data_found.setVisibility(View.VISIBLE);
                        stafflist.setAdapter(null);
                    } else {
                        no_data_found.setVisibility(View.GONE);
                        // Each load builds a new adapter, so the search box has to be rebound to
                        // it next.
                        stuffAttReportAdapter = new StuffAttReportAdapter(getContext(), datamodel.getResult());
                        stuffAttReportAdapter.notifyDataSetChanged();
                        stafflist.setAdapter(stuffAttReportAdapter);
                        setupSearchView(datamodel.getResult());
                    }
                } else {
                    // The previous adapter, if any, stays attached here.
                    no_data_found.setVisibility(View.VISIBLE);
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<Datamodel> call, Throwable t) {
                Log.d("onFailure", t.toString());
                // The screen may have been left while the request ran.
                if (getContext() != null) {
                    Toast.makeText(getContext(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        });
    }

    private void setupSearchView(ArrayList<Result> result) {
        // Each load calls this again, so the watcher of the last load is taken off first.
        searchView.removeTextChangedListener(searchWatcher);
        searchView.addTextChangedListener(searchWatcher = new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Text comes from the EditText, lowercased with the default locale; "AbC" is
                // filtered as "abc".
                String text = searchView.getText().toString().toLowerCase(Locale.getDefault());
                stuffAttReportAdapter.filter(text);
            }
            });
    }

/**
 * Also runs after the first onCreateView, so each appearance of the screen triggers a request.
 */
public void onResume() {
        super.onResume();
        loadData();
        }
}
