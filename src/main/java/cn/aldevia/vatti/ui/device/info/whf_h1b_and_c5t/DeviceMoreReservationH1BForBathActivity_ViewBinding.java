/*
 * Binds the bath reservation list screen. It stores a RecyclerView and two clickable views, the
 * right text view and the add image, in the activity. Clicks on both clickable views go to the
 * activity's onViewClicked(View). The constructor also keeps the clickable views in its own
 * fields, and unbind() clears both the activity's fields and these references once.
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

public class DeviceMoreReservationH1BForBathActivity_ViewBinding implements Unbinder {
    private DeviceMoreReservationH1BForBathActivity target;

    /**
     * Both clickable views are held here so that unbind() can detach their listeners.
     */
    private View tvRightView;
    private View ivReservationAddView;

    @UiThread
    public DeviceMoreReservationH1BForBathActivity_ViewBinding(DeviceMoreReservationH1BForBathActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call one handler, which must tell the right text view from the
                // add image by the view passed in.
                target.onViewClicked(v);
            }
        });
        // The list is bound by type only and gets no listener; a view under R.id.rv that is not a
        // RecyclerView makes the lookup throw.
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
        // Nulling target before clearing anything makes any repeated unbind() call throw.
        DeviceMoreReservationH1BForBathActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRight = null;
        target.mRv = null;
        target.mIvReservationAdd = null;

        // Removing the two listeners breaks the link from each view back to the captured activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivReservationAddView.setOnClickListener(null);
        ivReservationAddView = null;
    }
}
