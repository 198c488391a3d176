/*
 * Binds the LE1B history screen's six text fields for gas and water readings to its activity. The
 * constructor throws IllegalStateException if any id is missing or is not a TextView. No click
 * listeners are attached, so unbind() only nulls this.target and the six activity fields. Calling
 * it twice throws.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class DeviceMoreHistoryLE1BActivity_ViewBinding implements Unbinder {
    private DeviceMoreHistoryLE1BActivity target;

    /**
     * All six lookups are typed TextView lookups. There are no View fields in this class because
     * no listener is registered here, so unbind() has nothing to detach.
     */
    @UiThread
    public DeviceMoreHistoryLE1BActivity_ViewBinding(DeviceMoreHistoryLE1BActivity target, View source) {
        this.target = target;

        target.mTvGasCurrent = Utils.findRequiredViewAsType(source, R.id.tv_gas_current, "field 'mTvGasCurrent'", TextView.class);
        target.mTvWaterCurrent = Utils.findRequiredViewAsType(source, R.id.tv_water_current, "field 'mTvWaterCurrent'", TextView.class);
        target.mTvGasTotal = Utils.findRequiredViewAsType(source, R.id.tv_gas_total, "field 'mTvGasTotal'", TextView.class);
        target.mTvWaterTotal = Utils.findRequiredViewAsType(source, R.id.tv_water_total, "field 'mTvWaterTotal'", TextView.class);
        target.mTvCO = Utils.findRequiredViewAsType(source, R.id.tv_CO, "field 'mTvCO'", TextView.class);
        target.mTvCH4 = Utils.findRequiredViewAsType(source, R.id.tv_CH4, "field 'mTvCH4'", TextView.class);
    }

    /**
     * The null check on this.target is the only guard against a repeated call.
     */
    @Override
    @CallSuper
    public void unbind() {
        DeviceMoreHistoryLE1BActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvGasCurrent = null;
        target.mTvWaterCurrent = null;
        target.mTvGasTotal = null;
        target.mTvWaterTotal = null;
        target.mTvCO = null;
        target.mTvCH4 = null;
    }
}
