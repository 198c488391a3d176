/*
 * Binds three views of DeviceMoreHistoryQH01iActivity, two TextViews and a RecyclerView, into its
 * fields by resource id. No listeners are attached, so unbind only nulls those fields, and it may
 * run once.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class DeviceMoreHistoryQH01iActivity_ViewBinding implements Unbinder {

	private DeviceMoreHistoryQH01iActivity target;

	@UiThread
	public DeviceMoreHistoryQH01iActivity_ViewBinding(DeviceMoreHistoryQH01iActivity target, View source) {
		this.target = target;

		target.mTvElecCurrent = Utils.findRequiredViewAsType(source, R.id.tv_elec_current, "field 'mTvElecCurrent'", TextView.class);
		target.mTvElecTotal = Utils.findRequiredViewAsType(source, R.id.tv_elec_total, "field 'mTvElecTotal'", TextView.class);
		// The id rv is also used by OrderSettingDDE60Activity's binding. The lookup searches only
		// under the given root, so it finds the view in this screen's hierarchy.
		target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DeviceMoreHistoryQH01iActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvElecCurrent = null;
		target.mTvElecTotal = null;
		target.mRv = null;
	}
}
