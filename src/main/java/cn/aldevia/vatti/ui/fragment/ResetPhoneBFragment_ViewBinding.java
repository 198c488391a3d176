/*
 * Binds ResetPhoneBFragment's send-to label, password and code fields, resend label and eye icon.
 * Clicks on the resend label, the eye icon and the next button go to the fragment's onViewClicked,
 * which switches on the view id. Each clickable view is held in its own field here so that unbind
 * can detach its listener after the fragment fields are cleared. unbind may be called once; a
 * second call throws because target is already null.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class ResetPhoneBFragment_ViewBinding implements Unbinder {
  private ResetPhoneBFragment target;

  private View sendSmsView;

  private View eyeView;

  /**
   * The next button has no fragment field, so this is the only reference to it kept here.
   */
  private View confirmView;

  @UiThread
  public ResetPhoneBFragment_ViewBinding(final ResetPhoneBFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSendPhone = Utils.findRequiredViewAsType(source, R.id.mTvSendPhone, "field 'mTvSendPhone'", TextView.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.mEditPwd, "field 'mEditPwd'", EditText.class);
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.mEditInput, "field 'mEditInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTvSendSMS, "field 'mTvSendSMS' and method 'onViewClicked'");
    target.mTvSendSMS = Utils.castView(view, R.id.mTvSendSMS, "field 'mTvSendSMS'", TextView.class);
    sendSmsView = view;
    // Debounced against repeated taps that arrive before the main thread runs again, so a burst of
    // taps on resend reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvEye, "field 'mIvEye' and method 'onViewClicked'");
    target.mIvEye = Utils.castView(view, R.id.mIvEye, "field 'mIvEye'", ImageView.class);
    eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPhoneBFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvSendPhone = null;
    target.mEditPwd = null;
    target.mEditInput = null;
    target.mTvSendSMS = null;
    target.mIvEye = null;

    // Removing the listeners drops the views' references back to the fragment.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
