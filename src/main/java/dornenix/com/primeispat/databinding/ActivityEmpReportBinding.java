/*
 * Binds the layout R.layout.activity_emp_report, exposing its LinearLayout root, a ListView and a
 * Toolbar. Either inflate overload ends in bind, which checks both IDs in turn and throws a
 * NullPointerException naming the first one that is absent.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import dornenix.com.primeispat.R;

public final class ActivityEmpReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView stafflist;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEmpReportBinding(@NonNull LinearLayout rootView, @NonNull ListView stafflist,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.stafflist = stafflist;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmpReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root, not the parent;
    // attachment follows by hand.
    View root = inflater.inflate(R.layout.activity_emp_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.stafflist;
      ListView stafflist = rootView.findViewById(id);
      if (stafflist == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the message names stafflist only.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ActivityEmpReportBinding((LinearLayout) rootView, stafflist, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
