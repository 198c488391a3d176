/*
 * Binds DeviceMoreReservationChangeZH8iActivity's right-hand title text view and four PickerView
 * wheels, and routes taps on tv_right to the activity. Unlike the other handlers, this one calls
 * onViewClicked() with no argument, so the activity gets no view to inspect; that only works while
 * tv_right is the single clickable view. unbind() nulls the five fields, detaches the one
 * listener, and may be called only once.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreReservationChangeZH8iActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationChangeZH8iActivity target;

  /**
   * Held so the listener can be removed in unbind().
   */
  private View viewRight;

  @UiThread
  public DeviceMoreReservationChangeZH8iActivity_ViewBinding(
      final DeviceMoreReservationChangeZH8iActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view v is dropped here, because onViewClicked takes no parameters.
        target.onViewClicked();
      }
    });
    target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_start_time_hour, "field 'mPackerStartTimeHour'", PickerView.class);
    target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_start_time_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
    target.mPackerEndTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_end_time_hour, "field 'mPackerEndTimeHour'", PickerView.class);
    target.mPackerEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_end_time_minute, "field 'mPackerEndTimeMinute'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationChangeZH8iActivity target = this.target;
    // A repeat call throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mPackerStartTimeHour = null;
    target.mPackerStartTimeMinute = null;
    target.mPackerEndTimeHour = null;
    target.mPackerEndTimeMinute = null;

    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
