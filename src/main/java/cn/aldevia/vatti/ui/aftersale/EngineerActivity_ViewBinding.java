/*
 * Connects the single engineering-mode entry in EngineerActivity's layout to the activity's
 * onViewClicked(View), and unbind() detaches it again.
 */
package cn.aldevia.vatti.ui.aftersale;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class EngineerActivity_ViewBinding implements Unbinder {
  private EngineerActivity target;

  private View clickView;

  @UiThread
  public EngineerActivity_ViewBinding(EngineerActivity target, View source) {
    this.target = target;

    View view;
    // No field receives this view; it is looked up only to attach the click handler, and the
    // lookup throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_select_engineer_mode, "method 'onViewClicked'");
    clickView = view;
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
    EngineerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the captured target, so the view no longer keeps the activity
    // alive.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
