/*
 * Binds the views of a DeviceAddressAIPopup into its fields and later releases them, through the
 * ButterKnife Unbinder contract. The constructor finds each required view under the given source
 * view and writes it straight into the target, so those fields must be reachable from this
 * package. unbind clears them and can run only once.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.RoundCheckBox;

public class DeviceAddressAIPopup_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already released.
   */
  private DeviceAddressAIPopup target;

  @UiThread
  public DeviceAddressAIPopup_ViewBinding(DeviceAddressAIPopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class,
    // and the quoted text names the field in that error. A failure part way leaves the earlier
    // fields assigned.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", RoundCheckBox.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.llCheck, "field 'llCheck'", LinearLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddressAIPopup target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.cbCheck = null;
    target.llCheck = null;
    target.tvLeft = null;
    target.tvRight = null;
  }
}
