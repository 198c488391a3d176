/*
 * Connects the title bar, the rv_time RecyclerView, its SwipeRefreshLayout and the reservation-add
 * text of AirSettingHoodV1Activity to its fields. The constructor runs all lookups against the
 * given root. Only tv_reservation_add receives a click listener, which forwards to the activity's
 * onViewClicked. tvRight is bound here as a plain field with no handler. unbind clears the fields
 * and the listener.
 */
package cn.aldevia.vatti.ui.device.info.hood_v1;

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

public class AirSettingHoodV1Activity_ViewBinding implements Unbinder {
  /**
   * A null value tells unbind that the bindings were already released.
   */
  private AirSettingHoodV1Activity target;

  /**
   * Keeps the clickable view reachable after the activity field is nulled, so its listener can be
   * removed.
   */
  private View viewTvReservationAdd;

  @UiThread
  public AirSettingHoodV1Activity_ViewBinding(final AirSettingHoodV1Activity target, View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    // The view is looked up untyped once because it backs both a field and the click handler;
    // castView then checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_reservation_add, "field 'tvReservationAdd' and method 'onViewClicked'");
    target.tvReservationAdd = Utils.castView(view, R.id.tv_reservation_add, "field 'tvReservationAdd'", TextView.class);
    viewTvReservationAdd = view;
    // The debouncing listener lets a quick double tap on the add button trigger onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AirSettingHoodV1Activity target = this.target;
    // Guards against a repeated unbind, which would otherwise find target already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.rvTime = null;
    target.swipe = null;
    target.tvReservationAdd = null;

    // Dropping the listener releases its captured reference to the activity.
    viewTvReservationAdd.setOnClickListener(null);
    viewTvReservationAdd = null;
  }
}
