/*
 * Binds the reservation-time edit screen. The constructor finds the right-hand title text and the
 * hour and minute pickers under the root and stores them on the activity. Only the text gets a
 * click listener, which calls the no-argument onViewClicked() because there is just one clickable
 * view to tell apart. unbind clears the three fields and detaches that listener, and it throws if
 * run twice.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public class DeviceMoreReservationChangeQH01iForVcooActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationChangeQH01iForVcooActivity target;

  private View rightView;

  @UiThread
  public DeviceMoreReservationChangeQH01iForVcooActivity_ViewBinding(
      final DeviceMoreReservationChangeQH01iForVcooActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives no view; this is the only clickable binding on this screen.
        target.onViewClicked();
      }
    });
    // The pickers are bound as fields only, and this binding routes none of their value changes.
    target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_start_time_hour, "field 'mPackerStartTimeHour'", PickerView.class);
    target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_start_time_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationChangeQH01iForVcooActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mPackerStartTimeHour = null;
    target.mPackerStartTimeMinute = null;

    rightView.setOnClickListener(null);
    rightView = null;
  }
}
