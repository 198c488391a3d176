/*
 * Binds the reservation-edit screen. The constructor wires a debounced click on tv_right to the
 * activity's no-argument onViewClicked(), and it stores four PickerView fields for the start and
 * end hour and minute. unbind() nulls those fields and detaches the single listener, and it can
 * run only once.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreReservationChangeZH8iForVcooActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationChangeZH8iForVcooActivity target;

  /**
   * Kept so the listener can be removed in unbind after the activity's mTvRight is nulled.
   */
  private View viewTvRight;

  @UiThread
  public DeviceMoreReservationChangeZH8iForVcooActivity_ViewBinding(
      final DeviceMoreReservationChangeZH8iForVcooActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    // The debounced listener drops repeated taps that arrive before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed, because tv_right is the only clickable view bound on this screen.
        target.onViewClicked();
      }
    });
    // The pickers are bound as fields only. A missing id or a view that is not a PickerView throws
    // IllegalStateException during construction.
    target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_start_time_hour, "field 'mPackerStartTimeHour'", PickerView.class);
    target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_start_time_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
    target.mPackerEndTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_end_time_hour, "field 'mPackerEndTimeHour'", PickerView.class);
    target.mPackerEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_end_time_minute, "field 'mPackerEndTimeMinute'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationChangeZH8iForVcooActivity target = this.target;
    // A second unbind fails here, because this.target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvRight = null;
    target.mPackerStartTimeHour = null;
    target.mPackerStartTimeMinute = null;
    target.mPackerEndTimeHour = null;
    target.mPackerEndTimeMinute = null;

    // Detaching the listener releases its captured reference to the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
