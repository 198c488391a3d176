/*
 * Copies the layout views a ConfigYa05Popup needs into its fields, found by id within a source
 * view, and releases them in unbind. There are fourteen fields in all: three text controls, a
 * spacer, three label, picker and container triples, and one outer layout. Callers bind before
 * using the fields and call unbind exactly once afterwards.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.Utils;

public class ConfigYa05Popup_ViewBinding implements Unbinder {
  /**
   * This popup receives the views. It is set back to null by unbind, and that null marks the
   * bindings as cleared.
   */
  private ConfigYa05Popup target;

  /**
   * Must be called on the main thread; source is the root searched for each id.
   */
  @UiThread
  public ConfigYa05Popup_ViewBinding(ConfigYa05Popup target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, when the id is missing or the view is of another
    // class, so the layout has to supply every one of these views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // This view is fetched without a class, so the field accepts any View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.pv1 = Utils.findRequiredViewAsType(source, R.id.pv_1, "field 'pv1'", PickerView.class);
    target.llPv1 = Utils.findRequiredViewAsType(source, R.id.ll_pv_1, "field 'llPv1'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.pv2 = Utils.findRequiredViewAsType(source, R.id.pv_2, "field 'pv2'", PickerView.class);
    target.llPv2 = Utils.findRequiredViewAsType(source, R.id.ll_pv_2, "field 'llPv2'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.pv3 = Utils.findRequiredViewAsType(source, R.id.pv_3, "field 'pv3'", PickerView.class);
    target.llPv3 = Utils.findRequiredViewAsType(source, R.id.ll_pv_3, "field 'llPv3'", LinearLayout.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linear_layout_1, "field 'linearLayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigYa05Popup target = this.target;
    // If this runs a second time, target is already null and the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field goes back to null, so the popup no longer references these views.
    target.tvTitle = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.view = null;
    target.tv1 = null;
    target.pv1 = null;
    target.llPv1 = null;
    target.tv2 = null;
    target.pv2 = null;
    target.llPv2 = null;
    target.tv3 = null;
    target.pv3 = null;
    target.llPv3 = null;
    target.linearLayout1 = null;
  }
}
