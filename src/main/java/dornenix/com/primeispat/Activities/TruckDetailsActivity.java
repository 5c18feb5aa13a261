/*
 * Shows a truck's gate-in details and photos, and completes its gate-out with a photo taken by the
 * camera app. Start fills the views and chooses the mode from the gate-out status. The camera
 * button creates a file in app storage, shares it through a FileProvider, and starts the camera.
 * onActivityResult then resizes the captured image and keeps it in file. The gate-out button
 * uploads that file through sendGateOut, which finishes the screen on success. imageFilePath
 * carries the capture target from createImageFile to onActivityResult, and it is saved across
 * activity recreation.
 */
package dornenix.com.primeispat.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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
 * Shows one truck's gate-in record and, while gate-out is pending, captures a gate-out photo and
 * submits it. The record is read from Global_Class.data_click_truck, which must be set before
 * launch.
 */
public class TruckDetailsActivity extends AppCompatActivity {

    TextView token_id, truckNo, driverName, mobileNum, partyName, truckPurpose, fileName;
    Result result_data;
    Button btn_gate_out, btn_camera;
    Toolbar toolbar;
    ShareUtils shareUtils;
    /**
     * A single dialog enlarges every image. Each thumbnail click loads its own picture into the
     * shared image_view before showing it.
     */
    Dialog dialog;
    ProgressDialog progressDialog;
    ImageView photo_gate_in, photo_gate_out, document, image_view;
    CircleImageView cir_image;
    /**
     * Holds the resized copy of the last capture. It is null until a capture succeeds, and it is
     * what sendGateOut uploads.
     */
    File file;
    CardView gate_outCard;
    /**
     * CAMERA_REQUEST is matched in onActivityResult; MY_CAMERA_PERMISSION_CODE is the camera
     * permission request's code.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    private String imageFilePath = "";
    Uri photoUri;
    /**
     * This stays empty until a capture returns RESULT_OK. The gate-out button uses it to tell
     * whether a photo exists.
     */
    String get_file_name = "";
    /**
     * The container for the recorded gate-out photo, shown only once gate-out is done.
     */
    LinearLayout gateOut_LL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck_details);
        // A screen recreated while the camera app was open still needs the file it writes into.
        if (savedInstanceState != null) {
            imageFilePath = savedInstanceState.getString("imageFilePath", "");
        }
        Init();
        Start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageFilePath", imageFilePath);
    }

    /**
     * Only binds views and helpers; Start fills them in. The enlargement dialog's content is
     * inflated here so image_view exists before any click.
     */
    private void Init() {
        result_data = Global_Class.data_click_truck;
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Truck Details");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black2_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        shareUtils = new ShareUtils(getApplicationContext());
        progressDialog = new Global_Method().Loading_Show(this);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_img_layout);
        image_view = dialog.findViewById(R.id.image_view);
        token_id = findViewById(R.id.token_id);
        truckNo = findViewById(R.id.truckNo);
        driverName = findViewById(R.id.driverName);
        mobileNum = findViewById(R.id.mobileNum);
        photo_gate_in = findViewById(R.id.photo_gate_in);
        photo_gate_out = findViewById(R.id.photo_gate_out);
        partyName = findViewById(R.id.partyName);
        truckPurpose = findViewById(R.id.truckPurpose);
        btn_gate_out = findViewById(R.id.btn_gate_out);
        document = findViewById(R.id.document);
        gate_outCard = findViewById(R.id.gate_outCard);
        btn_camera = findViewById(R.id.btn_camera);
        fileName = findViewById(R.id.fileName);
        cir_image = findViewById(R.id.cir_image);
        gateOut_LL = findViewById(R.id.gateOut_LL);
    }

    /**
     * Fills the text views and loads the three server images, adding click-to-enlarge to each. It
     * then wires the camera and chooses gate-out mode from the gate-out status.
     */
    private void Start() {
        truckNo.setText(result_data.getTruck_no());            // Truck No
        driverName.setText(result_data.getName());             // Driver Name
        mobileNum.setText(result_data.getMobile());             // Mobile NO
        partyName.setText(result_data.getParty_name());              // Party Name
        truckPurpose.setText(result_data.getPurpose());        // Purpose

        // Each image URL is PHOTO_URL followed by the stored file name. A missing or failed image
        // shows the placeholder for both loading and error.
        Picasso.get().load(Global_Class.PHOTO_URL + result_data.getGatein_img()).
                placeholder(R.drawable.photo_placeholder).
                error(R.drawable.photo_placeholder).
                into(photo_gate_in);
        Log.d("Start", Global_Class.PHOTO_URL + result_data.getGatein_img());
        photo_gate_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                Picasso.get().load(Global_Class.PHOTO_URL + result_data.getGatein_img()).
                        placeholder(R.drawable.photo_placeholder).
                        error(R.drawable.photo_placeholder).
                        into(image_view);
            }
        });


        Picasso.get().load(Global_Class.PHOTO_URL + result_data.getGate_out_img()).
                placeholder(R.drawable.photo_placeholder).
                error(R.drawable.photo_placeholder).
                into(photo_gate_out);
        Log.d("Start", Global_Class.PHOTO_URL + result_data.getGate_out_img());
        photo_gate_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                Picasso.get().load(Global_Class.PHOTO_URL + result_data.getGate_out_img()).
                        placeholder(R.drawable.photo_placeholder).
                        error(R.drawable.photo_placeholder).
                        into(image_view);
            }
        });

        // The document field can list several comma-separated names, and only the first is shown.
        // For example, "a.jpg,b.jpg" shows only a.jpg, and a value without commas is used whole.
        String separated[] = result_data.getGatein_doc_img().split(",");
        Log.d("Start", Global_Class.PHOTO_URL + separated[0]);
        Picasso.get().load(Global_Class.PHOTO_URL + separated[0]).
                placeholder(R.drawable.photo_placeholder).
                error(R.drawable.photo_placeholder).
                into(document);
        document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                Picasso.get().load(Global_Class.PHOTO_URL + separated[0]).
                        placeholder(R.drawable.photo_placeholder).
                        error(R.drawable.photo_placeholder).
                        into(image_view);
            }
        });

        token_id.setText("Token : " + result_data.getTruck_token());

        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permission is missing, this tap only requests it. The capture starts on
                // a tap made while the permission is granted.
                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                } else {
                    Intent intent_camera  = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    // If no camera app can handle the intent, the tap does nothing.
                    if(intent_camera.resolveActivity(getPackageManager()) != null)
                    {
                        File imageFile = null;
                        try{
                            imageFile = createImageFile();
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                            return;
                        }
                        // The authority must equal the package name plus ".provider", matching the
                        // provider the app declares. Otherwise getUriForFile throws.
                        photoUri = FileProvider.getUriForFile(TruckDetailsActivity.this,
                                getPackageName()+".provider", imageFile );
                        // EXTRA_OUTPUT makes the camera write the full-size image into imageFile.
                        // onActivityResult therefore reads imageFilePath and ignores the returned
                        // intent.
                        intent_camera.putExtra(MediaStore.EXTRA_OUTPUT,photoUri);
                        startActivityForResult(intent_camera, CAMERA_REQUEST);
                    }

                }
            }
        });
        // Status "0" means gate-out is pending: the recorded gate-out photo section is hidden and
        // the capture card stays. Values other than "0" and "1" leave every section visible and
        // the button without a listener.
        if (result_data.getGateout_status().equals("0")) {
            gateOut_LL.setVisibility(View.GONE);
            btn_gate_out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // sendGateOut uploads file, which only a capture sets.
                    if (get_file_name.trim().equals("")) {
                        Toast.makeText(getApplicationContext(), "Please Take Image ", Toast.LENGTH_SHORT).show();
                    } else {
                        sendGateOut();
                    }
                }
            });
        } else if(result_data.getGateout_status().equals("1")){
            // Status "1" means gate-out is already recorded: its photo is shown and the capture
            // card and button are removed.
            gateOut_LL.setVisibility(View.VISIBLE);
            gate_outCard.setVisibility(View.GONE);
            btn_gate_out.setVisibility(View.GONE);
        }
    }
