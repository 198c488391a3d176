/*
 * Binds the reservation list activity: a RecyclerView plus two clickable views whose clicks both
 * go to onViewClicked(View). The constructor finds and casts each view, keeping the two clickable
 * ones in private fields so unbind() can detach their listeners; unbind() may run once, after
 * construction.
 */
package cn.aldevia.vatti.ui.device.info.whf_c3b;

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

public class DeviceMoreReservationC3BActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationC3BActivity target;

  /**
   * Held only for unbind(); the listener set on it captures target.
   */
  private View tvRightView;

  private View ivReservationAddView;

  @UiThread
  public DeviceMoreReservationC3BActivity_ViewBinding(final DeviceMoreReservationC3BActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // Debounced: a click arriving before the previous one has been re-enabled on the main thread
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so the activity tells tv_right and iv_reservation_add apart by
        // the view it receives.
        target.onViewClicked(v);
      }
    });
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

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationC3BActivity target = this.target;
    // Throws on a repeated call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
