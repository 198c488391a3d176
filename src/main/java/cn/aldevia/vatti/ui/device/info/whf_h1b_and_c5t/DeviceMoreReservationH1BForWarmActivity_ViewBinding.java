/*
 * Binds the warm reservation list screen. It stores a RecyclerView and two clickable views, the
 * right text view and the add image, in the activity. Clicks on both clickable views are routed to
 * the activity's onViewClicked(View). The binding keeps the clickable views itself, so that
 * unbind() can clear the activity's fields and those references exactly once.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreReservationH1BForWarmActivity_ViewBinding implements Unbinder {
    private DeviceMoreReservationH1BForWarmActivity target;

    /**
     * The two clickable views are stored only for detaching their listeners in unbind().
     */
    private View tvRightView;
    private View ivReservationAddView;

    @UiThread
    public DeviceMoreReservationH1BForWarmActivity_ViewBinding(DeviceMoreReservationH1BForWarmActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The right text view and the add image share this handler, so it distinguishes
                // them by the view it receives.
                target.onViewClicked(v);
            }
        });
        // The list is bound by type with no click handling; a missing id or a view of another
        // class throws here.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_reservation_add, "field 'mIvReservationAdd' and method 'onViewClicked'");
        target.mIvReservationAdd = Utils.castView(view, R.id.iv_reservation_add, "field 'mIvReservationAdd'", ImageView.class);
        ivReservationAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second call finds target null and throws instead of clearing again.
        DeviceMoreReservationH1BForWarmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRight = null;
        target.mRv = null;
        target.mIvReservationAdd = null;

        // Detaching each listener drops its captured reference to the activity before the view
        // field is nulled.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivReservationAddView.setOnClickListener(null);
        ivReservationAddView = null;
    }
}
