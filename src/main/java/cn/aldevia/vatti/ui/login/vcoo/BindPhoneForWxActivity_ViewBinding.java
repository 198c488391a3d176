/*
 * Connects BindPhoneForWxActivity's view fields to the views inside a source view, and clears them
 * on unbind. Unlike the new-phone binding, it registers no click listener; tvNext gets its
 * listener from the activity's initData instead.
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

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class BindPhoneForWxActivity_ViewBinding implements Unbinder {
  private BindPhoneForWxActivity target;

  @UiThread
  public BindPhoneForWxActivity_ViewBinding(BindPhoneForWxActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view is not of the given class, naming the
    // field in the message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivClearPhone = Utils.findRequiredViewAsType(source, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    target.clPhone = Utils.findRequiredViewAsType(source, R.id.clPhone, "field 'clPhone'", ConstraintLayout.class);
    // tvNext is only bound here; its click handling is attached in initData.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneForWxActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the binding's hold on the activity's views; there is no listener to
    // remove here.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tv1 = null;
    target.textView = null;
    target.view = null;
    target.etPhone = null;
    target.ivClearPhone = null;
    target.clPhone = null;
    target.tvNext = null;
  }
}
