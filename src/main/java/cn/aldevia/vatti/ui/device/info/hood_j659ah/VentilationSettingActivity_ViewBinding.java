/*
 * Binds the ventilation settings screen: its title bar views, the list, the swipe-to-refresh
 * container and an add image, which is the only view given a click listener. The constructor looks
 * everything up once. unbind clears the fields and detaches that one listener, and it throws if
 * called again.
 */
package cn.aldevia.vatti.ui.device.info.hood_j659ah;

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

public class VentilationSettingActivity_ViewBinding implements Unbinder {
  private VentilationSettingActivity target;

  /**
   * Saved so unbind can remove the listener after the target's ivReservationAdd has been nulled.
   */
  private View ivReservationAddClickView;

  /**
   * Must run on the main thread after the layout is inflated; a missing or mistyped view throws
   * IllegalStateException naming the quoted field. tvRight is bound here without a listener.
   */
  @UiThread
  public VentilationSettingActivity_ViewBinding(VentilationSettingActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    // Looked up untyped first so the same view can be cast into the field and kept for the
    // listener.
    View view = Utils.findRequiredView(source, R.id.iv_reservation_add, "field 'ivReservationAdd' and method 'onViewClicked'");
    target.ivReservationAdd = Utils.castView(view, R.id.iv_reservation_add, "field 'ivReservationAdd'", ImageView.class);
    ivReservationAddClickView = view;
    // Debounced, so rapid repeat taps on the add image reach onViewClicked only once until the
    // posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VentilationSettingActivity target = this.target;
    // A cleared target marks an earlier unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.rvTime = null;
    target.ivReservationAdd = null;
    target.swipe = null;

    // Removing the listener releases the anonymous object that holds the activity through the
    // captured constructor argument.
    ivReservationAddClickView.setOnClickListener(null);
    ivReservationAddClickView = null;
  }
}
