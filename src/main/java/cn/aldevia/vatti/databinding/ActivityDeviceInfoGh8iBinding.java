/*
 * Gives typed access to the views of the activity_device_info_gh8i layout: a power ImageView,
 * three ShapeView markers, eight TextViews and a WaterHeaterGASView. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up every required child by ID and builds the
 * instance only when all of them are found. Callers then read the public fields and use getRoot as
 * the content view.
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
import cn.aldevia.vatti.widget.WaterHeaterGASView;

import com.dorrodor.widget.ShapeView;

/**
 * Instances come only from bind through the private constructor, so every public field refers to a
 * view found under the same root.
 */
public final class ActivityDeviceInfoGh8iBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ShapeView spvBathtubPoint;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final ShapeView spvOrderPoint;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBathtub;

  @NonNull
  public final TextView tvCosy;

  @NonNull
  public final TextView tvInstant;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterfall;

  @NonNull
  public final WaterHeaterGASView waterHeaterView;

  /**
   * Only stores references; all existence checks have already happened in bind before this runs.
   */
  private ActivityDeviceInfoGh8iBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPower,
      @NonNull ShapeView spvBathtubPoint, @NonNull ShapeView spvIsOnline,
      @NonNull ShapeView spvOrderPoint, @NonNull TextView tvBack, @NonNull TextView tvBathtub,
      @NonNull TextView tvCosy, @NonNull TextView tvInstant, @NonNull TextView tvOrder,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvWaterfall,
      @NonNull WaterHeaterGASView waterHeaterView) {
    this.rootView = rootView;
    this.ivPower = ivPower;
    this.spvBathtubPoint = spvBathtubPoint;
    this.spvIsOnline = spvIsOnline;
    this.spvOrderPoint = spvOrderPoint;
    this.tvBack = tvBack;
    this.tvBathtub = tvBathtub;
    this.tvCosy = tvCosy;
    this.tvInstant = tvInstant;
    this.tvOrder = tvOrder;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvWaterfall = tvWaterfall;
    this.waterHeaterView = waterHeaterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoGh8iBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoGh8iBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root rather than the parent;
    // passing the parent still lets its layout parameters be applied to the root.
    View root = inflater.inflate(R.layout.activity_device_info_gh8i, parent, false);
    // Asking to attach requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown after the root
    // was already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoGh8iBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      // Lookups run in field-name order, which decides which ID the error reports when several are
      // missing: if tv_back and tv_title are both absent, the message names tv_back.
      id = R.id.iv_power;
      // findChildViewById searches the descendants of rootView and yields null when none has this
      // ID.
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.spv_bathtub_point;
      ShapeView spvBathtubPoint = ViewBindings.findChildViewById(rootView, id);
      if (spvBathtubPoint == null) {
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

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bathtub;
      TextView tvBathtub = ViewBindings.findChildViewById(rootView, id);
      if (tvBathtub == null) {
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

      id = R.id.tv_waterfall;
      TextView tvWaterfall = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterfall == null) {
        break missingId;
      }

      id = R.id.water_heater_view;
      WaterHeaterGASView waterHeaterView = ViewBindings.findChildViewById(rootView, id);
      if (waterHeaterView == null) {
        break missingId;
      }

      // The cast comes only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityDeviceInfoGh8iBinding((LinearLayout) rootView, ivPower, spvBathtubPoint,
          spvIsOnline, spvOrderPoint, tvBack, tvBathtub, tvCosy, tvInstant, tvOrder, tvRight,
          tvTitle, tvWaterfall, waterHeaterView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name such
    // as package:id/water_heater_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
