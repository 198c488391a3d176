/*
 * ButterKnife view binding for SelectAddressPopupV3. It fills the same seven fields from the same
 * ids as the V2 binding. Each required lookup fails with an exception naming the field when the
 * layout lacks that id, and the typed lookups also fail when the view is of another class. unbind
 * nulls every field and may be called only once per binding.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class SelectAddressPopupV3_ViewBinding implements Unbinder {
  private SelectAddressPopupV3 target;

  @UiThread
  public SelectAddressPopupV3_ViewBinding(SelectAddressPopupV3 target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // findRequiredViewAsType casts the found view to the given class, so a layout change of widget
    // type surfaces here as an exception.
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvPleaseSelect = Utils.findRequiredViewAsType(source, R.id.tv_please_select, "field 'tvPleaseSelect'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressPopupV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind throw rather than run
    // twice.
    this.target = null;

    target.viewTop = null;
    target.tvFinish = null;
    target.rvTop = null;
    target.llTop = null;
    target.rv = null;
    target.tvPleaseSelect = null;
    target.rlView = null;
  }
}
