/*
 * Records a truck's gate-in: it shows the truck, driver, party, purpose and time handed in by the
 * starting Intent, lets the user photograph one picture and up to four documents, and uploads them
 * all in one multipart request. Every capture goes through the same steps. A click checks the
 * camera permission. An openCameraIntent method creates a file and launches the camera with a
 * FileProvider Uri. onActivityResult reads the path back, keeps a resized copy in the matching
 * File field and shows a thumbnail. The field img_no rises as document slots are opened, and it
 * chooses which of the four SendData methods the submit button calls and how many captures that
 * button requires.
 */
package dornenix.com.primeispat.Activities;

import android.Manifest;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import dornenix.com.primeispat.R;
import dornenix.com.primeispat.ShareUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All capture state lives in instance fields, so the click listeners, the camera results and the
 * upload methods pass data to each other only through these fields.
 */
public class GateInDetailsTruck extends AppCompatActivity {

    Toolbar toolbar;
    TextView truckNo,visitorName,mobile,addmore1,addmore2,addmore3,
            partyName,pertoMeet,staffName,purpose,prePurposename,per_by_label,
            permitBy,selectParty,getin_time_date,doc_File2,doc_File3,
            doc_File,doc_File4,select_to_meet,fileName,fileName2,fileName3,fileName4,doc_ad1,doc_ad2,doc_ad3;
    /**
     * btn_camera takes the first picture; capture_doc through capture_doc4 take document slots one
     * to four.
     */
    Button btn_camera,capture_doc,submit_btn,capture_doc2,capture_doc3,capture_doc4,btn_camera2,btn_camera3,btn_camera4;
    ImageView image_view;
    /**
     * cir_image shows the picture from btn_camera; capture_img through capture_img4 show document
     * slots one to four.
     */
    CircleImageView cir_image,cir_image2,cir_image3,cir_image4,capture_img,capture_img2,capture_img3,capture_img4;
    /**
     * Supplies the stored user id that every upload sends.
     */
    ShareUtils shareUtils;
    /**
     * Copied from the Intent extras in onCreate and sent unchanged in every upload; purpose_name
     * is the only one derived, in init, from purpose_id.
     */
    String purpose_id,truck_no_str,driver_name_str,driver_mobile_str,purpose_name,gatein_id,party_name_str,party_id_str,transaction_date_str;
    /**
     * onActivityResult tells captures apart only by these request codes, so each launch code must
     * differ from every other one.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int CAMERA_REQUEST2 = 1901;
    private static final int CAMERA_REQUEST3 = 1902;
    private static final int CAMERA_REQUEST4 = 1903;
    /**
     * Codes for document slots one to four, used one to one by openCameraIntentDoc through
     * openCameraIntentDoc4 and matched again in onActivityResult.
     */
    private static final int CAMERA_DOC_REQUEST = 1900;
    private static final int CAMERA_DOC_REQUEST2 = 1904;
    private static final int CAMERA_DOC_REQUEST3 = 1905;
    private static final int CAMERA_DOC_REQUEST4 = 1906;

