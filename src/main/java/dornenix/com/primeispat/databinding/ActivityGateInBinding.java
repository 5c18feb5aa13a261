/*
 * Binds the layout R.layout.activity_gate_in: its LinearLayout root and 37 child views become
 * final typed fields. Among them are EditTexts, two Spinners, a RadioGroup and three RadioButtons,
 * a ListView, and two CircleImageViews from the circleimageview library. Both inflate overloads
 * lead to bind, which checks the 37 IDs in a fixed order and constructs the object only if all are
 * present. A missing view ends binding with a NullPointerException naming the first absent ID.
 * Later IDs are not checked, so fixing one missing view can reveal the next.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import dornenix.com.primeispat.R;

public final class ActivityGateInBinding implements ViewBinding {
  /**
   * Set from the cast of the view passed to bind and returned by getRoot; LLOne below is a
   * separate LinearLayout found by ID under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLOne;

  @NonNull
  public final EditText address;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button captureDoc;

  @NonNull
  public final RelativeLayout captureDocRltiveLYT;

  /**
   * Distinct from cirImage: both are CircleImageView but are found under separate IDs, capture_img
   * and cir_image, so each must exist in the layout.
   */
  @NonNull
  public final CircleImageView captureImg;

  @NonNull
  public final LinearLayout chooseButton;

  @NonNull
  public final CircleImageView cirImage;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final TextView docFile;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final EditText mobileNum;

  @NonNull
  public final LinearLayout partyLayout;

  @NonNull
  public final TextView perByLabel;

  /**
   * perToMeet2, a LinearLayout, and pertoMeet, a TextView, are separate fields bound from separate
   * IDs, per_to_meet2 and pertoMeet.
   */
  @NonNull
  public final LinearLayout perToMeet2;

  @NonNull
  public final TextView permitBy;

  @NonNull
  public final LinearLayout permitbyLayout;

  @NonNull
  public final TextView pertoMeet;

  @NonNull
  public final LinearLayout prePurpose;

  @NonNull
  public final TextView prePurposename;

  @NonNull
  public final LinearLayout purposeLayout;

  /**
   * Bound separately from radioStaff, radioTruck and radioVisitor; bind checks only that each ID
   * exists under the root, not that the buttons are children of this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioStaff;

  @NonNull
  public final RadioButton radioTruck;

  @NonNull
  public final RadioButton radioVisitor;

  @NonNull
  public final TextView selectParty;

  /**
   * selectPurpose and truckPurpose are both Spinners; the binding sets no adapters or selections
   * and only holds the references.
   */
  @NonNull
  public final Spinner selectPurpose;

  @NonNull
  public final TextView selectToMeet;

  @NonNull
  public final TextView staffName;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout truckLayout;

  @NonNull
  public final EditText truckNo;

  @NonNull
  public final LinearLayout truckPurLayout;

  @NonNull
  public final Spinner truckPurpose;

  @NonNull
  public final ListView trucklist;

  @NonNull
  public final EditText visitorName;

  /**
   * Takes the root and 37 views in field order, matching the call at the end of bind. Many share
   * the LinearLayout, TextView or EditText types, so two swapped arguments would compile and
   * silently bind the wrong views.
   */
  private ActivityGateInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLOne,
      @NonNull EditText address, @NonNull Button btnCamera, @NonNull Button captureDoc,
      @NonNull RelativeLayout captureDocRltiveLYT, @NonNull CircleImageView captureImg,
      @NonNull LinearLayout chooseButton, @NonNull CircleImageView cirImage,
      @NonNull EditText companyName, @NonNull TextView docFile, @NonNull TextView fileName,
      @NonNull EditText mobileNum, @NonNull LinearLayout partyLayout, @NonNull TextView perByLabel,
      @NonNull LinearLayout perToMeet2, @NonNull TextView permitBy,
      @NonNull LinearLayout permitbyLayout, @NonNull TextView pertoMeet,
      @NonNull LinearLayout prePurpose, @NonNull TextView prePurposename,
      @NonNull LinearLayout purposeLayout, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioStaff, @NonNull RadioButton radioTruck,
      @NonNull RadioButton radioVisitor, @NonNull TextView selectParty,
      @NonNull Spinner selectPurpose, @NonNull TextView selectToMeet, @NonNull TextView staffName,
      @NonNull Button submitBtn, @NonNull Toolbar toolbar, @NonNull LinearLayout truckLayout,
      @NonNull EditText truckNo, @NonNull LinearLayout truckPurLayout,
      @NonNull Spinner truckPurpose, @NonNull ListView trucklist, @NonNull EditText visitorName) {
    this.rootView = rootView;
    this.LLOne = LLOne;
    this.address = address;
    this.btnCamera = btnCamera;
    this.captureDoc = captureDoc;
    this.captureDocRltiveLYT = captureDocRltiveLYT;
    this.captureImg = captureImg;
    this.chooseButton = chooseButton;
    this.cirImage = cirImage;
    this.companyName = companyName;
    this.docFile = docFile;
    this.fileName = fileName;
    this.mobileNum = mobileNum;
    this.partyLayout = partyLayout;
    this.perByLabel = perByLabel;
    this.perToMeet2 = perToMeet2;
    this.permitBy = permitBy;
    this.permitbyLayout = permitbyLayout;
    this.pertoMeet = pertoMeet;
    this.prePurpose = prePurpose;
    this.prePurposename = prePurposename;
    this.purposeLayout = purposeLayout;
    this.radioGroup = radioGroup;
    this.radioStaff = radioStaff;
    this.radioTruck = radioTruck;
    this.radioVisitor = radioVisitor;
    this.selectParty = selectParty;
    this.selectPurpose = selectPurpose;
    this.selectToMeet = selectToMeet;
    this.staffName = staffName;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.truckLayout = truckLayout;
    this.truckNo = truckNo;
    this.truckPurLayout = truckPurLayout;
    this.truckPurpose = truckPurpose;
    this.trucklist = trucklist;
    this.visitorName = visitorName;
  }

  /**
   * Returns the view given to bind, not LLOne or any other child layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGateInBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent: the tree stays detached and the root's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGateInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false because LayoutInflater would otherwise return the parent, and bind
    // must receive the layout's own root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_gate_in, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null; the returned
      // binding is the same either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGateInBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Before each findViewById the ID goes into id, so a break leaves it naming the view that was
    // null. The declared type on the left is where the generic result is cast, so a view of
    // another class under that ID throws ClassCastException instead.
    missingId: {
      id = R.id.LLOne;
      LinearLayout LLOne = rootView.findViewById(id);
      if (LLOne == null) {
        break missingId;
      }

      // address is bound here as an EditText, while ActivityDetailsBinding binds the same
      // R.id.address as a TextView. Each binding casts to the type in its own layout, and
      // findViewById searches only under rootView, so the two layouts do not interfere.
      id = R.id.address;
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      Button btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.capture_doc;
      Button captureDoc = rootView.findViewById(id);
      if (captureDoc == null) {
        break missingId;
      }

      id = R.id.capture_doc_Rltive_LYT;
      RelativeLayout captureDocRltiveLYT = rootView.findViewById(id);
      if (captureDocRltiveLYT == null) {
        break missingId;
      }

      id = R.id.capture_img;
      CircleImageView captureImg = rootView.findViewById(id);
      if (captureImg == null) {
        break missingId;
      }

      id = R.id.choose_button;
      LinearLayout chooseButton = rootView.findViewById(id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.cir_image;
      CircleImageView cirImage = rootView.findViewById(id);
      if (cirImage == null) {
        break missingId;
      }

      id = R.id.companyName;
      EditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.doc_File;
      TextView docFile = rootView.findViewById(id);
      if (docFile == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.mobileNum;
      EditText mobileNum = rootView.findViewById(id);
      if (mobileNum == null) {
        break missingId;
      }

      id = R.id.party_layout;
      LinearLayout partyLayout = rootView.findViewById(id);
      if (partyLayout == null) {
        break missingId;
      }

      id = R.id.per_by_label;
      TextView perByLabel = rootView.findViewById(id);
      if (perByLabel == null) {
        break missingId;
      }

      id = R.id.per_to_meet2;
      LinearLayout perToMeet2 = rootView.findViewById(id);
      if (perToMeet2 == null) {
        break missingId;
      }

      id = R.id.permitBy;
      TextView permitBy = rootView.findViewById(id);
      if (permitBy == null) {
        break missingId;
      }

      id = R.id.permitby_layout;
      LinearLayout permitbyLayout = rootView.findViewById(id);
      if (permitbyLayout == null) {
        break missingId;
      }

      id = R.id.pertoMeet;
      TextView pertoMeet = rootView.findViewById(id);
      if (pertoMeet == null) {
        break missingId;
      }

      id = R.id.pre_purpose;
      LinearLayout prePurpose = rootView.findViewById(id);
      if (prePurpose == null) {
        break missingId;
      }

      id = R.id.prePurposename;
      TextView prePurposename = rootView.findViewById(id);
      if (prePurposename == null) {
        break missingId;
      }

      id = R.id.purpose_layout;
      LinearLayout purposeLayout = rootView.findViewById(id);
      if (purposeLayout == null) {
        break missingId;
      }

      // The RadioGroup is looked up before its buttons, but each lookup is independent, so this
      // order only decides which ID the error names.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioStaff;
      RadioButton radioStaff = rootView.findViewById(id);
      if (radioStaff == null) {
        break missingId;
      }

      id = R.id.radioTruck;
      RadioButton radioTruck = rootView.findViewById(id);
      if (radioTruck == null) {
        break missingId;
      }

      id = R.id.radioVisitor;
      RadioButton radioVisitor = rootView.findViewById(id);
      if (radioVisitor == null) {
        break missingId;
      }

      id = R.id.selectParty;
      TextView selectParty = rootView.findViewById(id);
      if (selectParty == null) {
        break missingId;
      }

      id = R.id.selectPurpose;
      Spinner selectPurpose = rootView.findViewById(id);
      if (selectPurpose == null) {
        break missingId;
      }

      id = R.id.select_to_meet;
      TextView selectToMeet = rootView.findViewById(id);
      if (selectToMeet == null) {
        break missingId;
      }

      id = R.id.staffName;
      TextView staffName = rootView.findViewById(id);
      if (staffName == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // truck_layout, truckNo, truck_pur_layout, truckPurpose and trucklist are checked
      // consecutively near the end; a layout missing all of them fails on truck_layout.
      id = R.id.truck_layout;
      LinearLayout truckLayout = rootView.findViewById(id);
      if (truckLayout == null) {
        break missingId;
      }

      id = R.id.truckNo;
      EditText truckNo = rootView.findViewById(id);
      if (truckNo == null) {
        break missingId;
      }

      id = R.id.truck_pur_layout;
      LinearLayout truckPurLayout = rootView.findViewById(id);
      if (truckPurLayout == null) {
        break missingId;
      }

      id = R.id.truckPurpose;
      Spinner truckPurpose = rootView.findViewById(id);
      if (truckPurpose == null) {
        break missingId;
      }

      id = R.id.trucklist;
      ListView trucklist = rootView.findViewById(id);
      if (trucklist == null) {
        break missingId;
      }

      // Last check: reaching the constructor call below means all 37 IDs resolved.
      id = R.id.visitorName;
      EditText visitorName = rootView.findViewById(id);
      if (visitorName == null) {
        break missingId;
      }

      // The cast of rootView happens only now, after every lookup, so a non-LinearLayout root that
      // contains all IDs fails here with ClassCastException.
      return new ActivityGateInBinding((LinearLayout) rootView, LLOne, address, btnCamera,
          captureDoc, captureDocRltiveLYT, captureImg, chooseButton, cirImage, companyName, docFile,
          fileName, mobileNum, partyLayout, perByLabel, perToMeet2, permitBy, permitbyLayout,
          pertoMeet, prePurpose, prePurposename, purposeLayout, radioGroup, radioStaff, radioTruck,
          radioVisitor, selectParty, selectPurpose, selectToMeet, staffName, submitBtn, toolbar,
          truckLayout, truckNo, truckPurLayout, truckPurpose, trucklist, visitorName);
    }
    // Example: if radioTruck is absent while the 23 views checked before it exist, the break
    // leaves id equal to R.id.radioTruck. The exception message then ends with its full resource
    // name in package:id/radioTruck form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
