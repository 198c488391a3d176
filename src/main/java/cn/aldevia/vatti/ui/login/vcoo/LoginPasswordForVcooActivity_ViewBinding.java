/*
 * Wires the password-login screen's views into a LoginPasswordForVcooActivity and routes its
 * clicks, as a ButterKnife Unbinder. The constructor finds nineteen views in the source view by id
 * and stores each in a field of the activity. Seven views get a debounced click listener that
 * calls the activity's onViewClicked with the clicked view, and one of those seven has no activity
 * field. The binding keeps its own references to those seven views so unbind can detach their
 * listeners. unbind clears the activity's fields and then removes each listener, and a second call
 * throws.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class LoginPasswordForVcooActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LoginPasswordForVcooActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them to remove listeners after it has nulled the activity's references.
   */
  private View ivClose;

  private View ivClosePassword;

  private View tvLogin;

  private View tvForgetPassword;

  private View tvRegisterAccount;

  private View tvUserAgreement;

  /**
   * tv_use_password_code is bound only for its click and has no field in the activity, so this is
   * the only reference unbind has for detaching its listener.
   */
  private View clickOnlyView;

  /**
   * Must run on the UI thread. Each required lookup throws, naming the described field in its
   * message, if the id is missing from source or the view has the wrong type, so the layout must
   * contain every id used here.
   */
  @UiThread
  public LoginPasswordForVcooActivity_ViewBinding(final LoginPasswordForVcooActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvTitleStr = Utils.findRequiredViewAsType(source, R.id.tv_title_str, "field 'tvTitleStr'", TextView.class);
    target.tvPhoneStr = Utils.findRequiredViewAsType(source, R.id.tv_phone_str, "field 'tvPhoneStr'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A view that is both a field and a click target is looked up once as a plain View. It is then
    // cast for the activity field, kept in this binding, and given its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivClose = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before a reset posted to the
    // main thread has run, so a rapid double tap leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.tvPasswordStr = Utils.findRequiredViewAsType(source, R.id.tv_password_str, "field 'tvPasswordStr'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close_password, "field 'ivClosePassword' and method 'onViewClicked'");
    target.ivClosePassword = Utils.castView(view, R.id.iv_close_password, "field 'ivClosePassword'", ImageView.class);
    ivClosePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_account, "field 'tvRegisterAccount' and method 'onViewClicked'");
    target.tvRegisterAccount = Utils.castView(view, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
    tvRegisterAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUserAgreement = Utils.findRequiredViewAsType(source, R.id.ll_user_agreement, "field 'llUserAgreement'", LinearLayout.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // The description names only the method, because this view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_use_password_code, "method 'onViewClicked'");
    clickOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is read and then nulled before anything else, so a second call fails at the null check.
   * The activity's fields are cleared first; this is possible because the listener views are held
   * separately by this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginPasswordForVcooActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvTitleStr = null;
    target.tvPhoneStr = null;
    target.etPhone = null;
    target.ivClose = null;
    target.rlPhone = null;
    target.tvPasswordStr = null;
    target.etPassword = null;
    target.ivClosePassword = null;
    target.rlPassword = null;
    target.tvLogin = null;
    target.tvForgetPassword = null;
    target.tvRegisterAccount = null;
    target.tvUserAgreement = null;
    target.llUserAgreement = null;
    target.cbAgree = null;

    // Setting each listener to null drops the anonymous listener, which captures the activity as
    // target, so these views no longer reference the activity.
    ivClose.setOnClickListener(null);
    ivClose = null;
    ivClosePassword.setOnClickListener(null);
    ivClosePassword = null;
    tvLogin.setOnClickListener(null);
    tvLogin = null;
    tvForgetPassword.setOnClickListener(null);
    tvForgetPassword = null;
    tvRegisterAccount.setOnClickListener(null);
    tvRegisterAccount = null;
    tvUserAgreement.setOnClickListener(null);
    tvUserAgreement = null;
    clickOnlyView.setOnClickListener(null);
    clickOnlyView = null;
  }
}
