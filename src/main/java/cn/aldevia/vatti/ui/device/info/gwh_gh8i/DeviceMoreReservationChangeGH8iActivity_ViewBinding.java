/*
 * Binds the GH8i reservation-edit screen to its activity: a clickable top-right label and four
 * picker views for the start and end hour and minute. The label's click calls the activity's
 * no-argument onViewClicked(), which suits a single click source. unbind() may run once; it nulls
 * the five fields and then detaches the listener.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreReservationChangeGH8iActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationChangeGH8iActivity target;

  private View tvRightView;

  @UiThread
  public DeviceMoreReservationChangeGH8iActivity_ViewBinding(
      final DeviceMoreReservationChangeGH8iActivity target, View source) {
    this.target = target;

    View view;
    // The failure message names both the field and the handler, because both depend on tv_right
    // being present.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    tvRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other screens, the handler takes no view argument, so this screen's
        // onViewClicked cannot tell click sources apart and relies on there being only one.
        target.onViewClicked();
      }
    });
    // The four pickers are only looked up; any selection listeners have to be attached by the
    // activity itself.
    target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_start_time_hour, "field 'mPackerStartTimeHour'", PickerView.class);
    target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_start_time_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
    target.mPackerEndTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_end_time_hour, "field 'mPackerEndTimeHour'", PickerView.class);
    target.mPackerEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_end_time_minute, "field 'mPackerEndTimeMinute'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationChangeGH8iActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mPackerStartTimeHour = null;
    target.mPackerStartTimeMinute = null;
    target.mPackerEndTimeHour = null;
    target.mPackerEndTimeMinute = null;

    // Removing the listener drops its captured reference to the activity, which otherwise stays
    // reachable from tv_right.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
