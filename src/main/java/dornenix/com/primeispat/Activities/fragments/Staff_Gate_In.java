/*
 * Lists staff for the gate-in screen from the get_staff request, holding the rows in the shared
 * Global_Class.staff_gate_in_arraylist. Each loadData first clears that list and refreshes any
 * existing adapter, then sends the request; onCreateView and onResume both call it. A TRUE reply
 * replaces the global list with the response's result1 list and, when it has rows, builds a
 * StaffListAdapter on it in a one-column RecyclerView and hooks the search box to that adapter.
 * Other replies show the no-data panel, and failures show a toast.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.Locale;

import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Datamodel.Datamodel;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.Global_Method;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;
import dornenix.com.primeispat.adapter.StaffListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Staff_Gate_In extends Fragment {
    LinearLayout no_data_found;
    EditText searchView;
    /**
     * Remembered so the next setupSearchView can detach it before adding a new one.
     */
    TextWatcher searchWatcher;
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    /**
     * Created on each non-empty load; loadData uses it to refresh after clearing, and the watcher
     * filters through it.
     */
    StaffListAdapter staffListAdapter;
    public Staff_Gate_In() {
        // Required empty public constructor
    }
    ShareUtils shareUtils;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_staff_gate_in, container, false);
        shareUtils=new ShareUtils(getContext());
        no_data_found=view.findViewById(R.id.no_data_found);
        searchView=view.findViewById(R.id.searchView);
        recyclerView=view.findViewById(R.id.recyclerView);
        progressDialog=new Global_Method().Loading_Show2(getContext());
        loadData();
        return view;
    }
    private void loadData() {
        // Emptied at the start of every load, so between the request and its reply the shared list
        // holds no rows.
        Global_Class.staff_gate_in_arraylist.clear();
        // The adapter of the last load reads this list, so it is told of the clear at once.
        if (staffListAdapter != null) {
            staffListAdapter.notifyDataSetChanged();
        }
        // Shown here and dismissed at the end of each branch of the callback or in onFailure.
        progressDialog.show();
        // The arguments are in a different order from staff_attence: action name, user ID, token,
        // then Global_Class.Userid, which is turned into a string, so a null is sent as "null".
        Call<Datamodel> call= Retrofit_Call.getApi().Get_GetInDetails2("get_staff",shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID),
                Global_Class.ACCESS_TOKEN,""+Global_Class.Userid);
        Log.d("loadData","get_staff  "+shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID)+"    "+Global_Class.Userid);
        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel=response.body();
                if (datamodel == null) {
                    // A null body, as Retrofit gives for a non-2xx reply, goes through the failure
                    // path so the toast shows and the dialog closes.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Only the exact string TRUE counts as success.
                if (datamodel.getSuccess().equals("TRUE"))
                {
                    // The global field is pointed at the response's result1 list rather than
                    // filled, so the adapter built below holds this new list object.
                    Global_Class.staff_gate_in_arraylist=datamodel.getResult1();
                    if (Global_Class.staff_gate_in_arraylist.isEmpty())
                    {
                        // The RecyclerView keeps whatever adapter it had; only the panel changes.
                        no_data_found.setVisibility(View.VISIBLE);
                    }
                    else {
                        no_data_found.setVisibility(View.GONE);
                        // A new adapter per load, so setupSearchView must follow to point the
                        // watcher at it.
                        staffListAdapter=new StaffListAdapter(Global_Class.staff_gate_in_arraylist,getContext());
                        staffListAdapter.notifyDataSetChanged();
                        recyclerView.setAdapter(staffListAdapter);
                        // Tells the RecyclerView its own size does not change with the number of
                        // items.
                        recyclerView.setHasFixedSize(true);
                        // A span count of 1 lays rows out in a single column, like a vertical
                        // list.
                        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
                        recyclerView.setLayoutManager(layoutManager);
                        setupSearchView();

                    }
                }
                else {
                    // The global list stays as it was cleared at the start of loadData.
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
     * Reattaches the search box to the latest adapter.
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
                // Reads the whole field and lowercases it with the default locale, so "Gate A" is
                // filtered as "gate a".
                String text = searchView.getText().toString().toLowerCase(Locale.getDefault());
                staffListAdapter.filter(text);
            }
        });
    }
    /**
     * Called after onCreateView on first display and on each return, so the global list is cleared
     * and refetched every time.
     */
    public void onResume() {
        super.onResume();
        loadData();
    }
}
