/*
 * Connects WifiConnectActivity's two LoginEditText fields, its replace-network TextView and its
 * eye ImageView to views found by id under the given root. Clicks on the replace, eye and submit
 * views go to onViewClicked through debouncing listeners. unbind clears the four fields and the
 * three listeners once, and a second call throws IllegalStateException.
 */
package cn.aldevia.vatti.ui.device.insert;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

public class WifiConnectActivity_ViewBinding implements Unbinder {
  private WifiConnectActivity target;

  private View view2131231228;

  private View view2131230889;

  private View view2131231254;

  @UiThread
  public WifiConnectActivity_ViewBinding(WifiConnectActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must be inflated before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiConnectActivity_ViewBinding(final WifiConnectActivity target, View source) {
    this.target = target;

    View view;
    // The edit fields are only assigned and get no click listener.
    target.mEditWifiName = Utils.findRequiredViewAsType(source, R.id.edit_wifiName, "field 'mEditWifiName'", LoginEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_replaceWifi, "field 'mTvReplaceWifi' and method 'onViewClicked'");
    target.mTvReplaceWifi = Utils.castView(view, R.id.tv_replaceWifi, "field 'mTvReplaceWifi'", TextView.class);
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", LoginEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mIvEye' and method 'onViewClicked'");
    target.mIvEye = Utils.castView(view, R.id.iv_eye, "field 'mIvEye'", ImageView.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view gets no field. This reference is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131231254 = view;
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
    WifiConnectActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that any later unbind call hits the check above.
    this.target = null;

    target.mEditWifiName = null;
    target.mTvReplaceWifi = null;
    target.mEditPassword = null;
    target.mIvEye = null;

    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
  }
}
