/*
 * Binds the title bar, a RecyclerView list and an add-order button of the bath reservation screen
 * into DeviceMoreReservationH1BForBathForNewActivity, and unbinds them. The constructor resolves
 * required views by id and routes clicks on the add-order button to the activity's onViewClicked
 * through a debouncing listener; unbind nulls the fields and detaches that listener, throwing if
 * called twice.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo_new;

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

public class DeviceMoreReservationH1BForBathForNewActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationH1BForBathForNewActivity target;

  /**
   * Holds the add-order view so its listener can be removed in unbind even after the activity's
   * field is cleared.
   */
  private View tvAddOrderView;

  @UiThread
  public DeviceMoreReservationH1BForBathForNewActivity_ViewBinding(
      DeviceMoreReservationH1BForBathForNewActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // Looked up as a plain View so the same instance can receive the listener and be stored; a
    // missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder' and method 'onViewClicked'");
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
    // The local copy lets this.target be cleared first, which is what makes a repeated call throw.
    DeviceMoreReservationH1BForBathForNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.rv = null;
    target.tvAddOrder = null;

    // Dropping the listener breaks the path from the view back to the activity captured in the
    // constructor.
    tvAddOrderView.setOnClickListener(null);
    tvAddOrderView = null;
  }
}
