/*
 * Gives typed access to the views of the activity_staff_gate_out_gaie_in_dtatails_list layout: the
 * toolbar, two CardViews, the RecyclerView gList, and text views including the emp_ ones,
 * check_status, addgateEntery and t1. inflate builds the tree and passes its root to bind. bind
 * finds all eleven by id in a fixed order and stores them in final fields of one new instance, or
 * throws naming the first id missing.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dornenix.com.primeispat.R;

public final class ActivityStaffGateOutGaieInDtatailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addgateEntery;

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

  /**
   * bind attaches no adapter or layout manager to it; whatever code uses this binding has to
   * supply both before any items can show.
   */
  @NonNull
  public final RecyclerView gList;

  @NonNull
  public final CardView gateEntrycard;

  @NonNull
  public final TextView t1;

  @NonNull
  public final Toolbar toolbar;

  private ActivityStaffGateOutGaieInDtatailsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addgateEntery, @NonNull CardView cardList, @NonNull TextView checkStatus,
      @NonNull TextView empCode, @NonNull TextView empDepat, @NonNull TextView empMoble,
      @NonNull TextView empName, @NonNull RecyclerView gList, @NonNull CardView gateEntrycard,
      @NonNull TextView t1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addgateEntery = addgateEntery;
    this.cardList = cardList;
    this.checkStatus = checkStatus;
    this.empCode = empCode;
    this.empDepat = empDepat;
    this.empMoble = empMoble;
    this.empName = empName;
    this.gList = gList;
    this.gateEntrycard = gateEntrycard;
    this.t1 = t1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffGateOutGaieInDtatailsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffGateOutGaieInDtatailsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's LinearLayout root instead of the
    // parent; the parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_staff_gate_out_gaie_in_dtatails_list, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in field order and stop at the first null, so only one id is reported per
   * failure; a view found under an id but of the wrong class, such as a plain FrameLayout under
   * card_list, throws ClassCastException instead.
   */
  @NonNull
  public static ActivityStaffGateOutGaieInDtatailsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.addgateEntery;
      TextView addgateEntery = (TextView) rootView.findViewById(id);
      if (addgateEntery == null) {
        break missingId;
      }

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

      id = R.id.g_list;
      // Cast to the AndroidX RecyclerView, so the layout must declare that class or a subclass
      // under g_list.
      RecyclerView gList = (RecyclerView) rootView.findViewById(id);
      if (gList == null) {
        break missingId;
      }

      id = R.id.gate_entrycard;
      CardView gateEntrycard = (CardView) rootView.findViewById(id);
      if (gateEntrycard == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = (TextView) rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked last; a root lacking only the toolbar fails after ten successful lookups.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is never looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after all eleven views were found.
      return new ActivityStaffGateOutGaieInDtatailsListBinding((LinearLayout) rootView,
          addgateEntery, cardList, checkStatus, empCode, empDepat, empMoble, empName, gList,
          gateEntrycard, t1, toolbar);
    }
    // id holds the failed lookup, e.g. R.id.emp_depat when the first four were found, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
