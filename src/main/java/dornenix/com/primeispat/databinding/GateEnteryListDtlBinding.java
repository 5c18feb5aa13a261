/*
 * Inflates the gate_entery_list_dtl layout and holds typed references to its root LinearLayout, a
 * CardView, five TextViews and a plain View, using the same ids as EmpAttRptDtlBinding but a
 * different layout. Either inflate overload creates the tree and calls bind, which resolves the
 * seven children in a fixed order and throws for the first one missing, so the private constructor
 * only ever sees non-null views.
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

public final class GateEnteryListDtlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView gateEntrycard;

  @NonNull
  public final TextView gateinTime;

  @NonNull
  public final TextView gateoutTime;

  @NonNull
  public final TextView permitBy;

  @NonNull
  public final TextView purposeId;

  @NonNull
  public final TextView tt;

  @NonNull
  public final View view;

  private GateEnteryListDtlBinding(@NonNull LinearLayout rootView,
      @NonNull CardView gateEntrycard, @NonNull TextView gateinTime,
      @NonNull TextView gateoutTime, @NonNull TextView permitBy, @NonNull TextView purposeId,
      @NonNull TextView tt, @NonNull View view) {
    this.rootView = rootView;
    this.gateEntrycard = gateEntrycard;
    this.gateinTime = gateinTime;
    this.gateoutTime = gateoutTime;
    this.permitBy = permitBy;
    this.purposeId = purposeId;
    this.tt = tt;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GateEnteryListDtlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not applied and attaching is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GateEnteryListDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gate_entery_list_dtl, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the inflate call above always detaches so the
      // returned root, not the parent, is what bind gets.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GateEnteryListDtlBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order and break on the first null; with gateoutTime and view both
    // missing, gateoutTime is the id reported.
    missingId: {
      id = R.id.gate_entrycard;
      CardView gateEntrycard = rootView.findViewById(id);
      if (gateEntrycard == null) {
        break missingId;
      }

      id = R.id.gateinTime;
      TextView gateinTime = rootView.findViewById(id);
      if (gateinTime == null) {
        break missingId;
      }

      id = R.id.gateoutTime;
      TextView gateoutTime = rootView.findViewById(id);
      if (gateoutTime == null) {
        break missingId;
      }

      id = R.id.permitBy;
      TextView permitBy = rootView.findViewById(id);
      if (permitBy == null) {
        break missingId;
      }

      id = R.id.purpose_id;
      TextView purposeId = rootView.findViewById(id);
      if (purposeId == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = rootView.findViewById(id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget class under the view id satisfies this lookup, while
      // the typed lookups above throw ClassCastException on a wrong widget class.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new GateEnteryListDtlBinding((LinearLayout) rootView, gateEntrycard, gateinTime,
          gateoutTime, permitBy, purposeId, tt, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
