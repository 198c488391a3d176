/*
 * Binds a short layout into an activity: back and title text views, a title bar, a RecyclerView
 * and one clickable text view. That view's debounced clicks go to the activity's
 * onViewClicked(View). unbind() reverses this once, clearing the five fields and then the
 * listener.
 */
package cn.aldevia.vatti.ui.device.info.whf_bc1i;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.aldevia.vatti.R;

public class DeviceMoreReservationBC1iForWarmActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationBC1iForWarmActivity target;

  /**
   * Kept so unbind() can remove the listener after target.tvAddOrder has been cleared.
   */
  private View tvAddOrderView;

  @UiThread
  public DeviceMoreReservationBC1iForWarmActivity_ViewBinding(
      final DeviceMoreReservationBC1iForWarmActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    // Only the RecyclerView reference is stored; this binding sets no adapter or layout manager on
    // it.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder' and method 'onViewClicked'");
    target.tvAddOrder = Utils.castView(view, R.id.tv_add_order, "field 'tvAddOrder'", TextView.class);
    tvAddOrderView = view;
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
    DeviceMoreReservationBC1iForWarmActivity target = this.target;
    // Throws on a second call, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.rv = null;
    target.tvAddOrder = null;

    tvAddOrderView.setOnClickListener(null);
    tvAddOrderView = null;
  }
}
