/*
 * Binds the title-bar right text and two PickerViews of DeviceMoreReservationChangeQH01iActivity
 * by id, and sends taps on the right text to the activity. unbind may be called once; it clears
 * the three fields and that listener.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreReservationChangeQH01iActivity_ViewBinding implements Unbinder {
	private DeviceMoreReservationChangeQH01iActivity target;

	private View mTvRightView;

	@UiThread
	public DeviceMoreReservationChangeQH01iActivity_ViewBinding(DeviceMoreReservationChangeQH01iActivity target, View source) {
		this.target = target;

		View view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
		target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
		mTvRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Unlike the other bindings here, this onViewClicked takes no argument, so the
				// tapped view is not passed on. This screen has only one clickable view.
				target.onViewClicked();
			}
		});
		// The two PickerViews get no listener from this binding.
		target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_start_time_hour, "field 'mPackerStartTimeHour'", PickerView.class);
		target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_start_time_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DeviceMoreReservationChangeQH01iActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvRight = null;
		target.mPackerStartTimeHour = null;
		target.mPackerStartTimeMinute = null;

		mTvRightView.setOnClickListener(null);
		mTvRightView = null;
	}
}
