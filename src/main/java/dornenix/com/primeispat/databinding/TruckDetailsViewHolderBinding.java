/*
 * Binds the truck_details_view_holder layout. Its LinearLayout root holds a card view, a
 * companyDetail LinearLayout and six text views, including truckNo and partyName. inflate builds
 * the tree and hands it to bind. bind must find all eight children before it builds the holder;
 * otherwise it throws a NullPointerException naming the missing id.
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

public final class TruckDetailsViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardList;

  /**
   * Unlike its text view siblings, this child is a LinearLayout. bind assigns the generic
   * findViewById result straight to that type, so a view of another type under this id throws a
   * ClassCastException there.
   */
  @NonNull
  public final LinearLayout companyDetail;

  @NonNull
  public final TextView getinTimeDate;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView partyName;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final TextView truckNo;

  @NonNull
  public final TextView visitorName;

  private TruckDetailsViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardList, @NonNull LinearLayout companyDetail,
      @NonNull TextView getinTimeDate, @NonNull TextView mobile, @NonNull TextView partyName,
      @NonNull TextView purpose, @NonNull TextView truckNo, @NonNull TextView visitorName) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.companyDetail = companyDetail;
    this.getinTimeDate = getinTimeDate;
    this.mobile = mobile;
    this.partyName = partyName;
    this.purpose = purpose;
    this.truckNo = truckNo;
    this.visitorName = visitorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckDetailsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckDetailsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done separately below,
    // so a null parent works only with attachToParent set to false.
    View root = inflater.inflate(R.layout.truck_details_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckDetailsViewHolderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is reassigned before each lookup so that, on a break, it names the view that was missing.
    // For instance, if card_list, companyDetail and getin_time_date are found but mobile is not,
    // the exception names mobile, and partyName through visitorName are never looked up.
    missingId: {
      id = R.id.card_list;
      CardView cardList = rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.companyDetail;
      LinearLayout companyDetail = rootView.findViewById(id);
      if (companyDetail == null) {
        break missingId;
      }

      id = R.id.getin_time_date;
      TextView getinTimeDate = rootView.findViewById(id);
      if (getinTimeDate == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.partyName;
      TextView partyName = rootView.findViewById(id);
      if (partyName == null) {
        break missingId;
      }

      id = R.id.purpose;
      TextView purpose = rootView.findViewById(id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.truckNo;
      TextView truckNo = rootView.findViewById(id);
      if (truckNo == null) {
        break missingId;
      }

      id = R.id.visitorName;
      TextView visitorName = rootView.findViewById(id);
      if (visitorName == null) {
        break missingId;
      }

      return new TruckDetailsViewHolderBinding((LinearLayout) rootView, cardList, companyDetail,
          getinTimeDate, mobile, partyName, purpose, truckNo, visitorName);
    }
    // The message carries the id's full resource name rather than a bare number, which makes the
    // missing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
