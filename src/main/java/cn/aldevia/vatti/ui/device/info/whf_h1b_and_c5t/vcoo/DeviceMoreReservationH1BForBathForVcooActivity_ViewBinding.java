/*
 * Binds three views from an inflated root onto the activity: the tv_right text view, a
 * RecyclerView and the add ImageView. Both clickable views forward to one onViewClicked that
 * receives the clicked view, so the activity can branch on which one fired. The clickable views
 * are remembered so unbind can detach their listeners, and unbind may run only once.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class DeviceMoreReservationH1BForBathForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is what the guard in unbind checks.
   */
  private DeviceMoreReservationH1BForBathForVcooActivity target;

  private View tvRightView;
  private View ivReservationAddView;

  /**
   * Must be called on the main thread; each lookup is required and throws IllegalStateException on
   * a missing id or a wrong type.
   */
  @UiThread
  public DeviceMoreReservationH1BForBathForVcooActivity_ViewBinding(
      final DeviceMoreReservationH1BForBathForVcooActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only bound; no adapter or listener is set on the RecyclerView here.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reservation_add, "field 'mIvReservationAdd' and method 'onViewClicked'");
    target.mIvReservationAdd = Utils.castView(view, R.id.iv_reservation_add, "field 'mIvReservationAdd'", ImageView.class);
    ivReservationAddView = view;
    // Debounced like the first listener: a tap arriving before the posted re-enable runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationH1BForBathForVcooActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeat call throws at the guard instead of on the nulled listener
    // fields.
    this.target = null;

    target.mTvRight = null;
    target.mRv = null;
    target.mIvReservationAdd = null;

    // Each listener captures the activity, so it is removed before its view reference is dropped.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivReservationAddView.setOnClickListener(null);
    ivReservationAddView = null;
  }
}
