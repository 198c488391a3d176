/*
 * Fills a CookBookMode1PM08Fragment's two picker fields and one linear layout field from its
 * inflated layout, with no click listeners attached, and unbind later sets those three fields back
 * to null. The constructor runs on the UI thread once the layout exists, and unbind works only
 * once.
 */
package cn.aldevia.vatti.ui.fragment.pm08;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.Utils;

public class CookBookMode1PM08Fragment_ViewBinding implements Unbinder {
  private CookBookMode1PM08Fragment target;

  @UiThread
  public CookBookMode1PM08Fragment_ViewBinding(CookBookMode1PM08Fragment target, View source) {
    this.target = target;

    target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
    target.pvPackerTime = Utils.findRequiredViewAsType(source, R.id.pv_packer_time, "field 'pvPackerTime'", PickerView.class);
    target.llView1 = Utils.findRequiredViewAsType(source, R.id.ll_view_1, "field 'llView1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookBookMode1PM08Fragment target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvPackerTemperature = null;
    target.pvPackerTime = null;
    target.llView1 = null;
  }
}
