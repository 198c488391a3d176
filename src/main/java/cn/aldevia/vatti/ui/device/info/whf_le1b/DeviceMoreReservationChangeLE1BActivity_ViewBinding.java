/*
 * Binds the LE1B reservation-edit screen to its activity. The constructor stores mTvRight and four
 * picker views in activity fields. Only mTvRight gets a debounced click listener. unbind() nulls
 * the five fields and then removes that listener. A missing id, a wrong widget type, or a second
 * unbind() call throws IllegalStateException.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreReservationChangeLE1BActivity_ViewBinding implements Unbinder {
    private DeviceMoreReservationChangeLE1BActivity target;

    /**
     * Kept so unbind() can remove the listener after the activity's mTvRight field has been
     * nulled.
     */
    private View mTvRightView;

    @UiThread
    public DeviceMoreReservationChangeLE1BActivity_ViewBinding(DeviceMoreReservationChangeLE1BActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        mTvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This listener calls the no-argument onViewClicked(), so the clicked View is not
                // passed on, unlike the other bindings in this package. A handler with a View
                // parameter would not match this call.
                target.onViewClicked();
            }
        });
        // The four picker views are bound without listeners. Nothing in this class reacts to their
        // changes.
        target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_start_time_hour, "field 'mPackerStartTimeHour'", PickerView.class);
        target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_start_time_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
        target.mPackerEndTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_end_time_hour, "field 'mPackerEndTimeHour'", PickerView.class);
        target.mPackerEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_end_time_minute, "field 'mPackerEndTimeMinute'", PickerView.class);
    }

    /**
     * Nulls this.target before clearing, which makes a repeated call throw. The listener is
     * removed last, and it holds target until then.
     */
    @Override
    @CallSuper
    public void unbind() {
        DeviceMoreReservationChangeLE1BActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvRight = null;
        target.mPackerStartTimeHour = null;
        target.mPackerStartTimeMinute = null;
        target.mPackerEndTimeHour = null;
        target.mPackerEndTimeMinute = null;
        mTvRightView.setOnClickListener(null);
        mTvRightView = null;
    }
}
