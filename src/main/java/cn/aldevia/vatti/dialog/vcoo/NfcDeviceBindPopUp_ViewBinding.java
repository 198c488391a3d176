/*
 * Binds eight views of an NfcDeviceBindPopUp into its fields: two icons, title and hint texts,
 * left and right text buttons, a bottom LinearLayout and a cancel icon. unbind releases them. Each
 * lookup runs under the source view and checks the view's class, so a missing id or changed type
 * throws at construction. The fields before the failing one stay set.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class NfcDeviceBindPopUp_ViewBinding implements Unbinder {
  private NfcDeviceBindPopUp target;

  @UiThread
  public NfcDeviceBindPopUp_ViewBinding(NfcDeviceBindPopUp target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // llBottom must be a LinearLayout in the layout; any other container type fails the class
    // check.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NfcDeviceBindPopUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws instead of clearing again.
    this.target = null;

    target.ivIcon = null;
    target.ivError = null;
    target.tvTitle = null;
    target.tvHint = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.llBottom = null;
    target.ivCancel = null;
  }
}