    /**
     * Sent with each camera permission request from the capture buttons.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * Content Uris given to the camera as EXTRA_OUTPUT; the camera writes the full image through
     * them, so onActivityResult never needs the result Intent's data.
     */
    Uri photoUri,photoUri2,photoUri3,photoUri4,docphotoUri,docphotoUri2,docphotoUri3,docphotoUri4;
    /**
     * The files that SendData2 to SendData5 upload. onActivityResult sets each one to the resized
     * copy, not to the camera's original file; file is the first picture and docFile to docFile4
     * are the document slots.
     */
    File file,file2,file3,file4,docFile,docFile2,docFile3,docFile4;
    /**
     * Created once in onCreate and shown for the length of an upload; both upload callbacks
     * dismiss it.
     */
    ProgressDialog progressDialog;
    /**
     * Holds the most recent upload call; each SendData method overwrites it.
     */
    Call<Datamodel> call;
    /**
     * Absolute paths of the file the camera is writing. createImageFile stores the same new path
     * in all five, so whichever field onActivityResult reads, it gets the file made for the latest
     * launch.
     */
    private String imageFilePath = "",imageFilePath2 = "",imageFilePath3 = "",imageFilePath4 = "",doc_imgFilePath = "",
            doc_imgFilePath2 = "",doc_imgFilePath3 = "",doc_imgFilePath4 = "";
    /**
     * One preview dialog for every thumbnail; its image_view shows the image set by the most
     * recent successful capture, whichever thumbnail opens it.
     */
    Dialog dialog;
    /**
     * Names of the captured originals; an empty name means the slot has no picture yet, and the
     * submit handler checks for that. img_no holds the highest document slot opened, as a
     * one-digit string, or empty before any.
     */
    String get_file_name="",get_file_name2="",get_file_name3="",get_file_name4 = "",
            get_doc_file="",get_doc_file2="",get_doc_file3="",get_doc_file4="",img_no = "";
    /**
     * Containers for document slots two to four, which the doc_ad1 to doc_ad3 buttons reveal one
     * after another.
     */
    RelativeLayout media2,media3,media4,capture_doc_Rel2,capture_doc_Rel3,capture_doc_Rel4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gate_in_details_truck);
        // A screen recreated while the camera app was open still needs the file it writes into.
        if (savedInstanceState != null) {
            // One saved value is enough to restore all five paths, because createImageFile always
            // keeps the five path fields equal.
            imageFilePath = doc_imgFilePath = doc_imgFilePath2 = doc_imgFilePath3 = doc_imgFilePath4 =
                    savedInstanceState.getString("imageFilePath", "");
            // Restoring img_no keeps the number of document slots that submit will require.
            img_no = savedInstanceState.getString("img_no", "");
        }
        shareUtils = new ShareUtils(getApplicationContext());
        // Each extra is read with no default and then dereferenced, so the starting Intent must
        // supply all eight keys under exactly these names, including purose_id.
        gatein_id = getIntent().getExtras().getString("gatein_id").toString();
        purpose_id = getIntent().getExtras().getString("purose_id").toString();
        truck_no_str = getIntent().getExtras().getString("truck_no").toString();
        driver_mobile_str = getIntent().getExtras().getString("driver_mobile").toString();
        driver_name_str = getIntent().getExtras().getString("driver_name").toString();
        party_name_str = getIntent().getExtras().getString("party_name").toString();
        transaction_date_str = getIntent().getExtras().getString("transaction_date").toString();
        party_id_str = getIntent().getExtras().getString("party_id").toString();
        // The loading dialog exists before the listeners are attached, so a submit can show it
        // straight away.
        progressDialog = new Global_Method().Loading_Show(this);
        // init must run first, because Start attaches listeners to the views that init looks up.
        init();
        Start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending path and img_no under the same keys that onCreate reads back; the two
        // key names must stay in step.
        outState.putString("imageFilePath", imageFilePath);
        outState.putString("img_no", img_no);
    }

    private void init() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Truck Gate-IN");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black2_24dp);
        // The back arrow only finishes the activity; nothing is uploaded.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        truckNo = findViewById(R.id.truckNo);
        truckNo.setText(truck_no_str);
        visitorName = findViewById(R.id.visitorName);
        visitorName.setText(driver_name_str);
        mobile = findViewById(R.id.mobile);
        mobile.setText(driver_mobile_str);
        partyName = findViewById(R.id.partyName);
        partyName.setText(party_name_str);
        purpose = findViewById(R.id.purpose);
        // The raw id is shown first and is replaced by a label for ids 1, 2 and 3. For any other
        // id the raw id stays on screen, purpose_name stays null and null is what the upload
        // sends. For example, purpose_id "2" puts Unloading in both the view and the request.
        purpose.setText(purpose_id);
        if(purpose_id.equals("1")){
            purpose_name = "Loading";
            purpose.setText("Loading");
        }else if(purpose_id.equals("2")){
            purpose_name = "Unloading";
            purpose.setText("Unloading");
        }else if(purpose_id.equals("3")){
            purpose_name = "Store";
            purpose.setText("Store");
        }
        getin_time_date = findViewById(R.id.getin_time_date);
        getin_time_date.setText(transaction_date_str);

        btn_camera = findViewById(R.id.btn_camera);
        capture_doc = findViewById(R.id.capture_doc);
        cir_image = findViewById(R.id.cir_image);

        capture_img = findViewById(R.id.capture_img);

        fileName = findViewById(R.id.fileName);
        // The preview dialog is built once and reused; image_view is in the dialog's layout, so it
        // is looked up on the dialog rather than on the activity.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_img_layout);
        image_view= dialog.findViewById(R.id.image_view);
        doc_File = findViewById(R.id.doc_File);
        submit_btn = findViewById(R.id.submit_btn);
        // onActivityResult makes doc_ad1 to doc_ad3 visible after a capture in the slot before
        // each one; tapping one reveals the next slot's container and hides the button.
        doc_ad1 = findViewById(R.id.doc_ad1);
        capture_doc_Rel2 = findViewById(R.id.capture_doc_Rel2);
        capture_doc2 = findViewById(R.id.capture_doc2);
        doc_File2 = findViewById(R.id.doc_File2);
        capture_img2 = findViewById(R.id.capture_img2);
        doc_ad2 = findViewById(R.id.doc_ad2);
        capture_doc_Rel3 = findViewById(R.id.capture_doc_Rel3);
        capture_doc3 = findViewById(R.id.capture_doc3);
        doc_File3 = findViewById(R.id.doc_File3);
        capture_img3 = findViewById(R.id.capture_img3);
        doc_ad3 = findViewById(R.id.doc_ad3);
        capture_doc_Rel4 = findViewById(R.id.capture_doc_Rel4);
        capture_doc4 = findViewById(R.id.capture_doc4);
        doc_File4 = findViewById(R.id.doc_File4);
        capture_img4 = findViewById(R.id.capture_img4);
    }

    private void Start(){
        // Every capture button follows the same rule: without camera permission the tap only asks
        // for it and launches nothing, and with permission the matching open method runs.
        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                } else {
                    openCameraIntent();
                }
            }
        });
        // First document slot; opening it raises img_no to at least 1.
        capture_doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                } else {
                    openCameraIntentDoc();
                }
            }
        });

        // Revealing a slot only shows its layout. img_no changes only when that slot's camera is
        // opened, so a slot that is revealed but never used is not required at submit.
        doc_ad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture_doc_Rel2.setVisibility(View.VISIBLE);
                doc_ad1.setVisibility(View.GONE);
            }
        });
        // Second slot; opening it sets img_no to 2 unless slot three or four was already opened.
        capture_doc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                } else {
                    openCameraIntentDoc2();
                }
            }
        });
        doc_ad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture_doc_Rel3.setVisibility(View.VISIBLE);
                doc_ad2.setVisibility(View.GONE);
            }
        });
        // Third slot; opening it sets img_no to 3 unless slot four was already opened.
        capture_doc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                } else {
                    openCameraIntentDoc3();
                }
            }
        });
        doc_ad3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture_doc_Rel4.setVisibility(View.VISIBLE);
                doc_ad3.setVisibility(View.GONE);
            }
        });
        // Last slot; nothing reveals a fifth one, so at most four documents are captured.
        capture_doc4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                } else {
                    openCameraIntentDoc4();
                }
            }
        });
        // Submit requires the first picture plus every document slot up to img_no. For example,
        // with img_no "3" the names get_file_name, get_doc_file, get_doc_file2 and get_doc_file3
        // must all be non-empty, and SendData4 then uploads those four files.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When img_no is empty, meaning no document camera was opened, the final branch
                // blocks submission even if the first picture is present.
                if(img_no.equals("1")){
                    if(get_file_name.trim().equals("") || get_doc_file.trim().equals("")) {
                        Toast.makeText(getApplicationContext(), "Please Take Image ", Toast.LENGTH_SHORT).show();
                    }else {
                        try {
                            // The try covers only building and enqueuing the request; errors that
                            // Retrofit reports later arrive in the callback, not here. dialog is
                            // the image preview, closed in case it is open.
                            SendData2(purpose_name);
                            dialog.dismiss();
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }
                }else if(img_no.equals("2")){
                    // Two document slots opened: three captures are required, and SendData3 sends
                    // them as file, doc_file and doc_file2.
                    if(get_file_name.trim().equals("") || get_doc_file.trim().equals("") || get_doc_file2.trim().equals("")) {
                        Toast.makeText(getApplicationContext(), "Please Take Image ", Toast.LENGTH_SHORT).show();
                    }else {
                        try {
                            SendData3(purpose_name);
                            dialog.dismiss();
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }
                }else if(img_no.equals("3")){
                    // Three slots: four captures are required, and SendData4 adds doc_file3.
                    if(get_file_name.trim().equals("") || get_doc_file.trim().equals("") || get_doc_file2.trim().equals("") || get_doc_file3.trim().equals("")) {
                        Toast.makeText(getApplicationContext(), "Please Take Image ", Toast.LENGTH_SHORT).show();
                    }else {
                        try {
                            SendData4(purpose_name);
                            dialog.dismiss();
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }
                }else if(img_no.equals("4")){
                    // All four slots: five captures are required, and SendData5 sends them all.
                    if(get_file_name.trim().equals("") || get_doc_file.trim().equals("") || get_doc_file2.trim().equals("") || get_doc_file3.trim().equals("") || get_doc_file4.trim().equals("")) {
                        Toast.makeText(getApplicationContext(), "Please Take Image  ", Toast.LENGTH_SHORT).show();
                    }else {
                        try {
                            SendData5(purpose_name);
                            dialog.dismiss();
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }
                }else {
                    // Reached only when img_no holds none of 1 to 4, which in practice means it is
                    // still empty.
                    Toast.makeText(getApplicationContext(), "No Image ", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    private void openCameraIntentDoc() {
        // img_no is set as soon as the camera opens, so it stays changed even if the capture is
        // then cancelled. It records the highest document slot opened, so retaking an earlier
        // document keeps the later ones, and the submit handler uses only this value to decide how
        // many document files are required and sent.
        if (img_no.compareTo("1") < 0) {
            img_no = "1";
        }
        // ACTION_IMAGE_CAPTURE asks an installed camera app for a photo; resolveActivity returns
        // null when none can handle it, and the tap then does nothing more.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File imageFile = null;
            try {
                // createImageFile also records the new path in the path fields that
                // onActivityResult reads; if it throws, the method returns without launching the
                // camera.
                imageFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            // The authority must equal the one the app's FileProvider is declared with, and the
            // file must lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException. A content Uri lets the camera app in another process write
            // the file.
            docphotoUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".provider", imageFile);

            // With EXTRA_OUTPUT the camera saves the full-size image into this file, and the
            // result is later read from the stored path.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, docphotoUri);
            startActivityForResult(intent, CAMERA_DOC_REQUEST);
        }
    }

    private void openCameraIntentDoc2() {
        // Same as openCameraIntentDoc but for slot two: img_no becomes "2" unless it is already
        // "3" or "4".
        if (img_no.compareTo("2") < 0) {
            img_no = "2";
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File imageFile = null;
            try {
                imageFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            // Kept in docphotoUri2 and launched with CAMERA_DOC_REQUEST2, so the result goes to
            // slot two.
            docphotoUri2 = FileProvider.getUriForFile(this,
                    getPackageName() + ".provider", imageFile);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, docphotoUri2);
            startActivityForResult(intent, CAMERA_DOC_REQUEST2);
        }
    }

    private void openCameraIntentDoc3() {
        // Slot three: img_no becomes "3" unless it is already "4".
        if (img_no.compareTo("3") < 0) {
            img_no = "3";
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File imageFile = null;
            try {
                imageFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            // Launched with CAMERA_DOC_REQUEST3, so the result goes to slot three.
            docphotoUri3 = FileProvider.getUriForFile(this,
                    getPackageName() + ".provider", imageFile);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, docphotoUri3);
            startActivityForResult(intent, CAMERA_DOC_REQUEST3);
        }
    }

    private void openCameraIntentDoc4() {
        // Slot four: img_no always ends as "4", the highest value submit handles.
        if (img_no.compareTo("4") < 0) {
            img_no = "4";
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File imageFile = null;
            try {
                imageFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            // Launched with CAMERA_DOC_REQUEST4, so the result goes to slot four.
            docphotoUri4 = FileProvider.getUriForFile(this,
                    getPackageName() + ".provider", imageFile);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, docphotoUri4);
            startActivityForResult(intent, CAMERA_DOC_REQUEST4);
        }
    }

    /**
     * The first picture leaves img_no alone, so it never changes how many documents submit
     * demands.
     */
    private void openCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File imageFile = null;
            try {
                imageFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            photoUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".provider", imageFile);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // CAMERA_REQUEST sends the result to the cir_image slot.
            startActivityForResult(intent, CAMERA_REQUEST);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch handles one request code and acts only on RESULT_OK or RESULT_CANCELED; any
        // other result code leaves the slot as it was.
        if (requestCode == CAMERA_REQUEST) {

            if (resultCode == RESULT_OK) {
                // The original name is recorded first because the submit handler checks this name;
                // file is then replaced by the resized copy that gets uploaded.
                file = new File(imageFilePath);
                get_file_name = file.getName();
                // The resize helper receives the original path and name and returns a path. Only
                // the returned file is uploaded, while the thumbnail and preview below still load
                // the original.
                String resized = Global_Method.resizeAndCompressImageBeforeSend(getApplicationContext(), imageFilePath, get_file_name);
                file = new File(resized);
                cir_image.setVisibility(View.VISIBLE);
                fileName.setVisibility(View.GONE);
                cir_image.setImageURI(Uri.parse(imageFilePath));
                image_view.setImageURI(Uri.parse(imageFilePath));
                // Each successful capture sets a new listener in place of the old one; tapping the
                // thumbnail opens the shared preview dialog.
                cir_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.show();
                    }
                });
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "You cancelled the operation", Toast.LENGTH_SHORT).show();
            }
        }else if( requestCode == CAMERA_DOC_REQUEST ){
            // Slot one also shows doc_ad1, so slot two can be revealed only after slot one has a
            // picture.
            if (resultCode == RESULT_OK) {
                docFile = new File(doc_imgFilePath);
                get_doc_file = docFile.getName();
                String resized = Global_Method.resizeAndCompressImageBeforeSend(getApplicationContext(), doc_imgFilePath, get_doc_file);
                docFile = new File(resized);
                capture_img.setVisibility(View.VISIBLE);
                doc_File.setVisibility(View.GONE);
                doc_ad1.setVisibility(View.VISIBLE);
                capture_img.setImageURI(Uri.parse(doc_imgFilePath));
                image_view.setImageURI(Uri.parse(doc_imgFilePath));
                capture_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.show();
                    }
                });
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "You cancelled the operation", Toast.LENGTH_SHORT).show();
            }
        }else if( requestCode == CAMERA_DOC_REQUEST2 ){
            // Same steps for slot two, which then shows doc_ad2 to reveal slot three.
            if (resultCode == RESULT_OK) {
                docFile2 = new File(doc_imgFilePath2);
                get_doc_file2 = docFile2.getName();
                String resized = Global_Method.resizeAndCompressImageBeforeSend(getApplicationContext(), doc_imgFilePath2, get_doc_file2);
                docFile2 = new File(resized);
                capture_img2.setVisibility(View.VISIBLE);
                doc_File2.setVisibility(View.GONE);
                doc_ad2.setVisibility(View.VISIBLE);
                capture_img2.setImageURI(Uri.parse(doc_imgFilePath2));
                image_view.setImageURI(Uri.parse(doc_imgFilePath2));
                capture_img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.show();
                    }
                });
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "You cancelled the operation", Toast.LENGTH_SHORT).show();
            }
        }else if( requestCode == CAMERA_DOC_REQUEST3 ){
            // Same steps for slot three, which then shows doc_ad3 to reveal slot four.
            if (resultCode == RESULT_OK) {
                docFile3 = new File(doc_imgFilePath3);
                get_doc_file3 = docFile3.getName();
                String resized = Global_Method.resizeAndCompressImageBeforeSend(getApplicationContext(), doc_imgFilePath3, get_doc_file3);
                docFile3 = new File(resized);
                capture_img3.setVisibility(View.VISIBLE);
                doc_File3.setVisibility(View.GONE);
                doc_ad3.setVisibility(View.VISIBLE);
                capture_img3.setImageURI(Uri.parse(doc_imgFilePath3));
                image_view.setImageURI(Uri.parse(doc_imgFilePath3));
                capture_img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.show();
                    }
                });
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "You cancelled the operation", Toast.LENGTH_SHORT).show();
            }
        }else if( requestCode == CAMERA_DOC_REQUEST4 ){
            // Slot four shows no add button because there is no slot after it.
            if (resultCode == RESULT_OK) {
                docFile4 = new File(doc_imgFilePath4);
                get_doc_file4 = docFile4.getName();
                String resized = Global_Method.resizeAndCompressImageBeforeSend(getApplicationContext(), doc_imgFilePath4, get_doc_file4);
                docFile4 = new File(resized);
                capture_img4.setVisibility(View.VISIBLE);
                doc_File4.setVisibility(View.GONE);
                capture_img4.setImageURI(Uri.parse(doc_imgFilePath4));
                image_view.setImageURI(Uri.parse(doc_imgFilePath4));
                capture_img4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.show();
                    }
                });
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "You cancelled the operation", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Creates a new empty JPEG in the app's external pictures directory and records its path. The
     * prefix holds a timestamp in the form yyyyMMdd_HHmmss, and createTempFile adds random
     * characters before .jpg, so two captures in the same second still get separate files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // getExternalFilesDir points to app-specific storage, which the app can write without a
        // storage permission.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Writing all five fields keeps onSaveInstanceState correct, because it saves only
        // imageFilePath and onCreate copies that value back into every path field.
        imageFilePath = image.getAbsolutePath();
        doc_imgFilePath = image.getAbsolutePath();
        doc_imgFilePath2 = image.getAbsolutePath();
        doc_imgFilePath3 = image.getAbsolutePath();
        doc_imgFilePath4 = image.getAbsolutePath();
        Log.d("createImageFile", image.toString());
        return image;

    }

    private void SendData2(String purpose_name){
        progressDialog.show();
        // Submit calls this only after both names are set, and onActivityResult assigns each File
        // in the same step as its name, so both files are present.
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
        final MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        RequestBody requestBody2 = RequestBody.create(MediaType.parse("*/*"), docFile);
        final MultipartBody.Part photo2 = MultipartBody.Part.createFormData("doc_file", docFile.getName(), requestBody2);
        RequestBody filename2 = RequestBody.create(MediaType.parse("text/plain"), docFile.getName());

        // Arguments are positional, so their order must follow the parameters of sendGateInTruck2.
        // The constant "Truck" comes first, then the stored user id and Global_Class.ACCESS_TOKEN,
        // and the empty strings fill positions this screen leaves blank.
        call = Retrofit_Call.getApi().sendGateInTruck2("Truck",
                shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID),
                Global_Class.ACCESS_TOKEN,
                driver_name_str,
                "",
                driver_mobile_str,
                "",
                "",
                purpose_id,
                purpose_name,
                "",
                truck_no_str,
                party_id_str,
                gatein_id,
                transaction_date_str,
                photo,
                filename,
                photo2,
                filename2
        );

        // Logs every value sent, including the user id; the parts are printed through their
        // toString, not as file contents.
        Log.d("SendData2", shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID)+" "+
                driver_name_str+" "+
                driver_mobile_str+" "+
                purpose_name+" "+
                purpose_id+" "+
                truck_no_str+" "+
                party_id_str+" "+
                gatein_id+" "+
                transaction_date_str+" "+
                photo+" "+
                filename+" "+
                photo2+" "+
                filename2
        );

        // On Android, Retrofit runs the request off the main thread and delivers both callbacks
        // back on it, so they can show Toasts and finish the activity.
        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Datamodel datamodel = response.body();
                // A missing body, for example after an HTTP 500 reply, is passed to onFailure so
                // it gets the same log, message and dialog dismissal as a network error.
                if (datamodel == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Log.d("onResponse", new Gson().toJson(response.body()));
                Log.d("onResponse",datamodel.getSuccess());
                // Only the exact string TRUE counts as success and closes the screen; any other
                // value shows the server message and keeps the captures so the user can submit
                // again.
                if (datamodel.getSuccess().equals("TRUE")) {
                    Toast.makeText(getApplicationContext(), "response msg : " + datamodel.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "response msg : " + datamodel.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Dismissed on both branches; on success this runs after finish has been
                // requested.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<Datamodel> call, Throwable t) {
                Log.d("onFailure", t.toString());
                // Every failure, including the empty-body case sent here from onResponse, shows
                // the same connection message; the real cause appears only in the log.
                Toast.makeText(getApplicationContext(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as SendData2 with a third part, doc_file2 built from docFile2, sent through
     * sendGateInTruck3; submit uses it when img_no is 2.
     */
    private void SendData3(String purpose_name){
        progressDialog.show();
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
        final MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        RequestBody requestBody2 = RequestBody.create(MediaType.parse("*/*"), docFile);
        final MultipartBody.Part photo2 = MultipartBody.Part.createFormData("doc_file", docFile.getName(), requestBody2);
        RequestBody filename2 = RequestBody.create(MediaType.parse("text/plain"), docFile.getName());

        RequestBody requestBody3 = RequestBody.create(MediaType.parse("*/*"), docFile2);
        final MultipartBody.Part photo3 = MultipartBody.Part.createFormData("doc_file2", docFile2.getName(), requestBody3);
        RequestBody filename3 = RequestBody.create(MediaType.parse("text/plain"), docFile2.getName());

        // The extra part and its name body go at the end of the argument list, in the same
        // part-then-name order.
        call = Retrofit_Call.getApi().sendGateInTruck3("Truck",
                shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID),
                Global_Class.ACCESS_TOKEN,
                driver_name_str,
                "",
                driver_mobile_str,
                "",
                "",
                purpose_id,
                purpose_name,
                "",
                truck_no_str,
                party_id_str,
                gatein_id,
                transaction_date_str,
                photo,
                filename,
                photo2,
                filename2,
                photo3,
                filename3
        );

        Log.d("SendData3", shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID)+" "+
                        driver_name_str+" "+
                        driver_mobile_str+" "+
                        purpose_name+" "+
                        purpose_id+" "+
                        truck_no_str+" "+
                        party_id_str+" "+
                        gatein_id+" "+
                        transaction_date_str+" "+
                        photo+" "+
                        filename+" "+
                        photo2+" "+
                        filename2+" "+
                        photo3+" "+
                        filename3
                );

        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                // Handles the response exactly as SendData2 does: an empty body goes to onFailure,
                // and only TRUE closes the screen.
                Datamodel datamodel = response.body();
                if (datamodel == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Log.d("onResponse", new Gson().toJson(response.body()));
                Log.d("onResponse",datamodel.getSuccess());
                if (datamodel.getSuccess().equals("TRUE")) {
                    Toast.makeText(getApplicationContext(), "response msg : " + datamodel.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "response msg : " + datamodel.getMsg(), Toast.LENGTH_SHORT).show();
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

    /**
     * Adds doc_file3 from docFile3 and calls sendGateInTruck4; submit uses it when img_no is 3.
     */
    private void SendData4(String purpose_name){
        progressDialog.show();
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
        final MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        RequestBody requestBody2 = RequestBody.create(MediaType.parse("*/*"), docFile);
        final MultipartBody.Part photo2 = MultipartBody.Part.createFormData("doc_file", docFile.getName(), requestBody2);
        RequestBody filename2 = RequestBody.create(MediaType.parse("text/plain"), docFile.getName());

        RequestBody requestBody3 = RequestBody.create(MediaType.parse("*/*"), docFile2);
        final MultipartBody.Part photo3 = MultipartBody.Part.createFormData("doc_file2", docFile2.getName(), requestBody3);
        RequestBody filename3 = RequestBody.create(MediaType.parse("text/plain"), docFile2.getName());

        RequestBody requestBody4 = RequestBody.create(MediaType.parse("*/*"), docFile3);
        final MultipartBody.Part photo4 = MultipartBody.Part.createFormData("doc_file3", docFile3.getName(), requestBody4);
        RequestBody filename4 = RequestBody.create(MediaType.parse("text/plain"), docFile3.getName());

        // Four part-and-name pairs follow the shared fields, in slot order.
        call = Retrofit_Call.getApi().sendGateInTruck4("Truck",
                shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID),
                Global_Class.ACCESS_TOKEN,
                driver_name_str,
                "",
                driver_mobile_str,
                "",
                "",
                purpose_id,
                purpose_name,
                "",
                truck_no_str,
                party_id_str,
                gatein_id,
                transaction_date_str,
                photo,
                filename,
                photo2,
                filename2,
                photo3,
                filename3,
                photo4,
                filename4
        );

        Log.d("SendData4", shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID)+" "+
                        driver_name_str+" "+
                        driver_mobile_str+" "+
                        purpose_name+" "+
                        purpose_id+" "+
                        truck_no_str+" "+
                        party_id_str+" "+
                        gatein_id+" "+
                        transaction_date_str+" "+
                        photo+" "+
                        filename+" "+
                        photo2+" "+
                        filename2+" "+
                        photo3+" "+
                        filename3+" "+
                        photo4+" "+
                        filename4
                );

        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                // Same response handling as the other upload methods.
                Datamodel datamodel = response.body();
                if (datamodel == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Log.d("onResponse", new Gson().toJson(response.body()));
                Log.d("onResponse",datamodel.getSuccess());
                if (datamodel.getSuccess().equals("TRUE")) {
                    Toast.makeText(getApplicationContext(), "response msg : " + datamodel.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "response msg : " + datamodel.getMsg(), Toast.LENGTH_SHORT).show();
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

    /**
     * Sends all five files, the first picture and doc_file through doc_file4, through
     * sendGateInTruck, the method without a number suffix; submit uses it when img_no is 4.
     */
    private void SendData5(String purpose_name){
        progressDialog.show();
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
        final MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        RequestBody requestBody2 = RequestBody.create(MediaType.parse("*/*"), docFile);
        final MultipartBody.Part photo2 = MultipartBody.Part.createFormData("doc_file", docFile.getName(), requestBody2);
        RequestBody filename2 = RequestBody.create(MediaType.parse("text/plain"), docFile.getName());

        RequestBody requestBody3 = RequestBody.create(MediaType.parse("*/*"), docFile2);
        final MultipartBody.Part photo3 = MultipartBody.Part.createFormData("doc_file2", docFile2.getName(), requestBody3);
        RequestBody filename3 = RequestBody.create(MediaType.parse("text/plain"), docFile2.getName());

        RequestBody requestBody4 = RequestBody.create(MediaType.parse("*/*"), docFile3);
        final MultipartBody.Part photo4 = MultipartBody.Part.createFormData("doc_file3", docFile3.getName(), requestBody4);
        RequestBody filename4 = RequestBody.create(MediaType.parse("text/plain"), docFile3.getName());

        RequestBody requestBody5 = RequestBody.create(MediaType.parse("*/*"), docFile4);
        final MultipartBody.Part photo5 = MultipartBody.Part.createFormData("doc_file4", docFile4.getName(), requestBody5);
        RequestBody filename5 = RequestBody.create(MediaType.parse("text/plain"), docFile4.getName());

        // Five part-and-name pairs follow the shared fields, in slot order from the first picture
        // to slot four.
        call = Retrofit_Call.getApi().sendGateInTruck("Truck",
                shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID),
                Global_Class.ACCESS_TOKEN,
                driver_name_str,
                "",
                driver_mobile_str,
                "",
                "",
                purpose_id,
                purpose_name,
                "",
                truck_no_str,
                party_id_str,
                gatein_id,
                transaction_date_str,
                photo,
                filename,
                photo2,
                filename2,
                photo3,
                filename3,
                photo4,
                filename4,
                photo5,
                filename5
        );

        Log.d("SendData5", shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID)+" "+
                        driver_name_str+" "+
                        driver_mobile_str+" "+
                        purpose_name+" "+
                        purpose_id+" "+
                        truck_no_str+" "+
                        party_id_str+" "+
                        gatein_id+" "+
                        transaction_date_str+" "+
                        photo+" "+
                        filename+" "+
                        photo2+" "+
                        filename2+" "+
                        photo3+" "+
                        filename3+" "+
                        photo4+" "+
                        filename4+" "+
                        photo5+" "+
                        filename5
                );

        call.enqueue(new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                // Same response handling: an empty body counts as a failure, and only TRUE
                // finishes the activity.
                Datamodel datamodel = response.body();
                if (datamodel == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                Log.d("onResponse", new Gson().toJson(response.body()));
                Log.d("onResponse",datamodel.getSuccess());
                if (datamodel.getSuccess().equals("TRUE")) {
                    Toast.makeText(getApplicationContext(), "response msg : " + datamodel.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "response msg : " + datamodel.getMsg(), Toast.LENGTH_SHORT).show();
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
