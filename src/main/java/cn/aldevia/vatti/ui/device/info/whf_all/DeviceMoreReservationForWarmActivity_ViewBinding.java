/*
 * Binds the same IDs as the bath list screen into DeviceMoreReservationForWarmActivity, and
 * forwards tvAddOrder clicks to its onViewClicked(View). unbind may run once; it clears those
 * fields and removes the listener.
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

public class DeviceMoreReservationForWarmActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationForWarmActivity target;

  /**
   * Kept so the listener can still be removed once the activity's tvAddOrder field is null.
   */
  private View tvAddOrderView;

  /**
   * Must be called on the main thread. Any required ID that is missing, or of the wrong class,
   * causes the lookup to throw.
   */
  @UiThread
  public DeviceMoreReservationForWarmActivity_ViewBinding(
      DeviceMoreReservationForWarmActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder' and method 'onViewClicked'");
    target.tvAddOrder = Utils.castView(view, R.id.tv_add_order, "field 'tvAddOrder'", TextView.class);
    tvAddOrderView = view;
    // Shares the global debounce flag, so a click is dropped while an earlier debounced click's
    // re-enable task is still pending.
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
    DeviceMoreReservationForWarmActivity target = this.target;
    // Throws on a repeat call, because the first call nulled target.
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
