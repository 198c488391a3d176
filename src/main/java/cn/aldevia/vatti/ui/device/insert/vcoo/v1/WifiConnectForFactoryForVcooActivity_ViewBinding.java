/*
 * Binds the Wi-Fi name and password inputs, the replace-Wi-Fi text, an eye icon and the connect
 * and submit buttons of WifiConnectForFactoryForVcooActivity to its fields. Four of these six
 * views also get a debouncing click listener that forwards to the activity's onViewClicked. That
 * one method therefore handles every click bound here. unbind is allowed once; it clears the six
 * fields and removes the four listeners.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WifiConnectForFactoryForVcooActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null here marks the binding as already cleared.
   */
  private WifiConnectForFactoryForVcooActivity target;

  /**
   * This field and the three View fields below hold the clickable views only so that unbind can
   * detach their listeners.
   */
  private View replaceWifiView;

  private View eyeView;

  private View connectView;

  private View submitView;

  @UiThread
  public WifiConnectForFactoryForVcooActivity_ViewBinding(
      WifiConnectForFactoryForVcooActivity target, View source) {
    this.target = target;

    View view;
    // Both inputs use the app's LoginEditText type, so a view of a different class under either id
    // makes the cast fail at bind time.
    target.mEditWifiName = Utils.findRequiredViewAsType(source, R.id.edit_wifi_name, "field 'mEditWifiName'", LoginEditText.class);
    view = Utils.findRequiredView(source, R.id.tvReplaceWifi, "field 'mTvReplaceWifi' and method 'onViewClicked'");
    target.mTvReplaceWifi = Utils.castView(view, R.id.tvReplaceWifi, "field 'mTvReplaceWifi'", TextView.class);
    replaceWifiView = view;
    // Each click goes to onViewClicked with the tapped view as its argument. Taps that come too
    // quickly after a pending click are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", LoginEditText.class);
    view = Utils.findRequiredView(source, R.id.ivEye, "field 'mIvEye' and method 'onViewClicked'");
    target.mIvEye = Utils.castView(view, R.id.ivEye, "field 'mIvEye'", ImageView.class);
    eyeView = view;
    // The eye icon takes the same click route as the buttons, even though it is an ImageView
    // rather than a TextView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConnect, "field 'tvConnect' and method 'onViewClicked'");
    target.tvConnect = Utils.castView(view, R.id.tvConnect, "field 'tvConnect'", TextView.class);
    connectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiConnectForFactoryForVcooActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditWifiName = null;
    target.mTvReplaceWifi = null;
    target.mEditPassword = null;
    target.mIvEye = null;
    target.tvConnect = null;
    target.tvSubmit = null;

    // The listeners capture target, so they are removed to drop the views' hold on the activity.
    replaceWifiView.setOnClickListener(null);
    replaceWifiView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    connectView.setOnClickListener(null);
    connectView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
