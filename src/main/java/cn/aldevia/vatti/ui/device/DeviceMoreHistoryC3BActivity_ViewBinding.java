/*
 * Binds the four reading TextViews of the C3B history screen to DeviceMoreHistoryC3BActivity
 * fields and clears them on unbind. No click listeners are set, so unbind only nulls fields.
 */
package cn.aldevia.vatti.ui.device;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceMoreHistoryC3BActivity_ViewBinding implements Unbinder {
  private DeviceMoreHistoryC3BActivity target;

  @UiThread
  public DeviceMoreHistoryC3BActivity_ViewBinding(DeviceMoreHistoryC3BActivity target) {
    // Resolves views under the window's decor view, which needs the content layout to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreHistoryC3BActivity_ViewBinding(DeviceMoreHistoryC3BActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not a TextView.
    // The quoted text names the field in that message.
    target.mTvGasCurrent = Utils.findRequiredViewAsType(source, R.id.tv_gasCurrent, "field 'mTvGasCurrent'", TextView.class);
    target.mTvWaterCurrent = Utils.findRequiredViewAsType(source, R.id.tv_waterCurrent, "field 'mTvWaterCurrent'", TextView.class);
    target.mTvGasTotal = Utils.findRequiredViewAsType(source, R.id.tv_gasTotal, "field 'mTvGasTotal'", TextView.class);
    target.mTvWaterTotal = Utils.findRequiredViewAsType(source, R.id.tv_waterTotal, "field 'mTvWaterTotal'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DeviceMoreHistoryC3BActivity target = this.target;
    // Calling unbind twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGasCurrent = null;
    target.mTvWaterCurrent = null;
    target.mTvGasTotal = null;
    target.mTvWaterTotal = null;
  }
}
