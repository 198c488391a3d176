/*
 * Wires the views of LoginCodeForVcooActivity's layout into its fields and routes their clicks to
 * it. The constructor looks up each required view by id in source and stores it on the target. For
 * 13 of those views it also installs a debouncing listener that forwards every click to the single
 * target.onViewClicked(View), so that method must tell the views apart by id. Those 13 views are
 * also kept in private fields here, because unbind() needs them to detach the listeners. Construct
 * on the UI thread and call unbind() only once, since a second call throws.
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

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginCodeForVcooActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind(), and its null state is
   * what makes a second unbind() fail.
   */
  private LoginCodeForVcooActivity target;

  /**
   * Each of the following View fields holds one clickable view so that unbind() can remove its
   * listener; nothing else reads them.
   */
  private View rightClickView;

  private View titleStrClickView;

  private View closeView;

  private View getCodeLongView;

  private View closeCodeView;

  private View getCodeView;

  private View loginView;

  private View wechatView;

  private View qqView;

  private View userAgreementView;

  private View userPolicyView;

  private View userAgreement2View;

  private View userPolicy2View;

  @UiThread
  public LoginCodeForVcooActivity_ViewBinding(final LoginCodeForVcooActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable view, it keeps the untyped lookup result so the same object can
    // be cast for the target field and stored for unbind().
    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or the view has another type. A layout mismatch therefore shows up at bind time
    // rather than as a null later.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    this.rightClickView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind() sets its listener back to null. DebouncingOnClickListener calls doClick instead of
    // onClick, which filters rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTitleStr, "field 'tvTitleStr' and method 'onViewClicked'");
    target.tvTitleStr = Utils.castView(view, R.id.tvTitleStr, "field 'tvTitleStr'", TextView.class);
    this.titleStrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhoneStr = Utils.findRequiredViewAsType(source, R.id.tvPhoneStr, "field 'tvPhoneStr'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    this.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rlPhone, "field 'rlPhone'", RelativeLayout.class);
    // Plain views such as view1, viewCode, view2 and line are bound as View with no cast, so any
    // view class in the layout is accepted for them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.tvGetCodeLong, "field 'tvGetCodeLong' and method 'onViewClicked'");
    target.tvGetCodeLong = Utils.castView(view, R.id.tvGetCodeLong, "field 'tvGetCodeLong'", TextView.class);
    this.getCodeLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivCloseCode, "field 'ivCloseCode' and method 'onViewClicked'");
    target.ivCloseCode = Utils.castView(view, R.id.ivCloseCode, "field 'ivCloseCode'", ImageView.class);
    this.closeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewCode = Utils.findRequiredView(source, R.id.viewCode, "field 'viewCode'");
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    this.getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast checks the real class of the inflated view, so the element behind rlCode must be a
    // ConstraintLayout or a subclass of it.
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rlCode, "field 'rlCode'", ConstraintLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    this.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.ivWechat, "field 'ivWechat'", ImageView.class);
    this.wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = Utils.castView(view, R.id.ivQq, "field 'ivQq'", ImageView.class);
    this.qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tvUserAgreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tvUserAgreement, "field 'tvUserAgreement'", TextView.class);
    this.userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUserAgreement = Utils.findRequiredViewAsType(source, R.id.llUserAgreement, "field 'llUserAgreement'", LinearLayout.class);
    // No listener is attached to cbAgree or cbAgree2, so toggling them never reaches
    // onViewClicked.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvUserPolicy, "field 'tvUserPolicy' and method 'onViewClicked'");
    target.tvUserPolicy = Utils.castView(view, R.id.tvUserPolicy, "field 'tvUserPolicy'", TextView.class);
    this.userPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbAgree2 = Utils.findRequiredViewAsType(source, R.id.cbAgree2, "field 'cbAgree2'", CheckBox.class);
    // The second agreement and policy links get their own fields and listeners, separate from
    // tvUserAgreement and tvUserPolicy. All four still forward to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvUserAgreement2, "field 'tvUserAgreement2' and method 'onViewClicked'");
    target.tvUserAgreement2 = Utils.castView(view, R.id.tvUserAgreement2, "field 'tvUserAgreement2'", TextView.class);
    this.userAgreement2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserPolicy2, "field 'tvUserPolicy2' and method 'onViewClicked'");
    target.tvUserPolicy2 = Utils.castView(view, R.id.tvUserPolicy2, "field 'tvUserPolicy2'", TextView.class);
    this.userPolicy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUserAgreement2 = Utils.findRequiredViewAsType(source, R.id.llUserAgreement2, "field 'llUserAgreement2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing the field lets the method keep nulling the
    // activity's fields after this binding has marked itself unbound.
    LoginCodeForVcooActivity target = this.target;
    // A second call finds target null and throws rather than touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 29 bound fields on the activity so it no longer holds references into the layout.
    // Activity code that reads these fields afterward sees null.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvTitleStr = null;
    target.tvPhoneStr = null;
    target.etPhone = null;
    target.ivClose = null;
    target.rlPhone = null;
    target.view1 = null;
    target.tvGetCodeLong = null;
    target.etCode = null;
    target.ivCloseCode = null;
    target.viewCode = null;
    target.tvGetCode = null;
    target.rlCode = null;
    target.view2 = null;
    target.tvLogin = null;
    target.ivWechat = null;
    target.ivQq = null;
    target.line = null;
    target.tvUserAgreement = null;
    target.llUserAgreement = null;
    target.cbAgree = null;
    target.tvUserPolicy = null;
    target.cbAgree2 = null;
    target.tvUserAgreement2 = null;
    target.tvUserPolicy2 = null;
    target.llUserAgreement2 = null;

    // Removing each listener drops the view's reference to the activity held by the anonymous
    // class, and nulling the field leaves the binding holding nothing. These calls rely on all 13
    // click fields being set, which the constructor does before it returns.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    titleStrClickView.setOnClickListener(null);
    titleStrClickView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    getCodeLongView.setOnClickListener(null);
    getCodeLongView = null;
    closeCodeView.setOnClickListener(null);
    closeCodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    userPolicyView.setOnClickListener(null);
    userPolicyView = null;
    userAgreement2View.setOnClickListener(null);
    userAgreement2View = null;
    userPolicy2View.setOnClickListener(null);
    userPolicy2View = null;
  }
}
