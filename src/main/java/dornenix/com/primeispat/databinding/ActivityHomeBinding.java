/*
 * Binds the home screen layout, whose RelativeLayout root is also exposed as mainActivity, and
 * wraps the included toolbar in its own CustomToolbarHomeBinding. inflate passes the root of
 * R.layout.activity_home to bind. bind resolves the ids in order and throws, naming the first one
 * that is missing.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dornenix.com.primeispat.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnGateIn;

  @NonNull
  public final LinearLayout dashboard;

  @NonNull
  public final RelativeLayout mainActivity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView staffGateIn;

  @NonNull
  public final TextView staffGateOut;

  /**
   * A nested binding rather than a raw view, built in bind from the view found under R.id.tool.
   */
  @NonNull
  public final CustomToolbarHomeBinding tool;

  @NonNull
  public final TextView visitorGateIn;

  @NonNull
  public final TextView visitorGateOut;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnGateIn, @NonNull LinearLayout dashboard,
      @NonNull RelativeLayout mainActivity, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull TextView staffGateIn, @NonNull TextView staffGateOut,
      @NonNull CustomToolbarHomeBinding tool, @NonNull TextView visitorGateIn,
      @NonNull TextView visitorGateOut) {
    this.rootView = rootView;
    this.btnGateIn = btnGateIn;
    this.dashboard = dashboard;
    this.mainActivity = mainActivity;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.staffGateIn = staffGateIn;
    this.staffGateOut = staffGateOut;
    this.tool = tool;
    this.visitorGateIn = visitorGateIn;
    this.visitorGateOut = visitorGateOut;
  }

  /**
   * Returns the same object that is also stored as mainActivity.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by hand only when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to RelativeLayout for mainActivity runs between the dashboard and
   * recyclerView checks. A root of another type therefore throws ClassCastException before any
   * later id is checked.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_gate_in;
      FloatingActionButton btnGateIn = rootView.findViewById(id);
      if (btnGateIn == null) {
        break missingId;
      }

      id = R.id.dashboard;
      LinearLayout dashboard = rootView.findViewById(id);
      if (dashboard == null) {
        break missingId;
      }

      // The root layout itself is the mainActivity view.
      RelativeLayout mainActivity = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.staff_gate_in;
      TextView staffGateIn = rootView.findViewById(id);
      if (staffGateIn == null) {
        break missingId;
      }

      id = R.id.staff_gate_out;
      TextView staffGateOut = rootView.findViewById(id);
      if (staffGateOut == null) {
        break missingId;
      }

      id = R.id.tool;
      // The included layout is fetched as a plain View and checked for null here, so a missing
      // include reports R.id.tool. Only after that check is it passed to
      // CustomToolbarHomeBinding.bind for its inner views.
      View tool = rootView.findViewById(id);
      if (tool == null) {
        break missingId;
      }
      CustomToolbarHomeBinding binding_tool = CustomToolbarHomeBinding.bind(tool);

      id = R.id.visitor_gate_in;
      TextView visitorGateIn = rootView.findViewById(id);
      if (visitorGateIn == null) {
        break missingId;
      }

      id = R.id.visitor_gate_out;
      TextView visitorGateOut = rootView.findViewById(id);
      if (visitorGateOut == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mainActivity, so both fields refer
      // to the same layout.
      return new ActivityHomeBinding((RelativeLayout) rootView, btnGateIn, dashboard,
          mainActivity, recyclerView, searchView, staffGateIn, staffGateOut, binding_tool, visitorGateIn,
          visitorGateOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
