/*
 * Binds the gate-out pass entry layout to typed fields. inflate builds
 * R.layout.activity_gate_out_pass_entery and passes its root to bind. bind resolves 17 required
 * ids in a fixed order and then either constructs the binding or throws for the first missing one.
 * The root must be a LinearLayout, and the result holds only final view references set once and
 * tied to the tree it was built from.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import dornenix.com.primeispat.R;

public final class ActivityGateOutPassEnteryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored as a LinearLayout because bind casts to that type; getRoot
   * returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final LinearLayout chooseButton;

  @NonNull
  public final CircleImageView cirImage;

  @NonNull
  public final TextView empCode;

  @NonNull
  public final TextView empMoble;

  @NonNull
  public final TextView empName;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView perByLabel;

  @NonNull
  public final LinearLayout perToMeet2;

  @NonNull
  public final TextView permitBy;

  @NonNull
  public final LinearLayout permitbyLayout;

  @NonNull
  public final TextView pertoMeet;

  @NonNull
  public final LinearLayout purposeLayout;

  @NonNull
  public final Spinner selectPurpose;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null once an
   * instance exists.
   */
  private ActivityGateOutPassEnteryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCamera, @NonNull CardView cardList, @NonNull LinearLayout chooseButton,
      @NonNull CircleImageView cirImage, @NonNull TextView empCode, @NonNull TextView empMoble,
      @NonNull TextView empName, @NonNull TextView fileName, @NonNull TextView perByLabel,
      @NonNull LinearLayout perToMeet2, @NonNull TextView permitBy,
      @NonNull LinearLayout permitbyLayout, @NonNull TextView pertoMeet,
      @NonNull LinearLayout purposeLayout, @NonNull Spinner selectPurpose,
      @NonNull Button submitBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.cardList = cardList;
    this.chooseButton = chooseButton;
    this.cirImage = cirImage;
    this.empCode = empCode;
    this.empMoble = empMoble;
    this.empName = empName;
    this.fileName = fileName;
    this.perByLabel = perByLabel;
    this.perToMeet2 = perToMeet2;
    this.permitBy = permitBy;
    this.permitbyLayout = permitbyLayout;
    this.pertoMeet = pertoMeet;
    this.purposeLayout = purposeLayout;
    this.selectPurpose = selectPurpose;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the other overload with a null parent and attachToParent false, giving a detached tree
   * that the caller must add itself.
   */
  @NonNull
  public static ActivityGateOutPassEnteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added afterwards only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityGateOutPassEnteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gate_out_pass_entery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing the exception is thrown with
    // the root already in the parent.
    return bind(root);
  }

  /**
   * Lookups search the whole subtree under rootView, so the views may sit at any depth. Each one
   * must also be of the declared widget type, or the assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityGateOutPassEnteryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_camera;
      Button btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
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

      id = R.id.emp_code;
      TextView empCode = rootView.findViewById(id);
      if (empCode == null) {
        break missingId;
      }

      id = R.id.emp_moble;
      TextView empMoble = rootView.findViewById(id);
      if (empMoble == null) {
        break missingId;
      }

      id = R.id.emp_name;
      TextView empName = rootView.findViewById(id);
      if (empName == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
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

      // permitBy and permitby_layout are separate ids for a TextView and a LinearLayout, and so
      // are pertoMeet and per_to_meet2, so keep each pair apart when editing.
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

      id = R.id.purpose_layout;
      LinearLayout purposeLayout = rootView.findViewById(id);
      if (purposeLayout == null) {
        break missingId;
      }

      id = R.id.selectPurpose;
      Spinner selectPurpose = rootView.findViewById(id);
      if (selectPurpose == null) {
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

      // Reached only when all 17 lookups succeed. rootView is cast to LinearLayout here, so a root
      // of another type throws ClassCastException only after every id has been found.
      return new ActivityGateOutPassEnteryBinding((LinearLayout) rootView, btnCamera, cardList,
          chooseButton, cirImage, empCode, empMoble, empName, fileName, perByLabel, perToMeet2,
          permitBy, permitbyLayout, pertoMeet, purposeLayout, selectPurpose, submitBtn, toolbar);
    }
    // Converts the id left by the break into its package:type/entry name for the message. For
    // example, if the Spinner is absent, the name ends in id/selectPurpose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
