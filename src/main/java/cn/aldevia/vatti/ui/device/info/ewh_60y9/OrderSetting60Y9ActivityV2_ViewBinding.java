/*
 * Binds the title bar, a RecyclerView and an add-order label into an OrderSetting60Y9ActivityV2
 * with ButterKnife, and makes the label's clicks call the activity's onViewClicked(View) through a
 * debounced listener. Unbind, allowed once, nulls those fields and detaches the listener.
 */
package cn.aldevia.vatti.ui.device.info.ewh_60y9;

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

public class OrderSetting60Y9ActivityV2_ViewBinding implements Unbinder {
  private OrderSetting60Y9ActivityV2 target;

  /**
   * Private copy of the add-order view, kept so unbind can clear its listener after
   * target.tvAddOrder is nulled.
   */
  private View tvAddOrderView;

  @UiThread
  public OrderSetting60Y9ActivityV2_ViewBinding(final OrderSetting60Y9ActivityV2 target,
      View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // findRequiredView throws IllegalStateException when tv_add_order is missing, and castView
    // throws when it is not a TextView. The string names the field and method for that message.
    View view = Utils.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder' and method 'onViewClicked'");
    target.tvAddOrder = Utils.castView(view, R.id.tv_add_order, "field 'tvAddOrder'", TextView.class);
    tvAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Throws on a repeat call because target is nulled on the first. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderSetting60Y9ActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.rv = null;
    target.tvAddOrder = null;

    // Removing the listener drops the view's hidden reference to the activity, which the anonymous
    // listener captured.
    tvAddOrderView.setOnClickListener(null);
    tvAddOrderView = null;
  }
}
