/*
 * Binds the order editing screen's title bar and start and end time pickers into
 * OrderEditKR001Activity, and routes clicks on tvRight and tvReset to its onViewClicked(View).
 * Every lookup is required, so a missing id or wrong view type throws during construction.
 * unbind() nulls all twelve fields and detaches both listeners, and it throws if called twice.
 */
package cn.aldevia.vatti.ui.device.info.wha_kr001;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderEditKR001Activity_ViewBinding implements Unbinder {
  private OrderEditKR001Activity target;

  /**
   * These hold the two clickable views so unbind() can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View tvRightView;

  private View tvResetView;

  @UiThread
  public OrderEditKR001Activity_ViewBinding(final OrderEditKR001Activity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
    // Like tvRight, tvReset forwards the clicked view to the same onViewClicked(View), so the
    // activity must branch on v.getId() to tell the two apart.
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The four PickerView fields get no listener here, so any reaction to a picker value change
    // has to be set up by the activity itself.
    target.pvPackerStartHour = Utils.findRequiredViewAsType(source, R.id.pvPackerStartHour, "field 'pvPackerStartHour'", PickerView.class);
    target.pvPackerStartMin = Utils.findRequiredViewAsType(source, R.id.pvPackerStartMin, "field 'pvPackerStartMin'", PickerView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.pvPackerEndHour = Utils.findRequiredViewAsType(source, R.id.pvPackerEndHour, "field 'pvPackerEndHour'", PickerView.class);
    target.pvPackerEndMin = Utils.findRequiredViewAsType(source, R.id.pvPackerEndMin, "field 'pvPackerEndMin'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding's own reference is read and cleared first, so a repeated unbind() finds null and
    // throws IllegalStateException.
    OrderEditKR001Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvReset = null;
    target.tv1 = null;
    target.pvPackerStartHour = null;
    target.pvPackerStartMin = null;
    target.cl1 = null;
    target.tv2 = null;
    target.pvPackerEndHour = null;
    target.pvPackerEndMin = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
