/*
 * Fills a CookBookMode2PM08Fragment's fields from its inflated layout using ButterKnife. The views
 * are a plain view, a RecyclerView, a gear text, two groups of PickerViews and the LinearLayouts
 * that hold each group. No click listeners are attached, so unbind only has to null the eleven
 * fields. Build the binding on the UI thread after inflation, and unbind before the views are
 * discarded, once only.
 */
package cn.aldevia.vatti.ui.fragment.pm08;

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

public class CookBookMode2PM08Fragment_ViewBinding implements Unbinder {
  private CookBookMode2PM08Fragment target;

  @UiThread
  public CookBookMode2PM08Fragment_ViewBinding(CookBookMode2PM08Fragment target, View source) {
    this.target = target;

    // view_1 is stored as a plain View, so it gets no type check; each of the other lookups throws
    // when its id is missing or holds a different type.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.rvMode = Utils.findRequiredViewAsType(source, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
    target.tvGear = Utils.findRequiredViewAsType(source, R.id.tv_gear, "field 'tvGear'", TextView.class);
    target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
    target.pvPackerTime = Utils.findRequiredViewAsType(source, R.id.pv_packer_time, "field 'pvPackerTime'", PickerView.class);
    target.pvPackerGear = Utils.findRequiredViewAsType(source, R.id.pv_packer_gear, "field 'pvPackerGear'", PickerView.class);
    // This layout and the one below hold separate picker groups, and both must be in the layout
    // even if only one is shown.
    target.llPicker1 = Utils.findRequiredViewAsType(source, R.id.ll_picker_1, "field 'llPicker1'", LinearLayout.class);
    target.pvPackerTemperatureUp = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature_up, "field 'pvPackerTemperatureUp'", PickerView.class);
    target.pvPackerTemperatureDown = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature_down, "field 'pvPackerTemperatureDown'", PickerView.class);
    target.pvPackerTime2 = Utils.findRequiredViewAsType(source, R.id.pv_packer_time2, "field 'pvPackerTime2'", PickerView.class);
    target.llPicker2 = Utils.findRequiredViewAsType(source, R.id.ll_picker_2, "field 'llPicker2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookBookMode2PM08Fragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer references the fragment.
    this.target = null;

    target.view1 = null;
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
