/*
 * Gives typed access to eleven views of a LinearLayout-rooted layout: four image views, a
 * RelativeLayout container and six text views. inflate builds the tree unattached, optionally adds
 * it to a parent and calls bind. bind searches the root's descendants for each id in a fixed order
 * and builds the object only when every one is found; otherwise it throws with the first missing
 * id's name. getRoot returns the same LinearLayout that bind received, which is the view a caller
 * sets as content or adds to a container.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityDeviceAddGuideBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCookingDev;

  @NonNull
  public final ImageView ivGasDev;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPotDev;

  @NonNull
  public final RelativeLayout rlCooking;

  @NonNull
  public final TextView tvCookingTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsgCookingDev;

  @NonNull
  public final TextView tvMsgGasDev;

  @NonNull
  public final TextView tvMsgPotDev;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Argument order must match the call at the end of bind; with six TextView parameters in a row,
   * a swap would compile but bind the wrong views.
   */
  private ActivityDeviceAddGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCookingDev, @NonNull ImageView ivGasDev, @NonNull ImageView ivHead,
      @NonNull ImageView ivPotDev, @NonNull RelativeLayout rlCooking,
      @NonNull TextView tvCookingTitle, @NonNull TextView tvMessage,
      @NonNull TextView tvMsgCookingDev, @NonNull TextView tvMsgGasDev,
      @NonNull TextView tvMsgPotDev, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivCookingDev = ivCookingDev;
    this.ivGasDev = ivGasDev;
    this.ivHead = ivHead;
    this.ivPotDev = ivPotDev;
    this.rlCooking = rlCooking;
    this.tvCookingTitle = tvCookingTitle;
    this.tvMessage = tvMessage;
    this.tvMsgCookingDev = tvMsgCookingDev;
    this.tvMsgGasDev = tvMsgGasDev;
    this.tvMsgPotDev = tvMsgPotDev;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAddGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params; the three-argument form
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it through
    // addView below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_device_add_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddGuideBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cooking_dev;
      ImageView ivCookingDev = ViewBindings.findChildViewById(rootView, id);
      if (ivCookingDev == null) {
        break missingId;
      }

      id = R.id.iv_gas_dev;
      ImageView ivGasDev = ViewBindings.findChildViewById(rootView, id);
      if (ivGasDev == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pot_dev;
      ImageView ivPotDev = ViewBindings.findChildViewById(rootView, id);
      if (ivPotDev == null) {
        break missingId;
      }

      id = R.id.rl_cooking;
      // The lookup's result is cast to RelativeLayout on assignment, so a view of another type
      // under this id throws ClassCastException rather than yielding null.
      RelativeLayout rlCooking = ViewBindings.findChildViewById(rootView, id);
      if (rlCooking == null) {
        break missingId;
      }

      id = R.id.tv_cooking_title;
      TextView tvCookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg_cooking_dev;
      TextView tvMsgCookingDev = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCookingDev == null) {
        break missingId;
      }

      id = R.id.tv_msg_gas_dev;
      TextView tvMsgGasDev = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgGasDev == null) {
        break missingId;
      }

      id = R.id.tv_msg_pot_dev;
      TextView tvMsgPotDev = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPotDev == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // If the inflated root is not a LinearLayout, this cast throws even though all eleven
      // lookups passed.
      return new ActivityDeviceAddGuideBinding((LinearLayout) rootView, ivCookingDev, ivGasDev,
          ivHead, ivPotDev, rlCooking, tvCookingTitle, tvMessage, tvMsgCookingDev, tvMsgGasDev,
          tvMsgPotDev, tvSubmit);
    }
    // Example: if the first ten views are present but tv_submit is not, id is R.id.tv_submit here.
    // A missing iv_cooking_dev would instead stop the search at the first lookup and be the only
    // id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
