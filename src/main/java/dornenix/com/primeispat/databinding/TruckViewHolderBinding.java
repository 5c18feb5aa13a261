/*
 * Binds the truck_view_holder layout, the largest of these holders. Its LinearLayout root holds a
 * card view, a companyDetail LinearLayout and fourteen text views, among them gate1 to gate4,
 * getinTimeDate, getoutTimeDate, passInTime, passOutTime and t1. inflate creates the tree and
 * hands it to bind, which looks up all sixteen children by id in the order the fields are
 * declared. The holder is built only when every lookup succeeds. The first miss ends the search
 * and raises a NullPointerException carrying that id's name.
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

public final class TruckViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final LinearLayout companyDetail;

  @NonNull
  public final TextView gate1;

  @NonNull
  public final TextView gate2;

  @NonNull
  public final TextView gate3;

  @NonNull
  public final TextView gate4;

  @NonNull
  public final TextView getinTimeDate;

  @NonNull
  public final TextView getoutTimeDate;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView partyName;

  @NonNull
  public final TextView passInTime;

  @NonNull
  public final TextView passOutTime;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView truckNo;

  @NonNull
  public final TextView visitorName;

  /**
   * The constructor is private, so the holder is built only through bind. bind passes only views
   * it has checked for null and found under the same root.
   */
  private TruckViewHolderBinding(@NonNull LinearLayout rootView, @NonNull CardView cardList,
      @NonNull LinearLayout companyDetail, @NonNull TextView gate1, @NonNull TextView gate2,
      @NonNull TextView gate3, @NonNull TextView gate4, @NonNull TextView getinTimeDate,
      @NonNull TextView getoutTimeDate, @NonNull TextView mobile, @NonNull TextView partyName,
      @NonNull TextView passInTime, @NonNull TextView passOutTime, @NonNull TextView purpose,
      @NonNull TextView t1, @NonNull TextView truckNo, @NonNull TextView visitorName) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.companyDetail = companyDetail;
    this.gate1 = gate1;
    this.gate2 = gate2;
    this.gate3 = gate3;
    this.gate4 = gate4;
    this.getinTimeDate = getinTimeDate;
    this.getoutTimeDate = getoutTimeDate;
    this.mobile = mobile;
    this.partyName = partyName;
    this.passInTime = passInTime;
    this.passOutTime = passOutTime;
    this.purpose = purpose;
    this.t1 = t1;
    this.truckNo = truckNo;
    this.visitorName = visitorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruckViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruckViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params that suit the parent.
    // The explicit addView then attaches it only on request, and it needs a non-null parent when
    // it does.
    View root = inflater.inflate(R.layout.truck_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruckViewHolderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The block's label lets any failed lookup jump straight to the throw below with id already
    // set. For example, when gate3 is absent, id equals R.id.gate3 at the break, the message names
    // gate3, and gate4 and every later lookup are skipped.
    missingId: {
      id = R.id.card_list;
      CardView cardList = rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.companyDetail;
      // The generic findViewById result is cast to LinearLayout on assignment, so a different view
      // type under this id throws a ClassCastException rather than breaking out.
      LinearLayout companyDetail = rootView.findViewById(id);
      if (companyDetail == null) {
        break missingId;
      }

      id = R.id.gate1;
      TextView gate1 = rootView.findViewById(id);
      if (gate1 == null) {
        break missingId;
      }

      id = R.id.gate2;
      TextView gate2 = rootView.findViewById(id);
      if (gate2 == null) {
        break missingId;
      }

      id = R.id.gate3;
      TextView gate3 = rootView.findViewById(id);
      if (gate3 == null) {
        break missingId;
      }

      id = R.id.gate4;
      TextView gate4 = rootView.findViewById(id);
      if (gate4 == null) {
        break missingId;
      }

      id = R.id.getin_time_date;
      TextView getinTimeDate = rootView.findViewById(id);
      if (getinTimeDate == null) {
        break missingId;
      }

      id = R.id.getout_time_date;
      TextView getoutTimeDate = rootView.findViewById(id);
      if (getoutTimeDate == null) {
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

      id = R.id.pass_in_time;
      TextView passInTime = rootView.findViewById(id);
      if (passInTime == null) {
        break missingId;
      }

      id = R.id.pass_out_time;
      TextView passOutTime = rootView.findViewById(id);
      if (passOutTime == null) {
        break missingId;
      }

      id = R.id.purpose;
      TextView purpose = rootView.findViewById(id);
      if (purpose == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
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

      // The root is cast without a check, so the layout's root must be a LinearLayout even when
      // all sixteen children are present.
      return new TruckViewHolderBinding((LinearLayout) rootView, cardList, companyDetail, gate1,
          gate2, gate3, gate4, getinTimeDate, getoutTimeDate, mobile, partyName, passInTime,
          passOutTime, purpose, t1, truckNo, visitorName);
    }
    // Reached only by a break, so id always holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
