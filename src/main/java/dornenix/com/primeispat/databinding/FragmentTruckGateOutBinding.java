/*
 * Inflates the fragment_truck_gate_out layout and binds its root LinearLayout with an EditText and
 * a ListView. The inflate overloads create the tree and pass it to bind, which resolves searchView
 * then trucklist and only builds an instance through the private constructor when both are
 * present.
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

public final class FragmentTruckGateOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final ListView trucklist;

  private FragmentTruckGateOutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchView, @NonNull ListView trucklist) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.trucklist = trucklist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTruckGateOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot to a container, and the root's layout_
    // attributes are not applied when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTruckGateOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_truck_gate_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTruckGateOutBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block to the throw below; the return inside the
    // block is the only success path.
    missingId: {
      id = R.id.searchView;
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.trucklist;
      ListView trucklist = rootView.findViewById(id);
      if (trucklist == null) {
        break missingId;
      }

      return new FragmentTruckGateOutBinding((LinearLayout) rootView, searchView, trucklist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
