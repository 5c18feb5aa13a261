/*
 * Binds the attendence_list_dtl layout, a LinearLayout root with a CardView and several TextViews,
 * each found by id. Both inflate overloads inflate that layout, optionally attach it to a parent,
 * and call bind. bind looks up the children in a fixed order, stops at the first missing one and
 * throws with its resource name; otherwise it passes them all to the private constructor. The same
 * binding object keeps the same views for its whole life, since every field is final.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dornenix.com.primeispat.R;

public final class AttendenceListDtlBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final TextView checkStatus;

  @NonNull
  public final TextView empCode;

  @NonNull
  public final TextView empDepat;

  @NonNull
  public final TextView empMoble;

  @NonNull
  public final TextView empName;

  @NonNull
  public final TextView gateDetails;

  @NonNull
  public final TextView t1;

  /**
   * Private, so a binding can only come from bind with every child already verified as non-null.
   */
  private AttendenceListDtlBinding(@NonNull LinearLayout rootView, @NonNull CardView cardList,
      @NonNull TextView checkStatus, @NonNull TextView empCode, @NonNull TextView empDepat,
      @NonNull TextView empMoble, @NonNull TextView empName, @NonNull TextView gateDetails,
      @NonNull TextView t1) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.checkStatus = checkStatus;
    this.empCode = empCode;
    this.empDepat = empDepat;
    this.empMoble = empMoble;
    this.empName = empName;
    this.gateDetails = gateDetails;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendenceListDtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendenceListDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the root is not attached by the inflater
    // because attachToRoot is false.
    View root = inflater.inflate(R.layout.attendence_list_dtl, parent, false);
    // Attaching here instead of in the inflater keeps root pointing at the layout's own root view,
    // which bind needs; a null parent with true would fail on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendenceListDtlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // card_list is also looked up by CustViewGetInListBinding; findViewById searches only under
      // this rootView, so the shared id name does not mix the two layouts.
      id = R.id.card_list;
      CardView cardList = (CardView) rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.check_status;
      TextView checkStatus = (TextView) rootView.findViewById(id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.emp_code;
      TextView empCode = (TextView) rootView.findViewById(id);
      if (empCode == null) {
        break missingId;
      }

      id = R.id.emp_depat;
      TextView empDepat = (TextView) rootView.findViewById(id);
      if (empDepat == null) {
        break missingId;
      }

      id = R.id.emp_moble;
      TextView empMoble = (TextView) rootView.findViewById(id);
      if (empMoble == null) {
        break missingId;
      }

      id = R.id.emp_name;
      TextView empName = (TextView) rootView.findViewById(id);
      if (empName == null) {
        break missingId;
      }

      id = R.id.gate_details;
      TextView gateDetails = (TextView) rootView.findViewById(id);
      if (gateDetails == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = (TextView) rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast to LinearLayout happens last,
      // so a wrong root type shows up only after every child was found.
      return new AttendenceListDtlBinding((LinearLayout) rootView, cardList, checkStatus, empCode,
          empDepat, empMoble, empName, gateDetails, t1);
    }
    // Example: with card_list, check_status and emp_code present but emp_depat missing, id is
    // R.id.emp_depat here and the message names it; later missing ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
