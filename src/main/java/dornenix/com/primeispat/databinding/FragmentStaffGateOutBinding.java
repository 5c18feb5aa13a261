/*
 * Inflates the fragment_staff_gate_out layout and binds its root LinearLayout with a nested
 * LinearLayout, a FloatingActionButton, a RecyclerView and an EditText, all required. The inflate
 * overloads build the view tree and pass it to bind, which is the only route to the private
 * constructor, so a returned instance never holds a null child.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dornenix.com.primeispat.R;

public final class FragmentStaffGateOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ListLL;

  @NonNull
  public final FloatingActionButton btnGateIn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchView;

  private FragmentStaffGateOutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ListLL,
      @NonNull FloatingActionButton btnGateIn, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchView) {
    this.rootView = rootView;
    this.ListLL = ListLL;
    this.btnGateIn = btnGateIn;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffGateOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to add getRoot to a container; the
    // root's layout_ attributes are ignored since no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffGateOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_staff_gate_out, parent, false);
    if (attachToParent) {
      // Inflation above ran with attachToParent false so the layout itself, not the parent, is
      // returned and bound; adding it here gives the attached result. A null parent with true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffGateOutBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.List_LL;
      LinearLayout ListLL = rootView.findViewById(id);
      if (ListLL == null) {
        break missingId;
      }

      id = R.id.btn_gate_in;
      FloatingActionButton btnGateIn = rootView.findViewById(id);
      if (btnGateIn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentStaffGateOutBinding((LinearLayout) rootView, ListLL, btnGateIn,
          recyclerView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
