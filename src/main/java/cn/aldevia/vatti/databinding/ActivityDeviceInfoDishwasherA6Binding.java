/*
 * Binds the views of the activity_device_info_dishwasher_a6 layout, whose root is a LinearLayout,
 * to typed fields. inflate turns the layout into a view tree and passes its root to bind, which
 * finds sixteen children by id and gives them to the private constructor. Each public field is
 * therefore set once and is never null after a successful bind. The first child id not found ends
 * binding with a NullPointerException that names it.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.DishWasherA6View;

import com.dorrodor.widget.ShapeView;

public final class ActivityDeviceInfoDishwasherA6Binding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reaches callers only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * App-specific view type; it is required like the standard widgets, so binding fails if
   * dish_washer_view is absent.
   */
  @NonNull
  public final DishWasherA6View dishWasherView;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final LinearLayout llIv;

  @NonNull
  public final LinearLayout llTv;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTipsCaveat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWashType;

  @NonNull
  public final TextView tvWater;

  /**
   * Only bind calls this, after every lookup succeeded, so the fields receive no null values.
   */
  private ActivityDeviceInfoDishwasherA6Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull DishWasherA6View dishWasherView,
      @NonNull ImageView ivDrop, @NonNull ImageView ivPower, @NonNull LinearLayout llIv,
      @NonNull LinearLayout llTv, @NonNull ShapeView spvIsOnline, @NonNull TextView tvBack,
      @NonNull TextView tvElectricity, @NonNull TextView tvOrder, @NonNull TextView tvRight,
      @NonNull TextView tvTemp, @NonNull TextView tvTipsCaveat, @NonNull TextView tvTitle,
      @NonNull TextView tvWashType, @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.dishWasherView = dishWasherView;
    this.ivDrop = ivDrop;
    this.ivPower = ivPower;
    this.llIv = llIv;
    this.llTv = llTv;
    this.spvIsOnline = spvIsOnline;
    this.tvBack = tvBack;
    this.tvElectricity = tvElectricity;
    this.tvOrder = tvOrder;
    this.tvRight = tvRight;
    this.tvTemp = tvTemp;
    this.tvTipsCaveat = tvTipsCaveat;
    this.tvTitle = tvTitle;
    this.tvWashType = tvWashType;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoDishwasherA6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and the caller must add it to
    // the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoDishwasherA6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is this layout's root; a non-null parent only
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_device_info_dishwasher_a6, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoDishwasherA6Binding bind(@NonNull View rootView) {
    // Looks up every required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in this fixed order; if both cl_content and tv_water were missing, only
      // cl_content would be reported.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.dish_washer_view;
      DishWasherA6View dishWasherView = ViewBindings.findChildViewById(rootView, id);
      if (dishWasherView == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ll_iv;
      LinearLayout llIv = ViewBindings.findChildViewById(rootView, id);
      if (llIv == null) {
        break missingId;
      }

      id = R.id.ll_tv;
      LinearLayout llTv = ViewBindings.findChildViewById(rootView, id);
      if (llTv == null) {
        break missingId;
      }

      id = R.id.spv_is_online;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_electricity;
      TextView tvElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_tips_caveat;
      TextView tvTipsCaveat = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCaveat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wash_type;
      TextView tvWashType = ViewBindings.findChildViewById(rootView, id);
      if (tvWashType == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDeviceInfoDishwasherA6Binding((LinearLayout) rootView, clContent,
          dishWasherView, ivDrop, ivPower, llIv, llTv, spvIsOnline, tvBack, tvElectricity, tvOrder,
          tvRight, tvTemp, tvTipsCaveat, tvTitle, tvWashType, tvWater);
    }
    // Example: if only tv_water is absent, fifteen lookups succeed, the sixteenth breaks out with
    // id set to R.id.tv_water, and the message ends with its resource name of the form
    // package:id/tv_water.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
