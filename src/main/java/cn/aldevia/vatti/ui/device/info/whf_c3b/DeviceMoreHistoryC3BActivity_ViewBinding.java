/*
 * Fills six TextView fields of the history activity from its layout, with no click handling, and
 * nulls them again in unbind().
 */
package cn.aldevia.vatti.ui.device.info.whf_c3b;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class DeviceMoreHistoryC3BActivity_ViewBinding implements Unbinder {
  private DeviceMoreHistoryC3BActivity target;

  @UiThread
  public DeviceMoreHistoryC3BActivity_ViewBinding(DeviceMoreHistoryC3BActivity target,
                                                  View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not a TextView; fields bound before a failing lookup stay set.
    target.mTvGasCurrent = Utils.findRequiredViewAsType(source, R.id.tv_gas_current, "field 'mTvGasCurrent'", TextView.class);
    target.mTvWaterCurrent = Utils.findRequiredViewAsType(source, R.id.tv_water_current, "field 'mTvWaterCurrent'", TextView.class);
    target.mTvGasTotal = Utils.findRequiredViewAsType(source, R.id.tv_gas_total, "field 'mTvGasTotal'", TextView.class);
    target.mTvWaterTotal = Utils.findRequiredViewAsType(source, R.id.tv_water_total, "field 'mTvWaterTotal'", TextView.class);
    target.mTvCO = Utils.findRequiredViewAsType(source, R.id.tv_co, "field 'mTvCO'", TextView.class);
    target.mTvCH4 = Utils.findRequiredViewAsType(source, R.id.tv_ch4, "field 'mTvCH4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreHistoryC3BActivity target = this.target;
    // target doubles as the bound flag: the first unbind() clears it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields need clearing, since no listeners were attached.
    target.mTvGasCurrent = null;
    target.mTvWaterCurrent = null;
    target.mTvGasTotal = null;
    target.mTvWaterTotal = null;
    target.mTvCO = null;
    target.mTvCH4 = null;
  }
}
