/*
 * Connects the Vcoo A6 dishwasher activity to its inflated layout. The constructor looks up each
 * required child by id, casts it to the declared class and assigns it to the activity. Four of
 * these views, including the power icon, also get a debounced click listener that forwards to
 * onViewClicked. unbind, called once when the screen is torn down, nulls those fields, removes the
 * four listeners and drops the activity. Calling it again throws.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DeviceInfoDishWasherA6ForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; nulled by unbind, which is how a second unbind is rejected.
   */
  private DeviceInfoDishWasherA6ForVcooActivity target;

  /**
   * Handles to the four clickable views, kept so unbind can detach listeners after the activity's
   * fields have been cleared.
   */
  private View tvRightView;

  private View tvOrderView;

  private View tvWashTypeView;

  private View ivPowerView;

  /**
   * Must run on the main thread once the layout exists; a missing id or wrong view class throws,
   * leaving the fields set before it assigned.
   */
  @UiThread
  public DeviceInfoDishWasherA6ForVcooActivity_ViewBinding(
      DeviceInfoDishWasherA6ForVcooActivity target, View view) {
    this.target = target;

    View tvRight;
    tvRight = Utils.findRequiredView(view, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(tvRight, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = tvRight;
    // The listener captures the constructor's target parameter, so it holds the activity until
    // unbind removes it; repeated rapid taps are filtered before onViewClicked runs.
    tvRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Shared handler: the activity distinguishes sources by the View it receives.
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
    // Plain type-checked lookups with no click handling; each must exist in the layout or binding
    // fails.
    target.tvBack = Utils.findRequiredViewAsType(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llIv = Utils.findRequiredViewAsType(view, R.id.ll_iv, "field 'llIv'", LinearLayout.class);
    target.llTv = Utils.findRequiredViewAsType(view, R.id.ll_tv, "field 'llTv'", LinearLayout.class);
    View ivPower;
    // The power icon is both stored on the activity as ivPower and registered for clicks, so it is
    // cleared in both halves of unbind.
    ivPower = Utils.findRequiredView(view, R.id.iv_power, "field 'ivPower' and method 'onViewClicked'");
    target.ivPower = Utils.castView(ivPower, R.id.iv_power, "field 'ivPower'", ImageView.class);
    ivPowerView = ivPower;
    ivPower.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Overrides have to call this, or fields and listeners outlive the layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoDishWasherA6ForVcooActivity target = this.target;
    // After the first call this.target is null, so any later call stops here.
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
    target.tvBack = null;
    target.tvTitle = null;
    target.llIv = null;
    target.llTv = null;
    target.ivPower = null;

    // Detaching listeners releases the activity references held by the anonymous listeners; the
    // handles are then dropped.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvWashTypeView.setOnClickListener(null);
    tvWashTypeView = null;
    ivPowerView.setOnClickListener(null);
    ivPowerView = null;
  }
}
