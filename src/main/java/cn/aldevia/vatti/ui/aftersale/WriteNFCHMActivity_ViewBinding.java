/*
 * Binds the views of the WriteNFCHMActivity layout into that activity's fields and later clears
 * them. The constructor looks up each required view by resource id inside source and casts it to
 * the field's type. It fails if a view is absent or of another class. unbind nulls every field the
 * constructor set. One instance can be unbound only once: a second call finds target already null
 * and throws.
 */
package cn.aldevia.vatti.ui.aftersale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

@SuppressWarnings("all")
public class WriteNFCHMActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, so null here marks the bindings as
   * cleared.
   */
  private WriteNFCHMActivity target;

  @UiThread
  public WriteNFCHMActivity_ViewBinding(WriteNFCHMActivity target, View source) {
    this.target = target;

    // The quoted description is what Utils puts in its error when the id is missing or the view
    // has a different class.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.clTitlebar = Utils.findRequiredViewAsType(source, R.id.cl_titlebar, "field 'clTitlebar'", androidx.constraintlayout.widget.ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.clResetConfigFile = Utils.findRequiredViewAsType(source, R.id.cl_reset_config_file, "field 'clResetConfigFile'", androidx.constraintlayout.widget.ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteNFCHMActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops holding the activity even though
    // the local copy is used below.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.clTitlebar = null;
    target.ivIcon = null;
    target.tv1 = null;
    target.tvModel = null;
    target.ll1 = null;
    target.tvMac = null;
    target.ll2 = null;
    target.clResetConfigFile = null;
  }
}
