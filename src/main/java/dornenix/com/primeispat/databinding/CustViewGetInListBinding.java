/*
 * Binds the cust_view_get_in_list layout, a LinearLayout root holding a CardView and five
 * TextViews, each found by id. Both inflate overloads build the tree, optionally add it to a
 * parent and hand it to bind. bind verifies each child in turn and either returns a binding
 * holding all of them or throws with the first missing id. All fields are final, so refilling the
 * views for new data means setting their contents, not creating a new binding.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import dornenix.com.primeispat.R;

public final class CustViewGetInListBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as its LinearLayout type and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView getinTimeDate;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final TextView visitorName;

  private CustViewGetInListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardList,
      @NonNull TextView companyName, @NonNull TextView getinTimeDate, @NonNull TextView mobile,
      @NonNull TextView purpose, @NonNull TextView visitorName) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.companyName = companyName;
    this.getinTimeDate = getinTimeDate;
    this.mobile = mobile;
    this.purpose = purpose;
    this.visitorName = visitorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustViewGetInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustViewGetInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params that fit the parent without
    // attaching it, so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.cust_view_get_in_list, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustViewGetInListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // card_list is also used by AttendenceListDtlBinding; each bind searches only its own
      // rootView, so the two layouts' cards stay separate.
      id = R.id.card_list;
      CardView cardList = (CardView) rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = (TextView) rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      // Every cast below assumes the view under that id is a TextView; another class there raises
      // ClassCastException rather than the missing-id exception.
      id = R.id.getin_time_date;
      TextView getinTimeDate = (TextView) rootView.findViewById(id);
      if (getinTimeDate == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = (TextView) rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.purpose;
      TextView purpose = (TextView) rootView.findViewById(id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.visitorName;
      TextView visitorName = (TextView) rootView.findViewById(id);
      if (visitorName == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views; the root cast to LinearLayout happens
      // here, after the children are known to exist.
      return new CustViewGetInListBinding((LinearLayout) rootView, cardList, companyName,
          getinTimeDate, mobile, purpose, visitorName);
    }
    // Example: if card_list and companyName exist but getin_time_date does not, id is
    // R.id.getin_time_date and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
