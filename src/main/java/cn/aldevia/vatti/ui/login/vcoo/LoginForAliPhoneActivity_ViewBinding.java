/*
 * Binds LoginForAliPhoneActivity's two login buttons and its background list to the activity's
 * fields. Both buttons forward clicks through a debouncing listener to target.onViewClicked(View),
 * which must tell them apart by id. unbind() nulls the three fields, detaches both listeners, and
 * throws if it is called a second time.
 */
package cn.aldevia.vatti.ui.login.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginForAliPhoneActivity_ViewBinding implements Unbinder {
  private LoginForAliPhoneActivity target;

  /**
   * Kept only so unbind() can clear this view's listener, which captures the activity.
   */
  private View loginAliView;

  private View loginOtherView;

  @UiThread
  public LoginForAliPhoneActivity_ViewBinding(final LoginForAliPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvLoginAli, "field 'tvLoginAli' and method 'onViewClicked'");
    target.tvLoginAli = Utils.castView(view, R.id.tvLoginAli, "field 'tvLoginAli'", TextView.class);
    this.loginAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginOther, "field 'tvLoginOther' and method 'onViewClicked'");
    target.tvLoginOther = Utils.castView(view, R.id.tvLoginOther, "field 'tvLoginOther'", TextView.class);
    this.loginOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvBg gets no listener, so it is not among the click fields and unbind() only nulls it.
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rvBg, "field 'rvBg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginForAliPhoneActivity target = this.target;
    // Because this.target is cleared just after this check, any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginAli = null;
    target.tvLoginOther = null;
    target.rvBg = null;

    loginAliView.setOnClickListener(null);
    loginAliView = null;
    loginOtherView.setOnClickListener(null);
    loginOtherView = null;
  }
}
