/*
 * Fills an OrderSetting60Y9Activity's title-bar, list and add-order fields from its layout by
 * resource id using ButterKnife. The add-order label's clicks are forwarded to the activity's
 * onViewClicked(View), debounced so a second tap in the same main-loop pass is dropped. Unbind
 * reverses this and may be called only once.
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

public class OrderSetting60Y9Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which relies on this to reject a
   * second call.
   */
  private OrderSetting60Y9Activity target;

  private View tvAddOrderView;

  @UiThread
  public OrderSetting60Y9Activity_ViewBinding(final OrderSetting60Y9Activity target,
      View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // A missing id, or a view at tv_add_order that is not a TextView, makes the lookup throw
    // IllegalStateException naming tvAddOrder.
    View view = Utils.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder' and method 'onViewClicked'");
    target.tvAddOrder = Utils.castView(view, R.id.tv_add_order, "field 'tvAddOrder'", TextView.class);
    tvAddOrderView = view;
    // The clicked view is passed on unchanged, so the activity identifies it by id.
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
    OrderSetting60Y9Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any second unbind call fails at the null check above.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.rv = null;
    target.tvAddOrder = null;

    // tvAddOrderView is used here because target.tvAddOrder was just set to null.
    tvAddOrderView.setOnClickListener(null);
    tvAddOrderView = null;
  }
}
