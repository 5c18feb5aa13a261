/*
 * Displays a chosen staff member's details, check-in state and gate out/in history, and offers a
 * Gate-Out action. onCreate runs three steps in order. Init binds the views and fills in the
 * member's details. OnClickAction configures the gate button from the gate-out status.
 * LoadGateOutData fetches the member's records and fills the list. All three share result_data,
 * and the network callback shares the progress dialog that the first step creates.
 */
package dornenix.com.primeispat.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Datamodel.Datamodel;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.Global_Method;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;
import dornenix.com.primeispat.adapter.GateEnteryList_dtlAdapters;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one staff member's gate out/in records and check-in state. The member comes from
 * Global_Class.data_click_staff, not intent extras. That field must be set before this screen
 * starts, because every getter below dereferences it without a null check.
 */
public class StaffGateOutGaieInDtatails_list extends AppCompatActivity {
    Toolbar toolbar;
    TextView emp_name, emp_code, emp_moble, emp_depat,check_status;
    RecyclerView g_list;
    CardView gate_entrycard;
    /**
     * Set once in Init and never reassigned, so the click listeners created later read the same
     * member whose details are shown.
     */
    Result result_data;
    ShareUtils shareUtils;
    ProgressDialog progressDialog;
    TextView addgateEntery;
    GateEnteryList_dtlAdapters gateEnteryList_dtlAdapters;
    String emp_name_str,emp_code_str,gateoutStatus,
            emp_mob,emp_id,status;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_gate_out_gaie_in_dtatails_list);
        // Init must run first: OnClickAction and LoadGateOutData read result_data and the views
        // it assigns.
        Init();
        OnClickAction();
        LoadGateOutData();

    }

    /**
     * Binds every view and fills in the header texts. It also wires the check-status link, and
     * hides the gate entry card when the member has already checked out.
     */
    private void Init() {
        result_data = Global_Class.data_click_staff;
        shareUtils = new ShareUtils(getApplicationContext());
        progressDialog = new Global_Method().Loading_Show(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Staff Gate Out/In Details");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black2_24dp);
        // The back arrow starts a fresh staff list screen instead of finishing this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StaffGateOutGaieInDtatails_list.this, StaffListAttendence.class);

                startActivity(intent);
            }
        });
        addgateEntery = findViewById(R.id.addgateEntery);
        gate_entrycard = findViewById(R.id.gate_entrycard);
        emp_name = findViewById(R.id.emp_name);
        emp_name.setText(result_data.getUserName());

        emp_code = findViewById(R.id.emp_code);
        emp_code.setText("EMP Code : "+result_data.getUser_code());

        emp_moble = findViewById(R.id.emp_moble);
        emp_depat = findViewById(R.id.emp_depat);

        g_list = findViewById(R.id.g_list);
        // Each line shows its placeholder text when its own value is empty.
        if (result_data.getUser_mobile().equals("")){
            emp_moble.setText("Mobile        : No mobile Number");
        } else {
            emp_moble.setText("Mobile        : " + result_data.getMobile());
        }
        if (result_data.getDepartment_name().equals("")){
            emp_depat.setText("EMP Dpt    :   Not Define");
        } else {
            emp_depat.setText("EMP Dpt    : " + result_data.getDepartment_name());
        }

        check_status = findViewById(R.id.check_status);

        // Status "1" means checked in but not out: the text turns yellow and becomes a link to the
        // attendance details. Any value other than "1" or "2" leaves the layout's own text and
        // colour unchanged.
        if (result_data.getCheckin_out_status().equals("1")) {
            check_status.setText("Check-in Done and check-out pending");
            check_status.setTextColor(Color.YELLOW);
            check_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Puts the department into shared Global_Class state before launching,
                    // alongside the intent extras, so the next screen can read it from there.
                    Global_Class.UserDept = result_data.getDepartment_name();
                    Intent intent = new Intent(StaffGateOutGaieInDtatails_list.this, AttendenceDetails.class);
                    intent.putExtra("emp_name", result_data.getUserName());
                    intent.putExtra("emp_code", result_data.getUser_code());
                    intent.putExtra("emp_mob", result_data.getUser_mobile());
                    intent.putExtra("status", result_data.getCheckin_out_status());
                    intent.putExtra("emp_id", result_data.getUserid());
                    startActivity(intent);
                }
            });
        } else if (result_data.getCheckin_out_status().equals("2")) {
            // Status "2" hides the gate entry card, which removes the way to start a new gate-out
            // from this screen.
            check_status.setText("Check-out done");
            check_status.setTextColor(Color.RED);
            check_status.setBackgroundColor(Color.WHITE);
            gate_entrycard.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the gate button from the gate-out status. Only "1" and "none" attach a listener; "0"
     * hides the button, and any other value leaves it as laid out and inert.
     */
    private void OnClickAction() {

        // The "Gate-In" text is set but never seen, because the button is hidden on the next line.
        if (result_data.getGateout_status().equals("0")) {
            addgateEntery.setText("Gate-In");
            addgateEntery.setVisibility(View.GONE);
        } else if (result_data.getGateout_status().equals("1")||result_data.getGateout_status().equals("none")) {
            // Tapping opens the gate-out pass form for this member, passing name, code, mobile and
            // id under the "_str"/"emp_" extra keys.
            addgateEntery.setText("Gate-Out");
            addgateEntery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(StaffGateOutGaieInDtatails_list.this, GateOutPassEntery.class);
                    intent.putExtra("emp_name_str", result_data.getUserName());
                    intent.putExtra("emp_code_str", result_data.getUser_code());
                    intent.putExtra("emp_mob", result_data.getUser_mobile());
                    intent.putExtra("emp_id", result_data.getUserid());

                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Shows the progress dialog, then requests this member's gate out/in records asynchronously.
     * Every outcome passes through onResponse or onFailure, and both dismiss the dialog.
     */
    private void LoadGateOutData() {

        progressDialog.show();
        // The arguments are the access token, the literal action "staff_attendance", the logged-in
        // user's id from preferences, and the viewed member's id as a string.
        Call<Datamodel> call = Retrofit_Call.getApi().staff_gateOutDtails(Global_Class.ACCESS_TOKEN, "staff_attendance", shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID), "" + result_data.getUserid());
        Log.d("LoadGateOutData", "staff_attendance"+"  "+shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID)+ "   " + result_data.getUserid());

        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel = response.body();
                // A response with no body, such as an HTTP error, goes through onFailure. That
                // shows the same toast and dismisses the dialog.
                if (datamodel == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Log.d("onResponse", datamodel.getSuccess());
                // Only the exact string "TRUE" counts as success. Any other value skips the list
                // update but still reaches the dismiss below.
                if (datamodel.getSuccess().equals("TRUE")) {
                    ArrayList<Result> result = datamodel.getResult();
                    Log.d("onResponse", new Gson().toJson(result));
                    // An empty result is only logged, so the list keeps no adapter and shows
                    // nothing.
                    if (result.isEmpty()) {
                        Log.d("onResponse", new Gson().toJson(result));
                    } else {
                        gateEnteryList_dtlAdapters = new GateEnteryList_dtlAdapters(result, StaffGateOutGaieInDtatails_list.this);
                        gateEnteryList_dtlAdapters.notifyDataSetChanged();
                        g_list.setAdapter(gateEnteryList_dtlAdapters);
                        g_list.setHasFixedSize(true);
                        // A grid with span 1 lays the records out as a single vertical column.
                        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(StaffGateOutGaieInDtatails_list.this, 1);
                        g_list.setLayoutManager(layoutManager);

                    }
                }
                // Reached for every non-null body, whether or not the call succeeded.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<Datamodel> call, Throwable t) {
                Log.d("onFailure", t.toString());
                // The same message covers network errors and bodies that failed to parse.
                Toast.makeText(getApplicationContext(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();

        startActivity(new Intent(StaffGateOutGaieInDtatails_list.this, StaffListAttendence.class));
    }
}
