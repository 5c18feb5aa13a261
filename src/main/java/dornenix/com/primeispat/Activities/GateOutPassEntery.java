/*
 * Records a staff gate-out pass. The employee's name, code, mobile and id arrive as intent extras.
 * Init looks up the views and fills in the employee's details. Loaddata builds the person-to-meet,
 * permitted-by and purpose pickers from lists held in Global_Class, and wires up the camera and
 * submit buttons. A photo is taken through the camera app into a file from createImageFile, then
 * passed through Global_Method.resizeAndCompressImageBeforeSend. Submit checks the form and calls
 * sendGatePass, which uploads everything in one multipart call and, on success, opens
 * StaffListAttendence and closes this screen.
 */
package dornenix.com.primeispat.Activities;

import android.Manifest;
import android.app.Activity;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * The picker listeners, onActivityResult and sendGatePass share state only through these fields:
 * the listeners write the chosen names and ids, onActivityResult writes file and get_file_name,
 * and sendGatePass reads them all when submit is tapped.
 */
public class GateOutPassEntery extends AppCompatActivity {
    File file;
    Toolbar toolbar;
    TextView emp_name, pertoMeet, permitBy, fileName, emp_moble, emp_code;
    Spinner selectPurpose;
    CircleImageView cir_image;
    ImageView image_view;
    Button btn_camera, submit_btn;
    SpinnerDialog perToMeetDialog;
    SpinnerDialog permitByDialog;
    Result result_data;
    ProgressDialog progressDialog;
    Dialog dialog;
    ShareUtils shareUtils;
    /**
     * Stays empty until a photo comes back with RESULT_OK, and the submit check relies on that
     * empty value to mean that no image was taken.
     */
    String get_file_name = "";
    /**
     * The id and name fields stay null until their picker is used, and sendGatePass prefixes them
     * with "", so an unset one is sent as the four-letter text null.
     */
    String emp_id, emp_name_str, emp_code_str, emp_mob, spin_select_purpose_name, spin_select_purpose_id, permit_by_name, permit_by_id, pert_to_meet_id;
    /**
     * Passed to requestPermissions when the camera permission is missing.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * Tags the camera launch so that onActivityResult can tell its result apart from any other
     * result.
     */
    private static final int CAMERA_REQUEST =1888;
    Uri photoUri;
    /**
     * Set by createImageFile before the camera app starts and read again in onActivityResult,
     * which is why onSaveInstanceState keeps it.
     */
    private String imageFilePath = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gate_out_pass_entery);
        // A screen recreated while the camera app was open still needs the file it writes into.
        if (savedInstanceState != null) {
            imageFilePath = savedInstanceState.getString("imageFilePath", "");
        }
        // Each of these four extras must be present, because getString returns null for a missing
        // key and the toString call then throws, so the screen fails to open.
        emp_name_str = getIntent().getExtras().getString("emp_name_str").toString();
        emp_code_str = getIntent().getExtras().getString("emp_code_str").toString();
        emp_mob = getIntent().getExtras().getString("emp_mob").toString();
        emp_id = getIntent().getExtras().getString("emp_id").toString();
        // Init must run before Loaddata, because Loaddata attaches listeners to the views that
        // Init looks up.
        Init();
        Loaddata();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageFilePath", imageFilePath);
    }

    private void Init() {

        // The progress dialog is built once here and is shown and dismissed by sendGatePass on
        // every submit.
        shareUtils = new ShareUtils(getApplicationContext());
        progressDialog = new Global_Method().Loading_Show(GateOutPassEntery.this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Staff Gate Out/In Details");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black2_24dp);
        // The toolbar arrow opens the list screen without finishing this one, so this screen stays
        // on the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(GateOutPassEntery.this, StaffGateOutGaieInDtatails_list.class);
                startActivity(i);
            }
        });
        emp_name = findViewById(R.id.emp_name);
        emp_name.setText(emp_name_str);
        emp_code = findViewById(R.id.emp_code);
        pertoMeet = findViewById(R.id.pertoMeet);
        selectPurpose = findViewById(R.id.selectPurpose);
        permitBy = findViewById(R.id.permitBy);
        fileName = findViewById(R.id.fileName);
        cir_image = findViewById(R.id.cir_image);
        // Holds the full-size preview that cir_image opens after a capture. The submit error path
        // also dismisses it.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_img_layout);
        image_view = dialog.findViewById(R.id.image_view);

        emp_code.setText("EMP Code : " + emp_code_str);
        emp_moble = findViewById(R.id.emp_moble);
        // An empty mobile number gets a placeholder line, while a null one would already have
        // thrown in onCreate.
        if (emp_mob.equals("")) {
            emp_moble.setText("Mobile        : No mobile Number");
        } else {
            emp_moble.setText("Mobile        : " + emp_mob);
        }

        btn_camera = findViewById(R.id.btn_camera);
        submit_btn = findViewById(R.id.submit_btn);

    }

    private void Loaddata() {


        pertoMeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // perToMeetDialog is assigned further down in this method. A click can only arrive
                // after onCreate returns, so by then the field is set.
                perToMeetDialog.showSpinerDialog();

            }
        });

        Log.d("Loaddata", new Gson().toJson(Global_Class.list_per_to_meet));
        // The names are added in the same order as Global_Class.list_per_to_meet, but the dialog
        // reports only the chosen string, so the id is found again by matching on the name.
        final ArrayList<String> perToMeetNames = new ArrayList<>();
        for (Result person : Global_Class.list_per_to_meet) {
            perToMeetNames.add(person.getUserName());
        }
        perToMeetDialog = new SpinnerDialog(this, perToMeetNames, "Select Name ", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
        perToMeetDialog.setCancellable(true);// for cancellable
        perToMeetDialog.setShowKeyboard(false);// keyboard not opened by default
        perToMeetDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                pertoMeet.setText(s);
                try {
                    // The loop does not break on a match, so if two entries share a name the later
                    // one's id is kept. For example, with two entries both named "A" at positions
                    // 2 and 5, the id from position 5 is used.
                    for (Result person : Global_Class.list_per_to_meet) {
                        if (s.equals(person.getUserName())) {
                            pert_to_meet_id = person.getUserId();
                            Log.d("onClick", "ID: " + pert_to_meet_id);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });

        //Showing Permit by permitBy
        permitBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permitByDialog.showSpinerDialog();

            }
        });

        final ArrayList<String> permitByNames = new ArrayList<>();
        for (Result person : Global_Class.list_permitby) {
            permitByNames.add(person.getUserName());
        }
        permitByDialog = new SpinnerDialog(this, permitByNames, "Select Name ", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
        permitByDialog.setCancellable(true);// for cancellable
        permitByDialog.setShowKeyboard(false);// keyboard not opened by default
        permitByDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                permitBy.setText(s);
                try {
                    // This works like the person-to-meet lookup, and it also keeps the name, which
                    // sendGatePass sends alongside the id. When names repeat, the last match wins.
                    for (Result person : Global_Class.list_permitby) {
                        if (s.equals(person.getUserName())) {
                            permit_by_id = person.getUserId();
                            permit_by_name = person.getUserName();
                            Log.d("onClick", "ID: " + permit_by_id);
                        }
                    }
                } catch (Exception e) {

                }


            }
        });


        //Show Purpose value in selectPurpose Spinner
        final ArrayList<String> list_purpose_name = new ArrayList<>();
        final ArrayList<String> list_purpose_id = new ArrayList<>();
        // The placeholder at index 0 pairs with id "0", so both lists stay aligned with the
        // spinner. Position 1 is then the first entry of Global_Class.list_purpose, and submit
        // treats position 0 as nothing chosen.
        list_purpose_name.add("Select Purpose");
        list_purpose_id.add("0");
        for (Result purpose : Global_Class.list_purpose) {
            list_purpose_name.add(purpose.getPurpose());
            list_purpose_id.add(purpose.getPurposeId());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_layout, list_purpose_name);
        adapter.setDropDownViewResource(R.layout.spinner_text_drop);
        selectPurpose.setAdapter(adapter);
        selectPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The same spinner position indexes both lists, which yields a matching name
                    // and id.
                    spin_select_purpose_name = list_purpose_name.get(position);
                    spin_select_purpose_id = list_purpose_id.get(position);
                } catch (Exception e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getApplicationContext(), "Please Select Purpose", Toast.LENGTH_SHORT).show();
            }
        });


        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the camera permission is missing, this tap only shows the permission
                // prompt. The camera opens on a tap made after permission has been granted.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},MY_CAMERA_PERMISSION_CODE);
                } else {
                    openCameraIntent();
                }
            }
        });


        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is checked in this order: purpose, then permitted-by, then image. Only
                // the first failing check shows its toast, and nothing is sent until all three
                // pass.
                if (selectPurpose.getSelectedItemPosition() == 0) {
                    Toast.makeText(getApplicationContext(), "Please Select Purpose", Toast.LENGTH_SHORT).show();
                } else if (permitBy.getText().toString().trim().equals("Permitted By")) {
                    Toast.makeText(GateOutPassEntery.this, "Please select permitted by", Toast.LENGTH_SHORT).show();
                } else if (get_file_name.trim().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Take Image ", Toast.LENGTH_SHORT).show();
                } else {
                    // This catch only sees exceptions thrown while the request is being built,
                    // such as a null file. Network and server errors arrive later in the
                    // callback's onFailure instead.
                    try {
                        sendGatePass("Staff", emp_name_str, emp_id, emp_mob, permit_by_id);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }

            }
        });
        }


    private void openCameraIntent() {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, the tap does nothing.
        if(pictureIntent.resolveActivity(getPackageManager()) != null){
            //Create a file to store the image
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The authority must be the package name plus ".provider" to match the app's
                // declared FileProvider. The camera app writes the photo through this content URI
                // into photoFile, so the result intent's data is never read.
                photoUri = FileProvider.getUriForFile(
                        this,getPackageName()+".provider", photoFile);
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(pictureIntent,
                        CAMERA_REQUEST);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST){
           if (resultCode == RESULT_OK){
               // The photo is read from imageFilePath instead of the returned intent, because
               // EXTRA_OUTPUT sent the image to that file. get_file_name takes the capture's name,
               // in the form IMG_yyyyMMdd_HHmmss_ plus random digits and .jpg.
               file = new File(imageFilePath);
                get_file_name = file.getName();
                String path = Global_Method.resizeAndCompressImageBeforeSend(getApplicationContext(),imageFilePath,get_file_name);
                // From here on, file points at the resized copy, and that copy is what sendGatePass
                // uploads. The previews below still load the original capture.
                file =new File(path);

               // Once a photo is taken, the thumbnail replaces the file-name label and starts
               // opening the preview dialog on tap.
               cir_image.setVisibility(View.VISIBLE);
               fileName.setVisibility(View.GONE);
               cir_image.setImageURI(Uri.parse(imageFilePath));
               image_view.setImageURI(Uri.parse(imageFilePath));
               cir_image.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       dialog.show();
                   }
               });

            }else if (resultCode == Activity.RESULT_CANCELED){
                Toast.makeText(this,"You cancelled the operation",Toast.LENGTH_SHORT).show();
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
        // The path is recorded before the camera launches because onActivityResult has only this
        // field to find the photo.
        imageFilePath = image.getAbsolutePath();
        Log.d("createImageFile", image.toString());
        return image;


    }

    /**
     * Builds the upload from the file field and the picker fields, shows the progress dialog, and
     * enqueues the call. The callback then either moves on to StaffListAttendence or leaves the
     * form open for another try.
     */
    private void sendGatePass(String entry_type, String emp_name, String emp_id, String emp_mob, String permit_by_id) {
        progressDialog.show();
        final RequestBody fileNameBody;
        MultipartBody.Part file_image;

        // The image part is named "file" and carries the file's own name, and the same name is
        // also sent as a separate plain-text part.
        final RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        file_image = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        fileNameBody = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        // The arguments are positional, so their order must match the parameters of
        // sendGateInStaff. Empty strings fill the fields this screen does not collect.
        Call<Datamodel> call = Retrofit_Call.getApi().sendGateInStaff(entry_type,
                shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID),
                Global_Class.ACCESS_TOKEN,
                emp_id,
                emp_name_str,
                "",
                emp_mob,
                "", "" + pert_to_meet_id,
                "" + spin_select_purpose_name,
                "" + spin_select_purpose_id,
                "",
                "" + permit_by_id,
                "" + permit_by_name,
                "",
                "", file_image, fileNameBody
        );

        Log.d("sendGatePass", entry_type + "  " + shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID) + "  " + emp_id + "  " + emp_name_str + "     " + emp_mob + "        " + spin_select_purpose_name + "  " + spin_select_purpose_id + "  " + permit_by_id + "     " + file_image + "  " +fileNameBody);
        // enqueue returns at once. Retrofit on Android runs the callback on the main thread, which
        // is what lets it start activities and show toasts.
        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel modal = response.body();
                // A missing body, such as from an HTTP 500 response, is passed to onFailure as an
                // IOException reading "HTTP 500". The user then sees the same message and the
                // progress dialog is dismissed.
                if (modal == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Only the exact string "TRUE" counts as success. Any other value shows the
                // server's message and keeps the form open for another submit.
                if (modal.getSuccess().equals("TRUE")) {
                    Intent i = new Intent(GateOutPassEntery.this, StaffListAttendence.class);
                    startActivity(i);
                    // Closed, so the pass it sent cannot be sent twice from here.
                    finish();
                    Log.d("onResponse", modal.getMsg());
                    Toast.makeText(getApplicationContext(), "" + modal.getMsg(), Toast.LENGTH_SHORT).show();

                } else {
                    Log.d("onResponse", modal.getMsg());
                    Toast.makeText(getApplicationContext(), "" + modal.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // This runs in both branches, so the progress dialog is also dismissed after
                // finish has been called on success.
                progressDialog.dismiss();

            }

            @Override
            public void onFailure(Call<Datamodel> call, Throwable t) {
                // Every failure, including the HTTP errors forwarded above, shows the same
                // connectivity message.
                Log.d("onFailure", t.toString());
                Toast.makeText(getApplicationContext(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(GateOutPassEntery.this,StaffGateOutGaieInDtatails_list.class);
        startActivity(i);
    }
}
