/*
 * Binds the outdoor-ventilation schedule screen into its activity: the title bar, a RecyclerView
 * of times, a SwipeRefreshLayout and an add icon. The right title-bar view and the add icon each
 * get a debounced listener calling the activity's onViewClicked, so the handler separates them by
 * the view it receives. unbind runs once, nulling the activity's fields and detaching both
 * listeners.
 */
package cn.aldevia.vatti.ui.device.info.integrated_g01;

import android.view.View;
import android.widget.ImageView;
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

public class OutForVentilationActivity_ViewBinding implements Unbinder {
  private OutForVentilationActivity target;

  /**
   * tvRightView and ivReservationAddView hold the two clickable views so unbind can remove their
   * listeners after the target fields are null.
   */
  private View tvRightView;

  private View ivReservationAddView;

  /**
   * Must run on the UI thread; throws IllegalStateException if any required id is missing or has
   * the wrong class.
   */
  @UiThread
  public OutForVentilationActivity_ViewBinding(OutForVentilationActivity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    // The add control here is an ImageView, so the layout must provide this id as an ImageView or
    // the cast throws.
    view = Utils.findRequiredView(source, R.id.iv_reservation_add, "field 'ivReservationAdd' and method 'onViewClicked'");
    target.ivReservationAdd = Utils.castView(view, R.id.iv_reservation_add, "field 'ivReservationAdd'", ImageView.class);
    ivReservationAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // swipe is looked up after the add icon, so a missing add icon aborts the constructor before
    // swipe is assigned.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    final OutForVentilationActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.rvTime = null;
    target.ivReservationAdd = null;
    target.swipe = null;

    // Removing the listeners releases the activity, which both anonymous listeners captured.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivReservationAddView.setOnClickListener(null);
    ivReservationAddView = null;
  }
}
