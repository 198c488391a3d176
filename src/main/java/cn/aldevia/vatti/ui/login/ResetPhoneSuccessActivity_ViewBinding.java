/*
 * Looks up tv_new_phone for ResetPhoneSuccessActivity's mTvNewPhone field and makes taps on
 * tv_next call its no-argument onViewClicked. Both lookups throw if the view is missing, and the
 * quoted text names the field or method in that error. unbind clears target first, then the field
 * and the listener. A second call throws IllegalStateException because target is already null.
 */
package cn.aldevia.vatti.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResetPhoneSuccessActivity_ViewBinding implements Unbinder {
  private ResetPhoneSuccessActivity target;

  /**
   * Holds the tv_next view so unbind can remove its listener.
   */
  private View tvNextView;

  @UiThread
  public ResetPhoneSuccessActivity_ViewBinding(ResetPhoneSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTvNewPhone = Utils.findRequiredViewAsType(source, R.id.tv_new_phone, "field 'mTvNewPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onViewClicked takes no parameter here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPhoneSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeat call reaches the guard above.
    this.target = null;

    target.mTvNewPhone = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
