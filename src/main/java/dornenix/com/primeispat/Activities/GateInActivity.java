/*
 * Gate-entry screen where a guard picks an entry type and, for visitors, fills in a form and sends
 * it with a photo. The radio group switches layouts: Staff and Truck open other activities, and
 * Visitor shows the form. Typing a full 10-digit mobile number asks the server for a
 * pre-registered request and fills the form from it. Camera captures go to app-owned temp files,
 * are resized in onActivityResult, and the resized photo is uploaded by sendGateIn as a multipart
 * request. Init (views, radio listener, picker dialogs) must run before Start (click handlers),
 * and the `tag` field set along the way picks the validation path on submit.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import dornenix.com.primeispat.adapter.TruckDetailsAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GateInActivity extends AppCompatActivity {
    /**
     * Request codes let onActivityResult tell a person-photo capture from a document capture; the
     * permission code marks the runtime camera-permission request.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int CAMERA_DOC_REQUEST = 1900;
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * Name/id pairs filled by the two purpose spinners' listeners from position-aligned lists
     * built in load().
     */
    String spin_select_purpose_name,spin_select_purpose_id,spin_truck_purpose_name,spin_truck_purpose_id;
    Button btn_camera,capture_doc,submit_btn;
    TextView fileName,doc_File,permitBy,pertoMeet,select_to_meet,per_by_label,selectParty,staffName;
    CircleImageView capture_img,cir_image;
    ImageView image_view;
    Dialog dialog;
    TruckDetailsAdapter truckDetailsAdapter;
    SpinnerDialog perToMeetDialog,permitByDialog,partyDialog,staffDialog;
    LinearLayout party_layout,pre_purpose,LLOne,purpose_layout,permitby_layout,truck_layout,per_to_meet2,truck_pur_layout;
    /**
     * Absolute path of the most recent temp capture file; createImageFile writes the same path
     * into both fields, so they stay equal.
     */
    private String imageFilePath = "",doc_imgFilePath="";
    /**
     * `tag` holds "unselected", "Staff", "Visitor" or "pre_request" and decides which submit
     * branch runs; `radioType` stays empty until a radio button is checked, which blocks submit;
     * the id fields hold server ids matched by name from the picker dialogs.
     */
    String tag, pert_to_meet_id, permit_by_id,get_file_name = "",get_doc_file="",party_id="0",staff_id,radioType="";
    EditText truckNo, visitorName, companyName, mobileNum, address;
    RadioGroup radioGroup;
    RadioButton radioButton;
    RelativeLayout capture_doc_Rltive_LYT;
    /**
     * Resized capture files produced in onActivityResult; `file` is the photo that sendGateIn
     * uploads.
     */
    File file,docFile;
    Spinner selectPurpose,truckPurpose;
    Toolbar toolbar;
    ListView trucklist;
    /**
     * Content URIs handed to the camera app as EXTRA_OUTPUT so it writes into the temp file
     * instead of returning a thumbnail.
     */
    Uri photoUri,docphotoUri;
    ProgressDialog progressDialog;
    TextView prePurposename;
    ShareUtils shareUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gate_in);
        // A screen recreated while the camera app was open still needs the file it writes into.
        if (savedInstanceState != null) {
            // Only one path is saved, but both fields get it back; this works because
            // createImageFile sets them to the same value before any capture starts.
            imageFilePath = doc_imgFilePath = savedInstanceState.getString("imageFilePath", "");
        }
        // Start attaches listeners to views that Init looks up, so Init must run first.
        Init();
        Start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending capture path across a restart, so onActivityResult can still find the
        // file the camera wrote.
        outState.putString("imageFilePath", imageFilePath);
    }

    private void Init() {
        // Until a radio button is chosen, no submit branch matches this value, so the Gate In
        // button does nothing beyond its type check.
        tag = "unselected";
        toolbar=findViewById(R.id.toolbar);
        toolbar.setTitle("Gate In");
        setSupportActionBar(toolbar);
        // Assumes the layout's toolbar set above is now the action bar, so getSupportActionBar
        // returns it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black2_24dp);
        shareUtils=new ShareUtils(getApplicationContext());

        radioGroup=findViewById(R.id.radioGroup);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        pre_purpose=findViewById(R.id.pre_purpose);
        prePurposename=findViewById(R.id.prePurposename);
        select_to_meet=findViewById(R.id.select_to_meet);

        per_by_label=findViewById(R.id.per_by_label);
        truckNo = findViewById(R.id.truckNo);
        visitorName = findViewById(R.id.visitorName);
        staffName = findViewById(R.id.staffName);
        companyName = findViewById(R.id.companyName);
        mobileNum = findViewById(R.id.mobileNum);
        address = findViewById(R.id.address);
        per_to_meet2=findViewById(R.id.per_to_meet2);
        pertoMeet = findViewById(R.id.pertoMeet);
        purpose_layout = findViewById(R.id.purpose_layout);
        permitby_layout = findViewById(R.id.permitby_layout);
        selectPurpose = findViewById(R.id.selectPurpose);
        truckPurpose = findViewById(R.id.truckPurpose);
        party_layout = findViewById(R.id.party_layout);
        truck_pur_layout = findViewById(R.id.truck_pur_layout);
        permitBy = findViewById(R.id.permitBy);
        selectParty = findViewById(R.id.selectParty);
        btn_camera = findViewById(R.id.btn_camera);
        capture_doc = findViewById(R.id.capture_doc);
        fileName = findViewById(R.id.fileName);
        cir_image = findViewById(R.id.cir_image);
        capture_img = findViewById(R.id.capture_img);
        submit_btn = findViewById(R.id.submit_btn);
        // One shared progress dialog is shown by both network calls and dismissed in their
        // callbacks and in onDestroy.
        progressDialog = new Global_Method().Loading_Show(GateInActivity.this);

        // A single preview dialog is shared by both thumbnails; its image view shows whichever
        // capture finished last.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_img_layout);
        image_view=dialog.findViewById(R.id.image_view);
        capture_doc_Rltive_LYT=findViewById(R.id.capture_doc_Rltive_LYT);
        doc_File=findViewById(R.id.doc_File);
        LLOne = findViewById(R.id.LLOne);
        truck_layout = findViewById(R.id.truck_layout);
        trucklist = findViewById(R.id.trucklist);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id comes from the group, so this looks up the button to read its
                // label; the label text, not the id, picks the branch below.
                radioButton = findViewById(checkedId);
                radioType = radioButton.getText().toString();
                // Staff hides the visitor form and the submit button, clears the mobile field,
                // resets Permitted By to its placeholder, then opens the staff attendance list.
                if(radioType.equals("Staff")){
                    tag = "Staff";
                    LLOne.setVisibility(View.GONE);
                    truck_layout.setVisibility(View.GONE);
                    pre_purpose.setVisibility(View.GONE);
                    purpose_layout.setVisibility(View.GONE);
                    companyName.setVisibility(View.GONE);
                    address.setVisibility(View.GONE);
                    per_to_meet2.setVisibility(View.GONE);
                    submit_btn.setText("Gate Out");

                    submit_btn.setVisibility(View.GONE);
                    party_layout.setVisibility(View.GONE);
                    purpose_layout.setVisibility(View.GONE);
                    truck_pur_layout.setVisibility(View.GONE);
                    staffName.setVisibility(View.VISIBLE);
                    visitorName.setVisibility(View.GONE);
                    permitby_layout.setVisibility(View.GONE);
                    btn_camera.setText("Click image");
                    select_to_meet.setVisibility(View.GONE);
                    mobileNum.setText("");
                    permitBy.setText("Permitted By");
                    per_by_label.setVisibility(View.GONE);
                    capture_doc_Rltive_LYT.setVisibility(View.GONE);
                    Intent intent=new Intent(GateInActivity.this,StaffListAttendence.class);
                    startActivity(intent);
                }else if(radioType.equals("Truck")){
                    LLOne.setVisibility(View.GONE);
                    truck_layout.setVisibility(View.VISIBLE);
                    Intent intent=new Intent(GateInActivity.this,TruckListActivity.class);
                    intent.putExtra("tab",0);
                    startActivity(intent);

                } else{
                    // Any other label is treated as Visitor: the tag enables the number lookup and
                    // the Visitor submit branch.
                    tag = "Visitor";
                    LLOne.setVisibility(View.VISIBLE);
                    // The Staff choice hid it.
                    submit_btn.setVisibility(View.VISIBLE);
                    truck_layout.setVisibility(View.GONE);
                    select_to_meet.setVisibility(View.VISIBLE);
                    truckNo.setVisibility(View.GONE);
                    companyName.setVisibility(View.VISIBLE);
                    address.setVisibility(View.VISIBLE);
                    per_to_meet2.setVisibility(View.VISIBLE);
                    submit_btn.setText("Gate In");



                    staffName.setVisibility(View.GONE);
                    purpose_layout.setVisibility(View.VISIBLE);
                    party_layout.setVisibility(View.GONE);
                    truck_pur_layout.setVisibility(View.GONE);

                    visitorName.setVisibility(View.VISIBLE);
                    permitby_layout.setVisibility(View.VISIBLE);
                    btn_camera.setText("Click image");
                    // Clearing the number also means a lookup starts again once ten digits are
                    // typed.
                    mobileNum.setText("");
                    per_by_label.setVisibility(View.VISIBLE);
                    capture_doc_Rltive_LYT.setVisibility(View.GONE);
                }
            }
        });

        load();
    }

    private void Start() {
        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permission is missing, this tap only asks for it and does not open the
                // camera.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                } else {
                    openCameraIntent();
                }
            }
        });

        capture_doc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                } else {
                    // Document capture uses its own request code, so its result fills `docFile`
                    // and the document thumbnail.
                    openCameraIntentDoc();
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `radioType` is only set by the radio listener, so an empty value means no entry
                // type has been chosen yet.
                if (radioType.equals("")){
                    Toast.makeText(GateInActivity.this, "Please Select Type", Toast.LENGTH_SHORT).show();

                }else{
                    switch (tag){
                        // Reached after getRequest found a pre-registered request; purpose and
                        // Permitted By come from that request, so neither the purpose spinner nor
                        // the Permitted By picker is checked here.
                        case "pre_request": {
                            if (mobileNum.getText().toString().trim().equals("")) {
                                mobileNum.requestFocus();
                                mobileNum.setError("Enter Number");
                            }
                            else if(mobileNum.getText().toString().length()!=10){
                                mobileNum.requestFocus();
                                mobileNum.setError("Enter valid number");
                            }
                            else if (visitorName.getText().toString().trim().equals("")) {
                                visitorName.requestFocus();
                                visitorName.setError("Enter Visitor Name");
                            }else if (companyName.getText().toString().trim().equals("")) {
                                companyName.requestFocus();
                                companyName.setError("Enter Company Name");
                            }
                            else if (address.getText().toString().equals("")) {
                                address.requestFocus();
                                address.setError("Enter Address");
                            }
                            else if (pertoMeet.getText().toString().trim().equals("Person to meet")) {
                                Toast.makeText(GateInActivity.this, "Please select person name", Toast.LENGTH_SHORT).show();
                            }
                            else if(get_file_name.trim().equals("")){
                                Toast.makeText ( getApplicationContext (), "Please Take Image ", Toast.LENGTH_SHORT ).show ();
                            }
                            else {
                                try{
                                    // A pre-registered request is submitted as a regular visitor entry.
                                    // The form stays in this flow, so a failed submit can be sent again.
                                    String tag = "Visitor";
                                    // Purpose is sent as the displayed purpose text, not an id;
                                    // the empty arguments are the purpose-name, truck-number and
                                    // party slots, which the visitor entry does not use.
                                    sendGateIn(tag, visitorName.getText().toString().trim(), companyName.getText().toString().trim(), mobileNum.getText().toString(), address.getText().toString(), "" + pert_to_meet_id, prePurposename.getText().toString(), "", "" + permit_by_id, "", "");

                                }catch(Exception e){
                                    Toast.makeText ( getApplicationContext (), "Something went wrong", Toast.LENGTH_SHORT ).show ();
                                    dialog.dismiss();
                                }
                            }
                            break;
                        }

                        case "Visitor": {
                            if (mobileNum.getText().toString().trim().equals("")) {
                                mobileNum.requestFocus();
                                mobileNum.setError("Enter Number");
                            }
                            else if(mobileNum.getText().toString().length()!=10){
                                mobileNum.requestFocus();
                                mobileNum.setError("Enter valid number");
                            }
                            else if (visitorName.getText().toString().trim().equals("")) {
                                visitorName.requestFocus();
                                visitorName.setError("Enter Visitor Name");
                            }else if (companyName.getText().toString().trim().equals("")) {
                                companyName.requestFocus();
                                companyName.setError("Enter Company Name");
                            }
                            else if (address.getText().toString().equals("")) {
                                address.requestFocus();
                                address.setError("Enter Address");
                            }
                            else if (pertoMeet.getText().toString().trim().equals("Person to meet")) {
                                Toast.makeText(GateInActivity.this, "Please select person name", Toast.LENGTH_SHORT).show();
                            }else if (selectPurpose.getSelectedItemPosition()==0) {
                                Toast.makeText(getApplicationContext(), "Please Select Purpose", Toast.LENGTH_SHORT).show();
                            } else if (permitBy.getText().toString().trim().equals("Permitted By")) {
                                Toast.makeText(GateInActivity.this, "Please select person name", Toast.LENGTH_SHORT).show();
                            }
                            else if(get_file_name.trim().equals("")){
                                Toast.makeText ( getApplicationContext (), "Please Take Image ", Toast.LENGTH_SHORT ).show ();
                            }
                            else {

                                try{
                                    // Sends the selected spinner label as the purpose;
                                    // `pert_to_meet_id` and `permit_by_id` were filled by the
                                    // picker dialogs when names were chosen.
                                    sendGateIn(tag, visitorName.getText().toString().trim(), companyName.getText().toString().trim(), mobileNum.getText().toString(), address.getText().toString(), "" + pert_to_meet_id, selectPurpose.getSelectedItem ().toString (), "", "" + permit_by_id, "", "");

                                }catch(Exception e){
                                    Toast.makeText ( getApplicationContext (), "Something went wrong", Toast.LENGTH_SHORT ).show ();
                                    dialog.dismiss();
                                }

                            }
                            break;
                        }


                    }

                }

            }
        });
        mobileNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // `start` is where the edit began, so a value above 8 means the 10th digit or
                // later was typed; with the length check, typing the last digit of "9876543210"
                // (start 9, length 10) starts a lookup. Only the Visitor tag triggers it, so once
                // a lookup succeeds and the tag becomes "pre_request", further edits do not query
                // again.
                if (start > 8) {
                    if (tag.equals("Visitor")) {
                        String num = s.toString();
                        if (num.length() == 10) {
                            try {
                                getRequest(num);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Same flow as openCameraIntent but stores the URI in `docphotoUri` and uses the document
     * request code.
     */
    private void openCameraIntentDoc() {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera app can handle the intent, nothing happens and no message is shown.
        if (pictureIntent.resolveActivity(getPackageManager()) != null) {
            //Create a file to store the image
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
                // If the temp file cannot be created, the camera is not started.
                return;
            }
            if (photoFile != null) {
                // FileProvider needs a provider declared with this authority, package name plus
                // ".provider", covering the external pictures directory.
                docphotoUri = FileProvider.getUriForFile(GateInActivity.this, getPackageName() + ".provider", photoFile);
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, docphotoUri);
                startActivityForResult(pictureIntent, CAMERA_DOC_REQUEST);
            }
        }
    }

    private void openCameraIntent() {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (pictureIntent.resolveActivity(getPackageManager()) != null) {
            //Create a file to store the image
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
                return;
            }
            if (photoFile != null) {
                photoUri = FileProvider.getUriForFile(GateInActivity.this, getPackageName() + ".provider", photoFile);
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
                // Reads the path saved by createImageFile (or restored in onCreate); the camera
                // has already written the full-size JPEG there.
                File albumF = new File(imageFilePath);
                get_file_name = albumF.getName();



                // The resized copy is what gets uploaded, while the previews below show the
                // original full-size file.
                String resizedImgPath = Global_Method.resizeAndCompressImageBeforeSend(getApplicationContext(), imageFilePath,
                        get_file_name);

                file = new File(resizedImgPath);
                cir_image.setVisibility(View.VISIBLE);
                fileName.setVisibility(View.GONE);
                cir_image.setImageURI(Uri.parse(imageFilePath));
                image_view.setImageURI(Uri.parse(imageFilePath));
                // Tapping the thumbnail opens the shared preview dialog, which now shows this
                // photo.
                cir_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.show();
                    }
                });
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // On cancel `file` and `get_file_name` keep any earlier capture, so a previous
                // photo still counts for submit.
                Toast.makeText(this, "You cancelled the operation", Toast.LENGTH_SHORT).show();
            }
        }else if (requestCode == CAMERA_DOC_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Uses `doc_imgFilePath`, which createImageFile set to the same new path as
                // `imageFilePath`.
                File albumDocF = new File(doc_imgFilePath);
                get_doc_file = albumDocF.getName();



                String resizedImgPath_doc = Global_Method.resizeAndCompressImageBeforeSend(getApplicationContext(), doc_imgFilePath,
                        get_doc_file);

                docFile = new File(resizedImgPath_doc);

                capture_img.setVisibility(View.VISIBLE);
                doc_File.setVisibility(View.GONE);
                capture_img.setImageURI(Uri.parse(doc_imgFilePath));
                image_view.setImageURI(Uri.parse(doc_imgFilePath));
                capture_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.show();
                    }
                });
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "You cancelled the operation", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private File createImageFile() throws IOException {
        // The timestamp prefix is followed by an underscore; createTempFile then adds a generated
        // unique part and ".jpg", so two captures in the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        // App-specific external storage, so no storage permission is needed, and the files are
        // removed with the app.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Both path fields are overwritten on every capture; onActivityResult tells them apart by
        // request code, not by path.
        imageFilePath = image.getAbsolutePath();
        doc_imgFilePath = image.getAbsolutePath();
        Log.d("createImageFile",image.toString());
        return image;
    }
    /**
     * Builds the picker dialogs and spinners from lists already loaded into Global_Class, so those
     * lists must be filled before this screen opens; an empty list gives an empty picker. The
     * click listeners refer to dialogs created further down, which is fine because clicks can only
     * arrive after load returns.
     */
    private void load() {
        pertoMeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                perToMeetDialog.showSpinerDialog();
            }
        });
        Log.d("load",new Gson().toJson(Global_Class.list_per_to_meet));
        final ArrayList<String> pertoMeetNames = new ArrayList<>();
        // Names are collected in list order; the picker hands back only the chosen text, so the id
        // is found again by name below.
        for (Result person : Global_Class.list_per_to_meet) {
            pertoMeetNames.add(person.getUserName());
        }
        perToMeetDialog = new SpinnerDialog(GateInActivity.this,pertoMeetNames,"Select Name ",R.style.DialogAnimations_SmileWindow,"Close");
        perToMeetDialog.setCancellable(true);
        perToMeetDialog.setShowKeyboard(false);
        perToMeetDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                pertoMeet.setText(item);
                try{
                    // Matching by name has no break, so with duplicate names the last match's id
                    // wins.
                    for (Result person : Global_Class.list_per_to_meet) {
                        if (item.equals(person.getUserName())){
                            pert_to_meet_id=person.getUserId();
                            Log.d("onClick","ID: " + pert_to_meet_id);
                        }
                    }
                }catch(Exception e) {
                }
            }
        });
        staffName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                staffDialog.showSpinerDialog();
            }
        });

        // The staff picker reuses the person-to-meet names and list; choosing a name also fills
        // the mobile field with that person's number.
        staffDialog = new SpinnerDialog(GateInActivity.this,pertoMeetNames,"Select Name ",R.style.DialogAnimations_SmileWindow,"Close");
        staffDialog.setCancellable(true);
        staffDialog.setShowKeyboard(false);
        staffDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                staffName.setText(item);
                try{
                    for (Result person : Global_Class.list_per_to_meet) {
                        if (item.equals(person.getUserName())){
                            staff_id =person.getUserId();
                            // Setting the number fires the mobile TextWatcher, but a lookup only
                            // starts while the tag is "Visitor".
                            mobileNum.setText(person.getMobile());
                            Log.d("onClick","ID: " + staff_id);

                        }
                    }
                }catch(Exception e) {
                }
            }
        });


        permitBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permitByDialog.showSpinerDialog();
            }
        });
        // Permitted By uses its own list; its id is sent as the permitted-by field of the request.
        final ArrayList<String> permitByNames = new ArrayList<>();
        for (Result person : Global_Class.list_permitby) {
            permitByNames.add(person.getUserName());
        }
        permitByDialog = new SpinnerDialog(GateInActivity.this,permitByNames,"Select Name ",R.style.DialogAnimations_SmileWindow,"Close");
        permitByDialog.setCancellable(true);
        permitByDialog.setShowKeyboard(false);
        permitByDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                permitBy.setText(item);
                try{
                    for (Result person : Global_Class.list_permitby) {
                        if (item.equals(person.getUserName())){
                            permit_by_id=person.getUserId();
                            Log.d("onClick","ID: " + permit_by_id);

                        }
                    }
                }catch(Exception e) {
                }
            }
        });

        selectParty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partyDialog.showSpinerDialog();
            }
        });
        // Party names come from a separate list; `party_id` keeps its default "0" until a party is
        // picked.
        final ArrayList<String> partyNames = new ArrayList<>();
        for (Result party : Global_Class.party_arrayList) {
            partyNames.add(party.getParty_name());
        }

        partyDialog = new SpinnerDialog(GateInActivity.this,partyNames,"Select Party Name ",R.style.DialogAnimations_SmileWindow,"Close");
        partyDialog.setCancellable(true);
        partyDialog.setShowKeyboard(false);
        partyDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {
                selectParty.setText(item);
                try{
                    for (Result party : Global_Class.party_arrayList) {
                        if (item.equals(party.getParty_name())){
                            party_id=party.getParty_id();
                            Log.d("onClick","ID: " + party_id);
                        }
                    }
                }catch(Exception e) {
                }
            }
        });

        final ArrayList<String> visitorPurposeNames = new ArrayList<>();
        final ArrayList<String> visitorPurposeIds = new ArrayList<>();

        // Index 0 is a placeholder with id "0", so names and ids stay position-aligned with the
        // spinner; submit rejects position 0.
        visitorPurposeNames.add("Select Purpose");
        visitorPurposeIds.add("0");

            for (Result result : Global_Class.list_purpose) {
                visitorPurposeNames.add(result.getPurpose());
                visitorPurposeIds.add(result.getPurposeId());
            }

            ArrayAdapter<String> visitorPurposeAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_layout, visitorPurposeNames);
            visitorPurposeAdapter.setDropDownViewResource(R.layout.spinner_text_drop);
            selectPurpose.setAdapter(visitorPurposeAdapter);
            selectPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Position n in the spinner maps to entry n-1 of
                        // `Global_Class.list_purpose` because of the placeholder; for example, the
                        // first real purpose is at position 1.
                        spin_select_purpose_name = visitorPurposeNames.get(position);
                        spin_select_purpose_id = visitorPurposeIds.get(position);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    Toast.makeText(getApplicationContext(), "Please Select Purpose", Toast.LENGTH_SHORT).show();

                }
            });

        // Truck purposes use the same placeholder-at-0 scheme as the visitor purposes above.
        final ArrayList<String> purposename = new ArrayList<>();
        final ArrayList<String> purposeId = new ArrayList<>();

        purposename.add("Select Purpose");
        purposeId.add("0");

        for (Result result : Global_Class.list_truck_purpose) {
            purposename.add(result.getPurpose());
            purposeId.add(result.getPurposeId());
        }

        ArrayAdapter<String> spinpurposeadapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_layout, purposename);
        spinpurposeadapter.setDropDownViewResource(R.layout.spinner_text_drop);
        truckPurpose.setAdapter(spinpurposeadapter);
        truckPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    spin_truck_purpose_name = purposename.get(position);
                    spin_truck_purpose_id = purposeId.get(position);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getApplicationContext(), "Please Select Purpose", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from outliving its window when the
        // screen closes during a request.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
    /**
     * Uploads the gate entry: the resized photo as the multipart part "file", its name as a text
     * part, plus the form fields, the stored user id and the global access token. Requires `file`
     * to be set, which the submit checks ensure through `get_file_name`.
     */
    private void sendGateIn(String tag, String vistorname, String companyname, String mobileNum, String add, String perToMeet, String purpose, String pur_name, String permitBy, String truck_no, String party_id) {
        progressDialog.show();
          // A wildcard media type is used for the photo part; the server gets the real name from
          // `file.getName()`.
          RequestBody requestfile = RequestBody.create(MediaType.parse("*/*"), file);
          MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestfile);
          RequestBody filename = RequestBody.create(okhttp3.MediaType.parse ( "text/plain" ), file.getName());
          Call<Datamodel> call = null;
          // The submit handler always passes "Visitor" here, so visitor entries take the else
          // branch below.
          if(tag.equals("Truck") && (docFile!=null)){
          RequestBody requestDoc = RequestBody.create(MediaType.parse("*/*"), docFile);
          MultipartBody.Part doc_file = MultipartBody.Part.createFormData("doc_file", docFile.getName(), requestDoc);
          RequestBody docnameBody = RequestBody.create(okhttp3.MediaType.parse ( "text/plain" ), docFile.getName());
        } else{
             call = Retrofit_Call.getApi().sendGateIn(tag, shareUtils.getStringData(Global_Class.MY_PRIF_USER_ID),Global_Class.ACCESS_TOKEN, vistorname, companyname, mobileNum, add, perToMeet, purpose, pur_name, permitBy, truck_no, party_id, body, filename);
        }
     // Callbacks arrive on the main thread, so the views and dialog can be touched directly.
     call.enqueue ( new Callback<Datamodel> () {
        @Override
        public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
            Log.d("onResponse",new Gson().toJson ( response.body ()));
            Datamodel datamodel = response.body ();
            if (datamodel == null) {
                // A missing body (for example an error status) is treated like a network failure,
                // so the user sees the same message and the dialog is closed.
                onFailure(call, new IOException("HTTP " + response.code()));
                return;
            }
            // Success is the exact string "TRUE"; any other value keeps the form open with the
            // server's message so the user can correct it and resend.
            if(datamodel.getSuccess ().equals ( "TRUE" )){
                finish();
                // The application context is used so the toast still shows after finish() closes
                // the screen.
                Toast.makeText(getApplicationContext(),""+datamodel.getMsg (),Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(),""+datamodel.getMsg (),Toast.LENGTH_SHORT).show();
            }
            progressDialog.dismiss();

        }
        @Override
        public void onFailure(Call<Datamodel> call, Throwable t) {
            Log.d("onFailure", t.toString());
            Toast.makeText(getApplicationContext(),"Please Connect Internet",Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        }
    });
}

    /**
     * Looks up a pre-registered visit by mobile number; on success it switches the screen to the
     * pre-request flow and fills the form.
     */
    private void getRequest(String mobile) {
        progressDialog.show();
        Retrofit_Call.getApi().getRequest(mobile).enqueue ( new Callback<Datamodel>() {
            @Override
            public void onResponse(Call<Datamodel> call, Response<Datamodel> response) {
                Log.d("onResponse",new Gson().toJson ( response.body ()));
                Datamodel datamodel = response.body ();
                if (datamodel == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Anything but "TRUE" leaves the tag as "Visitor", so the user goes on filling the
                // form by hand.
                if(datamodel.getSuccess ().equals ( "TRUE" )){
                    // The new tag sends the next submit through the pre-request branch and stops
                    // further number lookups.
                    tag = "pre_request";
                    pre_purpose.setVisibility(View.VISIBLE);
                    purpose_layout.setVisibility(View.GONE);
                    // Only the first result is used to fill the form.
                    ArrayList<Result> result = datamodel.getResult();
                    visitorName.setText(result.get(0).getVisitorName());
                    companyName.setText(result.get(0).getCompanyName());
                    address.setText(result.get(0).getAddress());
                    pert_to_meet_id = result.get(0).getUserId();
                    pertoMeet.setText(result.get(0).getUserName());
                    // The purpose is shown as fixed text in place of the purpose spinner, which is
                    // hidden above.
                    prePurposename.setText(result.get(0).getPurpose());
                    permitBy.setText(result.get(0).getPermittedBy());
                    // Filling ids together with names keeps the placeholder checks on submit
                    // passing without opening the pickers.
                    permit_by_id = result.get(0).getPermittedById();
                }
                progressDialog.dismiss();

            }
            @Override
            public void onFailure(Call<Datamodel> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(getApplicationContext(),"Please Connect Internet",Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }

}
