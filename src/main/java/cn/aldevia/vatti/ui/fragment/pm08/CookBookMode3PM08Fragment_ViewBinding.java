/*
 * Binds a CookBookMode3PM08Fragment to its inflated layout. It stores one untyped view, a
 * RecyclerView, a gear label, six PickerViews and two picker container layouts in the fragment's
 * fields. There are no click bindings, so unbind just nulls those eleven fields. The constructor
 * must run on the UI thread after inflation, and unbind may be called once.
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

public class CookBookMode3PM08Fragment_ViewBinding implements Unbinder {
  private CookBookMode3PM08Fragment target;

  @UiThread
  public CookBookMode3PM08Fragment_ViewBinding(CookBookMode3PM08Fragment target, View source) {
    this.target = target;

    // Only this lookup keeps the plain View type; the rest also check the class, and every lookup
    // throws IllegalStateException naming the field if its id is absent.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.rvMode = Utils.findRequiredViewAsType(source, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
    target.tvGear = Utils.findRequiredViewAsType(source, R.id.tv_gear, "field 'tvGear'", TextView.class);
    target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
    target.pvPackerTime = Utils.findRequiredViewAsType(source, R.id.pv_packer_time, "field 'pvPackerTime'", PickerView.class);
    target.pvPackerGear = Utils.findRequiredViewAsType(source, R.id.pv_packer_gear, "field 'pvPackerGear'", PickerView.class);
    // Both picker container layouts are required lookups, so a layout lacking either one makes
    // construction fail.
    target.llPicker1 = Utils.findRequiredViewAsType(source, R.id.ll_picker_1, "field 'llPicker1'", LinearLayout.class);
    target.pvPackerTemperatureUp = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature_up, "field 'pvPackerTemperatureUp'", PickerView.class);
    target.pvPackerTemperatureDown = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature_down, "field 'pvPackerTemperatureDown'", PickerView.class);
    target.pvPackerTime2 = Utils.findRequiredViewAsType(source, R.id.pv_packer_time2, "field 'pvPackerTime2'", PickerView.class);
    target.llPicker2 = Utils.findRequiredViewAsType(source, R.id.ll_picker_2, "field 'llPicker2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookBookMode3PM08Fragment target = this.target;
    // Once the fragment reference is gone, any further unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so even if clearing later fields were interrupted, the binding itself holds no
    // fragment.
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
