/*
 * Connects SetOrReSetPasswordForVcooActivity to its layout. The constructor looks up each view by
 * id and stores it in the matching activity field. Five views also get click listeners that
 * forward to onViewClicked, and those five are kept here so unbind can detach their listeners.
 * unbind clears every field and listener and may succeed only once.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetOrReSetPasswordForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks bindings that have already been cleared.
   */
  private SetOrReSetPasswordForVcooActivity target;

  /**
   * This reference and the four below are kept only so unbind can remove their click listeners.
   */
  private View ivPassword1View;

  private View ivPassword2View;

  private View btnGetView;

  private View tvUserAgreementView;

  private View tvUserPolicyView;

  @UiThread
  public SetOrReSetPasswordForVcooActivity_ViewBinding(final SetOrReSetPasswordForVcooActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here, at binding time.
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    // Found as a plain View first, because the same object needs both the typed field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_password1, "field 'ivPassword1' and method 'onViewClicked'");
    target.ivPassword1 = Utils.castView(view, R.id.iv_password1, "field 'ivPassword1'", ImageView.class);
    ivPassword1View = view;
    // The debouncing listener ignores extra clicks until the next frame, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password2, "field 'ivPassword2' and method 'onViewClicked'");
    target.ivPassword2 = Utils.castView(view, R.id.iv_password2, "field 'ivPassword2'", ImageView.class);
    ivPassword2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    // Guards the submit button the same way, which keeps a double tap from starting two requests
    // in one frame.
    view = Utils.findRequiredView(source, R.id.btn_get, "field 'btnGet' and method 'onViewClicked'");
    target.btnGet = Utils.castView(view, R.id.btn_get, "field 'btnGet'", Button.class);
    btnGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    // Stored as a plain View, with no type check.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.clPassword = Utils.findRequiredViewAsType(source, R.id.clPassword, "field 'clPassword'", ConstraintLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.clRepeatPassword = Utils.findRequiredViewAsType(source, R.id.clRepeatPassword, "field 'clRepeatPassword'", ConstraintLayout.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_policy, "field 'tvUserPolicy' and method 'onViewClicked'");
    target.tvUserPolicy = Utils.castView(view, R.id.tv_user_policy, "field 'tvUserPolicy'", TextView.class);
    tvUserPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewClicked(v);
      }
    });
    target.llUserAgreement = Utils.findRequiredViewAsType(source, R.id.llUserAgreement, "field 'llUserAgreement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetOrReSetPasswordForVcooActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the bindings count as released even if a later line fails.
    this.target = null;

    target.etPassword1 = null;
    target.ivPassword1 = null;
    target.etPassword2 = null;
    target.ivPassword2 = null;
    target.btnGet = null;
    target.llBottom = null;
    target.tvTop = null;
    target.tvHint = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.textView1 = null;
    target.view1 = null;
    target.clPassword = null;
    target.textView2 = null;
    target.view2 = null;
    target.clRepeatPassword = null;
    target.cbAgree = null;
    target.tvUserAgreement = null;
    target.tvUserPolicy = null;
    target.llUserAgreement = null;

    // Removing each listener drops that anonymous class's reference to the activity.
    ivPassword1View.setOnClickListener(null);
    ivPassword1View = null;
    ivPassword2View.setOnClickListener(null);
    ivPassword2View = null;
    btnGetView.setOnClickListener(null);
    btnGetView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvUserPolicyView.setOnClickListener(null);
    tvUserPolicyView = null;
  }
}
