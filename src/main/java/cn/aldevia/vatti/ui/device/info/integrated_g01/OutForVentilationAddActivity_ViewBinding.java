/*
 * Wires the views of the ventilation-add screen into an OutForVentilationAddActivity and later
 * releases them. The constructor looks up each view by id in the given root, stores it in a field
 * of the activity, and attaches a debouncing click listener to the start-time, duration and period
 * rows. Each listener forwards the click to the activity's onViewClicked. unbind must run once,
 * after the constructor, and clears the fields and the listeners.
 */
package cn.aldevia.vatti.ui.device.info.integrated_g01;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

/**
 * Acts as the Unbinder the activity keeps; the target reference doubles as the "still bound" flag
 * checked by unbind.
 */
public class OutForVentilationAddActivity_ViewBinding implements Unbinder {
  private OutForVentilationAddActivity target;

  /**
   * Kept separately because unbind nulls the activity's fields before it detaches listeners, so it
   * needs its own references to these three rows.
   */
  private View startTimeClickView;
  private View durationClickView;
  private View periodClickView;

  /**
   * The source view must contain every id looked up here; a missing view, or one of the wrong
   * type, throws with the quoted field name in the message.
   */
  @UiThread
  public OutForVentilationAddActivity_ViewBinding(OutForVentilationAddActivity target, View source) {
    this.target = target;

    // Reused for each clickable row, which is fetched untyped first so the same view can both be
    // cast into a field and receive a listener.
    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvStartTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_start_time_str, "field 'tvStartTimeStr'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    startTimeClickView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled, so a double tap opens one picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        // The clicked view is passed through so the single onViewClicked can tell the rows apart
        // by their id.
        target.onViewClicked(clickView);
      }
    });
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.tvDurationStr = Utils.findRequiredViewAsType(source, R.id.tv_duration_str, "field 'tvDurationStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_duration, "field 'rlDuration' and method 'onViewClicked'");
    target.rlDuration = Utils.castView(view, R.id.rl_duration, "field 'rlDuration'", RelativeLayout.class);
    durationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.tvPeriodStr = Utils.findRequiredViewAsType(source, R.id.tv_period_str, "field 'tvPeriodStr'", TextView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_period, "field 'rlPeriod' and method 'onViewClicked'");
    target.rlPeriod = Utils.castView(view, R.id.rl_period, "field 'rlPeriod'", RelativeLayout.class);
    periodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OutForVentilationAddActivity target = this.target;
    // A second call finds target already null and fails, so unbind is not idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a later failure leaves the binding marked as
    // released.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvStartTimeStr = null;
    target.ivRight1 = null;
    target.tvStartTime = null;
    target.rlStartTime = null;
    target.tvDuration = null;
    target.ivRight2 = null;
    target.tvDurationStr = null;
    target.rlDuration = null;
    target.tvPeriodStr = null;
    target.ivRight3 = null;
    target.tvPeriod = null;
    target.rlPeriod = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable after unbind.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    durationClickView.setOnClickListener(null);
    durationClickView = null;
    periodClickView.setOnClickListener(null);
    periodClickView = null;
  }
}
