/*
 * Binds this screen's views to its activity: the right-hand title text, two PickerView fields, and
 * a submit view whose taps go to the activity's onViewClicked with the tapped view. The
 * constructor sets everything up and unbind reverses it, listener included, and throws if it is
 * called a second time.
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
 * Description:设备--更多--即热
 */

public class DeviceMoreInstantForVcooActivity_ViewBinding implements Unbinder {
    private DeviceMoreInstantForVcooActivity target;
    /**
     * The activity has no field for the submit view, so this reference is the only way unbind can
     * reach it to take its listener off.
     */
    private View submitView;

    @UiThread
    public DeviceMoreInstantForVcooActivity_ViewBinding(DeviceMoreInstantForVcooActivity target, View source) {
        this.target = target;
        View view;
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mPackerTempCount = Utils.findRequiredViewAsType(source, R.id.packer_temp_count, "field 'mPackerTempCount'", PickerView.class);
        target.mPackerTempTime = Utils.findRequiredViewAsType(source, R.id.packer_temp_time, "field 'mPackerTempTime'", PickerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
        // The debouncing listener ignores a tap that follows the previous one before the main
        // thread has caught up, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceMoreInstantForVcooActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvRight = null;
        target.mPackerTempCount = null;
        target.mPackerTempTime = null;

        // Taking the listener off drops its captured reference to target, which would otherwise
        // keep the activity reachable through the view.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
