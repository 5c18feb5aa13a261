/*
 * Runs the home screen: onCreate wires each button to the screen it opens, and onResume calls
 * loadMasters, so the master lists and counts reload on first show and again whenever the user
 * comes back. loadMasters makes one enqueued call. Its callback writes the answer's lists into
 * static fields of Global_Class and fills six In/Out labels. The menu button logs out by wiping
 * every stored preference.
 */
package dornenix.com.primeispat.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;

import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Datamodel.Datamodel;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.Global_Method;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;
import dornenix.com.primeispat.databinding.ActivityHomeNewBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home: loads the master lists and the In/Out counts each time it shows, and opens the list screens, the Gate In
 * form, the profile and logout.
 */
public class HomeNewActivity extends AppCompatActivity {
    ActivityHomeNewBinding binding;
    ShareUtils shareUtils;
    /**
     * Created once in onCreate and reused for every load. It is shown for each call, dismissed
     * when the call ends, and dismissed again in onDestroy.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shareUtils = new ShareUtils(getApplicationContext());
        progressDialog = new Global_Method().Loading_Show(this);

        binding.btnVisitor.setOnClickListener(open(VisitorListActivity.class));
        binding.btnStaff.setOnClickListener(open(StaffListGateDetailsActivity.class));
        binding.btnTruck.setOnClickListener(open(TruckListActivity.class));
        binding.btnGateIn.setOnClickListener(open(GateInActivity.class));
        binding.tool.profileImage.setOnClickListener(open(ProfileActivity.class));
        binding.tool.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearData removes every key, MY_PRIF_LOGIN included, so SplashScreenActivity
                // opens the login screen on the next launch.
                shareUtils.clearData();
                startActivity(new Intent(HomeNewActivity.this, LoginActivity.class));
                // finish means Back on the login screen cannot return to this home screen.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the counts after the user returns, for
        // example from recording a gate-out.
        loadMasters();
    }

    /**
     * Builds a listener that starts the given activity class. screen is final so the inner class
     * can capture it.
     */
    private View.OnClickListener open(final Class<?> screen) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeNewActivity.this, screen));
            }
        };
    }

    private void loadMasters() {
        progressDialog.show();
        // Sends the "get_master" action with the user id stored at login and the shared access
        // token. Retrofit delivers the answer on the main thread.
        Retrofit_Call.getApi().Get_GetInDetails1("get_master", shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID), Global_Class.ACCESS_TOKEN).enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel = response.body();
                if (datamodel == null) {
                    // A response with no parsed body, such as an HTTP error, goes through
                    // onFailure, so the dialog closes and the same toast shows. The IOException
                    // only carries the status code into the log.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Only the exact string "TRUE" counts. Any other value leaves the statics and
                // labels as they were.
                if (datamodel.getSuccess().equals("TRUE")) {
                    // result and result1 are stored as the lists Gson built, while result2 to
                    // result5 are copied into new ArrayLists.
                    Global_Class.user_arraylist = datamodel.getResult();
                    Global_Class.list_purpose = datamodel.getResult1();
                    Global_Class.list_per_to_meet = new ArrayList<>(datamodel.getResult2());
                    Global_Class.list_permitby = new ArrayList<>(datamodel.getResult3());
                    Global_Class.list_truck_purpose = new ArrayList<>(datamodel.getResult4());
                    Global_Class.party_arrayList = new ArrayList<>(datamodel.getResult5());
                    // Each label formats one count from the answer into the count_in_n or
                    // count_out_n string resource.
                    binding.visitorGateIn.setText(getString(R.string.count_in_n, datamodel.getVisitor_gate_in()));
                    binding.visitorGateOut.setText(getString(R.string.count_out_n, datamodel.getVisitor_gate_out()));
                    binding.staffGateIn.setText(getString(R.string.count_in_n, datamodel.getStaff_gate_in()));
                    binding.staffGateOut.setText(getString(R.string.count_out_n, datamodel.getStaff_gate_out()));
                    binding.truckGateIn.setText(getString(R.string.count_in_n, datamodel.getTruck_gate_in()));
                    binding.truckGateOut.setText(getString(R.string.count_out_n, datamodel.getTruck_gate_out()));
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

    @Override
    protected void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();
    }
}
