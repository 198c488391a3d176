/*
 * Binds CheckNFC-style title bar views plus an icon, a hint text, an IndicatorSeekBar and a
 * progress text from DownLoadDeviceConfigFileActivity's layout into that activity's fields. It
 * sends taps on the submit text view to the activity's onViewClicked(View). The constructor must
 * run before the activity uses any of these fields. unbind() sets them back to null and detaches
 * the submit listener, and it fails if called twice.
 */
package cn.aldevia.vatti.ui.aftersale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.warkiz.widget.IndicatorSeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DownLoadDeviceConfigFileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as gone.
   */
  private DownLoadDeviceConfigFileActivity target;

  /**
   * Same view as target.tvSubmit, kept here so unbind() can still reach it after that field is
   * nulled.
   */
  private View submitView;

  @UiThread
  public DownLoadDeviceConfigFileActivity_ViewBinding(DownLoadDeviceConfigFileActivity target,
                                                      View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // IndicatorSeekBar comes from the com.warkiz widget library, so the layout must declare that
    // exact class at seek_bar or the typed lookup throws.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", IndicatorSeekBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    View view;
    // The message names both the field and the handler, so a missing tv_submit points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // The captured target keeps the activity referenced from this view until unbind() removes the
    // listener; repeat taps are debounced.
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
    DownLoadDeviceConfigFileActivity target = this.target;
    // A second unbind() throws here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.ivIcon = null;
    target.tvHint = null;
    target.seekBar = null;
    target.tvProgress = null;
    target.tvSubmit = null;

    // Detaching the listener drops the view's last link back to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
