/*
 * Binds seven view fields of BleDevicePopup from a source view and clears them again on unbind. It
 * follows the same pattern as the V2 binding but has no confirm button field. A missing id or
 * wrong view type makes the constructor fail.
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

public class BleDevicePopup_ViewBinding implements Unbinder {
  private BleDevicePopup target;

  @UiThread
  public BleDevicePopup_ViewBinding(BleDevicePopup target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", ImageView.class);
    // Untyped lookup, since this field is a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleDevicePopup target = this.target;
    // Clearing target on the first call makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvTitle = null;
    target.llMode = null;
    target.tvCancel = null;
    target.view = null;
    target.rlRoot = null;
    target.swipe = null;
  }
}
