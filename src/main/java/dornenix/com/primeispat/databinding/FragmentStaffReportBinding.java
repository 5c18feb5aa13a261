/*
 * Inflates the fragment_staff_report layout and binds its root LinearLayout with an EditText and a
 * ListView, both looked up by id. The inflate overloads create the view tree and call bind, which
 * checks both children before using the private constructor and throws naming the first absent
 * one.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dornenix.com.primeispat.R;

public final class FragmentStaffReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final ListView stafflist;

  private FragmentStaffReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchView, @NonNull ListView stafflist) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.stafflist = stafflist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind; callers place this view in their
    // container when inflating without a parent.
    return rootView;
  }

  @NonNull
  public static FragmentStaffReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_staff_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffReportBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.searchView;
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.stafflist;
      ListView stafflist = rootView.findViewById(id);
      if (stafflist == null) {
        break missingId;
      }

      return new FragmentStaffReportBinding((LinearLayout) rootView, searchView, stafflist);
    }
    // Only reached after a break, so id holds the lookup that failed; its resource name, not the
    // raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
