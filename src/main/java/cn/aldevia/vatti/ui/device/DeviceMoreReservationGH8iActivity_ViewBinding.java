/*
 * Binds the GH8i reservation list's right-hand text view, RecyclerView and add button onto the
 * activity. Both clickable views share onViewClicked(View), and the clicked view is passed along
 * so the activity can branch on its id. The one-argument constructor searches the window's decor
 * view. unbind nulls the three fields, detaches both listeners and throws if called again.
 */
package cn.aldevia.vatti.ui.device;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceMoreReservationGH8iActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationGH8iActivity target;

  /**
   * Kept so unbind can remove the listener from the right-hand text view.
   */
  private View tvRightView;

  /**
   * Kept so unbind can remove the listener from the add button.
   */
  private View ivReservationAddView;

  @UiThread
  public DeviceMoreReservationGH8iActivity_ViewBinding(
      DeviceMoreReservationGH8iActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreReservationGH8iActivity_ViewBinding(
      final DeviceMoreReservationGH8iActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, so the activity's switch on getId selects the right-hand
        // text view branch.
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_reservationAdd, "field 'mIvReservationAdd' and method 'onViewClicked'");
    target.mIvReservationAdd = Utils.castView(view, R.id.iv_reservationAdd, "field 'mIvReservationAdd'", ImageView.class);
    ivReservationAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler runs here, and the add button's id selects the add branch.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationGH8iActivity target = this.target;
    // A second unbind finds target null and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mRv = null;
    target.mIvReservationAdd = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivReservationAddView.setOnClickListener(null);
    ivReservationAddView = null;
  }
}
