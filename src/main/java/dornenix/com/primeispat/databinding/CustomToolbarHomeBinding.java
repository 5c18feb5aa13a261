/*
 * Binds the custom_toolbar_home layout, whose root is a Toolbar containing a menu ImageView and a
 * CircleImageView found by id. Both inflate overloads lead to bind, which checks the two children
 * in order and throws with the first missing id. The toolbar field is not looked up at all: it is
 * the root view itself.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import dornenix.com.primeispat.R;

public final class CustomToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final Toolbar toolbar;

  private CustomToolbarHomeBinding(@NonNull Toolbar rootView, @NonNull ImageView menu,
      @NonNull CircleImageView profileImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.menu = menu;
    this.profileImage = profileImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the Toolbar itself; a true flag then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.custom_toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.menu;
      ImageView menu = (ImageView) rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = (CircleImageView) rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      // Cast rather than looked up, so the toolbar can never trigger the missing-id exception; a
      // root of another class fails here with ClassCastException instead.
      Toolbar toolbar = (Toolbar) rootView;

      return new CustomToolbarHomeBinding((Toolbar) rootView, menu, profileImage, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports menu before profile_image when both are missing, because menu is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
