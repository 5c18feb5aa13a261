/*
 * Fills the visitor screen from the shared entry and loads its gate-in photo, from PHOTO_URL plus
 * the stored image name, into both the page and a zoom dialog. It offers the gate-out action only
 * while the entry is not yet out. Gate-out sends one request tagged "Visitor" with the gate id,
 * the logged-in user id and the access token, and closes the screen when the server reports
 * success.
 */
package dornenix.com.primeispat.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;

import dornenix.com.primeispat.APIs.Retrofit_Call;
import dornenix.com.primeispat.Datamodel.Datamodel;
import dornenix.com.primeispat.Datamodel.Result;
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.Global_Method;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one visitor entry and lets it be marked as gone out. The entry comes from
 * Global_Class.data_click_visitor, which must be set before this screen starts.
 */
public class DetailsActivity extends AppCompatActivity {

    ShareUtils shareUtils;
    Toolbar toolbar;
    /**
     * Refers to the same object as Global_Class.data_click_visitor. Start reads every shown field
     * from it, so a null entry ends the screen at the first getter.
     */
    Result result_data;
    Button btn_gate_out, btn_camera;
    TextView visitorName, companyName, mobileNum, address, per_to_meet, permitted_by, purpose;
    ImageView photo;
    LinearLayout per_details, visit_details;
    ProgressDialog progressDialog;
    TextView gate_id;
    String tag;

    private String imageFilePath = "";        //      for camera
    private static final int CAMERA_REQUEST = 1888;
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    Uri photoUri;
    File file;
    TextView file_name;
    String get_file_name = "";
    CircleImageView cir_image;
    Dialog dialog;
    ImageView image_view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Init must run first, because it assigns result_data and the views that Start fills and
        // attaches listeners to.
        Init();
        Start();

    }

    private void Init() {
        result_data = Global_Class.data_click_visitor;
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Visitor Details");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black2_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        per_details = findViewById(R.id.per_details);
        gate_id = findViewById(R.id.gate_id);
        visitorName = findViewById(R.id.visitorName);
        companyName = findViewById(R.id.companyName);
        mobileNum = findViewById(R.id.mobileNum);
        address = findViewById(R.id.address);
        per_to_meet = findViewById(R.id.per_to_meet);
        permitted_by = findViewById(R.id.permitted_by);
        purpose = findViewById(R.id.purpose);
        photo = findViewById(R.id.photo);

        btn_gate_out = findViewById(R.id.btn_gate_out);

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_img_layout);
        image_view = dialog.findViewById(R.id.image_view);
    }

    private void Start() {
        shareUtils = new ShareUtils(getApplicationContext());
        progressDialog = new Global_Method().Loading_Show(DetailsActivity.this);

        visitorName.setText(result_data.getName());
        companyName.setText(result_data.getCompanyName());
        address.setText(result_data.getAddress());
        per_to_meet.setText(result_data.getPerToMeet());
        tag = "Visitor";
        // The same image URL is loaded twice, once into the page and once into the dialog view.
        // Each falls back to the placeholder while loading or on error.
        Picasso.get()
                .load(Global_Class.PHOTO_URL + result_data.getGatein_img())
                .placeholder(R.drawable.photo_placeholder)
                .error(R.drawable.photo_placeholder)
                .into(photo);

        Picasso.get()
                .load(Global_Class.PHOTO_URL + result_data.getGatein_img())
                .placeholder(R.drawable.photo_placeholder)
                .error(R.drawable.photo_placeholder)
                .into(image_view);

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });
        mobileNum.setText(result_data.getMobile());
        permitted_by.setText(result_data.getPermittedBy());
        purpose.setText(result_data.getPurpose());


        // "1" means the visitor is already out, so the button is hidden and never gets a listener.
        // Any other value, including blank, arms it.
        if (result_data.getGateout_status().equals("1")) {
            btn_gate_out.setVisibility(View.GONE);

        } else {
            btn_gate_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendGateOut();
                }
            });
        }

    }

    private void sendGateOut() {
        progressDialog.show();

        // Arguments go in the order tag, gate id as text, logged-in user id, token. The dialog
        // shown above is dismissed on every callback path.
        Retrofit_Call.getApi().sendGateOut(tag, "" + result_data.getGateId(), shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID),Global_Class.ACCESS_TOKEN).enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Log.d("onResponse", new Gson().toJson(response.body()));
                Datamodel datamodel = response.body();
                if (datamodel == null) {
                    // A response with no parsed body, such as an HTTP 404, goes to onFailure, so
                    // the dialog is dismissed and the connection message shows.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if (datamodel.getSuccess().equals("TRUE")) {
                    // finish runs before the toast. The toast uses the application context, so it
                    // still appears after the screen closes.
                    DetailsActivity.this.finish();
                    Toast.makeText(getApplicationContext(), "" + datamodel.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // The server's own message is not shown here, only fixed text, and the screen
                    // stays open for another try.
                    Toast.makeText(getApplicationContext(), "API Error", Toast.LENGTH_SHORT).show();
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
