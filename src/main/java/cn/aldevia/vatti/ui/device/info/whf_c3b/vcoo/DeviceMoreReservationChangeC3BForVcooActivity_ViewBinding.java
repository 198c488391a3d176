/*
 * Binds the reservation-edit activity: four PickerViews for start and end hour and minute, plus
 * one clickable TextView. Only the TextView gets a listener, kept via tvRightView so unbind() can
 * remove it after clearing the activity's five view fields.
 */
package cn.aldevia.vatti.ui.device.info.whf_c3b.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreReservationChangeC3BForVcooActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationChangeC3BForVcooActivity target;

  private View tvRightView;

  @UiThread
  public DeviceMoreReservationChangeC3BForVcooActivity_ViewBinding(final DeviceMoreReservationChangeC3BForVcooActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if source lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // Drops a click arriving before the previous one has been re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the no-argument onViewClicked(), so no view reaches the activity; tv_right is the
        // only view routed to it.
        target.onViewClicked();
      }
    });
    // The pickers get no listener, so unbind() only nulls them.
    target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_start_time_hour, "field 'mPackerStartTimeHour'", PickerView.class);
    target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_start_time_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
    target.mPackerEndTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_end_time_hour, "field 'mPackerEndTimeHour'", PickerView.class);
    target.mPackerEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_end_time_minute, "field 'mPackerEndTimeMinute'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationChangeC3BForVcooActivity target = this.target;
    // The first unbind() nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mPackerStartTimeHour = null;
    target.mPackerStartTimeMinute = null;
    target.mPackerEndTimeHour = null;
    target.mPackerEndTimeMinute = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
