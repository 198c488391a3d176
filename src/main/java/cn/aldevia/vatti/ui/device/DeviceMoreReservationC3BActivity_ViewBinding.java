/*
 * Binds the reservation list activity's three views to its fields, routes clicks on the title-bar
 * right button and the add icon to onViewClicked, and undoes all of it in unbind.
 */
package cn.aldevia.vatti.ui.device;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceMoreReservationC3BActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationC3BActivity target;

  private View mTvRightView;

  private View mIvReservationAddView;

  @UiThread
  public DeviceMoreReservationC3BActivity_ViewBinding(DeviceMoreReservationC3BActivity target) {
    // The activity's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreReservationC3BActivity_ViewBinding(final DeviceMoreReservationC3BActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
    // The debouncing listener drops a click that follows another before the next frame, so one
    // quick double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is bound as a field only and gets no listener.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reservationAdd, "field 'mIvReservationAdd' and method 'onViewClicked'");
    target.mIvReservationAdd = Utils.castView(view, R.id.iv_reservationAdd, "field 'mIvReservationAdd'", ImageView.class);
    mIvReservationAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationC3BActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mRv = null;
    target.mIvReservationAdd = null;

    // Clearing the listeners stops the views from holding on to the activity after unbind.
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
    mIvReservationAddView.setOnClickListener(null);
    mIvReservationAddView = null;
  }
}
