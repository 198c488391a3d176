/*
 * Binds OrderSettingKR001Activity's title bar and RecyclerView into its fields and sends clicks on
 * tvOpenOrder to onViewClicked(View). A missing id or a mismatched view type makes construction
 * throw. unbind() nulls the five fields and removes the single listener, and it throws on a second
 * call.
 */
package cn.aldevia.vatti.ui.device.info.wha_kr001;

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

public class OrderSettingKR001Activity_ViewBinding implements Unbinder {
  private OrderSettingKR001Activity target;

  private View tvOpenOrderView;

  @UiThread
  public OrderSettingKR001Activity_ViewBinding(final OrderSettingKR001Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // tvOpenOrder is found, cast and stored once, so the same View gets the listener now and loses
    // it in unbind().
    view = Utils.findRequiredView(source, R.id.tvOpenOrder, "field 'tvOpenOrder' and method 'onViewClicked'");
    target.tvOpenOrder = Utils.castView(view, R.id.tvOpenOrder, "field 'tvOpenOrder'", TextView.class);
    tvOpenOrderView = view;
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
    OrderSettingKR001Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this reference before nulling fields is what makes a repeated unbind() throw
    // instead of acting twice.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.rv = null;
    target.tvOpenOrder = null;

    tvOpenOrderView.setOnClickListener(null);
    tvOpenOrderView = null;
  }
}
