/*
 * Binds the reservation-list screen. The constructor stores the RecyclerView and attaches
 * debounced clicks on tv_right and iv_reservation_add, both forwarded to the activity's
 * onViewClicked(View). unbind() nulls the activity fields and then detaches both listeners from
 * the views held here.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i.vcoo;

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

public class DeviceMoreReservationZH8iForVcooActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationZH8iForVcooActivity target;

  /**
   * These two fields keep the clickable views so their listeners can be removed after the
   * activity's fields are nulled.
   */
  private View viewTvRight;

  private View viewIvReservationAdd;

  @UiThread
  public DeviceMoreReservationZH8iForVcooActivity_ViewBinding(
      final DeviceMoreReservationZH8iForVcooActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    // Because the clicked view is passed to onViewClicked, the activity gets both buttons through
    // one method and can tell them apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list is bound without a listener.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reservation_add, "field 'mIvReservationAdd' and method 'onViewClicked'");
    target.mIvReservationAdd = Utils.castView(view, R.id.iv_reservation_add, "field 'mIvReservationAdd'", ImageView.class);
    viewIvReservationAdd = view;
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
    // Reads into a local before clearing, so a repeated unbind throws instead of silently doing
    // nothing.
    DeviceMoreReservationZH8iForVcooActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvRight = null;
    target.mRv = null;
    target.mIvReservationAdd = null;

    // Detaching the listeners removes the views' references back to the activity through the
    // captured target.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvReservationAdd.setOnClickListener(null);
    viewIvReservationAdd = null;
  }
}
