/*
 * Connects WifiConnectForVcooActivity to its layout by storing sixteen views in its fields. These
 * include a title bar and three pairs of status text and image views, for device connection,
 * sending data to the device, and the device joining Wi-Fi. The back, submit and quit views each
 * get a debouncing listener that calls the activity's onViewClicked with the tapped view. unbind,
 * allowed once, nulls all sixteen fields and removes the three listeners.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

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

public class WifiConnectForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null here means the bindings were cleared, and unbind then
   * throws.
   */
  private WifiConnectForVcooActivity target;

  /**
   * This field, submitView and quitView are kept only so that unbind can remove their click
   * listeners.
   */
  private View backView;

  private View submitView;

  private View quitView;

  /**
   * Any lookup throws if its id is missing from source or the view has the wrong class, so the
   * layout must contain all sixteen views.
   */
  @UiThread
  public WifiConnectForVcooActivity_ViewBinding(WifiConnectForVcooActivity target, View source) {
    this.target = target;

    View view;
    // tvBack is found untyped first because it needs both a typed field and a click listener on
    // the same instance.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    backView = view;
    // Debouncing ignores a tap that arrives while an earlier click is still pending. This keeps a
    // quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
    // The status views below are only assigned to fields, with no listeners. What they show is
    // decided by the activity.
    target.tvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tvConnectStatus, "field 'tvConnectStatus'", TextView.class);
    target.tvDeviceConnectStatus = Utils.findRequiredViewAsType(source, R.id.tvDeviceConnectStatus, "field 'tvDeviceConnectStatus'", TextView.class);
    target.ivDeviceConnectStatus = Utils.findRequiredViewAsType(source, R.id.ivDeviceConnectStatus, "field 'ivDeviceConnectStatus'", ImageView.class);
    target.tvSendDataToDevice = Utils.findRequiredViewAsType(source, R.id.tvSendDataToDevice, "field 'tvSendDataToDevice'", TextView.class);
    target.ivSendDataToDevice = Utils.findRequiredViewAsType(source, R.id.ivSendDataToDevice, "field 'ivSendDataToDevice'", ImageView.class);
    target.tvDeviceConnectToWifi = Utils.findRequiredViewAsType(source, R.id.tvDeviceConnectToWifi, "field 'tvDeviceConnectToWifi'", TextView.class);
    target.ivDeviceConnectToWifi = Utils.findRequiredViewAsType(source, R.id.ivDeviceConnectToWifi, "field 'ivDeviceConnectToWifi'", ImageView.class);
    // tvSubmit and tvQuit follow the same pattern as tvBack: one lookup, a cast into the field, a
    // stored reference, and a listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.constraintLayout4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'constraintLayout4'", ConstraintLayout.class);
    target.tvFailHint = Utils.findRequiredViewAsType(source, R.id.tvFailHint, "field 'tvFailHint'", TextView.class);
    // tvQuit is the last binding; unbind expects all three stored views to be set.
    view = Utils.findRequiredView(source, R.id.tvQuit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tvQuit, "field 'tvQuit'", TextView.class);
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  /**
   * CallSuper makes an overriding subclass call this, so that these fields and listeners still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WifiConnectForVcooActivity target = this.target;
    // Clearing this.target before the field resets means a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The listeners hold target through their captured variable, so each one is detached and its
    // stored view dropped.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    quitView.setOnClickListener(null);
    quitView = null;
  }
}
