/*
 * Finds ten views, mostly pickers and their row containers, under a given root and assigns them to
 * the fragment's fields, then clears those same fields on unbind. No view gets a click listener,
 * so the binding holds nothing but target. The constructor runs on the UI thread. Because unbind
 * nulls target first, a second unbind call throws.
 */
package cn.aldevia.vatti.ui.fragment.py55;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.Utils;

public class CookBookMode2Py55Fragment_ViewBinding implements Unbinder {
  private CookBookMode2Py55Fragment target;

  /**
   * Each lookup throws IllegalStateException naming the quoted field when the id is missing under
   * source or the view has the wrong type. Fields assigned before the failing lookup stay set.
   */
  @UiThread
  public CookBookMode2Py55Fragment_ViewBinding(CookBookMode2Py55Fragment target, View source) {
    this.target = target;

    target.rvMode = Utils.findRequiredViewAsType(source, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
    target.tvGear = Utils.findRequiredViewAsType(source, R.id.tv_gear, "field 'tvGear'", TextView.class);
    target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
    target.pvPackerTime = Utils.findRequiredViewAsType(source, R.id.pv_packer_time, "field 'pvPackerTime'", PickerView.class);
    target.pvPackerGear = Utils.findRequiredViewAsType(source, R.id.pv_packer_gear, "field 'pvPackerGear'", PickerView.class);
    target.llPicker1 = Utils.findRequiredViewAsType(source, R.id.ll_picker_1, "field 'llPicker1'", LinearLayout.class);
    target.pvPackerTemperatureUp = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature_up, "field 'pvPackerTemperatureUp'", PickerView.class);
    target.pvPackerTemperatureDown = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature_down, "field 'pvPackerTemperatureDown'", PickerView.class);
    target.pvPackerTime2 = Utils.findRequiredViewAsType(source, R.id.pv_packer_time2, "field 'pvPackerTime2'", PickerView.class);
    target.llPicker2 = Utils.findRequiredViewAsType(source, R.id.ll_picker_2, "field 'llPicker2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookBookMode2Py55Fragment target = this.target;
    // A null target means unbind already ran. Throwing here stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound.
    target.rvMode = null;
    target.tvGear = null;
    target.pvPackerTemperature = null;
    target.pvPackerTime = null;
    target.pvPackerGear = null;
    target.llPicker1 = null;
    target.pvPackerTemperatureUp = null;
    target.pvPackerTemperatureDown = null;
    target.pvPackerTime2 = null;
    target.llPicker2 = null;
  }
}
