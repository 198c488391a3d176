/*
 * Binds the activity_device_add_guide_for_vcoo_v2 layout to typed fields so callers can reach its
 * views without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind, or a caller can call bind directly on a root that is already inflated. bind looks
 * up all eighteen required children in a fixed order and constructs the object only when every
 * lookup succeeds. The included title bar is wrapped in its own nested binding before
 * construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RoundCheckBox;

public final class ActivityDeviceAddGuideForVcooV2Binding implements ViewBinding {
  /**
   * The layout's own root is kept private and is exposed only through getRoot. bind casts the
   * inflated root to ConstraintLayout, so a layout with any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final LinearLayout llScan;

  @NonNull
  public final RelativeLayout rlCooking;

  @NonNull
  public final RecyclerView rv;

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
  public final TextView tvScan;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vCbCheck;

  /**
   * This field holds a nested binding rather than a bare View. bind finds the included title bar
   * by id and passes it to LayoutSimpleTitleBarBinding.bind before storing it.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  private ActivityDeviceAddGuideForVcooV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCheckBox cbCheck, @NonNull ImageView ivCookingDev,
      @NonNull ImageView ivGasDev, @NonNull ImageView ivHead, @NonNull ImageView ivPotDev,
      @NonNull LinearLayout llScan, @NonNull RelativeLayout rlCooking, @NonNull RecyclerView rv,
      @NonNull TextView tvCheck, @NonNull TextView tvCookingTitle, @NonNull TextView tvMessage,
      @NonNull TextView tvMsgCookingDev, @NonNull TextView tvMsgGasDev,
      @NonNull TextView tvMsgPotDev, @NonNull TextView tvScan, @NonNull TextView tvSubmit,
      @NonNull View vCbCheck, @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivCookingDev = ivCookingDev;
    this.ivGasDev = ivGasDev;
    this.ivHead = ivHead;
    this.ivPotDev = ivPotDev;
    this.llScan = llScan;
    this.rlCooking = rlCooking;
    this.rv = rv;
    this.tvCheck = tvCheck;
    this.tvCookingTitle = tvCookingTitle;
    this.tvMessage = tvMessage;
    this.tvMsgCookingDev = tvMsgCookingDev;
    this.tvMsgGasDev = tvMsgGasDev;
    this.tvMsgPotDev = tvMsgPotDev;
    this.tvScan = tvScan;
    this.tvSubmit = tvSubmit;
    this.vCbCheck = vCbCheck;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent and does not attach, so the root receives no layout params from a
   * container.
   */
  @NonNull
  public static ActivityDeviceAddGuideForVcooV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddGuideForVcooV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot set to false even when a parent is given. The
    // parent then only supplies layout params, and inflate returns the layout's own root rather
    // than the parent, which is the view bind has to search and cast.
    View root = inflater.inflate(R.layout.activity_device_add_guide_for_vcoo_v2, parent, false);
    // Attaching happens by hand here, so attachToParent set to true needs a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddGuideForVcooV2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that was
    // not found, which skips construction and falls through to the throw. A full pass returns from
    // inside the block.
    missingId: {
      // Lookups stop at the first missing view, so only that view is reported. For example, if
      // cb_check is found but iv_cooking_dev is not, id equals R.id.iv_cooking_dev when the block
      // is left.
      id = R.id.cb_check;
      // The result type is inferred from the variable. A view that has this id but a different
      // class fails with a ClassCastException instead of the missing-view error.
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

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.rl_cooking;
      RelativeLayout rlCooking = ViewBindings.findChildViewById(rootView, id);
      if (rlCooking == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_cb_check;
      View vCbCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCbCheck == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      // The title bar is fetched as a plain View because only its nested binding is kept. It is
      // still null-checked first, so an absent bar is reported by its own id.
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      return new ActivityDeviceAddGuideForVcooV2Binding((ConstraintLayout) rootView, cbCheck,
          ivCookingDev, ivGasDev, ivHead, ivPotDev, llScan, rlCooking, rv, tvCheck, tvCookingTitle,
          tvMessage, tvMsgCookingDev, tvMsgGasDev, tvMsgPotDev, tvScan, tvSubmit, vCbCheck,
          binding_vTopBar);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null result, so callers get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
