/*
 * Binds the views of CleanRemind60Y9Activity's layout to that activity's fields, and clears them
 * again later. The constructor looks up each id under source and writes the view into the matching
 * field of target. unbind later nulls those same nineteen fields and drops the binder's reference
 * to target. No click listeners are attached here, so unbind only has fields to clear. The
 * constructor must run before the fields are read, and unbind may run only once.
 */
package cn.aldevia.vatti.ui.device.info.ewh_60y9;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class CleanRemind60Y9Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only so unbind can reach it. unbind sets it to null, and its null check
   * relies on that to reject a second call.
   */
  private CleanRemind60Y9Activity target;

  @UiThread
  public CleanRemind60Y9Activity_ViewBinding(CleanRemind60Y9Activity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException quoting the description string if source
    // has no view with the id. The AsType form also throws if the view found is not of the given
    // class.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
    // Plain findRequiredView returns the View with no cast, so these fields accept any view type
    // the layout uses for that id.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.tvTimeOver = Utils.findRequiredViewAsType(source, R.id.tv_time_over, "field 'tvTimeOver'", TextView.class);
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.tvReservationClean = Utils.findRequiredViewAsType(source, R.id.tv_reservation_clean, "field 'tvReservationClean'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvNowCleanStr = Utils.findRequiredViewAsType(source, R.id.nowCleanStr, "field 'tvNowCleanStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanRemind60Y9Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so any later call fails at the check above.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.clTitlebar = null;
    target.tv1 = null;
    target.textView22 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.tvTime = null;
    target.clRoot = null;
    target.tvTimeOver = null;
    target.view6 = null;
    target.tv2 = null;
    target.view7 = null;
    target.tvReservationClean = null;
    target.tvTip = null;
    target.tvNowCleanStr = null;
  }
}
