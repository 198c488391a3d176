/*
 * Binds the title bar, the RecyclerView and the add-order button of OrderSettingYH05iActivity to
 * views found under a given root. Clicks on the add button are sent to onViewClicked through a
 * debouncing listener, which drops a second tap until the first is handled. unbind nulls these
 * fields and removes that listener, and it throws if called twice.
 */
package cn.aldevia.vatti.ui.device.info.ewh_yh05i;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class OrderSettingYH05iActivity_ViewBinding implements Unbinder {
  private OrderSettingYH05iActivity target;

  private View tvAddOrderView;

  @UiThread
  public OrderSettingYH05iActivity_ViewBinding(OrderSettingYH05iActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // Only the add button gets a listener; its view is remembered so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder' and method 'onViewClicked'");
    target.tvAddOrder = Utils.castView(view, R.id.tv_add_order, "field 'tvAddOrder'", TextView.class);
    tvAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSettingYH05iActivity target = this.target;
    // Clearing target first makes a second unbind fail at once.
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
