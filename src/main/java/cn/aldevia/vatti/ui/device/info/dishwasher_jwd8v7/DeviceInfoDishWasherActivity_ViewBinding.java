/*
 * Binds the views of a dishwasher device-info screen into its activity's fields and forwards their
 * clicks to that activity's one click handler, then releases them on teardown. The constructor
 * resolves every view by id under the root it is given and keeps the four clickable ones in fields
 * of its own, which unbind later uses to detach listeners after nulling the activity's view
 * fields. It must be built on the UI thread, and unbind may run only once.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd8v7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.DishWasherView;

import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceInfoDishWasherActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind nulls it and throws if it is already null.
   */
  private DeviceInfoDishWasherActivity target;

  /**
   * Held only for listener removal; the power icon is stored solely in clickView because the
   * activity has no field for it.
   */
  private View tvRightView;
  private View tvOrderView;
  private View tvWashTypeView;
  private View clickView;

  @UiThread
  public DeviceInfoDishWasherActivity_ViewBinding(DeviceInfoDishWasherActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, naming the field in the message.
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // Each listener forwards to onViewClicked with the clicked view, so the handler branches on
    // its id; debouncing ignores a click arriving before the prior one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSpvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'mSpvIsOnline'", ShapeView.class);
    target.mDishWasherView = Utils.findRequiredViewAsType(source, R.id.dish_washer_view, "field 'mDishWasherView'", DishWasherView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wash_type, "field 'mTvWashType' and method 'onViewClicked'");
    target.mTvWashType = Utils.castView(view, R.id.tv_wash_type, "field 'mTvWashType'", TextView.class);
    tvWashTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvDrop = Utils.findRequiredViewAsType(source, R.id.iv_drop, "field 'mIvDrop'", ImageView.class);
    target.mTvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'mTvWater'", TextView.class);
    target.mTvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'mTvElectricity'", TextView.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    // Only the click is wired for the power icon, so the activity never gets a reference to this
    // view.
    view = Utils.findRequiredView(source, R.id.iv_power, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoDishWasherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so a repeated unbind fails fast rather than running twice.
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

    // The listeners hold the constructor's target parameter, so detaching them, not nulling
    // this.target, drops their hold on the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvWashTypeView.setOnClickListener(null);
    tvWashTypeView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
