/*
 * Binds the layout R.layout.activity_details: its LinearLayout root and 12 child views become
 * final typed fields. Eight of those views are TextViews, and the rest are a Button, an ImageView,
 * a nested LinearLayout and a Toolbar. Either inflate overload ends in bind, which checks each ID
 * in turn under the given root and builds the object only when none is missing. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent view.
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

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnGateOut;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView gateId;

  @NonNull
  public final TextView mobileNum;

  @NonNull
  public final LinearLayout perDetails;

  @NonNull
  public final TextView perToMeet;

  @NonNull
  public final TextView permittedBy;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView visitorName;

  /**
   * Parameter order matches the field order and the call at the end of bind; several parameters
   * share the TextView type, so swapping two would still compile yet bind the wrong views.
   */
  private ActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull Button btnGateOut, @NonNull TextView companyName, @NonNull TextView gateId,
      @NonNull TextView mobileNum, @NonNull LinearLayout perDetails, @NonNull TextView perToMeet,
      @NonNull TextView permittedBy, @NonNull ImageView photo, @NonNull TextView purpose,
      @NonNull Toolbar toolbar, @NonNull TextView visitorName) {
    this.rootView = rootView;
    this.address = address;
    this.btnGateOut = btnGateOut;
    this.companyName = companyName;
    this.gateId = gateId;
    this.mobileNum = mobileNum;
    this.perDetails = perDetails;
    this.perToMeet = perToMeet;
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
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: there is no parent, so nothing is attached and no parent supplies layout
    // parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false because LayoutInflater would otherwise return the parent, and bind
    // needs the layout's own root; attachment happens just below instead.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each ID is assigned before its lookup so that the break carries it out. The declared type on
    // the left is where findViewById's generic result is cast, so a view of another class under an
    // ID throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_gate_out;
      Button btnGateOut = rootView.findViewById(id);
      if (btnGateOut == null) {
        break missingId;
      }

      // IDs such as companyName, mobileNum and visitorName also appear in
      // R.layout.activity_gate_in, but findViewById searches only below rootView, so views from
      // the other layout are never picked up.
      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.gate_id;
      TextView gateId = rootView.findViewById(id);
      if (gateId == null) {
        break missingId;
      }

      id = R.id.mobileNum;
      TextView mobileNum = rootView.findViewById(id);
      if (mobileNum == null) {
        break missingId;
      }

      id = R.id.per_details;
      LinearLayout perDetails = rootView.findViewById(id);
      if (perDetails == null) {
        break missingId;
      }

      id = R.id.per_to_meet;
      TextView perToMeet = rootView.findViewById(id);
      if (perToMeet == null) {
        break missingId;
      }

      id = R.id.permitted_by;
      TextView permittedBy = rootView.findViewById(id);
      if (permittedBy == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.purpose;
      TextView purpose = rootView.findViewById(id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visitorName;
      TextView visitorName = rootView.findViewById(id);
      if (visitorName == null) {
        break missingId;
      }

      // Reached only when all 12 views were found; the root must be a LinearLayout for this cast
      // to succeed.
      return new ActivityDetailsBinding((LinearLayout) rootView, address, btnGateOut, companyName,
          gateId, mobileNum, perDetails, perToMeet, permittedBy, photo, purpose, toolbar,
          visitorName);
    }
    // Example: if the layout lacks photo, the first eight checks pass and the ninth breaks with id
    // set to R.id.photo. The message then names that ID in package:id/photo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
