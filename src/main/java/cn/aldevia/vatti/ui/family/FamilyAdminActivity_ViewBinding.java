/*
 * Fills FamilyAdminActivity's view fields from the inflated layout and wires the tv_right click to
 * onViewClicked; unbind undoes both. Every lookup is required, so a missing or wrongly typed view
 * fails during binding rather than later.
 */
package cn.aldevia.vatti.ui.family;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FamilyAdminActivity_ViewBinding implements Unbinder {
  private FamilyAdminActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View rightView;

  @UiThread
  public FamilyAdminActivity_ViewBinding(final FamilyAdminActivity activity, View source) {
    this.target = activity;

    activity.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    activity.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // create screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    activity.rvFamily = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rvFamily'", RecyclerView.class);
    activity.mSwipe = Utils.findRequiredViewAsType(source, R.id.mSwipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyAdminActivity activity = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    activity.tvBack = null;
    activity.tvTitle = null;
    activity.tvRight = null;
    activity.clTitlebar = null;
    activity.rvFamily = null;
    activity.mSwipe = null;

    // The listener is removed so that it no longer refers to the activity.
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
