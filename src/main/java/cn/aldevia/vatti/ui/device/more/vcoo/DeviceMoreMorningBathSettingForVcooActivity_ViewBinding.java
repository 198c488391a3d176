/*
 * Wires the morning bath setting screen to its activity. It binds the title-bar views, four
 * PickerView fields for a start hour and minute and an end hour and minute, and a submit view. The
 * submit view is both stored in tvSubmit and made to call onViewClicked with the tapped view.
 * unbind undoes each assignment and removes the listener; it must come after the constructor and
 * may run only once.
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
 * description: 晨浴设置
 */

public class DeviceMoreMorningBathSettingForVcooActivity_ViewBinding implements Unbinder {
    private DeviceMoreMorningBathSettingForVcooActivity target;

    /**
     * Holds the same view as tvSubmit, kept here so unbind can still reach it after the activity's
     * field is cleared.
     */
    private View submitView;

    @UiThread
    public DeviceMoreMorningBathSettingForVcooActivity_ViewBinding(DeviceMoreMorningBathSettingForVcooActivity target, View source) {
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
        // The description names both uses of the view, so a failure message points at the field
        // and the click method together.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        // castView checks that the view already found is a TextView, so a single lookup serves
        // both the field and the listener.
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on, so onViewClicked can tell callers apart by id.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceMoreMorningBathSettingForVcooActivity target = this.target;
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

        // The listener captured target; removing it stops the view from keeping the activity
        // reachable.
        submitView.setOnClickListener(null);
        submitView = null;


    }
}
