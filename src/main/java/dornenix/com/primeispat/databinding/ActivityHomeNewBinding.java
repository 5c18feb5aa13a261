/*
 * Gives typed access to the views of the activity_home_new layout. Either inflate builds the view
 * tree from that layout and passes its root to bind. bind finds each required view by id and
 * throws, naming the first id it cannot find; otherwise it stores every view in a final field of
 * one new instance. getRoot returns the root itself, which bind also stores as mainActivity, and
 * the view with id tool is wrapped by CustomToolbarHomeBinding.bind into the nested binding tool.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dornenix.com.primeispat.R;

public final class ActivityHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnGateIn;

  @NonNull
  public final LinearLayout btnStaff;

  @NonNull
  public final LinearLayout btnTruck;

  @NonNull
  public final LinearLayout btnVisitor;

  /**
   * Same object as getRoot(): bind casts the root instead of looking up a child, so no id check
   * guards it.
   */
  @NonNull
  public final RelativeLayout mainActivity;

  @NonNull
  public final TextView staffGateIn;

  @NonNull
  public final TextView staffGateOut;

  @NonNull
  public final CustomToolbarHomeBinding tool;

  @NonNull
  public final TextView truckGateIn;

  @NonNull
  public final TextView truckGateOut;

  @NonNull
  public final TextView visitorGateIn;

  @NonNull
  public final TextView visitorGateOut;

  /**
   * Private, so every instance comes from bind after each view has passed its null check.
   */
  private ActivityHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnGateIn, @NonNull LinearLayout btnStaff,
      @NonNull LinearLayout btnTruck, @NonNull LinearLayout btnVisitor,
      @NonNull RelativeLayout mainActivity, @NonNull TextView staffGateIn,
      @NonNull TextView staffGateOut, @NonNull CustomToolbarHomeBinding tool,
      @NonNull TextView truckGateIn, @NonNull TextView truckGateOut,
      @NonNull TextView visitorGateIn, @NonNull TextView visitorGateOut) {
    this.rootView = rootView;
    this.btnGateIn = btnGateIn;
    this.btnStaff = btnStaff;
    this.btnTruck = btnTruck;
    this.btnVisitor = btnVisitor;
    this.mainActivity = mainActivity;
    this.staffGateIn = staffGateIn;
    this.staffGateOut = staffGateOut;
    this.tool = tool;
    this.truckGateIn = truckGateIn;
    this.truckGateOut = truckGateOut;
    this.visitorGateIn = visitorGateIn;
    this.visitorGateOut = visitorGateOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, since LayoutInflater would otherwise
    // return the parent instead of the layout's root, which bind needs; the parent is still passed
    // so the root gets layout parameters matching it.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and stops at the first missing one, so only that id is
   * reported even when several are absent; a view found under an id but of another class throws
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_gate_in;
      FloatingActionButton btnGateIn = (FloatingActionButton) rootView.findViewById(id);
      if (btnGateIn == null) {
        break missingId;
      }

      id = R.id.btnStaff;
      LinearLayout btnStaff = (LinearLayout) rootView.findViewById(id);
      if (btnStaff == null) {
        break missingId;
      }

      id = R.id.btnTruck;
      LinearLayout btnTruck = (LinearLayout) rootView.findViewById(id);
      if (btnTruck == null) {
        break missingId;
      }

      id = R.id.btnVisitor;
      LinearLayout btnVisitor = (LinearLayout) rootView.findViewById(id);
      if (btnVisitor == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before any later
      // lookup runs.
      RelativeLayout mainActivity = (RelativeLayout) rootView;

      id = R.id.staff_gate_in;
      TextView staffGateIn = (TextView) rootView.findViewById(id);
      if (staffGateIn == null) {
        break missingId;
      }

      id = R.id.staff_gate_out;
      TextView staffGateOut = (TextView) rootView.findViewById(id);
      if (staffGateOut == null) {
        break missingId;
      }

      id = R.id.tool;
      // Kept as a plain View since only CustomToolbarHomeBinding.bind consumes it; the null check
      // runs first so an absent tool is reported by this method's message.
      View tool = rootView.findViewById(id);
      if (tool == null) {
        break missingId;
      }
      CustomToolbarHomeBinding binding_tool = CustomToolbarHomeBinding.bind(tool);

      id = R.id.truck_gate_in;
      TextView truckGateIn = (TextView) rootView.findViewById(id);
      if (truckGateIn == null) {
        break missingId;
      }

      id = R.id.truck_gate_out;
      TextView truckGateOut = (TextView) rootView.findViewById(id);
      if (truckGateOut == null) {
        break missingId;
      }

      id = R.id.visitor_gate_in;
      TextView visitorGateIn = (TextView) rootView.findViewById(id);
      if (visitorGateIn == null) {
        break missingId;
      }

      id = R.id.visitor_gate_out;
      TextView visitorGateOut = (TextView) rootView.findViewById(id);
      if (visitorGateOut == null) {
        break missingId;
      }

      return new ActivityHomeNewBinding((RelativeLayout) rootView, btnGateIn, btnStaff, btnTruck,
          btnVisitor, mainActivity, staffGateIn, staffGateOut, binding_tool, truckGateIn,
          truckGateOut, visitorGateIn, visitorGateOut);
    }
    // Reached only by a break, with id holding the failed lookup: a layout lacking btnTruck gets
    // the message plus the resource name of R.id.btnTruck. An id with no resource name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
