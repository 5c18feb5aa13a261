/*
 * Binds the report_list_dtl layout to a holder with one card view and four text views. inflate
 * builds the tree and calls bind, which looks up each child by id in a fixed order. bind either
 * returns a holder with all five children or throws, naming the first id it could not find. The
 * holder's fields are final, so one instance stays tied to one inflated tree.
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

public final class ReportListDtlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final TextView empCode;

  @NonNull
  public final TextView empDepat;

  @NonNull
  public final TextView empMoble;

  @NonNull
  public final TextView empName;

  private ReportListDtlBinding(@NonNull LinearLayout rootView, @NonNull CardView cardList,
      @NonNull TextView empCode, @NonNull TextView empDepat, @NonNull TextView empMoble,
      @NonNull TextView empName) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.empCode = empCode;
    this.empDepat = empDepat;
    this.empMoble = empMoble;
    this.empName = empName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportListDtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportListDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here. The view is added by hand
    // below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.report_list_dtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportListDtlBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block while id still holds that lookup's id. For
    // example, if card_list is found but emp_code is not, the message names emp_code and the later
    // ids are never checked.
    missingId: {
      id = R.id.card_list;
      CardView cardList = rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.emp_code;
      TextView empCode = rootView.findViewById(id);
      if (empCode == null) {
        break missingId;
      }

      id = R.id.emp_depat;
      TextView empDepat = rootView.findViewById(id);
      if (empDepat == null) {
        break missingId;
      }

      id = R.id.emp_moble;
      TextView empMoble = rootView.findViewById(id);
      if (empMoble == null) {
        break missingId;
      }

      id = R.id.emp_name;
      TextView empName = rootView.findViewById(id);
      if (empName == null) {
        break missingId;
      }

      return new ReportListDtlBinding((LinearLayout) rootView, cardList, empCode, empDepat,
          empMoble, empName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
