/*
 * Connects RegisterSetPasswordActivity's four annotated fields to views found by id inside source,
 * and routes tv_next clicks to onViewClicked. Each lookup throws if the view is missing or of the
 * wrong type. The quoted text names the field or method in that error. unbind clears target first,
 * then the fields and the listener, and throws IllegalStateException if it is called again.
 */
package cn.aldevia.vatti.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterSetPasswordActivity_ViewBinding implements Unbinder {
  private RegisterSetPasswordActivity target;

  /**
   * Holds the tv_next view so unbind can remove its listener.
   */
  private View view2131299023;

  @UiThread
  public RegisterSetPasswordActivity_ViewBinding(RegisterSetPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mEditInput'", EditText.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mTvUserAgressment = Utils.findRequiredViewAsType(source, R.id.tv_user_agressment, "field 'mTvUserAgressment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view2131299023 = view;
    // The debouncing listener ignores a click that follows another too closely, so one quick
    // double tap sends one register request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mEditInput = null;
    target.mTvHint = null;
    target.mTvUserAgressment = null;

    view2131299023.setOnClickListener(null);
    view2131299023 = null;
  }
}
