/*
 * Gives typed access to the views of the activity_profile layout. inflate builds the tree and
 * passes its root to bind, which looks up the address, email_id, mobile_no and username text views
 * and the toolbar by id. It then returns an instance holding each in a final field, or throws
 * naming the first id not found.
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
import androidx.viewbinding.ViewBinding;

import dornenix.com.primeispat.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView username;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView emailId, @NonNull TextView mobileNo, @NonNull Toolbar toolbar,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.address = address;
    this.emailId = emailId;
    this.mobileNo = mobileNo;
    this.toolbar = toolbar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root parent-matched layout
    // parameters yet returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // attachToParent true needs a non-null parent, else addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.email_id;
      TextView emailId = (TextView) rootView.findViewById(id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextView mobileNo = (TextView) rootView.findViewById(id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast targets the AndroidX Toolbar, so a view under this id that is the platform
      // android.widget.Toolbar or another class throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = (TextView) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new ActivityProfileBinding((LinearLayout) rootView, address, emailId, mobileNo,
          toolbar, username);
    }
    // Reached only by a break; id holds the last lookup attempted, e.g. R.id.mobile_no when that
    // view is absent while address and email_id were found, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
