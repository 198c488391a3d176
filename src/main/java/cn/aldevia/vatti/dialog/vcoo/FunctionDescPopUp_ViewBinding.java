/*
 * Binds an icon, a title, a description, a plain view and a cancel text view of a
 * FunctionDescPopUp into its fields, and unbind releases them. The lookups run under the given
 * source view, and any missing id stops the binding with an exception.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class FunctionDescPopUp_ViewBinding implements Unbinder {
  private FunctionDescPopUp target;

  @UiThread
  public FunctionDescPopUp_ViewBinding(FunctionDescPopUp target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // findRequiredView has no class argument and returns a plain View, so view1 may be any view
    // type in the layout.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionDescPopUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw, so the fields are released once.
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.view1 = null;
    target.tvCancel = null;
  }
}
