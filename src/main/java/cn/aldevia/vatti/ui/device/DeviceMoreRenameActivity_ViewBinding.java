/*
 * Binds the rename screen's two edit fields and its check button to the activity's fields, sends
 * check-button clicks to onViewClicked through a debouncing listener, and clears the fields and
 * the listener on unbind.
 */
package cn.aldevia.vatti.ui.device;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class DeviceMoreRenameActivity_ViewBinding implements Unbinder {
  private DeviceMoreRenameActivity target;

  /**
   * The check button kept separately so that unbind can detach its listener.
   */
  private View tvRightView;

  @UiThread
  public DeviceMoreRenameActivity_ViewBinding(DeviceMoreRenameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreRenameActivity_ViewBinding(final DeviceMoreRenameActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or the wrong view type throws with the field name in the
    // message.
    target.mEditDeviceName = Utils.findRequiredViewAsType(source, R.id.edit_deviceName, "field 'mEditDeviceName'", EditText.class);
    target.mEditHomeName = Utils.findRequiredViewAsType(source, R.id.edit_homeName, "field 'mEditHomeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // Repeated taps within the debounce window are dropped, so resetDeviceName is not fired twice
    // by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreRenameActivity target = this.target;
    // Unbinding twice is an error, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditDeviceName = null;
    target.mEditHomeName = null;
    target.mTvRight = null;

    // The listener is cleared last because it captures the activity, and the view reference is
    // then dropped.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
