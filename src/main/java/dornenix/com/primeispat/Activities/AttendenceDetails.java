/*
 * Records one staff member's check-in or check-out. It reads the employee details and a status
 * from the launching intent, then reads the device position. It takes a photo through the camera
 * app and uploads the photo, position and ids in one multipart request. Status "0" makes the
 * screen a check-in and "1" a check-out, and that status sets the labels, the upload field name
 * and the request tag. The photo path is stored in imageFilePath by createImageFile before the
 * camera starts and is read back in onActivityResult. A non-empty get_file_name is what allows
 * submit to send. On success the screen opens the staff list and closes itself.
 */
package dornenix.com.primeispat.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;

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
import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.Global_Method;
import dornenix.com.primeispat.MapUtil.GpsTracker;
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendenceDetails extends AppCompatActivity{

    /**
     * Created once in init and shared by every upload; SendData shows it and each callback path
     * dismisses it.
     */
    ProgressDialog progressDialog;
    ShareUtils shareUtils;
    Toolbar toolbar;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    TextView emp_name, emp_code, fileName,  emp_moble,emp_depat, check_status, remarks;
    String emp_name_str, emp_code_str, emp_mob, status, emp_id;
    Button submit_btn;
    Button btn_camera;
    /**
     * Request code that ties onActivityResult to the capture started in openCameraIntent; results
     * with other codes are ignored there.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * Absolute path of the file the camera writes into. createImageFile sets it before capture,
     * onActivityResult reads it afterwards, and onSaveInstanceState keeps it across recreation.
     */
    private String imageFilePath = "";        //      for camera
    /**
     * After a capture this holds the resized copy returned by Global_Method, and that copy is the
     * file SendData uploads.
     */
    File file;
    private GpsTracker gpsTracker;
    CircleImageView cir_image;
    Uri photoUri;
    /**
     * location is "latitude,longitude" from the GPS read, e.g. 22.5 and 88.3 give "22.5,88.3". It
     * stays null when no position was read, and SendData then sends the text "null".
     */
    String latitude, longitude, location;

    LocationManager locationManager;

    /**
     * Name of the last captured photo; submit refuses to send while it is blank, so it also serves
     * as the "photo taken" flag.
     */
    String get_file_name = "";

    Dialog dialog;
    ImageView image_view;

    private static final int REQUEST_LOCATION = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendence_details);
        // A screen recreated while the camera app was open still needs the file it writes into.
        if (savedInstanceState != null) {
            imageFilePath = savedInstanceState.getString("imageFilePath", "");
        }

        shareUtils = new ShareUtils(getApplicationContext());

        try {

            // below line is to check weather the app has claim to access
            // fine location. if permission is not given request for permission
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The permission request is asynchronous, so the location read below runs before
                // the user has answered it; onRequestPermissionsResult reads it again once allowed.
                ActivityCompat.requestPermissions(AttendenceDetails.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 101);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The position is also written to the static Global_Class.latitude and longitude, so any
        // other code reading them sees this read.
        gpsTracker = new GpsTracker(AttendenceDetails.this);
        if (gpsTracker.canGetLocation()) {

            double latitude = gpsTracker.getLatitude();
            double longitude = gpsTracker.getLongitude();
            Global_Class.latitude = String.valueOf(latitude);
            Global_Class.longitude = String.valueOf(longitude);
            location = Global_Class.latitude + "," + Global_Class.longitude;
            Log.d("onCreate", location);

        } else {
            gpsTracker.showSettingsAlert();
        }

        // All five extras must be present as strings. A missing one makes getString return null
        // and toString throw, ending the screen before init runs.
        emp_name_str = getIntent().getExtras().getString("emp_name").toString();
        emp_code_str = getIntent().getExtras().getString("emp_code").toString();
        emp_mob = getIntent().getExtras().getString("emp_mob").toString();
        status = getIntent().getExtras().getString("status").toString();
        emp_id = getIntent().getExtras().getString("emp_id").toString();

        // init must run before start, because start attaches listeners to the views that init
        // finds.
        init();
        start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending capture path so onActivityResult can still locate the photo after the
        // activity is rebuilt.
        outState.putString("imageFilePath", imageFilePath);
    }

    private void init() {

        sharedPreferences = getSharedPreferences(Global_Class.MY_PRIF, MODE_PRIVATE);
        editor = sharedPreferences.edit();
        progressDialog = new Global_Method().Loading_Show(this);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Staff Attendance Details");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black2_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        emp_name = findViewById(R.id.emp_name);
        emp_name.setText(emp_name_str);

        emp_code = findViewById(R.id.emp_code);
        emp_code.setText("EMP Code : " + emp_code_str);

        emp_moble = findViewById(R.id.emp_moble);

        emp_depat = findViewById(R.id.emp_depat);

        // Each line shows its placeholder text when its own value is empty.
        if (emp_mob.equals("")) {
            emp_moble.setText("Mobile        : " + "No mobile Number");
        }else{
            emp_moble.setText("Mobile        : " + emp_mob);
        }
        if (Global_Class.UserDept.equals("")) {
            emp_depat.setText("EMP Dpt    :   " + "Not Define");
        }else{
            emp_depat.setText("EMP Dpt    : " + Global_Class.UserDept);
        }

        submit_btn = findViewById(R.id.submit_btn);

        check_status = findViewById(R.id.check_status);
        // Status "0" is check-in and "1" is check-out. Any other value keeps the layout's own
        // labels and makes submit do nothing once a photo exists.
        if (status.equals("0")) {
            check_status.setText("Check-in Pending");
            submit_btn.setText("Check-in");
        } else if (status.equals("1")) {
            check_status.setText("     Check-in Done and check-out Pending");
            submit_btn.setText("Check-out");
        }
        fileName = findViewById(R.id.fileName);

        btn_camera = findViewById(R.id.btn_camera);

        cir_image = findViewById(R.id.cir_image);

        // The dialog is built here but receives its image only after a capture, when the full-size
        // preview is set into image_view.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_img_layout);

        image_view = dialog.findViewById(R.id.image_view);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request code 101 is handled. After the camera permission (code 100) is
        // granted, the user must tap the camera button again.
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            gpsTracker = new GpsTracker(AttendenceDetails.this);
            if (gpsTracker.canGetLocation()) {
                Global_Class.latitude = String.valueOf(gpsTracker.getLatitude());
                Global_Class.longitude = String.valueOf(gpsTracker.getLongitude());
                location = Global_Class.latitude + "," + Global_Class.longitude;
            }
        }
    }

    private void start() {

        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(AttendenceDetails.this.getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    AttendenceDetails.this.requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                } else {
                    openCameraIntent();
                }
            }
        });


        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The photo check comes first, so no request is made without a capture. The tag
                // passed matches the status branch that SendData takes.
                if (get_file_name.trim().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Take Image ", Toast.LENGTH_SHORT).show();
                } else if (status.equals("0")) {
                    SendData("staff_checkin", emp_id);
                } else if (status.equals("1")) {
                    SendData("staff_checkout", emp_id);
                }
            }
        });

    }

    // open camera
    private void openCameraIntent() {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, nothing happens and no message is shown.
        if (pictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app gets a content URI instead of the raw path. The authority is the
                // package name plus ".provider" and must match the FileProvider the app declares.
                photoUri = FileProvider.getUriForFile(AttendenceDetails.this, getPackageName() + ".provider", photoFile);
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(pictureIntent, CAMERA_REQUEST);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {

                // The raw photo's name becomes get_file_name, and file is then replaced by the
                // compressed copy for upload. Both previews still load the uncompressed original
                // from imageFilePath.
                file = new File(imageFilePath);


                get_file_name = file.getName();

                String path = Global_Method.resizeAndCompressImageBeforeSend(getApplicationContext(), imageFilePath, get_file_name);

                file = new File(path);

                cir_image.setVisibility(View.VISIBLE);
                fileName.setVisibility(View.GONE);
                cir_image.setImageURI(Uri.parse(imageFilePath));
                image_view.setImageURI(Uri.parse(imageFilePath));


                // The listener is set again on each successful capture, and the dialog shows
                // whatever image_view received just above.
                cir_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.show();
                    }
                });

            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled capture leaves get_file_name and file from any earlier photo
                // unchanged, so that earlier photo can still be submitted.
                Toast.makeText(this, "You cancelled the operation", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the full path for reading the captured image later
        imageFilePath = image.getAbsolutePath();
        Log.d("createImageFile", image.toString());
        return image;
    }


    /**
     * The two branches differ only in the multipart field name, checkin_image or checkout_image.
     * Each sends the logged-in user id from ShareUtils in two argument slots, plus the employee
     * id, the location and a text part repeating the file name. The branch is picked by status,
     * not by tag, so callers must keep the two in step.
     */
    private void SendData(String tag, String emp_id) {
        progressDialog.show();
        Call<Datamodel> call = null;
        if (status.equals("0")) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
            MultipartBody.Part files = MultipartBody.Part.createFormData("checkin_image", file.getName(), requestFile);
            RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), file.getName());
            call = Retrofit_Call.getApi().staff_attence1(Global_Class.ACCESS_TOKEN, tag, shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID), emp_id, shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID), "" + location, files, fileName);
            Log.d("SendData", "" + tag + "  " + shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID) + "  " + emp_id + "  " + shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID) + "  " + location + "  " + files + "   " + fileName);
        } else if (status.equals("1")) {

            RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
            MultipartBody.Part files = MultipartBody.Part.createFormData("checkout_image", file.getName(), requestFile);
            RequestBody fileName = RequestBody.create(MediaType.parse("text/plain"), file.getName());
            call = Retrofit_Call.getApi().staff_attence1(Global_Class.ACCESS_TOKEN, tag, shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID), emp_id, shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID), "" + location, files, fileName);
            Log.d("SendData", "" + tag + "  " + shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID) + "  " + emp_id + "  " + shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID) + "  " + files + "   " + fileName);

        }

        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel = response.body();
                if (datamodel == null) {
                    // A response without a parsed body, such as an HTTP 500, goes to onFailure as
                    // "HTTP 500". The dialog is then dismissed and the same connection message
                    // shows.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Log.d("onResponse", new Gson().toJson(response.body()));
                // Only the exact string "TRUE" counts as success. Anything else shows the server's
                // message and keeps the screen open, so the user can try again.
                if (datamodel.getSuccess().equals("TRUE")) {

                    Log.d("onResponse", "response msg : " + datamodel.getMsg());
                    Toast.makeText(getApplicationContext(), "response msg : " + datamodel.getMsg(), Toast.LENGTH_SHORT).show();

                    // The list screen is opened on top, and this screen closes, so the status it
                    // was opened with cannot be sent twice.
                    Intent mainIntent = new Intent(AttendenceDetails.this, StaffListAttendence.class);
                    AttendenceDetails.this.startActivity(mainIntent);
                    finish();
                } else {
                    Log.d("onResponse", "response msg : " + datamodel.getMsg());
                    Toast.makeText(getApplicationContext(), "response msg : " + datamodel.getMsg(), Toast.LENGTH_SHORT).show();

                }
                // Runs on both branches, including after finish on success.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<Datamodel> call, Throwable t) {
                Log.d("onFailure", t.toString());
                // Every failure, including a missing body routed from onResponse, shows this same
                // message.
                Toast.makeText(getApplicationContext(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }
}
