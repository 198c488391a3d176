/*
 * Binds the eight view fields of BleDevicePopupV2 from a source view and clears them again on
 * unbind. Each lookup fails when its id is missing or has the wrong view type, and unbind can
 * succeed only once.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class BleDevicePopupV2_ViewBinding implements Unbinder {
  private BleDevicePopupV2 target;

  @UiThread
  public BleDevicePopupV2_ViewBinding(BleDevicePopupV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, when the id is absent or the
    // view is not of the given class.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", ImageView.class);
    // Uses the untyped lookup because the field is declared as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleDevicePopupV2 target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the popup after it is unbound.
    target.rv = null;
    target.tvTitle = null;
    target.llMode = null;
    target.tvCancel = null;
    target.view = null;
    target.rlRoot = null;
    target.swipe = null;
    target.tvSure = null;
  }
}
