/*
 * Binds DeviceMoreReservationZH8iActivity's title text view, RecyclerView and add icon from the
 * layout root. Clicks on tv_right and iv_reservation_add both go to one onViewClicked(View)
 * handler, so the activity tells them apart by the passed view's id. unbind() undoes the binding
 * exactly once: it nulls the three fields, then removes both listeners, each of which captures the
 * activity.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i;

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

public class DeviceMoreReservationZH8iActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationZH8iActivity target;

  private View viewRight;

  private View viewReservationAdd;

  @UiThread
  public DeviceMoreReservationZH8iActivity_ViewBinding(
      final DeviceMoreReservationZH8iActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is only stored; no adapter or item clicks are set up here.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reservation_add, "field 'mIvReservationAdd' and method 'onViewClicked'");
    target.mIvReservationAdd = Utils.castView(view, R.id.iv_reservation_add, "field 'mIvReservationAdd'", ImageView.class);
    viewReservationAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationZH8iActivity target = this.target;
    // Guards against a second unbind(), after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mRv = null;
    target.mIvReservationAdd = null;

    // Removing the listeners lets these views drop their references to the activity.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewReservationAdd.setOnClickListener(null);
    viewReservationAdd = null;
  }
}