/**
 * Creates an empty target file in the app's external Pictures directory, named "IMG_" +
 * yyyyMMdd_HHmmss + "_". It records the file's path in imageFilePath for onActivityResult.
 */
private File createImageFile() throws IOException
{
    @SuppressLint("SimpleDateFormat")
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
            Locale.getDefault()).format(new Date());
    String imageFileName = "IMG_"+timeStamp+"_";

    File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    // createTempFile inserts generated characters between prefix and suffix, so two captures in
    // the same second still get distinct files.
    File imageFile = File.createTempFile(imageFileName,
            ".jpg",
            storageDir);
    imageFilePath = imageFile.getAbsolutePath();
    Log.d("createImageFile",imageFile.toString());
    return imageFile;
    }

@Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if(requestCode == CAMERA_REQUEST&&resultCode == RESULT_OK)
    {
        file = new File(imageFilePath);
        // The name is taken from the original file and reused when the resized copy is made.
        get_file_name = file.getName();
        // The helper returns the resized copy's path, and file is switched to it, so the upload
        // sends the smaller image.
        String resize_image_path= Global_Method.resizeAndCompressImageBeforeSend(getApplicationContext(),
                imageFilePath,get_file_name);
        file = new File(resize_image_path);

        cir_image.setVisibility(View.VISIBLE);
        fileName.setVisibility(View.GONE);
        // The preview and the enlargement dialog show the original full-size file, not the resized
        // copy.
        cir_image.setImageURI(Uri.parse(imageFilePath));
        image_view.setImageURI(Uri.parse(imageFilePath));
        cir_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
    }
    else if(resultCode == RESULT_CANCELED)
    {
        Toast.makeText(this, "You cancelled the operation", Toast.LENGTH_SHORT).show();
    }

}

    /**
     * Uploads the captured photo as multipart field "gate_out_img", with its file name as a
     * separate text part, and marks the truck's gate-out. It must only be called after a capture
     * has set file.
     */
    private void sendGateOut() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("gate_out_img", file.getName(), requestBody);
        RequestBody Pic_name = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        Log.d("sendGateOut", new Gson().toJson(result_data.getGateId()));
        progressDialog.show();
        // The arguments are the entry type "truck", the gate record id, the logged-in user id from
        // preferences, the access token, the image part, and its name.
        Call<Datamodel> call = Retrofit_Call.getApi().sendGateOut_pandiing("truck", "" + result_data.getGateId(), shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID), Global_Class.ACCESS_TOKEN, multipartBody, Pic_name);
        Log.d("sendGateOut", "truck" + result_data.getGateId() + shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID));
        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel = response.body();
                // A response without a body is routed to onFailure, which shows the network toast
                // and dismisses the dialog.
                if (datamodel == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Log.d("onResponse", new Gson().toJson(datamodel));
                if (datamodel.getSuccess().equals("TRUE")) {
                    // On success the screen closes and the server's message is shown. The
                    // application context keeps the toast valid after finish.
                    finish();
                    Toast.makeText(getApplicationContext(), "" + datamodel.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // Any other value of success keeps the screen open so the user can retry with
                    // the same photo.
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
