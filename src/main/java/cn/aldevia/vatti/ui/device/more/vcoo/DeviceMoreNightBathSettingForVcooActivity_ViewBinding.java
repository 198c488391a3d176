/*
 * Wires the night bath setting screen to its activity. It binds the title-bar views, PickerView
 * fields for the start and end hour and minute, and a submit view stored in tvSubmit whose taps
 * reach onViewClicked with the tapped view. unbind clears every field and then removes the submit
 * listener. It relies on the constructor having run and throws if called twice.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

/**
 * description: 夜浴设置
 */

public class DeviceMoreNightBathSettingForVcooActivity_ViewBinding implements Unbinder {
    private DeviceMoreNightBathSettingForVcooActivity target;

    /**
     * Same view as tvSubmit, kept apart so the listener can still be removed after tvSubmit is set
     * to null.
     */
    private View submitView;

    @UiThread
    public DeviceMoreNightBathSettingForVcooActivity_ViewBinding(DeviceMoreNightBathSettingForVcooActivity target, View source) {
        this.target = target;
        View view;
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
        target.pvPackerStartHour = Utils.findRequiredViewAsType(source, R.id.pv_packer_start_hour, "field 'pvPackerStartHour'", PickerView.class);
        target.pvPackerStartMin = Utils.findRequiredViewAsType(source, R.id.pv_packer_start_min, "field 'pvPackerStartMin'", PickerView.class);
        target.pvPackerEndHour = Utils.findRequiredViewAsType(source, R.id.pv_packer_end_hour, "field 'pvPackerEndHour'", PickerView.class);
        target.pvPackerEndMin = Utils.findRequiredViewAsType(source, R.id.pv_packer_end_min, "field 'pvPackerEndMin'", PickerView.class);
        // One lookup serves two purposes: the cast below fills the field, and the same view gets
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        // Throws if the view at tv_submit is not a TextView, naming tvSubmit in the message.
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing the view lets a single handler serve any clickable view by switching on
                // its id.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceMoreNightBathSettingForVcooActivity target = this.target;
        // The local copy taken above survives the reset below; a repeated unbind finds null and
        // stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.clTitlebar = null;
        target.pvPackerStartHour = null;
        target.pvPackerStartMin = null;
        target.pvPackerEndHour = null;
        target.pvPackerEndMin = null;
        target.tvSubmit = null;

        // Removing the listener also drops the activity reference captured by the anonymous class.
        submitView.setOnClickListener(null);
        submitView = null;


    }
}
