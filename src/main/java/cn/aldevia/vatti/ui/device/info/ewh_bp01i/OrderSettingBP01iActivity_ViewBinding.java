/*
 * Binds the order list screen: it looks up the title bar, the RecyclerView and the add-order text
 * in the source view, stores them in the target activity's fields, and routes debounced clicks on
 * the add-order text to onViewClicked; unbind clears those fields and that listener, and throws if
 * called twice.
 */
package cn.aldevia.vatti.ui.device.info.ewh_bp01i;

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

public class OrderSettingBP01iActivity_ViewBinding implements Unbinder {
  private OrderSettingBP01iActivity activity;

  /**
   * Saved so unbind can still detach the listener after it has nulled target.tvAddOrder.
   */
  private View tvAddOrderView;

  @UiThread
  public OrderSettingBP01iActivity_ViewBinding(OrderSettingBP01iActivity target, View source) {
    this.activity = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // Only the add-order view is clickable here. A missing id, or one that is not a TextView,
    // throws during construction.
    view = Utils.findRequiredView(source, R.id.tvAddOrder, "field 'tvAddOrder' and method 'onViewClicked'");
    target.tvAddOrder = Utils.castView(view, R.id.tvAddOrder, "field 'tvAddOrder'", TextView.class);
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
    OrderSettingBP01iActivity target = this.activity;
    // Repeated unbind finds activity null and throws rather than clearing released fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.rv = null;
    target.tvAddOrder = null;

    tvAddOrderView.setOnClickListener(null);
    tvAddOrderView = null;
  }
}
