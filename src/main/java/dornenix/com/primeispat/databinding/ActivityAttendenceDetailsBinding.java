/*
 * Inflates or wraps the layout R.layout.activity_attendence_details and exposes its LinearLayout
 * root plus 13 child views as final typed fields. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up every required ID under that root and only then calls the
 * private constructor. If any lookup comes back null, binding stops with a NullPointerException
 * naming that view, so a returned instance never holds a null field.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import dornenix.com.primeispat.R;

public final class ActivityAttendenceDetailsBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so that view must be a LinearLayout; it is read
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final TextView checkStatus;

  @NonNull
  public final LinearLayout chooseButton;

  @NonNull
  public final CircleImageView cirImage;

  @NonNull
  public final TextView empCode;

  @NonNull
  public final TextView empDepat;

  @NonNull
  public final TextView empMoble;

  @NonNull
  public final TextView empName;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView t1;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * are stored without further checks.
   */
  private ActivityAttendenceDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCamera,
      @NonNull CardView cardList, @NonNull TextView checkStatus, @NonNull LinearLayout chooseButton,
      @NonNull CircleImageView cirImage, @NonNull TextView empCode, @NonNull TextView empDepat,
      @NonNull TextView empMoble, @NonNull TextView empName, @NonNull TextView fileName,
      @NonNull Button submitBtn, @NonNull TextView t1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.cardList = cardList;
    this.checkStatus = checkStatus;
    this.chooseButton = chooseButton;
    this.cirImage = cirImage;
    this.empCode = empCode;
    this.empDepat = empDepat;
    this.empMoble = empMoble;
    this.empName = empName;
    this.fileName = fileName;
    this.submitBtn = submitBtn;
    this.t1 = t1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendenceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the tree stays detached and the root's own layout parameters from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendenceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true LayoutInflater returns the
    // parent instead of the layout's root and bind would search the wrong view. The parent is
    // still passed so the root receives layout parameters built for it.
    View root = inflater.inflate(R.layout.activity_attendence_details, parent, false);
    // Attaching by hand keeps root pointing at the layout itself; when attachToParent is true,
    // parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendenceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup so a break leaves it naming the view that came back null;
    // lookups after that point never run.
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

      id = R.id.check_status;
      TextView checkStatus = rootView.findViewById(id);
      if (checkStatus == null) {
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

      id = R.id.emp_depat;
      TextView empDepat = rootView.findViewById(id);
      if (empDepat == null) {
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

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all 13 lookups pass, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityAttendenceDetailsBinding((LinearLayout) rootView, btnCamera, cardList,
          checkStatus, chooseButton, cirImage, empCode, empDepat, empMoble, empName, fileName,
          submitBtn, t1, toolbar);
    }
    // Example: with btn_camera present but card_list absent, the second check breaks with id equal
    // to R.id.card_list, and the message ends with that ID's full resource name, of the form
    // package:id/card_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
