/*
 * Binds the water-gears screen's single RecyclerView into the activity's mRv and clears it again
 * in unbind. With no listeners, binding holds no view references of its own.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceMoreWaterGearsForVcooActivity_ViewBinding implements Unbinder {
  private DeviceMoreWaterGearsForVcooActivity target;

  @UiThread
  public DeviceMoreWaterGearsForVcooActivity_ViewBinding(
      DeviceMoreWaterGearsForVcooActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error thrown when rv is absent or is not a
    // RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreWaterGearsForVcooActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
