/*
 * Binds a screen holding a list and two clickable controls, a right-hand title view and an add
 * button, both routed to the activity's onViewClicked(View). The binder stores those two views so
 * unbind() can detach their listeners after nulling the activity's three fields.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i.vcoo;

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

public class DeviceMoreReservationGH8iForVcooActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationGH8iForVcooActivity target;

  private View tvRightView;
  private View ivReservationAddView;

  @UiThread
  public DeviceMoreReservationGH8iForVcooActivity_ViewBinding(
      final DeviceMoreReservationGH8iForVcooActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same handler, which gets the tapped view so it can tell tv_right
        // from iv_reservation_add.
        target.onViewClicked(v);
      }
    });
    // The RecyclerView gets no listener here, so it is bound into the field only.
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
    DeviceMoreReservationGH8iForVcooActivity target = this.target;
    // unbind() works once; the first call nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mRv = null;
    target.mIvReservationAdd = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    // After this, both stored views are null and hold no listener from this binder.
    ivReservationAddView.setOnClickListener(null);
    ivReservationAddView = null;
  }
}
