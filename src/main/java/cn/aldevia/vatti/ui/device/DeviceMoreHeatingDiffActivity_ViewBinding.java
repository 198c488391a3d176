/*
 * Binds the heating-difference screen's check button and temperature picker to
 * DeviceMoreHeatingDiffActivity and forwards button clicks to onViewClicked. unbind reverses both
 * and may run only once.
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

public class DeviceMoreHeatingDiffActivity_ViewBinding implements Unbinder {
  private DeviceMoreHeatingDiffActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field is cleared.
   */
  private View tvRightView;

  @UiThread
  public DeviceMoreHeatingDiffActivity_ViewBinding(DeviceMoreHeatingDiffActivity target) {
    // Looks up views under the window's decor view, so the content layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreHeatingDiffActivity_ViewBinding(final DeviceMoreHeatingDiffActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener filters rapid repeat taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The picker gets no listener; its value is read only when the button is clicked.
    target.mPackerTempCount = Utils.findRequiredViewAsType(source, R.id.packer_tempCount, "field 'mPackerTempCount'", PickerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DeviceMoreHeatingDiffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mPackerTempCount = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
