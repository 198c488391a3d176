/*
 * Binds the reservation-change screen's right-hand text view and four time pickers onto the
 * activity's fields, and wires the text view's click to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor finds each view by id and fails if any is missing. unbind clears those fields and
 * detaches the click listener, and it can run only once.
 */
package cn.aldevia.vatti.ui.device;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public class DeviceMoreReservationChangeGH8iActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationChangeGH8iActivity target;

  /**
   * Holds the right-hand text view so unbind can detach its listener after the activity's own
   * field has been nulled.
   */
  private View tvRightView;

  @UiThread
  public DeviceMoreReservationChangeGH8iActivity_ViewBinding(
      DeviceMoreReservationChangeGH8iActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreReservationChangeGH8iActivity_ViewBinding(
      final DeviceMoreReservationChangeGH8iActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Hour and minute pickers for both start and end time; each lookup throws if the layout lacks
    // the id.
    target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_startTime_hour, "field 'mPackerStartTimeHour'", PickerView.class);
    target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_startTime_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
    target.mPackerEndTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_endTime_hour, "field 'mPackerEndTimeHour'", PickerView.class);
    target.mPackerEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_endTime_minute, "field 'mPackerEndTimeMinute'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationChangeGH8iActivity target = this.target;
    // Clearing target first makes any second unbind call fail here rather than touch views that
    // are already gone.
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
