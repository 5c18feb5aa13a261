/*
 * Holds typed references to every view the truck gate-in details layout needs, so callers read
 * fields instead of calling findViewById. The inflate overloads build
 * R.layout.activity_gate_in_details_truck and hand its root to bind. bind looks up each required
 * id in turn and then either builds the instance through the private constructor or throws, naming
 * the first id it could not find. An instance keeps no state beyond final view references set once
 * at construction, so it belongs to the one view tree it was bound from.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import dornenix.com.primeispat.R;

public final class ActivityGateInDetailsTruckBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as a ScrollView because bind casts the view it receives to that
   * type; getRoot returns this same reference.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is final and set only by the constructor. Only bind calls the
   * constructor, and only after every lookup returned non-null, so callers never see null in these
   * fields.
   */
  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button captureDoc;

  @NonNull
  public final Button captureDoc2;

  @NonNull
  public final Button captureDoc3;

  @NonNull
  public final Button captureDoc4;

  @NonNull
  public final RelativeLayout captureDocRel2;

  @NonNull
  public final RelativeLayout captureDocRel3;

  @NonNull
  public final RelativeLayout captureDocRel4;

  @NonNull
  public final RelativeLayout captureDocRltiveLYT;

  @NonNull
  public final CircleImageView captureImg;

  @NonNull
  public final CircleImageView captureImg2;

  @NonNull
  public final CircleImageView captureImg3;

  @NonNull
  public final CircleImageView captureImg4;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final LinearLayout chooseButton;

  @NonNull
  public final CircleImageView cirImage;

  @NonNull
  public final LinearLayout companyDetail;

  @NonNull
  public final TextView docAd1;

  @NonNull
  public final TextView docAd2;

  @NonNull
  public final TextView docAd3;

  @NonNull
  public final TextView docFile;

  @NonNull
  public final TextView docFile2;

  @NonNull
  public final TextView docFile3;

  @NonNull
  public final TextView docFile4;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView getinTimeDate;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView partyName;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView truckNo;

  @NonNull
  public final TextView visitorName;

  /**
   * Private, so bind is the only way to get an instance. It stores its arguments as given with no
   * checks of its own and relies on bind having found every view first.
   */
  private ActivityGateInDetailsTruckBinding(@NonNull ScrollView rootView, @NonNull Button btnCamera,
      @NonNull Button captureDoc, @NonNull Button captureDoc2, @NonNull Button captureDoc3,
      @NonNull Button captureDoc4, @NonNull RelativeLayout captureDocRel2,
      @NonNull RelativeLayout captureDocRel3, @NonNull RelativeLayout captureDocRel4,
      @NonNull RelativeLayout captureDocRltiveLYT, @NonNull CircleImageView captureImg,
      @NonNull CircleImageView captureImg2, @NonNull CircleImageView captureImg3,
      @NonNull CircleImageView captureImg4, @NonNull CardView cardList,
      @NonNull LinearLayout chooseButton, @NonNull CircleImageView cirImage,
      @NonNull LinearLayout companyDetail, @NonNull TextView docAd1, @NonNull TextView docAd2,
      @NonNull TextView docAd3, @NonNull TextView docFile, @NonNull TextView docFile2,
      @NonNull TextView docFile3, @NonNull TextView docFile4, @NonNull TextView fileName,
      @NonNull TextView getinTimeDate, @NonNull TextView mobile, @NonNull TextView partyName,
      @NonNull TextView purpose, @NonNull Button submitBtn, @NonNull Toolbar toolbar,
      @NonNull TextView truckNo, @NonNull TextView visitorName) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.captureDoc = captureDoc;
    this.captureDoc2 = captureDoc2;
    this.captureDoc3 = captureDoc3;
    this.captureDoc4 = captureDoc4;
    this.captureDocRel2 = captureDocRel2;
    this.captureDocRel3 = captureDocRel3;
    this.captureDocRel4 = captureDocRel4;
    this.captureDocRltiveLYT = captureDocRltiveLYT;
    this.captureImg = captureImg;
    this.captureImg2 = captureImg2;
    this.captureImg3 = captureImg3;
    this.captureImg4 = captureImg4;
    this.cardList = cardList;
    this.chooseButton = chooseButton;
    this.cirImage = cirImage;
    this.companyDetail = companyDetail;
    this.docAd1 = docAd1;
    this.docAd2 = docAd2;
    this.docAd3 = docAd3;
    this.docFile = docFile;
    this.docFile2 = docFile2;
    this.docFile3 = docFile3;
    this.docFile4 = docFile4;
    this.fileName = fileName;
    this.getinTimeDate = getinTimeDate;
    this.mobile = mobile;
    this.partyName = partyName;
    this.purpose = purpose;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.truckNo = truckNo;
    this.visitorName = visitorName;
  }

  /**
   * Returns the stored root itself rather than a new view, so changes made through it apply to the
   * bound tree.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, which gives the caller a
   * detached tree to add somewhere itself.
   */
  @NonNull
  public static ActivityGateInDetailsTruckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand only when
   * attachToParent is true, so parent must be non-null in that case. Passing a parent with false
   * still lets the inflater build the root's layout params from that parent.
   */
  @NonNull
  public static ActivityGateInDetailsTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gate_in_details_truck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Checks the required ids in declaration order and stops at the first one that findViewById
   * cannot find under rootView, so only one missing view is ever reported. For example, if
   * capture_doc3 is absent, the three Button lookups before it succeed, id holds R.id.capture_doc3
   * at the break, and the message names that id.
   */
  @NonNull
  public static ActivityGateInDetailsTruckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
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

      id = R.id.capture_doc2;
      Button captureDoc2 = rootView.findViewById(id);
      if (captureDoc2 == null) {
        break missingId;
      }

      id = R.id.capture_doc3;
      Button captureDoc3 = rootView.findViewById(id);
      if (captureDoc3 == null) {
        break missingId;
      }

      id = R.id.capture_doc4;
      Button captureDoc4 = rootView.findViewById(id);
      if (captureDoc4 == null) {
        break missingId;
      }

      id = R.id.capture_doc_Rel2;
      RelativeLayout captureDocRel2 = rootView.findViewById(id);
      if (captureDocRel2 == null) {
        break missingId;
      }

      id = R.id.capture_doc_Rel3;
      RelativeLayout captureDocRel3 = rootView.findViewById(id);
      if (captureDocRel3 == null) {
        break missingId;
      }

      id = R.id.capture_doc_Rel4;
      RelativeLayout captureDocRel4 = rootView.findViewById(id);
      if (captureDocRel4 == null) {
        break missingId;
      }

      // This id has a mixed-case name, and the R.id constant must match the layout's id exactly
      // for the lookup to find the view.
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

      id = R.id.capture_img2;
      CircleImageView captureImg2 = rootView.findViewById(id);
      if (captureImg2 == null) {
        break missingId;
      }

      id = R.id.capture_img3;
      CircleImageView captureImg3 = rootView.findViewById(id);
      if (captureImg3 == null) {
        break missingId;
      }

      id = R.id.capture_img4;
      CircleImageView captureImg4 = rootView.findViewById(id);
      if (captureImg4 == null) {
        break missingId;
      }

      id = R.id.card_list;
      CardView cardList = rootView.findViewById(id);
      if (cardList == null) {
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

      id = R.id.companyDetail;
      LinearLayout companyDetail = rootView.findViewById(id);
      if (companyDetail == null) {
        break missingId;
      }

      id = R.id.doc_ad1;
      TextView docAd1 = rootView.findViewById(id);
      if (docAd1 == null) {
        break missingId;
      }

      id = R.id.doc_ad2;
      TextView docAd2 = rootView.findViewById(id);
      if (docAd2 == null) {
        break missingId;
      }

      id = R.id.doc_ad3;
      TextView docAd3 = rootView.findViewById(id);
      if (docAd3 == null) {
        break missingId;
      }

      id = R.id.doc_File;
      TextView docFile = rootView.findViewById(id);
      if (docFile == null) {
        break missingId;
      }

      id = R.id.doc_File2;
      TextView docFile2 = rootView.findViewById(id);
      if (docFile2 == null) {
        break missingId;
      }

      id = R.id.doc_File3;
      TextView docFile3 = rootView.findViewById(id);
      if (docFile3 == null) {
        break missingId;
      }

      id = R.id.doc_File4;
      TextView docFile4 = rootView.findViewById(id);
      if (docFile4 == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.getin_time_date;
      TextView getinTimeDate = rootView.findViewById(id);
      if (getinTimeDate == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.partyName;
      TextView partyName = rootView.findViewById(id);
      if (partyName == null) {
        break missingId;
      }

      id = R.id.purpose;
      TextView purpose = rootView.findViewById(id);
      if (purpose == null) {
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

      id = R.id.truckNo;
      TextView truckNo = rootView.findViewById(id);
      if (truckNo == null) {
        break missingId;
      }

      id = R.id.visitorName;
      TextView visitorName = rootView.findViewById(id);
      if (visitorName == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned views. The argument order must match the
      // constructor's parameter order, because many neighbouring arguments share a type and a swap
      // would still compile.
      return new ActivityGateInDetailsTruckBinding((ScrollView) rootView, btnCamera, captureDoc,
          captureDoc2, captureDoc3, captureDoc4, captureDocRel2, captureDocRel3, captureDocRel4,
          captureDocRltiveLYT, captureImg, captureImg2, captureImg3, captureImg4, cardList,
          chooseButton, cirImage, companyDetail, docAd1, docAd2, docAd3, docFile, docFile2,
          docFile3, docFile4, fileName, getinTimeDate, mobile, partyName, purpose, submitBtn,
          toolbar, truckNo, visitorName);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, for example
    // ending in id/visitorName, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the error is thrown here, a layout that lacks any of these views fails when bound
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
