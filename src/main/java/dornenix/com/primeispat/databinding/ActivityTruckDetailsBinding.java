/*
 * Holds typed references to the views of the activity_truck_details layout, so callers can reach
 * them without their own findViewById calls. Either inflate overload inflates that layout,
 * optionally adds it to a parent, and then calls bind. bind looks up each required child by id and
 * hands them all to the private constructor. Every reference is final and set once, so a binding
 * always points at the one tree it was built from; binding the same tree twice gives two objects
 * sharing the same views. If any required child is missing, bind throws instead of returning a
 * partial binding.
 */
package dornenix.com.primeispat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import dornenix.com.primeispat.R;

public final class ActivityTruckDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnGateOut;

  @NonNull
  public final LinearLayout chooseButton;

  @NonNull
  public final CircleImageView cirImage;

  @NonNull
  public final ImageView document;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final CardView gateOutCard;

  @NonNull
  public final LinearLayout gateOutLL;

  @NonNull
  public final TextView mobileNum;

  @NonNull
  public final TextView partyName;

  @NonNull
  public final LinearLayout perDetails;

  @NonNull
  public final ImageView photoGateIn;

  @NonNull
  public final ImageView photoGateOut;

  @NonNull
  public final TextView tokenId;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView truckNo;

  @NonNull
  public final TextView truckPurpose;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores them.
   */
  private ActivityTruckDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCamera,
      @NonNull Button btnGateOut, @NonNull LinearLayout chooseButton,
      @NonNull CircleImageView cirImage, @NonNull ImageView document, @NonNull TextView driverName,
      @NonNull TextView fileName, @NonNull CardView gateOutCard, @NonNull LinearLayout gateOutLL,
      @NonNull TextView mobileNum, @NonNull TextView partyName, @NonNull LinearLayout perDetails,
      @NonNull ImageView photoGateIn, @NonNull ImageView photoGateOut, @NonNull TextView tokenId,
      @NonNull Toolbar toolbar, @NonNull TextView truckNo, @NonNull TextView truckPurpose) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGateOut = btnGateOut;
    this.chooseButton = chooseButton;
    this.cirImage = cirImage;
    this.document = document;
    this.driverName = driverName;
    this.fileName = fileName;
    this.gateOutCard = gateOutCard;
    this.gateOutLL = gateOutLL;
    this.mobileNum = mobileNum;
    this.partyName = partyName;
    this.perDetails = perDetails;
    this.photoGateIn = photoGateIn;
    this.photoGateOut = photoGateOut;
    this.tokenId = tokenId;
    this.toolbar = toolbar;
    this.truckNo = truckNo;
    this.truckPurpose = truckPurpose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTruckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply matching layout params while
    // leaving the view unattached. Attaching is done separately, so bind always receives the
    // layout's own root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_truck_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTruckDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_camera;
      // Each cast assumes the view under that id has the declared class; a view of another class
      // throws ClassCastException here rather than the NullPointerException below.
      Button btnCamera = (Button) rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gate_out;
      Button btnGateOut = (Button) rootView.findViewById(id);
      if (btnGateOut == null) {
        break missingId;
      }

      id = R.id.choose_button;
      LinearLayout chooseButton = (LinearLayout) rootView.findViewById(id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.cir_image;
      CircleImageView cirImage = (CircleImageView) rootView.findViewById(id);
      if (cirImage == null) {
        break missingId;
      }

      id = R.id.document;
      ImageView document = (ImageView) rootView.findViewById(id);
      if (document == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = (TextView) rootView.findViewById(id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = (TextView) rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.gate_outCard;
      CardView gateOutCard = (CardView) rootView.findViewById(id);
      if (gateOutCard == null) {
        break missingId;
      }

      id = R.id.gateOut_LL;
      LinearLayout gateOutLL = (LinearLayout) rootView.findViewById(id);
      if (gateOutLL == null) {
        break missingId;
      }

      id = R.id.mobileNum;
      TextView mobileNum = (TextView) rootView.findViewById(id);
      if (mobileNum == null) {
        break missingId;
      }

      id = R.id.partyName;
      TextView partyName = (TextView) rootView.findViewById(id);
      if (partyName == null) {
        break missingId;
      }

      id = R.id.per_details;
      LinearLayout perDetails = (LinearLayout) rootView.findViewById(id);
      if (perDetails == null) {
        break missingId;
      }

      id = R.id.photo_gate_in;
      ImageView photoGateIn = (ImageView) rootView.findViewById(id);
      if (photoGateIn == null) {
        break missingId;
      }

      id = R.id.photo_gate_out;
      ImageView photoGateOut = (ImageView) rootView.findViewById(id);
      if (photoGateOut == null) {
        break missingId;
      }

      id = R.id.token_id;
      TextView tokenId = (TextView) rootView.findViewById(id);
      if (tokenId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.truckNo;
      TextView truckNo = (TextView) rootView.findViewById(id);
      if (truckNo == null) {
        break missingId;
      }

      id = R.id.truckPurpose;
      TextView truckPurpose = (TextView) rootView.findViewById(id);
      if (truckPurpose == null) {
        break missingId;
      }

      return new ActivityTruckDetailsBinding((LinearLayout) rootView, btnCamera, btnGateOut,
          chooseButton, cirImage, document, driverName, fileName, gateOutCard, gateOutLL,
          mobileNum, partyName, perDetails, photoGateIn, photoGateOut, tokenId, toolbar, truckNo,
          truckPurpose);
    }
    // getResourceName turns the numeric id into its package:type/entry name. Example: if
    // btn_camera is found but btn_gate_out is not, the block is left with id set to
    // R.id.btn_gate_out and the message ends with that name. Only the first missing view is
    // reported, even when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
