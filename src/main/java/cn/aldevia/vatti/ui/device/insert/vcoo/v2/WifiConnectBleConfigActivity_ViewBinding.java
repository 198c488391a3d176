/*
 * Connects WifiConnectBleConfigActivity's view fields to the views in its layout and sends clicks
 * on the back, submit and quit views to the activity's onViewClicked. The constructor looks up
 * each view by id and fails at once if one is absent or of the wrong type, keeping the three
 * clickable views so unbind can detach their listeners later. unbind clears the activity's fields
 * and those listeners and may run only once per binding.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

public class WifiConnectBleConfigActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private WifiConnectBleConfigActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's tvBack field refers to the same
   * view.
   */
  private View tvBackView;

  private View tvSubmitView;

  private View tvQuitView;

  @UiThread
  public WifiConnectBleConfigActivity_ViewBinding(final WifiConnectBleConfigActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    // castView checks the view's type and throws rather than leaving a wrongly typed field.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share onViewClicked, which has to tell them apart from the
        // view it receives, e.g. by its id.
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'tvConnectStatus'", TextView.class);
    target.tvDeviceConnectStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_connect_status, "field 'tvDeviceConnectStatus'", TextView.class);
    target.ivDeviceConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_device_connect_status, "field 'ivDeviceConnectStatus'", ImageView.class);
    target.tvSendDataToDevice = Utils.findRequiredViewAsType(source, R.id.tv_send_data_to_device, "field 'tvSendDataToDevice'", TextView.class);
    target.ivSendDataToDevice = Utils.findRequiredViewAsType(source, R.id.iv_send_data_to_device, "field 'ivSendDataToDevice'", ImageView.class);
    target.tvDeviceConnectToWifi = Utils.findRequiredViewAsType(source, R.id.tv_device_connect_to_wifi, "field 'tvDeviceConnectToWifi'", TextView.class);
    target.ivDeviceConnectToWifi = Utils.findRequiredViewAsType(source, R.id.iv_device_connect_to_wifi, "field 'ivDeviceConnectToWifi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.constraintLayout4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'constraintLayout4'", ConstraintLayout.class);
    target.tvFailHint = Utils.findRequiredViewAsType(source, R.id.tv_fail_hint, "field 'tvFailHint'", TextView.class);
    // Same steps as for the back and submit views: look up, cast, keep for unbind and attach a
    // debounced click.
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    tvQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The order of lookups only decides which missing view is reported first when several are
    // absent.
    target.tvConfigHint = Utils.findRequiredViewAsType(source, R.id.tv_config_hint, "field 'tvConfigHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiConnectBleConfigActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later line fails.
    this.target = null;

    // Nulling the fields drops the activity's references to views that are no longer in use.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.tvConnectStatus = null;
    target.tvDeviceConnectStatus = null;
    target.ivDeviceConnectStatus = null;
    target.tvSendDataToDevice = null;
    target.ivSendDataToDevice = null;
    target.tvDeviceConnectToWifi = null;
    target.ivDeviceConnectToWifi = null;
    target.tvSubmit = null;
    target.ivHead = null;
    target.constraintLayout4 = null;
    target.tvFailHint = null;
    target.tvQuit = null;
    target.tvConfigHint = null;

    // Listeners are removed so the views stop holding click handlers that reach the activity, then
    // the saved views are dropped.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvQuitView.setOnClickListener(null);
    tvQuitView = null;
  }
}
