/*
 * Binds the reservation-edit screen's views to its activity. A debounced click listener on the
 * right title-bar text calls the target's no-argument onViewClicked. Four picker views, for the
 * start hour and minute and the end hour and minute, are looked up and cast into the target's
 * fields. unbind clears those five fields and the stored listener view, and throws if called a
 * second time.
 */
package cn.aldevia.vatti.ui.device.info.whf_le1b.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreReservationChangeLE1BForVcooActivity_ViewBinding implements Unbinder {

  private DeviceMoreReservationChangeLE1BForVcooActivity target;

  /**
   * Stored only so unbind can remove its click listener.
   */
  private View tvRightView;

  @UiThread
  public DeviceMoreReservationChangeLE1BForVcooActivity_ViewBinding(
      final DeviceMoreReservationChangeLE1BForVcooActivity target, View source
  ) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The target's handler here takes no view argument, and this is the only view wired to it.
        target.onViewClicked();
      }
    });
    // Each picker must exist in the layout as a PickerView, or construction fails on this lookup.
    target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_startTime_hour, "field 'mPackerStartTimeHour'", PickerView.class);
    target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_startTime_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
    target.mPackerEndTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_endTime_hour, "field 'mPackerEndTimeHour'", PickerView.class);
    target.mPackerEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_endTime_minute, "field 'mPackerEndTimeMinute'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationChangeLE1BForVcooActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so a repeated unbind throws at the check above.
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
