/*
 * Binds the warm reservation edit screen. It finds the right text view and four picker views in
 * the given root, stores them in the activity, and routes clicks on the right view to the
 * activity's no-argument onViewClicked(). unbind() reverses this a single time, clearing the five
 * fields and the one listener.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Only tvRight gets a listener, so it is the only view this binding keeps a reference to.
 */
public class DeviceMoreReservationChangeWarmH1BActivity_ViewBinding implements Unbinder {
    private DeviceMoreReservationChangeWarmH1BActivity target;

    private View tvRightView;

    @UiThread
    public DeviceMoreReservationChangeWarmH1BActivity_ViewBinding(DeviceMoreReservationChangeWarmH1BActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No view is passed because there is only one click source here.
                target.onViewClicked();
            }
        });
        // The pickers are bound by type only; any missing id or wrong class makes the lookup
        // throw.
        target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_start_time_hour, "field 'mPackerStartTimeHour'", PickerView.class);
        target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_start_time_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
        target.mPackerEndTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_end_time_hour, "field 'mPackerEndTimeHour'", PickerView.class);
        target.mPackerEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_end_time_minute, "field 'mPackerEndTimeMinute'", PickerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Once target is null, a repeated call throws IllegalStateException instead of clearing
        // again.
        DeviceMoreReservationChangeWarmH1BActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRight = null;
        target.mPackerStartTimeHour = null;
        target.mPackerStartTimeMinute = null;
        target.mPackerEndTimeHour = null;
        target.mPackerEndTimeMinute = null;

        // Clearing the listener drops the reference it captured to the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
