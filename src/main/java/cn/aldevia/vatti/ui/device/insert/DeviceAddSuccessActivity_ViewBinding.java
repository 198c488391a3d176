/*
 * ButterKnife binding for DeviceAddSuccessActivity. The device-name and home-name inputs and the
 * submit view are looked up in the root, and the submit view also gets a debounced click that
 * calls onViewClicked. unbind clears the fields, removes the listener from view7f080216 and nulls
 * target, so a repeated unbind throws IllegalStateException.
 */
package cn.aldevia.vatti.ui.device.insert;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceAddSuccessActivity_ViewBinding implements Unbinder {
  private DeviceAddSuccessActivity target;

  private View view7f080216;

  @UiThread
  public DeviceAddSuccessActivity_ViewBinding(DeviceAddSuccessActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAddSuccessActivity_ViewBinding(final DeviceAddSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEditDeviceName = Utils.findRequiredViewAsType(source, R.id.edit_deviceName, "field 'mEditDeviceName'", EditText.class);
    target.mEditHomeName = Utils.findRequiredViewAsType(source, R.id.edit_homeName, "field 'mEditHomeName'", EditText.class);
    // A layout without tv_submit fails here, with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view7f080216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditDeviceName = null;
    target.mEditHomeName = null;
    target.mTvSubmit = null;

    // Removing the listener drops its reference to the activity, which it holds through the final
    // target.
    view7f080216.setOnClickListener(null);
    view7f080216 = null;
  }
}
