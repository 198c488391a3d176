/*
 * Looks up twelve child views of the given root by resource id and stores each in the matching
 * field of a DeviceDataPointActivity. unbind clears those same fields. The constructor does every
 * lookup in one pass, so the layout must already be in source when it runs. No click listeners are
 * set here. unbind may run only once: it drops the activity reference first and throws on any
 * later call.
 */
package cn.aldevia.vatti.ui.device.factorymode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import com.dorrodor.widget.ShapeView;

import butterknife.internal.Utils;

public class DeviceDataPointActivity_ViewBinding implements Unbinder {
  /**
   * Points to the bound activity until unbind sets it to null; a null value is how a repeated
   * unbind is detected.
   */
  private DeviceDataPointActivity activity;

  /**
   * Each lookup uses ButterKnife's required form. A missing id, or a view of another class, throws
   * IllegalStateException, and the quoted description names the field in the message. Fields
   * assigned before a failing lookup keep their values.
   */
  @UiThread
  public DeviceDataPointActivity_ViewBinding(DeviceDataPointActivity activity, View source) {
    this.activity = activity;

    activity.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_is_online, "field 'spvIsOnline'", ShapeView.class);
    activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    activity.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    activity.tvDeviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_device_info, "field 'tvDeviceInfo'", TextView.class);
    activity.tvSendData = Utils.findRequiredViewAsType(source, R.id.tv_send_data, "field 'tvSendData'", TextView.class);
    activity.tvReceiveData = Utils.findRequiredViewAsType(source, R.id.tv_receive_data, "field 'tvReceiveData'", TextView.class);
    activity.llDeviceInfo = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
    activity.nsv1 = Utils.findRequiredViewAsType(source, R.id.nsv1, "field 'nsv1'", NestedScrollView.class);
    // Bound as a plain View with no cast, so any widget class under this id is accepted.
    activity.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    activity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDataPointActivity activity = this.activity;
    // This guard works because the reference is cleared right after it, before any field is
    // touched.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvBack = null;
    activity.tvTitle = null;
    activity.spvIsOnline = null;
    activity.tvRight = null;
    activity.clTop = null;
    activity.tvDeviceInfo = null;
    activity.tvSendData = null;
    activity.tvReceiveData = null;
    activity.llDeviceInfo = null;
    activity.nsv1 = null;
    activity.view = null;
    activity.rv = null;
  }
}
