/*
 * Binds a screen with a right-hand title action and four picker views, two for a start time and
 * two for an end time, and releases them in unbind(). Only the tv_right view gets a listener, so
 * it is the only view the binder keeps.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeviceMoreReservationChangeGH8iForVcooActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationChangeGH8iForVcooActivity target;

  private View tvRightView;

  @UiThread
  public DeviceMoreReservationChangeGH8iForVcooActivity_ViewBinding(
      final DeviceMoreReservationChangeGH8iForVcooActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument because tv_right is its only click source here.
        target.onViewClicked();
      }
    });
    // Picker lookups throw IllegalStateException if an id is missing or the view is not a
    // PickerView, which leaves mTvRight already set and its listener already attached.
    target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_start_time_hour, "field 'mPackerStartTimeHour'", PickerView.class);
    target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_start_time_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
    target.mPackerEndTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_end_time_hour, "field 'mPackerEndTimeHour'", PickerView.class);
    target.mPackerEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_end_time_minute, "field 'mPackerEndTimeMinute'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationChangeGH8iForVcooActivity target = this.target;
    // Calling unbind() twice throws, since the first call nulls target before clearing any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mPackerStartTimeHour = null;
    target.mPackerStartTimeMinute = null;
    target.mPackerEndTimeHour = null;
    target.mPackerEndTimeMinute = null;

    // Removing the listener drops its captured reference to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
