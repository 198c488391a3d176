/*
 * Gives typed access to the views of the activity_device_info_h1b layout: a FireplaceH1bView, a
 * power ImageView, five ShapeView markers and seven TextViews. inflate creates the tree from that
 * layout, optionally adds it to a parent, and hands the root to bind. bind resolves each required
 * child by ID and builds the binding only when none is missing; otherwise it throws a
 * NullPointerException that names the first absent ID. The resulting fields and getRoot are then
 * used by whatever screen shows this layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.FireplaceH1bView;

import com.dorrodor.widget.ShapeView;

/**
 * The constructor is private, so bind is the only path that creates an instance, and each field
 * therefore holds a view that was found.
 */
public final class ActivityDeviceInfoH1bBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FireplaceH1bView fireplaceView;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final ShapeView spvOrderHeatPoint;

  @NonNull
  public final ShapeView spvOrderPoint;

  @NonNull
  public final ShapeView spvWaterHeating;

  @NonNull
  public final ShapeView spvWaterLife;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCosy;

  @NonNull
  public final TextView tvInstant;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderHeat;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain assignment of already-checked views; any new view in the layout needs a matching
   * parameter, field and lookup in bind.
   */
  private ActivityDeviceInfoH1bBinding(@NonNull LinearLayout rootView,
      @NonNull FireplaceH1bView fireplaceView, @NonNull ImageView ivPower,
      @NonNull ShapeView spvIsOnline, @NonNull ShapeView spvOrderHeatPoint,
      @NonNull ShapeView spvOrderPoint, @NonNull ShapeView spvWaterHeating,
      @NonNull ShapeView spvWaterLife, @NonNull TextView tvBack, @NonNull TextView tvCosy,
      @NonNull TextView tvInstant, @NonNull TextView tvOrder, @NonNull TextView tvOrderHeat,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fireplaceView = fireplaceView;
    this.ivPower = ivPower;
    this.spvIsOnline = spvIsOnline;
    this.spvOrderHeatPoint = spvOrderHeatPoint;
    this.spvOrderPoint = spvOrderPoint;
    this.spvWaterHeating = spvWaterHeating;
    this.spvWaterLife = spvWaterLife;
    this.tvBack = tvBack;
    this.tvCosy = tvCosy;
    this.tvInstant = tvInstant;
    this.tvOrder = tvOrder;
    this.tvOrderHeat = tvOrderHeat;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoH1bBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root keeps
    // only its own layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoH1bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, which keeps the returned view the layout root; the
    // parent is passed so it can supply layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_device_info_h1b, parent, false);
    // When attachToParent is true the parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child throws only after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoH1bBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      // Each lookup writes the ID into id before searching, so a break always leaves id holding
      // the failing lookup; fireplace_view is checked first and wins if several are missing.
      id = R.id.fireplace_view;
      // findChildViewById walks the descendants of rootView and returns null when no view carries
      // this ID.
      FireplaceH1bView fireplaceView = ViewBindings.findChildViewById(rootView, id);
      if (fireplaceView == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.spv_is_online;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.spv_order_heat_point;
      ShapeView spvOrderHeatPoint = ViewBindings.findChildViewById(rootView, id);
      if (spvOrderHeatPoint == null) {
        break missingId;
      }

      id = R.id.spv_order_point;
      ShapeView spvOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (spvOrderPoint == null) {
        break missingId;
      }

      id = R.id.spv_water_heating;
      ShapeView spvWaterHeating = ViewBindings.findChildViewById(rootView, id);
      if (spvWaterHeating == null) {
        break missingId;
      }

      id = R.id.spv_water_life;
      ShapeView spvWaterLife = ViewBindings.findChildViewById(rootView, id);
      if (spvWaterLife == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cosy;
      TextView tvCosy = ViewBindings.findChildViewById(rootView, id);
      if (tvCosy == null) {
        break missingId;
      }

      id = R.id.tv_instant;
      TextView tvInstant = ViewBindings.findChildViewById(rootView, id);
      if (tvInstant == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_heat;
      TextView tvOrderHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHeat == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting only after all fourteen children are found means a non-LinearLayout root fails
      // with ClassCastException rather than the missing-view message.
      return new ActivityDeviceInfoH1bBinding((LinearLayout) rootView, fireplaceView, ivPower,
          spvIsOnline, spvOrderHeatPoint, spvOrderPoint, spvWaterHeating, spvWaterLife, tvBack,
          tvCosy, tvInstant, tvOrder, tvOrderHeat, tvRight, tvTitle);
    }
    // Only reachable after a break; getResourceName maps the numeric ID to a name such as
    // package:id/tv_order_heat so the error points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
