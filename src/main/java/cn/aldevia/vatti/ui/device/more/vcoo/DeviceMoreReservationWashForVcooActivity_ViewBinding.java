/*
 * Binds the reservation screen: the right-hand title view is its only clickable view, and three
 * PickerView fields are bound alongside it. A tap calls the activity's onViewClicked with no
 * argument, so that method serves this one view. unbind clears the fields and the listener and
 * throws if run twice.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

/**
 * Description:设备--更多--预约洗浴
 */

public class DeviceMoreReservationWashForVcooActivity_ViewBinding implements Unbinder {
    private DeviceMoreReservationWashForVcooActivity target;

    /**
     * Kept so unbind can remove the listener after mTvRight has been cleared.
     */
    private View rightView;

    @UiThread
    public DeviceMoreReservationWashForVcooActivity_ViewBinding(DeviceMoreReservationWashForVcooActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        // The same view is both stored in mTvRight and given the listener; the cast fails if it is
        // not a TextView.
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // No view is passed here because only tv_right is wired to this handler.
                target.onViewClicked();
            }
        });
        target.mPackerApm = Utils.findRequiredViewAsType(source, R.id.packer_apm, "field 'mPackerApm'", PickerView.class);
        target.mPackerHour = Utils.findRequiredViewAsType(source, R.id.packer_hour, "field 'mPackerHour'", PickerView.class);
        target.mPackerMinute = Utils.findRequiredViewAsType(source, R.id.packer_minute, "field 'mPackerMinute'", PickerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceMoreReservationWashForVcooActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRight = null;
        target.mPackerApm = null;
        target.mPackerHour = null;
        target.mPackerMinute = null;

        // Removing the listener releases the activity reference captured by the anonymous class.
        rightView.setOnClickListener(null);
        rightView = null;

    }
}
