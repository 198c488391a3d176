/*
 * Binds the views of the activity_device_info_qh01i layout to typed fields so callers need no
 * casts or id lookups. Inflation through either inflate overload funnels into bind, which is also
 * the entry point for a tree that is already inflated. bind checks twelve child ids one after
 * another, and only when every one resolves does it hand them, together with the LinearLayout
 * root, to the private constructor. The first id that cannot be found ends the process with a
 * NullPointerException carrying that id's resource name.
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
import cn.aldevia.vatti.widget.WaterHeaterElectricityView;

import com.dorrodor.widget.ShapeView;

/**
 * Only bind creates instances, so the twelve public fields and the root always come from one
 * consistent view tree.
 */
public final class ActivityDeviceInfoQh01iBinding implements ViewBinding {
  /**
   * Holds the layout's outermost view, which bind casts to LinearLayout. A different root type in
   * the XML makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ShapeView spvImmediate;

  @NonNull
  public final ShapeView spvIsOnline;

  @NonNull
  public final ShapeView spvOrder1;

  @NonNull
  public final ShapeView spvOrder2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWashSaving;

  @NonNull
  public final WaterHeaterElectricityView waterHeaterView;

  /**
   * Plain field assignment. Non-null values are guaranteed by bind, the sole caller, not by checks
   * here.
   */
  private ActivityDeviceInfoQh01iBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPower,
      @NonNull ShapeView spvImmediate, @NonNull ShapeView spvIsOnline,
      @NonNull ShapeView spvOrder1, @NonNull ShapeView spvOrder2, @NonNull TextView tvBack,
      @NonNull TextView tvMemory, @NonNull TextView tvMiddle, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvWashSaving,
      @NonNull WaterHeaterElectricityView waterHeaterView) {
    this.rootView = rootView;
    this.ivPower = ivPower;
    this.spvImmediate = spvImmediate;
    this.spvIsOnline = spvIsOnline;
    this.spvOrder1 = spvOrder1;
    this.spvOrder2 = spvOrder2;
    this.tvBack = tvBack;
    this.tvMemory = tvMemory;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvWashSaving = tvWashSaving;
    this.waterHeaterView = waterHeaterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The returned binding's root has no parent yet.
   */
  @NonNull
  public static ActivityDeviceInfoQh01iBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoQh01iBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. Passing true would make
    // inflate return the parent, so bind would look up ids and cast the parent instead of the
    // layout root. Attaching happens manually in the next step.
    View root = inflater.inflate(R.layout.activity_device_info_qh01i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoQh01iBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // The order here fixes which id is reported when several are missing. With both iv_power and
      // waterHeaterView absent, the message names iv_power, because the chain stops at the first
      // null.
      id = R.id.iv_power;
      // The generic return is cast to the local's type on assignment, so an id that matches a view
      // of another class throws ClassCastException rather than returning null.
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.spv_immediate;
      ShapeView spvImmediate = ViewBindings.findChildViewById(rootView, id);
      if (spvImmediate == null) {
        break missingId;
      }

      id = R.id.spv_is_online;
      ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (spvIsOnline == null) {
        break missingId;
      }

      id = R.id.spv_order1;
      ShapeView spvOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (spvOrder1 == null) {
        break missingId;
      }

      id = R.id.spv_order2;
      ShapeView spvOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (spvOrder2 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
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

      id = R.id.tv_wash_saving;
      TextView tvWashSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvWashSaving == null) {
        break missingId;
      }

      id = R.id.waterHeaterView;
      WaterHeaterElectricityView waterHeaterView = ViewBindings.findChildViewById(rootView, id);
      if (waterHeaterView == null) {
        break missingId;
      }

      // Runs only after all twelve lookups returned non-null. The cast of rootView relies on the
      // layout root being a LinearLayout.
      return new ActivityDeviceInfoQh01iBinding((LinearLayout) rootView, ivPower, spvImmediate,
          spvIsOnline, spvOrder1, spvOrder2, tvBack, tvMemory, tvMiddle, tvRight, tvTitle,
          tvWashSaving, waterHeaterView);
    }
    // Resolves the id to a name such as "cn.aldevia.vatti:id/waterHeaterView" so the exception says
    // which view is missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind fails immediately on a missing view, so no caller ever sees a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
