/*
 * Binds six view fields of a CookBookMode4i23019Fragment by id and type, without listeners; these
 * are the same six ids the Mode3 binding uses, looked up in a different order. Each lookup throws
 * with the field's name if the id is missing or the view has another class. unbind nulls the
 * fields once and rejects a second call.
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

public class CookBookMode4i23019Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the binding was already released.
   */
  private CookBookMode4i23019Fragment target;

  @UiThread
  public CookBookMode4i23019Fragment_ViewBinding(CookBookMode4i23019Fragment target,
      View source) {
    this.target = target;

    // Both pv_ ids must be PickerView, rv_mode a RecyclerView, and tv_hint and tv_temp TextViews,
    // or the cast throws.
    target.pvPackerMinute = Utils.findRequiredViewAsType(source, R.id.pv_packer_minute, "field 'pvPackerMinute'", PickerView.class);
    target.rvMode = Utils.findRequiredViewAsType(source, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
    target.llPicker1 = Utils.findRequiredViewAsType(source, R.id.ll_picker_1, "field 'llPicker1'", LinearLayout.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookBookMode4i23019Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    // Clears each field assigned in the constructor, so the fragment keeps no view from this
    // layout.
    target.pvPackerMinute = null;
    target.rvMode = null;
    target.tvHint = null;
    target.pvPackerTemperature = null;
    target.llPicker1 = null;
    target.tvTemp = null;
  }
}
