/*
 * Inflates the fragment_truck_gate_in layout and binds its root LinearLayout with an EditText and
 * a ListView found by id. Each inflate overload ends in bind, so a layout missing either child
 * fails with a NullPointerException that names the id instead of yielding a partly filled object.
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

public final class FragmentTruckGateInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final ListView trucklist;

  private FragmentTruckGateInBinding(@NonNull LinearLayout rootView, @NonNull EditText searchView,
      @NonNull ListView trucklist) {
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
  public static FragmentTruckGateInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTruckGateInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only then added to the parent, so the returned value is
    // the layout root that bind casts to LinearLayout; asking the inflater to attach would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_truck_gate_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTruckGateInBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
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

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new FragmentTruckGateInBinding((LinearLayout) rootView, searchView, trucklist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
