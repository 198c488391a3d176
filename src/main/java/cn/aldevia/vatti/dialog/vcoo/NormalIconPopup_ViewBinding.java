/*
 * Binds a NormalIconPopup's icon, next text and message text into its fields under the source
 * view, and unbind releases them. Each lookup checks the view class and throws on a missing or
 * mismatched view.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class NormalIconPopup_ViewBinding implements Unbinder {
  private NormalIconPopup target;

  @UiThread
  public NormalIconPopup_ViewBinding(NormalIconPopup target, View source) {
    this.target = target;

    // The field name ivIcon and the layout id iv_icon differ; the id is what must match.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalIconPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so unbind works once and throws after that.
    this.target = null;

    target.ivIcon = null;
    target.tvNext = null;
    target.tvMessage = null;
  }
}
