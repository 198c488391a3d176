/*
 * Binds the GH8i history screen's six read-only text views, showing current and total gas and
 * water figures plus CO and CH4 readings, to its activity. No listeners are attached, so unbind()
 * only has to clear the fields, and it succeeds only once.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class DeviceMoreHistoryGH8iActivity_ViewBinding implements Unbinder {
  private DeviceMoreHistoryGH8iActivity target;

  @UiThread
  public DeviceMoreHistoryGH8iActivity_ViewBinding(DeviceMoreHistoryGH8iActivity target,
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
    DeviceMoreHistoryGH8iActivity target = this.target;
    // A second call finds the target already null and throws rather than clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners to remove, nulling these six fields is all that is needed to release the
    // views.
    target.mTvGasCurrent = null;
    target.mTvWaterCurrent = null;
    target.mTvGasTotal = null;
    target.mTvWaterTotal = null;
    target.mTvCO = null;
    target.mTvCH4 = null;
  }
}
