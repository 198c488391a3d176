/*
 * Fills six TextView fields of DeviceMoreHistoryZH8iActivity from the layout root and clears them
 * again in unbind(). No listeners are set, so the class keeps only the target reference. The
 * constructor throws if any of the six ids is missing from `source`, naming the field in the
 * message.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class DeviceMoreHistoryZH8iActivity_ViewBinding implements Unbinder {
  private DeviceMoreHistoryZH8iActivity target;

  @UiThread
  public DeviceMoreHistoryZH8iActivity_ViewBinding(DeviceMoreHistoryZH8iActivity target,
      View source) {
    this.target = target;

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
    DeviceMoreHistoryZH8iActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind() throws at the check above rather
    // than nulling anything again.
    this.target = null;

    target.mTvGasCurrent = null;
    target.mTvWaterCurrent = null;
    target.mTvGasTotal = null;
    target.mTvWaterTotal = null;
    target.mTvCO = null;
    target.mTvCH4 = null;
  }
}
