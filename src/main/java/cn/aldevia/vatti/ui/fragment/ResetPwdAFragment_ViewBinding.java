/*
 * Binds ResetPwdAFragment's send-to label, code field and resend label. Clicks on the resend label
 * and the next button go to the fragment's onViewClicked, which tells them apart by view id. The
 * two clickable views are kept here so that unbind, after nulling the fragment's fields, can
 * remove their listeners. A null target marks a finished unbind, and calling unbind again throws.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class ResetPwdAFragment_ViewBinding implements Unbinder {
  private ResetPwdAFragment target;

  private View sendSmsView;

  private View nextView;

  @UiThread
  public ResetPwdAFragment_ViewBinding(final ResetPwdAFragment target, View source) {
    this.target = target;

    View view;
    target.mTvSendPhone = Utils.findRequiredViewAsType(source, R.id.mTvSendPhone, "field 'mTvSendPhone'", TextView.class);
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.mEditInput, "field 'mEditInput'", EditText.class);
    // The resend label is both stored in the fragment and wired for clicks, so its lookup and cast
    // are separate steps, unlike the plain field lookups above.
    view = Utils.findRequiredView(source, R.id.mTvSendSMS, "field 'mTvSendSMS' and method 'onViewClicked'");
    target.mTvSendSMS = Utils.castView(view, R.id.mTvSendSMS, "field 'mTvSendSMS'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    nextView = view;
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
    ResetPwdAFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvSendPhone = null;
    target.mEditInput = null;
    target.mTvSendSMS = null;

    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
