/*
 * Binds the GH8i reservation-list screen to its activity: a top-right label, a RecyclerView for
 * the list, and an add icon. Both clickable views get debounced listeners that forward the clicked
 * view to the activity's onViewClicked(View), which separates the two by the view it receives.
 * unbind() may run once; it clears the three fields and then both listeners.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreReservationGH8iActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationGH8iActivity target;

  private View tvRightView;

  private View ivReservationAddView;

  @UiThread
  public DeviceMoreReservationGH8iActivity_ViewBinding(
      final DeviceMoreReservationGH8iActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    tvRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list view is bound without a listener; its adapter and item clicks have to be set up by
    // the activity.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The add icon is the second click source, going through the same handler as tv_right.
    view = Utils.findRequiredView(source, R.id.iv_reservation_add, "field 'mIvReservationAdd' and method 'onViewClicked'");
    target.mIvReservationAdd = Utils.castView(view, R.id.iv_reservation_add, "field 'mIvReservationAdd'", ImageView.class);
    ivReservationAddView = view;
    ivReservationAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first so the field can be nulled right away, while the local
    // is still used to clear the activity's views.
    DeviceMoreReservationGH8iActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mRv = null;
    target.mIvReservationAdd = null;

    // Both listeners capture the activity, so each has to be set to null here for the activity to
    // be released from its views.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivReservationAddView.setOnClickListener(null);
    ivReservationAddView = null;
  }
}
