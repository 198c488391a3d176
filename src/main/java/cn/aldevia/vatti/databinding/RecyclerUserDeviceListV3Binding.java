/*
 * Binds the recycler_user_device_list_v3 layout, rooted at a CardView, to fourteen typed view
 * references. Both inflate overloads inflate that layout and hand it to bind. bind finds thirteen
 * children by id in a fixed order and fails on the first one that is absent. The root is also
 * exposed as the public field root, so root and getRoot return the same object.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerUserDeviceListV3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clAddDevice;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clToVirtual;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNfcDevice;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivPower;

  /**
   * Set from the cast root view rather than from a lookup, so it cannot be absent and never
   * triggers the missing-id exception.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView textView15;

  /**
   * Declared and looked up as an ImageView. A view of another type under tv_home_add fails with
   * ClassCastException on assignment, not with the missing-id exception.
   */
  @NonNull
  public final ImageView tvHomeAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvUpdateHint;

  /**
   * Takes rootView and root as separate parameters, although bind passes the same object for both.
   */
  private RecyclerUserDeviceListV3Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clAddDevice, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clToVirtual, @NonNull ImageView ivCheck, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNfcDevice, @NonNull ImageView ivOnline, @NonNull ImageView ivPower,
      @NonNull CardView root, @NonNull TextView textView15, @NonNull ImageView tvHomeAdd,
      @NonNull TextView tvName, @NonNull TextView tvOnline, @NonNull TextView tvUpdateHint) {
    this.rootView = rootView;
    this.clAddDevice = clAddDevice;
    this.clContent = clContent;
    this.clToVirtual = clToVirtual;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.ivNfcDevice = ivNfcDevice;
    this.ivOnline = ivOnline;
    this.ivPower = ivPower;
    this.root = root;
    this.textView15 = textView15;
    this.tvHomeAdd = tvHomeAdd;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvUpdateHint = tvUpdateHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerUserDeviceListV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerUserDeviceListV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CardView itself, and parent only supplies
    // its layout params. The following lines attach it only if asked, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_user_device_list_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerUserDeviceListV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching. For example, if cl_add_device and cl_content are found
    // but cl_to_virtual is not, the block is left with id equal to R.id.cl_to_virtual.
    missingId: {
      id = R.id.cl_add_device;
      ConstraintLayout clAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (clAddDevice == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_to_virtual;
      ConstraintLayout clToVirtual = ViewBindings.findChildViewById(rootView, id);
      if (clToVirtual == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_nfc_device;
      ImageView ivNfcDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcDevice == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      // The root is cast here, between the iv_power and textView15 lookups. If rootView is not a
      // CardView, this throws ClassCastException before the remaining ids are checked.
      CardView root = (CardView) rootView;

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_home_add;
      ImageView tvHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_update_hint;
      TextView tvUpdateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateHint == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root is cast again here for the
      // rootView parameter.
      return new RecyclerUserDeviceListV3Binding((CardView) rootView, clAddDevice, clContent,
          clToVirtual, ivCheck, ivIcon, ivNfcDevice, ivOnline, ivPower, root, textView15,
          tvHomeAdd, tvName, tvOnline, tvUpdateHint);
    }
    // Resolves the numeric id to its resource name for the message; only the first absent id in
    // the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
