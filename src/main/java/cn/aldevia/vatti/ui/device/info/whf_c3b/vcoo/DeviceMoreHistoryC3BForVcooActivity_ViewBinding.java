/*
 * Fills six TextView fields of the history activity from its layout and clears them in unbind();
 * no view gets a listener.
 */
package cn.aldevia.vatti.ui.device.info.whf_c3b.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class DeviceMoreHistoryC3BForVcooActivity_ViewBinding implements Unbinder {
  private DeviceMoreHistoryC3BForVcooActivity target;

  /**
   * Must be called on the main thread; each lookup below throws IllegalStateException on a missing
   * id or a view that is not a TextView, and any fields set before that failure remain.
   */
  @UiThread
  public DeviceMoreHistoryC3BForVcooActivity_ViewBinding(DeviceMoreHistoryC3BForVcooActivity target,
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
    DeviceMoreHistoryC3BForVcooActivity target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these is all unbind() has to do, as nothing else was attached.
    target.mTvGasCurrent = null;
    target.mTvWaterCurrent = null;
    target.mTvGasTotal = null;
    target.mTvWaterTotal = null;
    target.mTvCO = null;
    target.mTvCH4 = null;
  }
}
