/*
 * Binds the reservation list screen to its activity. The right title-bar text and the add icon
 * each get a debounced listener that passes the clicked view to the target's onViewClicked. That
 * handler must tell the two apart by ID. The RecyclerView is cast into the target's mRv field.
 * Both clickable views are kept so unbind can detach their listeners; unbind clears the three
 * target fields and throws on a second call.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b.vcoo;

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

public class DeviceMoreReservationLE1BForVcooActivity_ViewBinding implements Unbinder {

  private DeviceMoreReservationLE1BForVcooActivity target;

  private View tvRightView;

  /**
   * Held alongside tvRightView only so unbind can clear this view's listener.
   */
  private View ivReservationAddView;

  @UiThread
  public DeviceMoreReservationLE1BForVcooActivity_ViewBinding(
      final DeviceMoreReservationLE1BForVcooActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // A missing rv ID, or a view there that is not a RecyclerView, makes construction fail here.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reservationAdd, "field 'mIvReservationAdd' and method 'onViewClicked'");
    target.mIvReservationAdd = Utils.castView(view, R.id.iv_reservationAdd, "field 'mIvReservationAdd'", ImageView.class);
    ivReservationAddView = view;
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
    DeviceMoreReservationLE1BForVcooActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Clearing this first is what makes a second unbind throw.
    this.target = null;

    target.mTvRight = null;
    target.mRv = null;
    target.mIvReservationAdd = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivReservationAddView.setOnClickListener(null);
    ivReservationAddView = null;
  }
}
