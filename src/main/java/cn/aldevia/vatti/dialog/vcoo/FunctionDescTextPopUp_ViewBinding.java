/*
 * Binds a FunctionDescTextPopUp's title, description, plain view and cancel text into its fields,
 * and unbind releases them. It has no icon, unlike the other description popups.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class FunctionDescTextPopUp_ViewBinding implements Unbinder {
  private FunctionDescTextPopUp target;

  @UiThread
  public FunctionDescTextPopUp_ViewBinding(FunctionDescTextPopUp target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // Only a View is required here, with no type check, because findRequiredView takes no class.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionDescTextPopUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a second unbind throws.
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.view1 = null;
    target.tvCancel = null;
  }
}
