/*
 * Binds eleven views of MainActivity's layout to its fields, with no click handlers: the tab bar,
 * the ControllableViewPager, and the check and delete controls. Each lookup fails fast when an id
 * is missing or has the wrong type, so the layout must contain all eleven ids. unbind clears the
 * same fields once and throws if called again.
 */
package cn.aldevia.vatti.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.ControllableViewPager;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which lets the check in unbind
   * reject a second call.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mMainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mMainTab'", TabLayout.class);
    // The pager is typed as ControllableViewPager, so a plain ViewPager under main_pager fails the
    // type check.
    target.mMainPager = Utils.findRequiredViewAsType(source, R.id.main_pager, "field 'mMainPager'", ControllableViewPager.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.clDeleteTop = Utils.findRequiredViewAsType(source, R.id.cl_delete_top, "field 'clDeleteTop'", ConstraintLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.clDeleteBottom = Utils.findRequiredViewAsType(source, R.id.cl_delete_bottom, "field 'clDeleteBottom'", ConstraintLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared; the constructor sets no listeners, so there is nothing to detach.
    target.mMainTab = null;
    target.mMainPager = null;
    target.ivCheck = null;
    target.tvCheck = null;
    target.llCheck = null;
    target.tvSelectCount = null;
    target.tvFinish = null;
    target.clDeleteTop = null;
    target.llDelete = null;
    target.clDeleteBottom = null;
    target.ivDelete = null;
  }
}
