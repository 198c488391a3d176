/*
 * Gives typed access to the views of the activity_device_info_le1b layout. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already inflated tree to bind,
 * and both routes end in bind. bind looks up each required child by id in a fixed order and builds
 * an instance only when all eleven are present. The root is cast to LinearLayout and kept private
 * behind getRoot, while the children are public final fields set once in the private constructor.
 * If any view is absent, construction stops with a NullPointerException that names the first
 * missing id.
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
import cn.aldevia.vatti.widget.FireplaceView;

import com.dorrodor.widget.ShapeView;

/**
 * The constructor is private, so instances exist only through bind, and every field holds a view
 * found under the same root.
 */
public final class ActivityDeviceInfoLe1bBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout before storing it here, so a layout whose root is
   * some other type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FireplaceView fireplaceView;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ShapeView spvIsOnline;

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
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ActivityDeviceInfoLe1bBinding(@NonNull LinearLayout rootView,
      @NonNull FireplaceView fireplaceView, @NonNull ImageView ivPower,
      @NonNull ShapeView spvIsOnline, @NonNull ShapeView spvOrderPoint,
      @NonNull ShapeView spvWaterHeating, @NonNull ShapeView spvWaterLife, @NonNull TextView tvBack,
      @NonNull TextView tvCosy, @NonNull TextView tvOrder, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fireplaceView = fireplaceView;
    this.ivPower = ivPower;
    this.spvIsOnline = spvIsOnline;
    this.spvOrderPoint = spvOrderPoint;
    this.spvWaterHeating = spvWaterHeating;
    this.spvWaterLife = spvWaterLife;
    this.tvBack = tvBack;
    this.tvCosy = tvCosy;
    this.tvOrder = tvOrder;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The tree is created detached, and the caller places
   * it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDeviceInfoLe1bBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoLe1bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search and cast the wrong view. The parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_device_info_le1b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoLe1bBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // Lookups run in constructor-argument order, and the first null breaks out. If both
      // fireplaceView and tv_title are absent, the error names only fireplaceView.
      id = R.id.fireplaceView;
      // findChildViewById is generic and its result is assigned to a typed local, so a view that
      // has this id but a different class fails here with ClassCastException instead of being
      // skipped.
      FireplaceView fireplaceView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. Any break jumps past this return to the
      // error path below.
      return new ActivityDeviceInfoLe1bBinding((LinearLayout) rootView, fireplaceView, ivPower,
          spvIsOnline, spvOrderPoint, spvWaterHeating, spvWaterLife, tvBack, tvCosy, tvOrder,
          tvRight, tvTitle);
    }
    // Turns the numeric id into its resource name so the error names the view, for example
    // "cn.aldevia.vatti:id/tv_cosy".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported here, at bind time, instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
