/*
 * Binds RegisterForVcooActivity's nine view fields from a source view and routes clicks on four of
 * those views to the activity's onViewClicked through debounced listeners. It keeps its own
 * references to the four clickable views so that unbind can detach their listeners after clearing
 * the activity's fields. unbind can run once; a second call throws IllegalStateException.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class RegisterForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private RegisterForVcooActivity target;

  /**
   * Each clickable view is also held here, apart from the activity's field of the same name, so
   * unbind can still reach it.
   */
  private View ivClearPhone;

  private View tvGetCode;

  private View btnGet;

  private View ivClearCode;

  @UiThread
  public RegisterForVcooActivity_ViewBinding(final RegisterForVcooActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // activity field, kept here, and then given a listener that passes the clicked view to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onViewClicked'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    ivClearPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verificationCode, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clVerificationCode = Utils.findRequiredViewAsType(source, R.id.cl_verificationCode, "field 'clVerificationCode'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_get, "field 'btnGet' and method 'onViewClicked'");
    target.btnGet = Utils.castView(view, R.id.btn_get, "field 'btnGet'", TextView.class);
    btnGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'ivClearCode' and method 'onViewClicked'");
    target.ivClearCode = Utils.castView(view, R.id.iv_clear_code, "field 'ivClearCode'", ImageView.class);
    ivClearCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is nulled before the fields are cleared, so a repeated call fails at the null check
   * instead of clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterForVcooActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.etPhone = null;
    target.ivClearPhone = null;
    target.clPhone = null;
    target.etVerificationCode = null;
    target.tvGetCode = null;
    target.clVerificationCode = null;
    target.btnGet = null;
    target.ivClearCode = null;

    // Removing each listener drops the anonymous listener that captures the activity, so these
    // views stop referencing it.
    ivClearPhone.setOnClickListener(null);
    ivClearPhone = null;
    tvGetCode.setOnClickListener(null);
    tvGetCode = null;
    btnGet.setOnClickListener(null);
    btnGet = null;
    ivClearCode.setOnClickListener(null);
    ivClearCode = null;
  }
}
