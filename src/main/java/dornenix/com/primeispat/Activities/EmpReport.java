/*
 * Shows one staff member's attendance records in a list, fetched once when the screen opens. The
 * member is the one whose id is in the static Global_Class.Userid, and Global_Class.UserName is
 * the title. The request carries the tag "staff_attendance", the access token and the logged-in
 * user id. An empty result shows the no-data panel; otherwise the records feed a new
 * EmpAttendanceRpt_adp.
 */
package dornenix.com.primeispat.Activities;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import java.io.IOException;

import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Datamodel.Datamodel;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.Global_Method;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;
import dornenix.com.primeispat.adapter.EmpAttendanceRpt_adp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmpReport extends AppCompatActivity {
    ProgressDialog progressDialog;
    ShareUtils shareUtils;
    Toolbar toolbar;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    ListView stafflist;
    LinearLayout no_data_found;
    EmpAttendanceRpt_adp empAttendanceRpt_adp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp_report);
        init();
        // Runs after init, because it needs the progress dialog, ShareUtils and views set up
        // there.
        LoadGateOutData();
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(" " +Global_Class.UserName);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black2_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        progressDialog = new Global_Method().Loading_Show(this);
        shareUtils = new ShareUtils(getApplicationContext());
        no_data_found = findViewById(R.id.no_data_found);

        stafflist = findViewById(R.id.stafflist);

    }

    private void LoadGateOutData() {
        progressDialog.show();


        // Arguments go as token, tag, logged-in user id from ShareUtils, then the viewed staff id
        // turned into text by concatenation.
        Call<Datamodel> call = Retrofit_Call.getApi().staff_gateOutDtails(Global_Class.ACCESS_TOKEN, "staff_attendance", shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID), "" + Global_Class.Userid);
        Log.d("LoadGateOutData", "staff_attendance  " + shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID) + "   " + Global_Class.Userid);
        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel = response.body();
                // A response with no parsed body, such as an HTTP 500, goes to onFailure, so the
                // dialog is dismissed and the connection message shows.
                if (datamodel == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Log.d("onResponse", datamodel.getSuccess());

                // When success is anything but "TRUE", the list and panel stay as they were and no
                // message is shown; the dialog is still dismissed below.
                if (datamodel.getSuccess().equals("TRUE")) {
                    if (datamodel.getResult().isEmpty()) {
                        no_data_found.setVisibility(View.VISIBLE);
                        Log.d("onResponse", new Gson().toJson(datamodel.getResult()));
                    } else {
                        no_data_found.setVisibility(View.GONE);
                        // Each load builds a fresh adapter over the returned list, and it replaces
                        // any earlier adapter on the ListView.
                        empAttendanceRpt_adp = new EmpAttendanceRpt_adp(EmpReport.this, datamodel.getResult());
                        empAttendanceRpt_adp.notifyDataSetChanged();
                        stafflist.setAdapter(empAttendanceRpt_adp);
                    }
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<Datamodel> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(getApplicationContext(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }
}
