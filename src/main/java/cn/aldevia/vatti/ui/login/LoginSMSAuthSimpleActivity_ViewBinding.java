/*
 * Connects LoginSMSAuthSimpleActivity's annotated fields and click handler to the views found
 * inside source, and undoes this in unbind. The constructor looks up each required view by id and
 * casts it to its field's type. ButterKnife throws if a view is missing, and the quoted strings
 * name the field or method in that error. Three views get a DebouncingOnClickListener that
 * forwards to onViewClicked, and each is kept in a field so unbind can detach it.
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

public class LoginSMSAuthSimpleActivity_ViewBinding implements Unbinder {
  private LoginSMSAuthSimpleActivity target;

  /**
   * Holds the tv_send_s_m_s view so unbind can remove its listener.
   */
  private View view2131298962;

  /**
   * Holds the tv_right view, which has a click listener but no field on the activity.
   */
  private View view2131298916;

  /**
   * Holds the tv_next view so unbind can remove its listener.
   */
  private View view2131299023;

  @UiThread
  public LoginSMSAuthSimpleActivity_ViewBinding(LoginSMSAuthSimpleActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'mTvSendPhone'", TextView.class);
    target.mEditInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'mEditInput'", EditText.class);
    // tv_send_s_m_s is both a field and a click target. It is looked up once as a plain View, cast
    // for the field, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_send_s_m_s, "field 'mTvSendSMS' and method 'onViewClicked'");
    target.mTvSendSMS = Utils.castView(view, R.id.tv_send_s_m_s, "field 'mTvSendSMS'", TextView.class);
    view2131298962 = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view2131298916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view2131299023 = view;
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
    LoginSMSAuthSimpleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the guard above and throws
    // instead of touching nulled views.
    this.target = null;

    target.mTvBack = null;
    target.mTvSendPhone = null;
    target.mEditInput = null;
    target.mTvSendSMS = null;

    view2131298962.setOnClickListener(null);
    view2131298962 = null;
    view2131298916.setOnClickListener(null);
    view2131298916 = null;
    view2131299023.setOnClickListener(null);
    view2131299023 = null;
  }
}
