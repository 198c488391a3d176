/*
 * Binds the title bar, the RecyclerView, the SwipeRefreshLayout and tv_reservation_add from source
 * onto the target activity. Only tv_reservation_add gets a debounced click listener, and it
 * forwards to target.onViewClicked. unbind nulls the fields first and then removes that listener
 * through the binding's own stored reference; calling it twice throws.
 */
package cn.aldevia.vatti.ui.device.info.hood_j6052h;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.aldevia.vatti.R;

public class AirSettingJ6052HActivity_ViewBinding implements Unbinder {
  private AirSettingJ6052HActivity target;

  /**
   * Kept so the listener can still be removed once unbind has nulled target.tvReservationAdd.
   */
  private View tvReservationAddView;

  @UiThread
  public AirSettingJ6052HActivity_ViewBinding(final AirSettingJ6052HActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound as a field only, so clicks on tv_right are not routed through this binding.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_reservation_add, "field 'tvReservationAdd' and method 'onViewClicked'");
    target.tvReservationAdd = Utils.castView(view, R.id.tv_reservation_add, "field 'tvReservationAdd'", TextView.class);
    tvReservationAddView = view;
    // The debouncing listener ignores repeat clicks until the main thread runs its posted
    // re-enable step, so a quick double tap calls onViewClicked once.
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
    AirSettingJ6052HActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.rvTime = null;
    target.swipe = null;
    target.tvReservationAdd = null;

    // Uses the stored view because the target field was already nulled above; the listener
    // captures target, so leaving it attached would keep the activity reachable.
    tvReservationAddView.setOnClickListener(null);
    tvReservationAddView = null;
  }
}
