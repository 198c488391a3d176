/*
 * Binds a PickViewPopUp's title, cancel text, pv, confirm text, root LinearLayout and hint into
 * its fields, and unbind releases them. Every lookup searches the given source view and checks the
 * class, so a missing id or type change throws during binding. Any fields bound before the failing
 * one stay set.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public class PickViewPopUp_ViewBinding implements Unbinder {
  private PickViewPopUp target;

  @UiThread
  public PickViewPopUp_ViewBinding(PickViewPopUp target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    // pv must be a com.dorrodor.widget.PickerView in the layout, or the class check fails.
    target.pv = Utils.findRequiredViewAsType(source, R.id.pv, "field 'pv'", PickerView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickViewPopUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.pv = null;
    target.tvSure = null;
    target.llRoot = null;
    target.tvHint = null;
  }
}
