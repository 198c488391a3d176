/*
 * Binds SettingAfterSaleKR001Activity's title bar, RecyclerView and reset row into its fields, and
 * sends taps on clReset to the no-argument onViewClicked(). Required lookups throw if an id is
 * missing or has the wrong view type. unbind() nulls the six fields, detaches the one listener,
 * and throws if the bindings were already cleared.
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

public class SettingAfterSaleKR001Activity_ViewBinding implements Unbinder {
  private SettingAfterSaleKR001Activity target;

  private View clResetView;

  @UiThread
  public SettingAfterSaleKR001Activity_ViewBinding(final SettingAfterSaleKR001Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvRight is bound only as a field here, so a tap on it does not reach onViewClicked() through
    // this binding.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.clReset, "field 'clReset' and method 'onViewClicked'");
    target.clReset = Utils.castView(view, R.id.clReset, "field 'clReset'", ConstraintLayout.class);
    clResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler passes no View because clReset is the only clickable view bound here. Adding
        // a second clickable view would require a method that can tell the sources apart.
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAfterSaleKR001Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding's own reference is nulled first, so a second unbind() hits the check above and
    // throws.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.clReset = null;
    target.rv = null;

    clResetView.setOnClickListener(null);
    clResetView = null;
  }
}
