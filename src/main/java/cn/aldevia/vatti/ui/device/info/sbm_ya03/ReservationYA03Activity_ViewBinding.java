/*
 * Binds the reservation screen's title bar, time label and hour and minute pickers from the
 * inflated layout into the activity's fields, and clears them on unbind. No listeners are
 * installed, so unbinding only drops field references; unbind may run once per binding.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public class ReservationYA03Activity_ViewBinding implements Unbinder {
    private ReservationYA03Activity target;

    @UiThread
    public ReservationYA03Activity_ViewBinding(ReservationYA03Activity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from source or its view is not of the given class, so the layout must contain every id
        // used below.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
        target.tvTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_time_str, "field 'tvTimeStr'", TextView.class);
        target.pvHour = Utils.findRequiredViewAsType(source, R.id.pv_hour, "field 'pvHour'", PickerView.class);
        target.pvMinute = Utils.findRequiredViewAsType(source, R.id.pv_minute, "field 'pvMinute'", PickerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReservationYA03Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind fails the check above instead of
        // silently re-nulling.
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.clTitlebar = null;
        target.tvTimeStr = null;
        target.pvHour = null;
        target.pvMinute = null;
    }
}
