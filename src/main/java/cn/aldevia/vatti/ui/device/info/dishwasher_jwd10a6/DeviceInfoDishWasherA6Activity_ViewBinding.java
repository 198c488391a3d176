/*
 * Connects the A6 dishwasher activity to its inflated layout: the constructor looks up each
 * required child view by id, stores it in the activity's fields, and routes clicks on four of them
 * to the activity's onViewClicked. unbind reverses this. It clears those fields, detaches the four
 * click listeners and drops the activity reference. Afterwards this object cannot be reused, and a
 * second unbind call throws.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.DishWasherA6View;

import com.dorrodor.widget.ShapeView;

public class DeviceInfoDishWasherA6Activity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set to null by unbind, and that null is what makes a
   * repeated unbind fail.
   */
  private DeviceInfoDishWasherA6Activity target;

  /**
   * Handles to the clickable views, kept only so unbind can detach their listeners; powerView is
   * the sole reference to the power icon, since the activity has no field for it.
   */
  private View tvRightView;

  private View tvOrderView;

  private View tvWashTypeView;

  private View powerView;

  /**
   * Must run on the main thread after the layout is inflated; a missing id or a view of the wrong
   * class throws here, leaving the fields assigned so far in place.
   */
  @UiThread
  public DeviceInfoDishWasherA6Activity_ViewBinding(DeviceInfoDishWasherA6Activity target,
      View view) {
    this.target = target;

    View tvRight;
    // The description string only feeds the exception message when the id is absent from the
    // layout.
    tvRight = Utils.findRequiredView(view, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(tvRight, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = tvRight;
    // The listener captures the constructor's target parameter rather than this.target, so it
    // keeps the activity reachable until unbind removes it; rapid repeated taps are debounced
    // before reaching onViewClicked.
    tvRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // One handler serves every clickable view, so the activity tells them apart by the View it
        // is handed.
        target.onViewClicked(clickedView);
      }
    });
    target.mSpvIsOnline = Utils.findRequiredViewAsType(view, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);
    target.mDishWasherView = Utils.findRequiredViewAsType(view, R.id.dishWasherView, "field 'mDishWasherView'", DishWasherA6View.class);
    View tvOrder;
    tvOrder = Utils.findRequiredView(view, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(tvOrder, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = tvOrder;
    tvOrder.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View tvWashType;
    tvWashType = Utils.findRequiredView(view, R.id.tv_wash_type, "field 'mTvWashType' and method 'onViewClicked'");
    target.mTvWashType = Utils.castView(tvWashType, R.id.tv_wash_type, "field 'mTvWashType'", TextView.class);
    tvWashTypeView = tvWashType;
    tvWashType.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvDrop = Utils.findRequiredViewAsType(view, R.id.iv_drop, "field 'mIvDrop'", ImageView.class);
    target.mTvWater = Utils.findRequiredViewAsType(view, R.id.tv_water, "field 'mTvWater'", TextView.class);
    target.mTvElectricity = Utils.findRequiredViewAsType(view, R.id.tv_electricity, "field 'mTvElectricity'", TextView.class);
    target.mTvTemp = Utils.findRequiredViewAsType(view, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    target.mClContent = Utils.findRequiredViewAsType(view, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    target.tvTipsCaveat = Utils.findRequiredViewAsType(view, R.id.tv_tips_caveat, "field 'tvTipsCaveat'", TextView.class);
    View ivPower;
    // Bound for its click only: the view is neither cast nor stored on the activity.
    ivPower = Utils.findRequiredView(view, R.id.iv_power, "method 'onViewClicked'");
    powerView = ivPower;
    ivPower.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Overrides must call this implementation, or the activity's fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoDishWasherA6Activity target = this.target;
    // Guards against a second call: this.target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mSpvIsOnline = null;
    target.mDishWasherView = null;
    target.mTvOrder = null;
    target.mTvWashType = null;
    target.mIvDrop = null;
    target.mTvWater = null;
    target.mTvElectricity = null;
    target.mTvTemp = null;
    target.mClContent = null;
    target.tvTipsCaveat = null;

    // Detaching listeners is what breaks the link from these views back to the activity held by
    // the anonymous listeners.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvWashTypeView.setOnClickListener(null);
    tvWashTypeView = null;
    powerView.setOnClickListener(null);
    powerView = null;
  }
}
