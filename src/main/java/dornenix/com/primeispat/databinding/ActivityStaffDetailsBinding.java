/*
 * Gives typed access to the views of the activity_staff_details layout: a gate-out button, a photo
 * ImageView, the toolbar, and text views with ids gate_id, mobileNum, permitted_by, purpose and
 * visitorName. inflate builds the tree and hands its root to bind. bind finds each of these by id
 * and returns one instance holding them in final fields, or throws naming the first id it could
 * not find.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import dornenix.com.primeispat.R;

public final class ActivityStaffDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGateOut;

  @NonNull
  public final TextView gateId;

  @NonNull
  public final TextView mobileNum;

  @NonNull
  public final TextView permittedBy;

  /**
   * Bound as an ImageView; bind throws ClassCastException if the view under R.id.photo is another
   * class.
   */
  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView visitorName;

  private ActivityStaffDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnGateOut,
      @NonNull TextView gateId, @NonNull TextView mobileNum, @NonNull TextView permittedBy,
      @NonNull ImageView photo, @NonNull TextView purpose, @NonNull Toolbar toolbar,
      @NonNull TextView visitorName) {
    this.rootView = rootView;
    this.btnGateOut = btnGateOut;
    this.gateId = gateId;
    this.mobileNum = mobileNum;
    this.permittedBy = permittedBy;
    this.photo = photo;
    this.purpose = purpose;
    this.toolbar = toolbar;
    this.visitorName = visitorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root that bind casts; the
    // parent is still given so the root's layout parameters fit it.
    View root = inflater.inflate(R.layout.activity_staff_details, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_gate_out to visitorName and stop at the first null, so at most one id is
   * reported per call; a view found under an id but of another class fails its cast with
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityStaffDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_gate_out;
      Button btnGateOut = (Button) rootView.findViewById(id);
      if (btnGateOut == null) {
        break missingId;
      }

      id = R.id.gate_id;
      TextView gateId = (TextView) rootView.findViewById(id);
      if (gateId == null) {
        break missingId;
      }

      id = R.id.mobileNum;
      TextView mobileNum = (TextView) rootView.findViewById(id);
      if (mobileNum == null) {
        break missingId;
      }

      id = R.id.permitted_by;
      TextView permittedBy = (TextView) rootView.findViewById(id);
      if (permittedBy == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = (ImageView) rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.purpose;
      TextView purpose = (TextView) rootView.findViewById(id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Expects the AndroidX Toolbar; the platform Toolbar class under this id fails the cast.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visitorName;
      TextView visitorName = (TextView) rootView.findViewById(id);
      if (visitorName == null) {
        break missingId;
      }

      return new ActivityStaffDetailsBinding((LinearLayout) rootView, btnGateOut, gateId, mobileNum,
          permittedBy, photo, purpose, toolbar, visitorName);
    }
    // id holds the failed lookup here: a tree lacking only purpose reports the resource name of
    // R.id.purpose after five lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
