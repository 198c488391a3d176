/*
 * Binds the SMS code entry screen's views to a LoginSMSAuthActivity and sends clicks from six
 * views to its onViewClicked. The constructor finds each view by id under the source view and
 * assigns the ones the activity keeps as fields. It then registers the listeners. unbind reverses
 * this once, clearing the fields and listeners.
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

public class LoginSMSAuthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that bindings were cleared.
   */
  private LoginSMSAuthActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners. The phone text and code
   * input fields have no entry because they get no listener.
   */
  private View viewRight;

  private View viewSendSms;

  private View viewWeixin;

  private View viewSina;

  private View viewNext;

  private View viewQq;

  @UiThread
  public LoginSMSAuthActivity_ViewBinding(final LoginSMSAuthActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'mTvSendPhone'", TextView.class);
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mEditInput'", EditText.class);
    // tv_send_sms serves both as the mTvSendSMS field and as a click source, so it is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'mTvSendSMS' and method 'onViewClicked'");
    target.mTvSendSMS = Utils.castView(view, R.id.tv_send_sms, "field 'mTvSendSMS'", TextView.class);
    viewSendSms = view;
    // Like the other five listeners, this forwards to onViewClicked, which must branch on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weixin, "method 'onViewClicked'");
    viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sina, "method 'onViewClicked'");
    viewSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_next gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "method 'onViewClicked'");
    viewQq = view;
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
    // Taking target into a local and clearing the field first makes a repeated unbind throw
    // instead of clearing twice.
    LoginSMSAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvRight = null;
    target.mTvSendPhone = null;
    target.mEditInput = null;
    target.mTvSendSMS = null;

    // Removing the listeners keeps the views from holding the activity through them.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewSendSms.setOnClickListener(null);
    viewSendSms = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewSina.setOnClickListener(null);
    viewSina = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
  }
}
