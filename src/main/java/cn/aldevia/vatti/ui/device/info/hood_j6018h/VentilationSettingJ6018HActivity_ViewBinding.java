/*
 * Binds the title bar, the RecyclerView, the SwipeRefreshLayout and tv_reservation_add from source
 * onto the target activity's fields. Only tv_reservation_add gets a click listener, which forwards
 * to target.onViewClicked after debouncing. unbind clears the fields and then detaches that one
 * listener through the binding's stored reference; it throws if called twice.
 */
package cn.aldevia.vatti.ui.device.info.hood_j6018h;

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

public class VentilationSettingJ6018HActivity_ViewBinding implements Unbinder {
  private VentilationSettingJ6018HActivity target;

  /**
   * Held apart from target.tvReservationAdd so the listener can still be removed after unbind
   * nulls that field.
   */
  private View tvReservationAddView;

  @UiThread
  public VentilationSettingJ6018HActivity_ViewBinding(final VentilationSettingJ6018HActivity target,
      View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Here tv_right is bound without a listener, so its clicks are not routed through this
    // binding.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    View view;
    // The description names both the field and onViewClicked, so a lookup failure reports
    // everything that depends on this id.
    view = Utils.findRequiredView(source, R.id.tv_reservation_add, "field 'tvReservationAdd' and method 'onViewClicked'");
    target.tvReservationAdd = Utils.castView(view, R.id.tv_reservation_add, "field 'tvReservationAdd'", TextView.class);
    tvReservationAddView = view;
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
    VentilationSettingJ6018HActivity target = this.target;
    // A null target means unbind already ran, so a second call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.rvTime = null;
    target.swipe = null;
    target.tvReservationAdd = null;

    // Uses the stored view because target.tvReservationAdd is already null at this point.
    tvReservationAddView.setOnClickListener(null);
    tvReservationAddView = null;
  }
}
