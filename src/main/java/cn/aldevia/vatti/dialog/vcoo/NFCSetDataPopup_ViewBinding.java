/*
 * Binds the cancel text, icon, next text and hint text of an NFCSetDataPopup into its fields under
 * the source view, and unbind releases them once. Each lookup checks the view's class, so a layout
 * change of type fails at binding time.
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

public class NFCSetDataPopup_ViewBinding implements Unbinder {
  private NFCSetDataPopup target;

  @UiThread
  public NFCSetDataPopup_ViewBinding(NFCSetDataPopup target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    // The field is ivIcon but the lookup uses the id iv_icon; only the id has to match the layout.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFCSetDataPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws.
    this.target = null;

    target.tvCancel = null;
    target.ivIcon = null;
    target.tvNext = null;
    target.tvHint = null;
  }
}
