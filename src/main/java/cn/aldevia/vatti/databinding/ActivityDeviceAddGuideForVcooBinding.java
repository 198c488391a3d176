/*
 * Binds the device-add guide layout to typed fields so callers reach its views without repeated
 * lookups. The inflate overloads build the view tree from the layout resource and hand its root to
 * bind. bind fetches thirteen required children by id and builds one immutable instance through
 * the private constructor. Callers obtain an instance only through inflate or bind, and getRoot
 * then yields the ConstraintLayout root. A layout lacking any of the listed ids makes bind throw
 * instead of producing a partly filled binding.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RoundCheckBox;

public final class ActivityDeviceAddGuideForVcooBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundCheckBox is a project widget; the layout must declare this exact class under cb_check, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundCheckBox cbCheck;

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
  public final TextView tvCheck;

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
   * Every argument is a view that bind has already found, so no field is null once an instance
   * exists.
   */
  private ActivityDeviceAddGuideForVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCheckBox cbCheck, @NonNull ImageView ivCookingDev, @NonNull ImageView ivGasDev,
      @NonNull ImageView ivHead, @NonNull ImageView ivPotDev, @NonNull RelativeLayout rlCooking,
      @NonNull TextView tvCheck, @NonNull TextView tvCookingTitle, @NonNull TextView tvMessage,
      @NonNull TextView tvMsgCookingDev, @NonNull TextView tvMsgGasDev,
      @NonNull TextView tvMsgPotDev, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivCookingDev = ivCookingDev;
    this.ivGasDev = ivGasDev;
    this.ivHead = ivHead;
    this.ivPotDev = ivPotDev;
    this.rlCooking = rlCooking;
    this.tvCheck = tvCheck;
    this.tvCookingTitle = tvCookingTitle;
    this.tvMessage = tvMessage;
    this.tvMsgCookingDev = tvMsgCookingDev;
    this.tvMsgGasDev = tvMsgGasDev;
    this.tvMsgPotDev = tvMsgPotDev;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Overrides the ViewBinding getRoot with the ConstraintLayout type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAddGuideForVcooBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddGuideForVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.activity_device_add_guide_for_vcoo, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddGuideForVcooBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id of the view
    // that was not found.
    int id;
    // The labeled block has a single failure exit: each null result breaks out to the throw below,
    // while success returns from inside. Checks run in field order and stop at the first absent
    // view; if cb_check through tv_check are present but tv_cooking_title is missing, the eighth
    // lookup breaks with id equal to R.id.tv_cooking_title.
    missingId: {
      id = R.id.cb_check;
      RoundCheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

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
      RelativeLayout rlCooking = ViewBindings.findChildViewById(rootView, id);
      if (rlCooking == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises a
      // ClassCastException here, after all thirteen children were found.
      return new ActivityDeviceAddGuideForVcooBinding((ConstraintLayout) rootView, cbCheck,
          ivCookingDev, ivGasDev, ivHead, ivPotDev, rlCooking, tvCheck, tvCookingTitle, tvMessage,
          tvMsgCookingDev, tvMsgGasDev, tvMsgPotDev, tvSubmit);
    }
    // getResourceName gives the full "package:id/name" form, so the message ends in something like
    // ":id/tv_submit" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported through an unchecked NullPointerException, so callers of
    // inflate or bind need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
