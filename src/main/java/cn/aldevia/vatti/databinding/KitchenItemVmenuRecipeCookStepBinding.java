/*
 * Binds the kitchen_item_vmenu_recipe_cook_step layout, whose root is a LinearLayout rather than
 * the ConstraintLayout used by the other bindings here. inflate creates the tree, and bind
 * resolves eleven children by id in field order, including a nested LinearLayout llRoot and a
 * RelativeLayout rlPic. The first absent child stops the search and is named in a
 * NullPointerException. On success the private constructor stores the cast root and all children,
 * and getRoot returns that LinearLayout.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class KitchenItemVmenuRecipeCookStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivPrePic;

  /**
   * llRoot is a descendant found by id, a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvGear;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvTime;

  /**
   * vLine is typed as a plain View, so only its presence is checked, not its widget class.
   */
  @NonNull
  public final View vLine;

  private KitchenItemVmenuRecipeCookStepBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivPic, @NonNull ImageView ivPrePic,
      @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlPic, @NonNull TextView tvGear,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvSeat, @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPrePic = ivPrePic;
    this.llRoot = llRoot;
    this.rlPic = rlPic;
    this.tvGear = tvGear;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSeat = tvSeat;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  /**
   * The declared return type narrows ViewBinding's View to LinearLayout, matching the cast in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemVmenuRecipeCookStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuRecipeCookStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root bind expects.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_recipe_cook_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemVmenuRecipeCookStepBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pre_pic;
      ImageView ivPrePic = ViewBindings.findChildViewById(rootView, id);
      if (ivPrePic == null) {
        break missingId;
      }

      // Each lookup's generic result is cast to the declared type at assignment. An id bound to
      // another widget class therefore throws ClassCastException rather than returning null.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tv_gear;
      TextView tvGear = ViewBindings.findChildViewById(rootView, id);
      if (tvGear == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups, so a missing child
      // is reported ahead of a wrong root type.
      return new KitchenItemVmenuRecipeCookStepBinding((LinearLayout) rootView, ivPic, ivPrePic,
          llRoot, rlPic, tvGear, tvMessage, tvName, tvPosition, tvSeat, tvTime, vLine);
    }
    // Example: if tv_seat is missing, the labelled block is left with id set to R.id.tv_seat.
    // tv_time and v_line are never looked up, and the message ends with tv_seat's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
