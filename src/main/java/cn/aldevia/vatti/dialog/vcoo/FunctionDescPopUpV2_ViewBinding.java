/*
 * Binds five views of a FunctionDescPopUpV2 into its fields: an icon, a title, a description and
 * two text views. unbind releases them again. Every lookup searches the source view passed in, so
 * that view must already hold all five ids.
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

public class FunctionDescPopUpV2_ViewBinding implements Unbinder {
  private FunctionDescPopUpV2 target;

  @UiThread
  public FunctionDescPopUpV2_ViewBinding(FunctionDescPopUpV2 target, View source) {
    this.target = target;

    // A missing id or wrong view class makes the constructor throw at that line, and the fields
    // bound before it stay assigned.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionDescPopUpV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any repeated unbind throw instead of
    // clearing twice.
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCancel = null;
    target.tvBack = null;
  }
}
