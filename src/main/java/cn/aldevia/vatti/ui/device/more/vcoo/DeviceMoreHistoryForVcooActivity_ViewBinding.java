/*
 * Connects the history screen's layout to its activity. The constructor looks up each view by id
 * under the given root and writes it into the activity field of the same name. unbind later clears
 * those same fields. The constructor must run once the layout is in place, because a missing id or
 * a wrong view type fails at once, and unbind may run only once. No click listeners are attached,
 * so apart from the views the binding holds nothing but the activity reference.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceMoreHistoryForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to tell that the bindings were
   * already cleared.
   */
  private DeviceMoreHistoryForVcooActivity target;

  @UiThread
  public DeviceMoreHistoryForVcooActivity_ViewBinding(DeviceMoreHistoryForVcooActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class,
    // and the message names the field, so a layout change shows up as a failure at bind time
    // rather than a null later on.
    target.mTvGasCurrent = Utils.findRequiredViewAsType(source, R.id.tv_gas_current, "field 'mTvGasCurrent'", TextView.class);
    target.mTvWaterCurrent = Utils.findRequiredViewAsType(source, R.id.tv_water_current, "field 'mTvWaterCurrent'", TextView.class);
    target.mTvGasTotal = Utils.findRequiredViewAsType(source, R.id.tv_gas_total, "field 'mTvGasTotal'", TextView.class);
    target.mTvWaterTotal = Utils.findRequiredViewAsType(source, R.id.tv_water_total, "field 'mTvWaterTotal'", TextView.class);
    target.mTvCO = Utils.findRequiredViewAsType(source, R.id.tv_CO, "field 'mTvCO'", TextView.class);
    target.mTvCH4 = Utils.findRequiredViewAsType(source, R.id.tv_CH4, "field 'mTvCH4'", TextView.class);
    //title
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.llCo = Utils.findRequiredViewAsType(source, R.id.ll_co, "field 'llCo'", LinearLayout.class);
    target.llCh4 = Utils.findRequiredViewAsType(source, R.id.ll_ch4, "field 'llCh4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the method keep using the activity after the field is cleared
    // on the next lines.
    DeviceMoreHistoryForVcooActivity target = this.target;
    // A second call to unbind lands here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views, so they can be collected
    // with their layout even if the activity object lives on.
    target.mTvGasCurrent = null;
    target.mTvWaterCurrent = null;
    target.mTvGasTotal = null;
    target.mTvWaterTotal = null;
    target.mTvCO = null;
    target.mTvCH4 = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tv1 = null;
    target.tv2 = null;

    target.clTop = null;

    target.tvHint = null;

    target.tvBar = null;
    target.llBar = null;
    target.llCo = null;
    target.llCh4 = null;

  }
}
