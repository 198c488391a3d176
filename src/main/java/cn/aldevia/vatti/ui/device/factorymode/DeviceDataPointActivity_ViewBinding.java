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

import com.dorrodor.widget.ShapeView;

import bindutil.ViewFinder;

/**
 * Binds the views of a DeviceDataPointActivity into its fields and clears them again in unbind. No
 * click listeners are attached, so unbind has only fields to reset.
 */
public class DeviceDataPointActivity_ViewBinding implements Unbinder {
  private DeviceDataPointActivity activity;

  @UiThread
  public DeviceDataPointActivity_ViewBinding(DeviceDataPointActivity activity, View source) {
    // Kept so unbind can reach the same activity. It stays non-null until the first unbind call.
    this.activity = activity;

    activity.tvBack = ViewFinder.findRequiredViewAsType(source, 2131298383, "field 'tvBack'", TextView.class);
    activity.tvTitle = ViewFinder.findRequiredViewAsType(source, 2131299080, "field 'tvTitle'", TextView.class);
    activity.spvIsOnline = ViewFinder.findRequiredViewAsType(source, 2131298126, "field 'spvIsOnline'", ShapeView.class);
    activity.tvRight = ViewFinder.findRequiredViewAsType(source, 2131298916, "field 'tvRight'", TextView.class);
    activity.clTop = ViewFinder.findRequiredViewAsType(source, 2131296612, "field 'clTop'", ConstraintLayout.class);
    activity.tvDeviceInfo = ViewFinder.findRequiredViewAsType(source, 2131298527, "field 'tvDeviceInfo'", TextView.class);
    activity.tvSendData = ViewFinder.findRequiredViewAsType(source, 2131298963, "field 'tvSendData'", TextView.class);
    activity.tvReceiveData = ViewFinder.findRequiredViewAsType(source, 2131298891, "field 'tvReceiveData'", TextView.class);
    activity.llDeviceInfo = ViewFinder.findRequiredViewAsType(source, 2131297466, "field 'llDeviceInfo'", LinearLayout.class);
    activity.nsv1 = ViewFinder.findRequiredViewAsType(source, 2131297714, "field 'nsv1'", NestedScrollView.class);
    // view is bound as a plain View with no type cast, so any widget type can sit there.
    activity.view = ViewFinder.findRequiredView(source, 2131299233, "field 'view'");
    activity.rv = ViewFinder.findRequiredViewAsType(source, 2131297922, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDataPointActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so a second unbind throws at the null check instead of
    // running again.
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
