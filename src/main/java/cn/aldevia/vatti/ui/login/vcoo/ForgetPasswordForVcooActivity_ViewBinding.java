/*
 * Binds ForgetPasswordForVcooActivity's etPhone and tvGetCodeLong fields and routes clicks on
 * tv_get_code_long and iv_clear_phone to onViewClicked through debouncing listeners. The clickable
 * views are kept so unbind can remove their listeners; unbind clears the fields and may be called
 * only once.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPasswordForVcooActivity_ViewBinding implements Unbinder {
  private ForgetPasswordForVcooActivity target;

  private View tvGetCodeLongView;

  /**
   * The clear icon has no activity field, so this is its only reference.
   */
  private View clearPhoneView;

  @UiThread
  public ForgetPasswordForVcooActivity_ViewBinding(final ForgetPasswordForVcooActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_long, "field 'tvGetCodeLong' and method 'onViewClicked'");
    target.tvGetCodeLong = Utils.castView(view, R.id.tv_get_code_long, "field 'tvGetCodeLong'", TextView.class);
    tvGetCodeLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'onViewClicked'");
    clearPhoneView = view;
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
    ForgetPasswordForVcooActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching cleared
    // views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etPhone = null;
    target.tvGetCodeLong = null;

    tvGetCodeLongView.setOnClickListener(null);
    tvGetCodeLongView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
  }
}
