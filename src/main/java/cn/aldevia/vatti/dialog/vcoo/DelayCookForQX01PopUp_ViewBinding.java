/*
 * Fills the six view fields of a DelayCookForQX01PopUp from a source view and clears them in
 * unbind. The six are a title, cancel and continue texts, a spacer, one label and one picker.
 * Binding must come before the popup reads them, and unbind may run only once.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.Utils;

public class DelayCookForQX01PopUp_ViewBinding implements Unbinder {
  /**
   * Holds the popup until unbind sets it to null, which marks the bindings as released.
   */
  private DelayCookForQX01PopUp target;

  @UiThread
  public DelayCookForQX01PopUp_ViewBinding(DelayCookForQX01PopUp target, View source) {
    this.target = target;

    // Typed lookups throw if an id is absent or the view has another class, so the layout must
    // hold all six views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.pv1 = Utils.findRequiredViewAsType(source, R.id.pv_1, "field 'pv1'", PickerView.class);
    target.tvContinueCook = Utils.findRequiredViewAsType(source, R.id.tv_continue_cook, "field 'tvContinueCook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelayCookForQX01PopUp target = this.target;
    // A repeated unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.view = null;
    target.tv1 = null;
    target.pv1 = null;
    target.tvContinueCook = null;
  }
}
