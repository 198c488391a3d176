/*
 * Binds the SMS login screen's views to fields on a LoginForSMSActivity and routes six clickable
 * views to its onViewClicked method. The constructor runs once per screen: it looks up each view
 * by id inside the source view, stores some in the activity's fields, and attaches click
 * listeners. unbind must then be called once to undo all of this. Between the two calls, the
 * activity's view fields stay non-null.
 */
package cn.aldevia.vatti.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginForSMSActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means the bindings are already cleared.
   */
  private LoginForSMSActivity target;

  /**
   * The view fields hold each clicked view only so that unbind can detach its listener. Views that
   * are bound but not clicked, such as back, phone input and agreement, are not kept.
   */
  private View viewRight;

  private View viewDelete;

  private View viewNext;

  private View viewWeixin;

  private View viewSina;

  private View viewQq;

  @UiThread
  public LoginForSMSActivity_ViewBinding(final LoginForSMSActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    // castView throws if the view found under tv_right is not a TextView, rather than failing
    // later.
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewRight = view;
    // The debouncing listener drops repeat clicks that arrive while a click is still being
    // handled. All six views call the same onViewClicked, so that method must tell them apart by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", LoginEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUserAgressment = Utils.findRequiredViewAsType(source, R.id.tv_user_agressment, "field 'mTvUserAgressment'", TextView.class);
    // tv_next is bound for its click alone; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewNext = view;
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
    // this.target is nulled before any other clearing, so a second unbind call fails the check and
    // throws.
    LoginForSMSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvRight = null;
    target.mEditPhone = null;
    target.mIvDelete = null;
    target.mTvUserAgressment = null;

    // Detaching each listener drops the views' references to listeners that capture the activity.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewSina.setOnClickListener(null);
    viewSina = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
  }
}
