/*
 * Inflates the fragment_truck_gatein_pending layout and binds its root LinearLayout with an
 * EditText and a ListView found by id. bind is the only caller of the private constructor, so
 * every instance holds non-null references, and the inflate overloads differ only in whether a
 * parent is used and attached.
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

public final class FragmentTruckGateinPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final ListView trucklist;

  private FragmentTruckGateinPendingBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTruckGateinPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTruckGateinPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_truck_gatein_pending, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here; the parent, when
      // given, also supplies layout params during the inflation above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTruckGateinPendingBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.searchView;
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Checked after searchView, so when both ids are absent the message names searchView.
      id = R.id.trucklist;
      ListView trucklist = rootView.findViewById(id);
      if (trucklist == null) {
        break missingId;
      }

      return new FragmentTruckGateinPendingBinding((LinearLayout) rootView, searchView, trucklist);
    }
    // id still holds the failed lookup, which getResourceName turns into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
