/*
 * ButterKnife view binding for SelectAmbientLightingPopup. The constructor resolves seven ids in
 * the source view and writes them into the popup's fields: text views, a plain view, a
 * RecyclerView, a LinearLayout and a ConstraintLayout root. unbind releases all of them and the
 * popup reference, and it throws if called a second time.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class SelectAmbientLightingPopup_ViewBinding implements Unbinder {
  private SelectAmbientLightingPopup target;

  @UiThread
  public SelectAmbientLightingPopup_ViewBinding(SelectAmbientLightingPopup target, View source) {
    this.target = target;

    target.pleaseSelectModeStr = Utils.findRequiredViewAsType(source, R.id.please_select_mode_str, "field 'pleaseSelectModeStr'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // findRequiredView does no cast, so this field accepts any View type under that id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", LinearLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // The root must be a ConstraintLayout in the layout, or the typed lookup fails.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAmbientLightingPopup target = this.target;
    // Guards against a second unbind, which would otherwise hit a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pleaseSelectModeStr = null;
    target.tvCancel = null;
    target.view = null;
    target.rv = null;
    target.llMode = null;
    target.tvSure = null;
    target.rlRoot = null;
  }
}
