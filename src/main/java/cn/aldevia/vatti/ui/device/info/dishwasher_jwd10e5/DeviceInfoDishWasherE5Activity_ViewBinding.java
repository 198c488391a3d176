/*
 * Connects the views of a dishwasher device-info screen to fields of its activity and sends their
 * clicks back to it, then undoes all of that on teardown. The constructor finds each view by id
 * under the given root, casts it into the matching activity field, and keeps the four clickable
 * views so unbind can remove their listeners. Construct it once on the UI thread with the inflated
 * root, then call unbind at most once.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10e5;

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

public class DeviceInfoDishWasherE5Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DeviceInfoDishWasherE5Activity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners; the power icon has
   * no activity field, so clickView is its only reference.
   */
  private View tvRightView;
  private View tvOrderView;
  private View tvWashTypeView;
  private View clickView;

  @UiThread
  public DeviceInfoDishWasherE5Activity_ViewBinding(DeviceInfoDishWasherE5Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is absent
    // under source, so a missing view fails at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // All four listeners call the same onViewClicked, so the activity must tell them apart by v's
    // id; the debouncing listener drops a repeat click that arrives before the previous one has
    // been handled.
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
    DeviceInfoDishWasherE5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind throw at the check above.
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

    // The anonymous listeners captured the constructor's target parameter, not this field, so
    // removing them is what stops these views from keeping the activity reachable.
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
