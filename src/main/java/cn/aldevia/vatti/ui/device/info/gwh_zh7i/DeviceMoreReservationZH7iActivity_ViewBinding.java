/*
 * Binds the reservation list screen to DeviceMoreReservationZH7iActivity. The title bar views, the
 * RecyclerView rv and tvAddOrder are looked up under the root view and stored in the activity.
 * Only tvAddOrder gets a debounced click listener, which calls onViewClicked. unbind clears all
 * five fields, detaches that one listener, and throws if it is called twice.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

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

public class DeviceMoreReservationZH7iActivity_ViewBinding implements Unbinder {
    private DeviceMoreReservationZH7iActivity target;

    /**
     * Kept so unbind can detach the listener after it has cleared the activity's tvAddOrder field.
     */
    private View tvAddOrderView;

    @UiThread
    public DeviceMoreReservationZH7iActivity_ViewBinding(DeviceMoreReservationZH7iActivity target, View source) {
        this.target = target;

        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
        // No adapter or layout manager is set on rv here; the activity must supply them.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder' and method 'onViewClicked'");
        target.tvAddOrder = Utils.castView(view, R.id.tv_add_order, "field 'tvAddOrder'", TextView.class);
        tvAddOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means the bindings were already released, so a repeat call throws.
        DeviceMoreReservationZH7iActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.clTitlebar = null;
        target.rv = null;
        target.tvAddOrder = null;

        tvAddOrderView.setOnClickListener(null);
        tvAddOrderView = null;
    }
}
