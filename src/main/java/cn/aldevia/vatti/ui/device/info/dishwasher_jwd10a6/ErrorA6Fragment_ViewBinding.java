/*
 * Binds the one title text view of ErrorA6Fragment from the inflated source and clears it in
 * unbind. The lookup throws if R.id.tv_error_title is missing or not a TextView. A second unbind
 * throws because target is already null.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class ErrorA6Fragment_ViewBinding implements Unbinder {
  private ErrorA6Fragment target;

  @UiThread
  public ErrorA6Fragment_ViewBinding(ErrorA6Fragment target, View source) {
    this.target = target;

    target.tvErrorTitle = Utils.findRequiredViewAsType(source, R.id.tv_error_title, "field 'tvErrorTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorA6Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorTitle = null;
  }
}
