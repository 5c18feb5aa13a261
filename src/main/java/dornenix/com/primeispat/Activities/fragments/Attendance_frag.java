/*
 * Shows the staff check-in/check-out list for the stored user. onCreateView binds the views and
 * builds the loading dialog, then calls loadData, which sends the staff_checkin_checkout request;
 * onResume sends it again each time the fragment comes to the front. The callback either fills the
 * ListView with a new AttdenceStaffAdapter and points the search box at it, or shows the no-data
 * panel. The dialog is shown before each request and dismissed at the end of each branch of the
 * callback, and a missing body is routed through onFailure.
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
import dornenix.com.primeispat.adapter.AttdenceStaffAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Attendance_frag extends Fragment {
    /**
     * Built once per view in onCreateView; loadData shows it and the callback dismisses it, so it
     * must exist before the first loadData call.
     */
    ProgressDialog progressDialog;
    /**
     * Replaced on each successful non-empty load; the search watcher reads this field when text
     * changes, so typing filters whichever adapter the latest load built.
     */
    AttdenceStaffAdapter attdenceStaffAdapter;
    public Attendance_frag() {
        // Required empty public constructor
    }
    ListView stafflist;
    ShareUtils shareUtils;
    EditText searchView;
    /**
     * Kept so setupSearchView can remove the previous watcher before adding a new one; it stays
     * null until the first non-empty load.
     */
    TextWatcher searchWatcher;
    LinearLayout no_data_found;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_staff_attendance, container, false);
        // loadData reads the saved user ID through this, so it is created before the first
        // request.
        shareUtils=new ShareUtils(getContext());
        no_data_found=view.findViewById(R.id.no_data_found);
        searchView=view.findViewById(R.id.searchView);
        stafflist=view.findViewById(R.id.stafflist);
        progressDialog=new Global_Method().Loading_Show2(getContext());
        // First fetch when the view is built; onResume calls loadData as well when the fragment
        // resumes.
        loadData();
        return view;
    }

    private void loadData() {
        progressDialog.show();
        // The request carries the global access token, the fixed action name
        // staff_checkin_checkout and the user ID saved in preferences.
        Call<Datamodel> call= Retrofit_Call.getApi().staff_attence(Global_Class.ACCESS_TOKEN,"staff_checkin_checkout",shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID));
        Log.d("loadData","  staff_checkin_checkout  "+shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID));
        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel=response.body();
                // Retrofit leaves body() null for a non-2xx reply, so such a reply gets the same
                // toast and dialog dismissal as a network failure; the return keeps the code below
                // from reading null.
                if (datamodel == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Log.d("onResponse", String.valueOf(response.body()));
                // Only the exact string TRUE counts as success; any other value, such as lowercase
                // true, shows the no-data panel and leaves the current adapter in place.
                if (datamodel.getSuccess().equals("TRUE"))
                {
                    Log.d("onResponse",new Gson().toJson(datamodel.getResult()));
                    // An empty result removes the adapter so rows from an earlier load do not stay
                    // visible under the no-data panel.
                    if (datamodel.getResult().isEmpty())
                    {
                        no_data_found.setVisibility(View.VISIBLE);
                        stafflist.setAdapter(null);
                    }
                    else {
                        no_data_found.setVisibility(View.GONE);
                        // A new adapter is built on each load instead of updating the old one,
                        // which is why setupSearchView is called again right after.
                        attdenceStaffAdapter=new AttdenceStaffAdapter(getContext(),datamodel.getResult());
                        attdenceStaffAdapter.notifyDataSetChanged();
                        stafflist.setAdapter(attdenceStaffAdapter);
                        setupSearchView(datamodel.getResult());

                    }
                }
                else {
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

    /**
     * Rebinds the search box to the adapter of the latest load.
     */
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
                // The text is read from the EditText and lowercased with the default locale, so
                // typing "RaM" passes "ram" to the adapter's filter.
                String text = searchView.getText().toString().toLowerCase(Locale.getDefault());
                attdenceStaffAdapter.filter(text);
            }
        });
    }

    /**
     * Runs after onCreateView on first display and again on each return to this screen, so the
     * list is fetched anew every time.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }
}
