/*
 * Binds the tv_right text view and four PickerView fields, for start and end hour and minute, onto
 * the activity from its inflated root. The text view alone is clickable, and it calls the
 * no-argument onViewClicked through a debouncing listener. unbind clears the fields and the
 * listener, and it is valid only once.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public class DeviceMoreReservationChangeWarmH1BForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private DeviceMoreReservationChangeWarmH1BForVcooActivity target;

  private View tvRightView;

  @UiThread
  public DeviceMoreReservationChangeWarmH1BForVcooActivity_ViewBinding(
      final DeviceMoreReservationChangeWarmH1BForVcooActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: if tv_right is absent or not a TextView, construction stops with
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // A rapid second tap is dropped until the debounce re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // Picker fields are bound without listeners.
    target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_start_time_hour, "field 'mPackerStartTimeHour'", PickerView.class);
    target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_start_time_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
    target.mPackerEndTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_end_time_hour, "field 'mPackerEndTimeHour'", PickerView.class);
    target.mPackerEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_end_time_minute, "field 'mPackerEndTimeMinute'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationChangeWarmH1BForVcooActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Set before clearing the rest, so calling unbind twice throws at the check above rather than
    // hitting null fields.
    this.target = null;

    target.mTvRight = null;
    target.mPackerStartTimeHour = null;
    target.mPackerStartTimeMinute = null;
    target.mPackerEndTimeHour = null;
    target.mPackerEndTimeMinute = null;

    // Removing the listener frees the activity that the anonymous class captured.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
