/*
 * Binds views from source into fields of WifiConnectBleConfigActivityV2 and routes clicks on
 * tvBack, tvSubmit and tvQuit to its single onViewClicked. Each lookup is required, so the source
 * view must contain every listed id. unbind reverses the work, nulling each field and detaching
 * the three listeners, and throws if called again.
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

public class WifiConnectBleConfigActivityV2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as already released.
   */
  private WifiConnectBleConfigActivityV2 target;

  /**
   * Each of these three references is kept only so unbind can detach the listener, which captures
   * the activity.
   */
  private View viewTvBack;

  private View viewTvSubmit;

  private View viewTvQuit;

  @UiThread
  public WifiConnectBleConfigActivityV2_ViewBinding(final WifiConnectBleConfigActivityV2 target,
      View source) {
    this.target = target;

    View view;
    // tvBack is fetched as a plain View first, so one reference serves both the typed field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // Debouncing drops repeat clicks in quick succession. All three clickable views share
    // onViewClicked, which must switch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Typed lookups throw if the id is missing or the view is not of the given class; the quoted
    // text names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.clTitlebar, "field 'clTitlebar'", ConstraintLayout.class);
    target.tvConnectStatus = Utils.findRequiredViewAsType(source, R.id.tvConnectStatus, "field 'tvConnectStatus'", TextView.class);
    target.tvDeviceConnectStatus = Utils.findRequiredViewAsType(source, R.id.tvDeviceConnectStatus, "field 'tvDeviceConnectStatus'", TextView.class);
    target.ivDeviceConnectStatus = Utils.findRequiredViewAsType(source, R.id.ivDeviceConnectStatus, "field 'ivDeviceConnectStatus'", ImageView.class);
    target.tvSendDataToDevice = Utils.findRequiredViewAsType(source, R.id.tvSendDataToDevice, "field 'tvSendDataToDevice'", TextView.class);
    target.ivSendDataToDevice = Utils.findRequiredViewAsType(source, R.id.ivSendDataToDevice, "field 'ivSendDataToDevice'", ImageView.class);
    target.tvDeviceConnectToWifi = Utils.findRequiredViewAsType(source, R.id.tvDeviceConnectToWifi, "field 'tvDeviceConnectToWifi'", TextView.class);
    target.ivDeviceConnectToWifi = Utils.findRequiredViewAsType(source, R.id.ivDeviceConnectToWifi, "field 'ivDeviceConnectToWifi'", ImageView.class);
    // tvSubmit and tvQuit follow the same order as tvBack: find, cast, keep, then attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.constraintLayout4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'constraintLayout4'", ConstraintLayout.class);
    target.tvFailHint = Utils.findRequiredViewAsType(source, R.id.tvFailHint, "field 'tvFailHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvQuit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tvQuit, "field 'tvQuit'", TextView.class);
    viewTvQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvConfigHint = Utils.findRequiredViewAsType(source, R.id.tvConfigHint, "field 'tvConfigHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiConnectBleConfigActivityV2 target = this.target;
    // A null target means unbind already ran. The throw makes a double unbind fail with a clear
    // message instead of a NullPointerException on the nulled view references below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
    target.tvConfigHint = null;

    // Detaching the listeners drops each view's reference to the activity through the anonymous
    // classes.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvQuit.setOnClickListener(null);
    viewTvQuit = null;
  }
}
