/*
 * Connects BindPhoneBFragment to its layout. The constructor finds the sent-to label, the code
 * input and the resend label, and stores them in the fragment. It sends clicks on the resend label
 * and the Next view to onViewClicked through DebouncingOnClickListener. unbind clears those fields
 * and both listeners. It throws IllegalStateException when called again after target has been
 * nulled.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindPhoneBFragment_ViewBinding implements Unbinder {
  private BindPhoneBFragment target;

  /**
   * The resend label, kept so unbind can remove its click listener; it is the same view that is
   * assigned to mTvSendSMS.
   */
  private View view2131298962;

  private View view2131299023;

  @UiThread
  public BindPhoneBFragment_ViewBinding(final BindPhoneBFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'mTvSendPhone'", TextView.class);
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mEditInput'", EditText.class);
    // One lookup serves both the mTvSendSMS field and the click listener, so the description names
    // the field and the method together for findRequiredView's error message.
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'mTvSendSMS' and method 'onViewClicked'");
    target.mTvSendSMS = Utils.castView(view, R.id.tv_send_sms, "field 'mTvSendSMS'", TextView.class);
    view2131298962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    view2131299023 = view;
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
    BindPhoneBFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvSendPhone = null;
    target.mEditInput = null;
    target.mTvSendSMS = null;

    view2131298962.setOnClickListener(null);
    view2131298962 = null;
    view2131299023.setOnClickListener(null);
    view2131299023 = null;
  }
}
