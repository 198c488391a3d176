/*
 * Finds six views, one of them the minute picker, under a root view, writes them into the
 * fragment's fields, and nulls them on unbind. No listeners are attached. Calling unbind twice
 * throws.
 */
package cn.aldevia.vatti.ui.fragment.qx01;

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

public class CookBookMode3qx01Fragment_ViewBinding implements Unbinder {
  private CookBookMode3qx01Fragment target;

  /**
   * Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
   * type is wrong. Earlier fields stay set.
   */
  @UiThread
  public CookBookMode3qx01Fragment_ViewBinding(CookBookMode3qx01Fragment target, View source) {
    this.target = target;

    target.pvPackerMinute = Utils.findRequiredViewAsType(source, R.id.pv_packer_minute, "field 'pvPackerMinute'", PickerView.class);
    target.rvMode = Utils.findRequiredViewAsType(source, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tvTemp'", TextView.class);
    target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
    target.llPicker1 = Utils.findRequiredViewAsType(source, R.id.ll_picker_1, "field 'llPicker1'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookBookMode3qx01Fragment target = this.target;
    // target was nulled by the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvPackerMinute = null;
    target.rvMode = null;
    target.tvTemp = null;
    target.pvPackerTemperature = null;
    target.llPicker1 = null;
    target.tvHint = null;
  }
}
