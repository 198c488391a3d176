/*
 * Binds the settings screen's check button and two pickers to the activity's fields, routes
 * check-button clicks to onViewClicked, and undoes both on unbind.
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

public class DeviceMoreInstantActivity_ViewBinding implements Unbinder {
  private DeviceMoreInstantActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  private View tvRightView;

  @UiThread
  public DeviceMoreInstantActivity_ViewBinding(DeviceMoreInstantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceMoreInstantActivity_ViewBinding(final DeviceMoreInstantActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPackerTempCount = Utils.findRequiredViewAsType(source, R.id.packer_tempCount, "field 'mPackerTempCount'", PickerView.class);
    target.mPackerTempTime = Utils.findRequiredViewAsType(source, R.id.packer_tempTime, "field 'mPackerTempTime'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMoreInstantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mPackerTempCount = null;
    target.mPackerTempTime = null;

    // Removes the listener that holds the activity, so the view no longer references it after
    // unbind.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
