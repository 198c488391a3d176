/*
 * Binds the LE1B reservation list screen to its activity. The constructor stores mTvRight, mRv and
 * mIvReservationAdd in activity fields. It attaches debounced listeners to mTvRight and
 * mIvReservationAdd, and both listeners call target.onViewClicked(v) with the clicked view.
 * unbind() clears the three fields and then removes both listeners. A missing id, a wrong widget
 * type, or a second unbind() throws IllegalStateException.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b;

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

public class DeviceMoreReservationLE1BActivity_ViewBinding implements Unbinder {
    private DeviceMoreReservationLE1BActivity target;

    /**
     * The two clickable views are held here so unbind() can detach their listeners after nulling
     * the activity's fields.
     */
    private View mTvRightView;
    private View mIvReservationAddView;

    @UiThread
    public DeviceMoreReservationLE1BActivity_ViewBinding(DeviceMoreReservationLE1BActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        mTvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mRv is bound as a RecyclerView with no click listener attached in this class.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_reservation_add, "field 'mIvReservationAdd' and method 'onViewClicked'");
        target.mIvReservationAdd = Utils.castView(view, R.id.iv_reservation_add, "field 'mIvReservationAdd'", ImageView.class);
        mIvReservationAddView = view;
        // This is a separate listener instance on a second view. Both listeners forward to the
        // same method, which receives the clicked View.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Copies target to a local, nulls this.target to guard against a second call, and clears the
     * three activity fields. It then sets each stored view's listener to null, so neither view
     * keeps the activity reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        DeviceMoreReservationLE1BActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvRight = null;
        target.mRv = null;
        target.mIvReservationAdd = null;
        mTvRightView.setOnClickListener(null);
        mTvRightView = null;
        mIvReservationAddView.setOnClickListener(null);
        mIvReservationAddView = null;
    }
}
