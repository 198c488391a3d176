/*
 * Connects a DeviceElecticWaterMoreReservationActivity to its layout with ButterKnife: the title
 * bar, the reservation RecyclerView and an add-order label are looked up by id and stored in the
 * activity. The label alone gets a debounced click listener that calls the activity's
 * onViewClicked(View). Unbind nulls the fields and removes that listener, and it throws if run
 * twice.
 */
package cn.aldevia.vatti.ui.device.info.ewh_all;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceElecticWaterMoreReservationActivity_ViewBinding implements Unbinder {
  private DeviceElecticWaterMoreReservationActivity target;

  /**
   * Kept apart from target.tvAddOrder so the listener can still be detached after the activity's
   * field is cleared.
   */
  private View tvAddOrderView;

  @UiThread
  public DeviceElecticWaterMoreReservationActivity_ViewBinding(
      final DeviceElecticWaterMoreReservationActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    // rv must be a RecyclerView at id rv, or this lookup throws IllegalStateException naming the
    // field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder' and method 'onViewClicked'");
    target.tvAddOrder = Utils.castView(view, R.id.tv_add_order, "field 'tvAddOrder'", TextView.class);
    tvAddOrderView = view;
    // The debouncing listener ignores extra clicks until the main thread runs its re-enable, so a
    // fast double tap reaches onViewClicked once.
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
    DeviceElecticWaterMoreReservationActivity target = this.target;
    // A repeat call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.rv = null;
    target.tvAddOrder = null;

    // The anonymous listener holds target, so clearing it drops the view's route back to the
    // activity.
    tvAddOrderView.setOnClickListener(null);
    tvAddOrderView = null;
  }
}
