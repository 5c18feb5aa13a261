/*
 * Binds the autotext_spin_layput layout, whose root is itself a TextView, so the binding exposes
 * that one view twice: as getRoot and as text1. Both inflate overloads lead to bind, which only
 * casts the root and does no child lookups.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dornenix.com.primeispat.R;

public final class AutotextSpinLayputBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private AutotextSpinLayputBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutotextSpinLayputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutotextSpinLayputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autotext_spin_layput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutotextSpinLayputBinding bind(@NonNull View rootView) {
    // With no findViewById step there is no missing-id path, so this null check is the only
    // failure that reports a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly rather than looked up, so a root of another class throws
    // ClassCastException; text1 and rootView end up as the same object.
    TextView text1 = (TextView) rootView;

    return new AutotextSpinLayputBinding((TextView) rootView, text1);
  }
}
