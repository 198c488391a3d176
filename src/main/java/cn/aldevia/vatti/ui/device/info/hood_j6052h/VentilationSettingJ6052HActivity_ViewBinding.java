/*
 * Binds the ventilation schedule list screen's title bar, RecyclerView and SwipeRefreshLayout to
 * fields of its activity. It wires only the add-reservation label to a debounced call of
 * onViewClicked. unbind nulls those fields and detaches that listener, and it throws if called a
 * second time.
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

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VentilationSettingJ6052HActivity_ViewBinding implements Unbinder {
  private VentilationSettingJ6052HActivity target;

  private View tvReservationAddView;

  @UiThread
  public VentilationSettingJ6052HActivity_ViewBinding(
      final VentilationSettingJ6052HActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRight is only cast and stored; it gets no click listener from this binding.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    View view;
    // The single clickable view. Its raw View is kept in tvReservationAddView so unbind can still
    // detach the listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_reservation_add, "field 'tvReservationAdd' and method 'onViewClicked'");
    target.tvReservationAdd = Utils.castView(view, R.id.tv_reservation_add, "field 'tvReservationAdd'", TextView.class);
    tvReservationAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VentilationSettingJ6052HActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.rvTime = null;
    target.swipe = null;
    target.tvReservationAdd = null;

    // Removing the listener ends the View's reference to the activity through the anonymous
    // listener.
    tvReservationAddView.setOnClickListener(null);
    tvReservationAddView = null;
  }
}
