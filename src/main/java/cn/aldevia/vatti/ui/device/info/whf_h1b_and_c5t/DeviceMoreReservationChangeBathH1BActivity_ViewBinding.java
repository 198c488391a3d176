/*
 * Binds the bath reservation edit screen. It finds the right text view and four picker views in
 * the given root, stores them in the activity, and sends clicks on the right view to the
 * activity's no-argument onViewClicked(). unbind() undoes this once, clearing the five fields and
 * the one listener.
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
 * Only tvRight is clickable, so this is the one view reference the binding keeps for later
 * detachment.
 */
public class DeviceMoreReservationChangeBathH1BActivity_ViewBinding implements Unbinder {
    private DeviceMoreReservationChangeBathH1BActivity target;

    private View tvRightView;

    @UiThread
    public DeviceMoreReservationChangeBathH1BActivity_ViewBinding(DeviceMoreReservationChangeBathH1BActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no argument because there is only one click source on this
                // screen.
                target.onViewClicked();
            }
        });
        // The four pickers are looked up by type with no listener; each id must exist in source,
        // or the lookup throws.
        target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_start_time_hour, "field 'mPackerStartTimeHour'", PickerView.class);
        target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_start_time_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
        target.mPackerEndTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_end_time_hour, "field 'mPackerEndTimeHour'", PickerView.class);
        target.mPackerEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_end_time_minute, "field 'mPackerEndTimeMinute'", PickerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second call finds target already null and throws IllegalStateException.
        DeviceMoreReservationChangeBathH1BActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRight = null;
        target.mPackerStartTimeHour = null;
        target.mPackerStartTimeMinute = null;
        target.mPackerEndTimeHour = null;
        target.mPackerEndTimeMinute = null;

        // Detaching the listener removes the view's path back to the captured activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
