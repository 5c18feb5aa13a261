/*
 * Loads staff through the get_staff request into Global_Class.staff_gate_out_arraylist and shows
 * them in a one-column RecyclerView with a search box. loadData clears the shared list, refreshes
 * any current adapter and sends the request, and onCreateView and onResume both call it. A TRUE
 * reply with rows shows List_LL with a new StaffListAdapter on the response's result list and
 * rebinds the search watcher; an empty or non-TRUE reply hides List_LL and shows the no-data
 * panel. The floating button opens another screen, and coming back resumes this fragment, which
 * reloads.
 */
package dornenix.com.primeispat.Activities.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.util.Locale;

import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Activities.StaffListAttendence;
import dornenix.com.primeispat.Datamodel.Datamodel;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.Global_Method;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;
import dornenix.com.primeispat.adapter.StaffListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Staff gate-out screen. It lists staff from the get_staff request in
 * Global_Class.staff_gate_out_arraylist, and its floating button opens StaffListAttendence.
 */
public class Staff_Gate_Out extends Fragment {
    LinearLayout no_data_found;
    EditText searchView;
    /**
     * Held so setupSearchView can remove the old watcher before adding the next.
     */
    TextWatcher searchWatcher;
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    /**
     * Rebuilt on each non-empty load; loadData, the non-TRUE branch and the search watcher all use
     * whichever adapter was built last.
     */
    StaffListAdapter staffListAdapter;
    FloatingActionButton btn_gate_in;
    /**
     * Shown only when the latest load returned rows and hidden together with showing the no-data
     * panel.
     */
    LinearLayout List_LL;
    public Staff_Gate_Out() {
        // Required empty public constructor
    }
    ShareUtils shareUtils;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_staff_gate_out, container, false);
        shareUtils=new ShareUtils(getContext());
        no_data_found=view.findViewById(R.id.no_data_found);
        List_LL=view.findViewById(R.id.List_LL);
        searchView=view.findViewById(R.id.searchView);
        recyclerView=view.findViewById(R.id.recyclerView);
        progressDialog=new Global_Method().Loading_Show2(getContext());
        btn_gate_in=view.findViewById(R.id.btn_gate_in);
        // The click listener is set before the first load so the button works while the request is
        // running.
        btn_gate_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the staff list closes, this fragment resumes, and onResume fetches the
                // list again.
                startActivity(new Intent(getActivity(), StaffListAttendence.class));
            }
        });
        loadData();
        return view;
    }
    private void loadData() {
        // Emptied at the start of every load, so the shared list has no rows until a TRUE reply
        // replaces it.
        Global_Class.staff_gate_out_arraylist.clear();
        // The adapter of the last load reads this list, so it is told of the clear at once.
        if (staffListAdapter != null) {
            staffListAdapter.notifyDataSetChanged();
        }
        progressDialog.show();
        // Same get_staff call as the gate-in screen, in the same argument order: action, saved
        // user ID, token, then Global_Class.Userid turned into text.
        Call<Datamodel> call= Retrofit_Call.getApi().Get_GetInDetails2("get_staff",shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID),
                Global_Class.ACCESS_TOKEN,""+Global_Class.Userid);
        Log.d("loadData","get_staff  "+shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID)+"    "+Global_Class.Userid);
        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel=response.body();
                if (datamodel == null) {
                    // Retrofit leaves the body null for a non-2xx reply; handling it as a failure
                    // shows the toast and closes the dialog.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Only the exact string TRUE is success; anything else goes to the else branch.
                if (datamodel.getSuccess().equals("TRUE"))
                {
                    // This screen takes getResult from the response, where the gate-in screen
                    // takes getResult1; the global field is pointed at that list rather than
                    // filled.
                    Global_Class.staff_gate_out_arraylist=datamodel.getResult();
                    if (Global_Class.staff_gate_out_arraylist.isEmpty())
                    {
                        // With no rows both the panel and the hidden List_LL change, but the
                        // previous adapter stays on the RecyclerView.
                        no_data_found.setVisibility(View.VISIBLE);
                        List_LL.setVisibility(View.GONE);
                    }
                    else {
                        no_data_found.setVisibility(View.GONE);
                        List_LL.setVisibility(View.VISIBLE);
                        // A new adapter per load, so setupSearchView below must point the watcher
                        // at it.
                        staffListAdapter=new StaffListAdapter(Global_Class.staff_gate_out_arraylist,getContext());
                        staffListAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(staffListAdapter);
                        recyclerView.setHasFixedSize(true);
                        // A span count of 1 gives a single column of rows.
                        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
                        recyclerView.setLayoutManager(layoutManager);
                        setupSearchView();

                    }
                }
                else {
                    // On a non-TRUE reply the global list stays as cleared at the start of
                    // loadData; the old adapter, if any, is refreshed and the list container is
                    // hidden.
                    if (staffListAdapter!=null)
                    {
                        staffListAdapter.notifyDataSetChanged();
                    }
                    no_data_found.setVisibility(View.VISIBLE);
                    List_LL.setVisibility(View.GONE);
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
    private void setupSearchView() {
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
                // The field is read in full and lowercased with the default locale, so "Out" is
                // filtered as "out".
                String text = searchView.getText().toString().toLowerCase(Locale.getDefault());
                staffListAdapter.filter(text);
            }
        });
    }
    /**
     * Runs after onCreateView and again on every return, including after the screen opened by the
     * floating button closes, so the list is cleared and fetched anew each time.
     */
    public void onResume() {
        super.onResume();
        loadData();
    }
}
