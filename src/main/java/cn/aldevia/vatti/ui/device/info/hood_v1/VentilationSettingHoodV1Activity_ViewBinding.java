/*
 * Binds the views of the ventilation schedule list screen into the activity: the title bar, a
 * RecyclerView of times inside a SwipeRefreshLayout, and an add button. Only the add button gets a
 * debounced click listener, which calls the activity's onViewClicked. unbind reverses the binding
 * once, nulling the fields and detaching that listener.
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

public class VentilationSettingHoodV1Activity_ViewBinding implements Unbinder {
  private VentilationSettingHoodV1Activity target;

  /**
   * Same view as target.tvReservationAdd, kept here so unbind can clear its listener after the
   * activity field has been nulled.
   */
  private View tvReservationAdd;

  @UiThread
  public VentilationSettingHoodV1Activity_ViewBinding(VentilationSettingHoodV1Activity target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRight is only looked up here, with no click listener, unlike the add-schedule screen's
    // binding.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    // Throws IllegalStateException if the layout has no view with this id, and names the field and
    // handler in the message.
    view = Utils.findRequiredView(source, R.id.tv_reservation_add, "field 'tvReservationAdd' and method 'onViewClicked'");
    target.tvReservationAdd = Utils.castView(view, R.id.tv_reservation_add, "field 'tvReservationAdd'", TextView.class);
    tvReservationAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final VentilationSettingHoodV1Activity target = this.target;
    // Throws on a repeated call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.rvTime = null;
    target.swipe = null;
    target.tvReservationAdd = null;

    // Detaching the listener releases the activity, which the anonymous listener captured in the
    // constructor.
    tvReservationAdd.setOnClickListener(null);
    tvReservationAdd = null;
  }
}
