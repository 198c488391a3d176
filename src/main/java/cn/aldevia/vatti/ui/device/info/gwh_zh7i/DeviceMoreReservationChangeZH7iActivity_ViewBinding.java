/*
 * Connects the reservation edit screen's layout to DeviceMoreReservationChangeZH7iActivity. The
 * constructor finds every required view under the given root, casts it to its field type and
 * stores it in the activity. Ten views forward debounced clicks to the activity's single
 * onViewClicked method: the title-bar right view, the seven tv_week views, and the reduce and add
 * buttons. References to those ten are kept here so unbind can detach the listeners after clearing
 * the activity's fields. unbind may be called only once.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;
import com.warkiz.widget.IndicatorSeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreReservationChangeZH7iActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is exactly what the second-call check tests.
     */
    private DeviceMoreReservationChangeZH7iActivity target;

    /**
     * Kept apart from the activity's fields, because unbind clears those fields before it removes
     * the listeners through these references.
     */
    private View tvRightView;
    private View tvWeek1View;
    private View tvWeek2View;
    private View tvWeek3View;
    private View tvWeek4View;
    private View tvWeek5View;
    private View tvWeek6View;
    private View tvWeek7View;
    private View ivReduceView;
    private View ivAddView;

    /**
     * Must run on the main thread. A missing ID or a view of the wrong type throws an
     * IllegalStateException naming the field, so the layout and the activity's fields have to stay
     * in step.
     */
    @UiThread
    public DeviceMoreReservationChangeZH7iActivity_ViewBinding(DeviceMoreReservationChangeZH7iActivity target, View source) {
        this.target = target;

        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        // The four PickerView fields for start and end hour and minute get no listeners here.
        // Reading or observing the chosen values is left to the activity.
        target.pvPackerStartHour = Utils.findRequiredViewAsType(source, R.id.pv_packer_start_hour, "field 'pvPackerStartHour'", PickerView.class);
        target.pvPackerStartMin = Utils.findRequiredViewAsType(source, R.id.pv_packer_start_min, "field 'pvPackerStartMin'", PickerView.class);
        target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.pvPackerEndHour = Utils.findRequiredViewAsType(source, R.id.pv_packer_end_hour, "field 'pvPackerEndHour'", PickerView.class);
        target.pvPackerEndMin = Utils.findRequiredViewAsType(source, R.id.pv_packer_end_min, "field 'pvPackerEndMin'", PickerView.class);
        target.constraintLayout7 = Utils.findRequiredViewAsType(source, R.id.constraintLayout7, "field 'constraintLayout7'", ConstraintLayout.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        View view1;
        // The seven tv_week views are bound identically, each with its own listener instance
        // forwarding to the same onViewClicked. The activity must therefore identify the day from
        // the clicked view.
        view1 = Utils.findRequiredView(source, R.id.tv_week1, "field 'tvWeek1' and method 'onViewClicked'");
        target.tvWeek1 = Utils.castView(view1, R.id.tv_week1, "field 'tvWeek1'", TextView.class);
        tvWeek1View = view1;
        // Debounced: a click that arrives while an earlier debounced click is still being
        // processed is dropped until the view's posted re-enable runs.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view2;
        view2 = Utils.findRequiredView(source, R.id.tv_week2, "field 'tvWeek2' and method 'onViewClicked'");
        target.tvWeek2 = Utils.castView(view2, R.id.tv_week2, "field 'tvWeek2'", TextView.class);
        tvWeek2View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.tv_week3, "field 'tvWeek3' and method 'onViewClicked'");
        target.tvWeek3 = Utils.castView(view3, R.id.tv_week3, "field 'tvWeek3'", TextView.class);
        tvWeek3View = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view4;
        view4 = Utils.findRequiredView(source, R.id.tv_week4, "field 'tvWeek4' and method 'onViewClicked'");
        target.tvWeek4 = Utils.castView(view4, R.id.tv_week4, "field 'tvWeek4'", TextView.class);
        tvWeek4View = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view5;
        view5 = Utils.findRequiredView(source, R.id.tv_week5, "field 'tvWeek5' and method 'onViewClicked'");
        target.tvWeek5 = Utils.castView(view5, R.id.tv_week5, "field 'tvWeek5'", TextView.class);
        tvWeek5View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view6;
        view6 = Utils.findRequiredView(source, R.id.tv_week6, "field 'tvWeek6' and method 'onViewClicked'");
        target.tvWeek6 = Utils.castView(view6, R.id.tv_week6, "field 'tvWeek6'", TextView.class);
        tvWeek6View = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view7;
        view7 = Utils.findRequiredView(source, R.id.tv_week7, "field 'tvWeek7' and method 'onViewClicked'");
        target.tvWeek7 = Utils.castView(view7, R.id.tv_week7, "field 'tvWeek7'", TextView.class);
        tvWeek7View = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.constraintLayout8 = Utils.findRequiredViewAsType(source, R.id.constraintLayout8, "field 'constraintLayout8'", ConstraintLayout.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        // view2 is a plain View, so only its existence is checked, not its type.
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        View view8;
        // The reduce and add buttons share the same handler. The seekbar bound after them has no
        // listener here.
        view8 = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onViewClicked'");
        target.ivReduce = Utils.castView(view8, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        ivReduceView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view9;
        view9 = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view9, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", IndicatorSeekBar.class);
        target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", ConstraintLayout.class);
        // tvSave is bound without a click listener, so any action on it must be wired up by the
        // activity, and unbind has no listener to remove from it.
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceMoreReservationChangeZH7iActivity target = this.target;
        // A second call fails fast here, rather than with a NullPointerException on the
        // already-cleared View fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is cleared, so the activity must not rely on them
        // after unbind.
        target.tvBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.clTitlebar = null;
        target.tv1 = null;
        target.pvPackerStartHour = null;
        target.pvPackerStartMin = null;
        target.cl1 = null;
        target.tv2 = null;
        target.pvPackerEndHour = null;
        target.pvPackerEndMin = null;
        target.constraintLayout7 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tvWeek1 = null;
        target.tvWeek2 = null;
        target.tvWeek3 = null;
        target.tvWeek4 = null;
        target.tvWeek5 = null;
        target.tvWeek6 = null;
        target.tvWeek7 = null;
        target.constraintLayout8 = null;
        target.tv5 = null;
        target.view2 = null;
        target.ivReduce = null;
        target.ivAdd = null;
        target.seekbar = null;
        target.constraintLayout9 = null;
        target.tvSave = null;

        // Removing each listener drops the view's reference to the activity that the anonymous
        // listener captured. Each private copy is then nulled.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvWeek1View.setOnClickListener(null);
        tvWeek1View = null;
        tvWeek2View.setOnClickListener(null);
        tvWeek2View = null;
        tvWeek3View.setOnClickListener(null);
        tvWeek3View = null;
        tvWeek4View.setOnClickListener(null);
        tvWeek4View = null;
        tvWeek5View.setOnClickListener(null);
        tvWeek5View = null;
        tvWeek6View.setOnClickListener(null);
        tvWeek6View = null;
        tvWeek7View.setOnClickListener(null);
        tvWeek7View = null;
        ivReduceView.setOnClickListener(null);
        ivReduceView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
