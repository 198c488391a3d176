/*
 * Binds the NFC device-info screen: status icon, name, serial, type and model rows, the title bar
 * and the root container. The constructor fills the activity's fields from source. It also
 * attaches debounced listeners to three views: the right title text, the device-name row and the
 * delete-device row. All three forward the tapped view to the same onViewClicked(View). unbind
 * reverses this: it nulls every field, then detaches the three listeners and drops its own
 * references. The constructor must complete before unbind. A second unbind throws
 * IllegalStateException.
 */
package cn.aldevia.vatti.ui.device.nfc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.dorrodor.widget.ShapeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class NfcNormalDeviceInfoActivity_ViewBinding implements Unbinder {
  private NfcNormalDeviceInfoActivity target;

  /**
   * Kept, like the two fields below, only so unbind can clear the listener set on that view.
   */
  private View tvRightView;

  private View clDeviceNameView;

  private View clDeleteDeviceView;

  @UiThread
  public NfcNormalDeviceInfoActivity_ViewBinding(final NfcNormalDeviceInfoActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the field, then given a
    // listener.
    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceSn = Utils.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceModel = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tvDeviceModel'", TextView.class);
    // Found as a plain View and then cast, so one lookup serves both the field and the listener.
    // castView throws if tv_right is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // All three clickable views share onViewClicked(v), so the activity must branch on v's id to
    // tell a right-text tap from a row tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spvIsOnline = Utils.findRequiredViewAsType(source, R.id.spv_isOnline, "field 'spvIsOnline'", ShapeView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.ivArrowRightDeviceName = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_device_name, "field 'ivArrowRightDeviceName'", ImageView.class);
    // Same pattern as tv_right: the device-name row is stored and made clickable, and the arrow
    // image above is bound but has no listener.
    view = Utils.findRequiredView(source, R.id.cl_device_name, "field 'clDeviceName' and method 'onViewClicked'");
    target.clDeviceName = Utils.castView(view, R.id.cl_device_name, "field 'clDeviceName'", ConstraintLayout.class);
    clDeviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clDeviceSn = Utils.findRequiredViewAsType(source, R.id.cl_device_sn, "field 'clDeviceSn'", ConstraintLayout.class);
    target.clDeviceType = Utils.findRequiredViewAsType(source, R.id.cl_device_type, "field 'clDeviceType'", ConstraintLayout.class);
    target.clDeviceModel = Utils.findRequiredViewAsType(source, R.id.cl_device_model, "field 'clDeviceModel'", ConstraintLayout.class);
    // The delete row gets its own listener, but it calls the same handler as the other two views.
    view = Utils.findRequiredView(source, R.id.cl_delete_device, "field 'clDeleteDevice' and method 'onViewClicked'");
    target.clDeleteDevice = Utils.castView(view, R.id.cl_delete_device, "field 'clDeleteDevice'", ConstraintLayout.class);
    clDeleteDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast throws if ll_main in the layout is not a ConstraintLayout.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NfcNormalDeviceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the null check and never
    // reaches the listener views, which are by then null.
    this.target = null;

    // Nulling every field leaves the activity holding none of the bound views after unbind.
    target.ivIcon = null;
    target.tvDeviceStatus = null;
    target.tvDeviceName = null;
    target.tvDeviceSn = null;
    target.tvDeviceType = null;
    target.tvDeviceModel = null;
    target.tvRight = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.spvIsOnline = null;
    target.clTop = null;
    target.ivArrowRightDeviceName = null;
    target.clDeviceName = null;
    target.clDeviceSn = null;
    target.clDeviceType = null;
    target.clDeviceModel = null;
    target.clDeleteDevice = null;
    target.llMain = null;

    // Each listener captures target, so it must be removed. Otherwise a view that outlives unbind
    // would still reach the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    clDeviceNameView.setOnClickListener(null);
    clDeviceNameView = null;
    clDeleteDeviceView.setOnClickListener(null);
    clDeleteDeviceView = null;
  }
}
