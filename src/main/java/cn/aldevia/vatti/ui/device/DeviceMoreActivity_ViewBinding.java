/*
 * Connects the RecyclerView with id rv to DeviceMoreActivity's mRv and clears it again on unbind.
 * When no source view is given, the window's decor view is searched.
 */
package cn.aldevia.vatti.ui.device;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

/**
 * Binds the option list of the device's more screen to the activity.
 */
public class DeviceMoreActivity_ViewBinding implements Unbinder {
  private DeviceMoreActivity target;

  @UiThread
  public DeviceMoreActivity_ViewBinding(DeviceMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreActivity_ViewBinding(DeviceMoreActivity target, View source) {
    this.target = target;

    // The lookup is required: it fails if the layout has no rv view of type RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DeviceMoreActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
