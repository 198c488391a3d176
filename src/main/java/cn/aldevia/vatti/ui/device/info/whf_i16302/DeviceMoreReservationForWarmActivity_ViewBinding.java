/*
 * Binds the warm-water reservation list screen to its activity. The constructor stores five views
 * in activity fields, and it also stores tvAddOrder, which alone gets a debounced listener
 * forwarding to target.onViewClicked(v). A missing id or a wrong widget type throws
 * IllegalStateException during construction. unbind() clears the six activity fields and then
 * removes the single listener. A second call throws.
 */
package cn.aldevia.vatti.ui.device.info.whf_i16302;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreReservationForWarmActivity_ViewBinding implements Unbinder {
    private DeviceMoreReservationForWarmActivity target;

    /**
     * Kept so unbind() can remove the listener after the activity's tvAddOrder field has already
     * been set to null.
     */
    private View tvAddOrderView;

    @UiThread
    public DeviceMoreReservationForWarmActivity_ViewBinding(DeviceMoreReservationForWarmActivity target, View source) {
        this.target = target;

        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // Found untyped and then cast, so that the same View instance is stored, kept for
        // unbind(), and given the listener.
        View view = Utils.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder' and method 'onViewClicked'");
        target.tvAddOrder = Utils.castView(view, R.id.tv_add_order, "field 'tvAddOrder'", TextView.class);
        tvAddOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    }

    /**
     * Clears the activity's fields first, then detaches the listener, whose anonymous class holds
     * target. The null check on this.target makes a repeated call fail fast with
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        DeviceMoreReservationForWarmActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvBack = null;
        target.tvTitle = null;
        target.clTitlebar = null;
        target.rv = null;
        target.tvAddOrder = null;
        target.tv1 = null;
        tvAddOrderView.setOnClickListener(null);
        tvAddOrderView = null;
    }
}
