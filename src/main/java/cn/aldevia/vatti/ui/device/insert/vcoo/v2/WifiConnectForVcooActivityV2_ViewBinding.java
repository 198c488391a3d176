/*
 * Wires the views of WifiConnectForVcooActivityV2's inflated layout into the activity's fields.
 * Clicks on the back, submit and quit views all go to the activity's single onViewClicked(View)
 * handler. The constructor runs on the UI thread once the layout exists, and unbind undoes every
 * assignment it made. Every lookup is required, so a layout that lacks a listed id, or holds a
 * view of another type, fails during construction rather than at first use.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WifiConnectForVcooActivityV2_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. The first unbind sets it to null, which is how
   * a second call is detected.
   */
  private WifiConnectForVcooActivityV2 target;

  /**
   * The three clickable views are kept here, apart from the activity's typed fields, so unbind can
   * detach their listeners after those fields are nulled.
   */
  private View viewTvBack;

  private View viewTvQuit;

  private View viewTvSubmit;

  @UiThread
  public WifiConnectForVcooActivityV2_ViewBinding(final WifiConnectForVcooActivityV2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if tv_back is
    // absent. castView then checks that the view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs the re-enable
    // it posts after an accepted click, so a fast double tap reaches the activity once. All three
    // listeners pass the clicked view, which lets onViewClicked tell back, submit and quit apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which finds and casts in one step and
    // throws if the id is missing or the type differs.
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
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.constraintLayout4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'constraintLayout4'", ConstraintLayout.class);
    target.tvFailHint = Utils.findRequiredViewAsType(source, R.id.tv_fail_hint, "field 'tvFailHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    viewTvQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvConfigHint = Utils.findRequiredViewAsType(source, R.id.tv_config_hint, "field 'tvConfigHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiConnectForVcooActivityV2 target = this.target;
    // this.target is cleared before the field resets, so any later call stops at this throw
    // instead of working on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 17 view fields set by the constructor are nulled, so the activity no longer holds views
    // from its destroyed layout.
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

    // Listeners are removed before the view references are dropped. The anonymous listeners
    // capture target, so leaving them attached would keep the activity reachable from the views.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvQuit.setOnClickListener(null);
    viewTvQuit = null;
  }
}
