/*
 * Binds ForgetPwdPhoneFragment's phone field and delete icon, and sends clicks on the delete icon
 * and the confirm button to its onViewClicked. unbind undoes all of this, once.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPwdPhoneFragment_ViewBinding implements Unbinder {
  private ForgetPwdPhoneFragment target;

  /**
   * Both listener-bearing views are kept here, since confirm_send has no field on the fragment and
   * unbind must still reach it.
   */
  private View ivDeleteView;

  private View confirmSendView;

  @UiThread
  public ForgetPwdPhoneFragment_ViewBinding(final ForgetPwdPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", LoginEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only; the description names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.confirm_send, "method 'onViewClicked'");
    this.confirmSendView = view;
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
    ForgetPwdPhoneFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPhone = null;
    target.mIvDelete = null;

    // Listeners are removed so the views no longer point back to the fragment.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    confirmSendView.setOnClickListener(null);
    confirmSendView = null;
  }
}
