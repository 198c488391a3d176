/*
 * Binds the ten view fields of a CookBookMode2i23019Fragment by id and expected type, without
 * attaching any click listeners, so unbind only has to null them. The fields include two layouts,
 * ll_picker_1 and ll_picker_2, along with the temperature, time and gear pickers, upper and lower
 * temperature pickers and a second time picker. Each id must exist in the layout as the right
 * class, or the constructor throws with the field's name.
 */
package cn.aldevia.vatti.ui.fragment.i23019;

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

public class CookBookMode2i23019Fragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; unbind clears it and treats null as already released.
   */
  private CookBookMode2i23019Fragment target;

  @UiThread
  public CookBookMode2i23019Fragment_ViewBinding(CookBookMode2i23019Fragment target,
      View source) {
    this.target = target;

    // The field type decides the cast: rv_mode must be a RecyclerView, tv_gear a TextView, and
    // each pv_ id a PickerView.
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
    CookBookMode2i23019Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so calling unbind again throws at the check above.
    this.target = null;

    // Nulls the same ten fields the constructor assigned, leaving the fragment with no view from
    // this layout.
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
