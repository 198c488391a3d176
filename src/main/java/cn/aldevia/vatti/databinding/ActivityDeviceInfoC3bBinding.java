/*
 * Binds the views of the activity_device_info_c3b layout to typed, final fields so callers can use
 * them without lookups of their own. The inflate methods build the view tree and hand its root to
 * bind. bind looks up each required child by id and either returns one binding that holds all of
 * them or throws, naming the first id it could not find. The constructor is private, so every
 * instance comes from bind and has every field set.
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

public final class ActivityDeviceInfoC3bBinding implements ViewBinding {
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

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field can be null.
   */
  private ActivityDeviceInfoC3bBinding(@NonNull LinearLayout rootView,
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
    // Returns the layout's top-level view, which callers hand to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoC3bBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout params from a parent and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoC3bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case, because inflating with attach set to true
    // returns the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_device_info_c3b, parent, false);
    if (attachToParent) {
      // A caller that passes true must also supply a non-null parent, since the view is added to
      // it here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoC3bBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so a missing one can be reported by name
    int id;
    // Any failed lookup breaks out of this labeled block past the return, while id still holds the
    // failing id. The lookup order decides which id is reported: if tv_back and tv_title are both
    // missing, tv_back is the one named.
    missingId: {
      id = R.id.fireplaceView;
      // This yields null when no view under rootView carries the id, which is what each null check
      // below relies on.
      FireplaceView fireplaceView = ViewBindings.findChildViewById(rootView, id);
      if (fireplaceView == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.spv_isOnline;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.spv_orderPoint;
      ShapeView spvOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (spvOrderPoint == null) {
        break missingId;
      }

      id = R.id.spv_waterHeating;
      ShapeView spvWaterHeating = ViewBindings.findChildViewById(rootView, id);
      if (spvWaterHeating == null) {
        break missingId;
      }

      id = R.id.spv_waterLife;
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

      // The cast expects the layout's root to be a LinearLayout; a root of any other type would
      // throw ClassCastException here.
      return new ActivityDeviceInfoC3bBinding((LinearLayout) rootView, fireplaceView, ivPower,
          spvIsOnline, spvOrderPoint, spvWaterHeating, spvWaterLife, tvBack, tvCosy, tvOrder,
          tvRight, tvTitle);
    }
    // This turns the numeric id into its "package:type/name" form, so the error names the view
    // rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
