/*
 * Binds the QH01i change screen's right-hand text view and its two start-time pickers onto the
 * activity, and routes taps on the text view to onViewClicked. The one-argument constructor
 * searches the window's decor view. unbind nulls the bound fields, detaches the listener and
 * throws if it is called a second time.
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

public class DeviceMoreReservationChangeQH01iActivity_ViewBinding implements Unbinder {
  private DeviceMoreReservationChangeQH01iActivity target;

  /**
   * Kept so unbind can remove the click listener from the text view.
   */
  private View tvRightView;

  @UiThread
  public DeviceMoreReservationChangeQH01iActivity_ViewBinding(
      DeviceMoreReservationChangeQH01iActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreReservationChangeQH01iActivity_ViewBinding(
      final DeviceMoreReservationChangeQH01iActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mPackerStartTimeHour = Utils.findRequiredViewAsType(source, R.id.packer_startTime_hour, "field 'mPackerStartTimeHour'", PickerView.class);
    target.mPackerStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.packer_startTime_minute, "field 'mPackerStartTimeMinute'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreReservationChangeQH01iActivity target = this.target;
    // target is cleared before the fields, which makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mPackerStartTimeHour = null;
    target.mPackerStartTimeMinute = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
