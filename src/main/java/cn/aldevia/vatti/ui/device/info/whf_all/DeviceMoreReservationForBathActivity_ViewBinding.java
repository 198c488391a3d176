/*
 * Fills the title-bar, list and label fields of DeviceMoreReservationForBathActivity from the
 * layout under source. A click on tvAddOrder goes to the activity's onViewClicked(View). unbind,
 * allowed once, nulls those fields and detaches that listener.
 */
package cn.aldevia.vatti.ui.device.info.whf_all;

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

public class DeviceMoreReservationForBathActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationForBathActivity target;

  /**
   * Stored apart from the activity field so unbind can remove the listener after target.tvAddOrder
   * has been nulled.
   */
  private View tvAddOrderView;

  /**
   * Runs on the main thread. A missing ID, or one of an incompatible class, makes the lookup throw
   * IllegalStateException.
   */
  @UiThread
  public DeviceMoreReservationForBathActivity_ViewBinding(
      DeviceMoreReservationForBathActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder' and method 'onViewClicked'");
    target.tvAddOrder = Utils.castView(view, R.id.tv_add_order, "field 'tvAddOrder'", TextView.class);
    tvAddOrderView = view;
    // Debounced: a repeat click on any debounced view, before the main thread runs the re-enable
    // task, is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationForBathActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.rv = null;
    target.tvAddOrder = null;
    target.tv1 = null;

    tvAddOrderView.setOnClickListener(null);
    tvAddOrderView = null;
  }
}
