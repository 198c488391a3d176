/*
 * Connects PasswordModifyActivity to its layout. The constructor looks up each required view,
 * casts it into the activity's fields and attaches click listeners to the two verification
 * buttons; unbind undoes all of it. The listeners are debounced and forward to onViewClicked,
 * which tells the buttons apart by view id. Both clickable views are also kept in this object's
 * own fields, so unbind can still detach their listeners after it has cleared the activity's
 * fields.
 */
package cn.aldevia.vatti.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PasswordModifyActivity_ViewBinding implements Unbinder {
  private PasswordModifyActivity target;

  /**
   * Held only so unbind can remove the listener, because the activity's button field is nulled
   * before that point.
   */
  private View passwordVerificationView;

  private View codeVerificationView;

  @UiThread
  public PasswordModifyActivity_ViewBinding(final PasswordModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. A layout change that drops or retypes one of these views therefore fails at bind time,
    // not later.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_password_verification, "field 'tvPasswordVerification' and method 'onViewClicked'");
    target.tvPasswordVerification = Utils.castView(view, R.id.tv_password_verification, "field 'tvPasswordVerification'", Button.class);
    passwordVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_verification, "field 'tvCodeVerification' and method 'onViewClicked'");
    target.tvCodeVerification = Utils.castView(view, R.id.tv_code_verification, "field 'tvCodeVerification'", Button.class);
    codeVerificationView = view;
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
    PasswordModifyActivity target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvPasswordVerification = null;
    target.tvCodeVerification = null;

    passwordVerificationView.setOnClickListener(null);
    passwordVerificationView = null;
    codeVerificationView.setOnClickListener(null);
    codeVerificationView = null;
  }
}
