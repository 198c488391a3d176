/*
 * Binds the six reading TextViews of the GH8i history screen to DeviceMoreHistoryGH8iActivity
 * fields and clears them again in unbind. The layout must provide all six ids, including tv_CO and
 * tv_CH4. No click handling is set up, so unbind has nothing else to undo.
 */
package cn.aldevia.vatti.ui.device;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceMoreHistoryGH8iActivity_ViewBinding implements Unbinder {
  private DeviceMoreHistoryGH8iActivity target;

  @UiThread
  public DeviceMoreHistoryGH8iActivity_ViewBinding(DeviceMoreHistoryGH8iActivity target) {
    // Uses the decor view as the lookup root, so the content layout has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreHistoryGH8iActivity_ViewBinding(DeviceMoreHistoryGH8iActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, raises IllegalStateException with the field
    // named in the message.
    target.mTvGasCurrent = Utils.findRequiredViewAsType(source, R.id.tv_gasCurrent, "field 'mTvGasCurrent'", TextView.class);
    target.mTvWaterCurrent = Utils.findRequiredViewAsType(source, R.id.tv_waterCurrent, "field 'mTvWaterCurrent'", TextView.class);
    target.mTvGasTotal = Utils.findRequiredViewAsType(source, R.id.tv_gasTotal, "field 'mTvGasTotal'", TextView.class);
    target.mTvWaterTotal = Utils.findRequiredViewAsType(source, R.id.tv_waterTotal, "field 'mTvWaterTotal'", TextView.class);
    target.mTvCO = Utils.findRequiredViewAsType(source, R.id.tv_CO, "field 'mTvCO'", TextView.class);
    target.mTvCH4 = Utils.findRequiredViewAsType(source, R.id.tv_CH4, "field 'mTvCH4'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DeviceMoreHistoryGH8iActivity target = this.target;
    // A repeated unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGasCurrent = null;
    target.mTvWaterCurrent = null;
    target.mTvGasTotal = null;
    target.mTvWaterTotal = null;
    target.mTvCO = null;
    target.mTvCH4 = null;
  }
}
