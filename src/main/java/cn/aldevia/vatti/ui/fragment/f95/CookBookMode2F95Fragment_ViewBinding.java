/*
 * Binds ten views from CookBookMode2F95Fragment's layout into the fragment's fields and nulls them
 * again on unbind. The ten are a mode list, a gear text, six pickers and the two linear layouts
 * that group them. No listeners are attached, so unbind only has to clear fields and release the
 * fragment.
 */
package cn.aldevia.vatti.ui.fragment.f95;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public class CookBookMode2F95Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null after unbind, which is how a repeated call is
     * detected.
     */
    private CookBookMode2F95Fragment target;

    /**
     * Expects the main thread and the inflated layout as source. Each lookup throws
     * IllegalStateException when its id is missing or the view has another class, and fields
     * assigned before the failure keep their values.
     */
    @UiThread
    public CookBookMode2F95Fragment_ViewBinding(CookBookMode2F95Fragment target, View source) {
        this.target = target;

        target.rvMode = Utils.findRequiredViewAsType(source, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
        target.tvGear = Utils.findRequiredViewAsType(source, R.id.tv_gear, "field 'tvGear'", TextView.class);
        target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
        target.pvPackerTime = Utils.findRequiredViewAsType(source, R.id.pv_packer_time, "field 'pvPackerTime'", PickerView.class);
        target.pvPackerGear = Utils.findRequiredViewAsType(source, R.id.pv_packer_gear, "field 'pvPackerGear'", PickerView.class);
        target.llPicker1 = Utils.findRequiredViewAsType(source, R.id.ll_picker1, "field 'llPicker1'", LinearLayout.class);
        target.pvPackerTemperatureUp = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature_up, "field 'pvPackerTemperatureUp'", PickerView.class);
        target.pvPackerTemperatureDown = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature_down, "field 'pvPackerTemperatureDown'", PickerView.class);
        target.pvPackerTime2 = Utils.findRequiredViewAsType(source, R.id.pv_packer_time2, "field 'pvPackerTime2'", PickerView.class);
        target.llPicker2 = Utils.findRequiredViewAsType(source, R.id.ll_picker2, "field 'llPicker2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CookBookMode2F95Fragment target = this.target;
        // A second unbind throws here because the first call already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only fields are cleared, since the constructor registers no click listeners.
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
