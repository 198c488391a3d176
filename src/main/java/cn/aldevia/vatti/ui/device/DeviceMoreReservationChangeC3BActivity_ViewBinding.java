/*
 * Binds the time-edit activity's check button and four pickers to its fields, forwards
 * check-button clicks to the no-argument onViewClicked, and releases them in unbind.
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

public class DeviceMoreReservationChangeC3BActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationChangeC3BActivity target;

  private View mTvRightView;

  @UiThread
  public DeviceMoreReservationChangeC3BActivity_ViewBinding(
      DeviceMoreReservationChangeC3BActivity target) {
    // The window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreReservationChangeC3BActivity_ViewBinding(
      final DeviceMoreReservationChangeC3BActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing, so a layout without tv_right fails at bind time rather than
    // on first use.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    mTvRightView = view;
    // The debouncing listener drops a click that follows another before the next frame, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Pickers are bound as fields only; the activity reads their indexes itself when the check
    // button is clicked.
    target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_startTime_hour, "field 'mPackerStartTimeHour'", PickerView.class);
    target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_startTime_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
    target.mPackerEndTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_endTime_hour, "field 'mPackerEndTimeHour'", PickerView.class);
    target.mPackerEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_endTime_minute, "field 'mPackerEndTimeMinute'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationChangeC3BActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mPackerStartTimeHour = null;
    target.mPackerStartTimeMinute = null;
    target.mPackerEndTimeHour = null;
    target.mPackerEndTimeMinute = null;

    // tv_right is the only view given a listener, so it is the only one cleared.
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
  }
}
