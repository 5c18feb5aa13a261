/*
 * Shows one staff gate record, read from a static in Global_Class, with its photo loaded by
 * Picasso, plus a gate-out button unless the record is already marked out. The button calls
 * sendGateIn, which passes the record's gate id and the logged-in user id to the API's
 * sendGateOut. On success the screen opens StaffGateOutGaieInDtatails_list and closes itself.
 */
package dornenix.com.primeispat.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.io.IOException;

import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Datamodel.Datamodel;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.Global_Method;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;
import dornenix.com.primeispat.databinding.ActivityStaffDetailsBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** One staff gate record (Global_Class.data_click_gate_record); its button records the member's return. */
public class StaffDetailsActivity extends AppCompatActivity {
    ActivityStaffDetailsBinding binding;
    Result result_data;
    ShareUtils shareUtils;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStaffDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The static must hold a record before this screen starts, because every field below reads
        // result_data.
        result_data = Global_Class.data_click_gate_record;
        shareUtils = new ShareUtils(getApplicationContext());
        progressDialog = new Global_Method().Loading_Show(this);

        binding.toolbar.setTitle("Staff Details");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black2_24dp);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.visitorName.setText(result_data.getName());
        binding.mobileNum.setText(result_data.getMobile());
        binding.purpose.setText(result_data.getPurpose());
        binding.permittedBy.setText(result_data.getPermitted_by_name());
        binding.gateId.setText(result_data.getGateId());
        // The image address is Global_Class.PHOTO_URL followed by the record's gatein_img. The
        // placeholder shows while the image loads and also stands in for an image that fails to
        // load.
        Picasso.get()
                .load(Global_Class.PHOTO_URL + result_data.getGatein_img())
                .placeholder(R.drawable.photo_placeholder)
                .error(R.drawable.photo_placeholder)
                .into(binding.photo);

        // "1".equals needs no null check. A missing status counts as not out, so the button stays.
        if ("1".equals(result_data.getGateout_status())) {
            binding.btnGateOut.setVisibility(View.GONE);
        } else {
            binding.btnGateOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendGateIn();
                }
            });
        }
    }

    private void sendGateIn() {
        progressDialog.show();
        // Sends "Staff" as the record kind. The "" + turns a null gate id into "null" instead of
        // null.
        Retrofit_Call.getApi().sendGateOut("Staff", "" + result_data.getGateId(), shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID), Global_Class.ACCESS_TOKEN).enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel = response.body();
                if (datamodel == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                progressDialog.dismiss();
                // On "TRUE" the server's message is shown, the list screen opens and this screen
                // finishes, so Back does not return to a record already sent out.
                if (datamodel.getSuccess().equals("TRUE")) {
                    Toast.makeText(getApplicationContext(), "" + datamodel.getMsg(), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(StaffDetailsActivity.this, StaffGateOutGaieInDtatails_list.class));
                    finish();
                } else {
                    // Any other value leaves this screen open with the button still active, so the
                    // press can be repeated.
                    Toast.makeText(getApplicationContext(), "API Error", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Datamodel> call, Throwable t) {
                Log.d("onFailure", t.toString());
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
