/*
 * Binds the dialog_img_layout layout, whose root is itself an ImageView, so getRoot and imageView
 * return the same object. Both inflate overloads end in bind, which casts the root and does no
 * child lookups.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dornenix.com.primeispat.R;

public final class DialogImgLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private DialogImgLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgLayoutBinding bind(@NonNull View rootView) {
    // Without any findViewById step there is no missing-id path, so this is the only check that
    // fails before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here; otherwise this is the same
    // view stored as rootView.
    ImageView imageView = (ImageView) rootView;

    return new DialogImgLayoutBinding((ImageView) rootView, imageView);
  }
}
