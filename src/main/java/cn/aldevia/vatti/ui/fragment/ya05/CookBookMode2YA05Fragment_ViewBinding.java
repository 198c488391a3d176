/*
 * Fills eleven view fields of a CookBookMode2YA05Fragment: an untyped View, the mode RecyclerView,
 * a gear TextView, six PickerView widgets and two LinearLayout picker containers. The constructor
 * resolves each by resource id under the passed view. unbind sets all eleven back to null so the
 * fragment no longer references those views. No click listeners are attached here, and a second
 * unbind throws.
 */
package cn.aldevia.vatti.ui.fragment.ya05;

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

public class CookBookMode2YA05Fragment_ViewBinding implements Unbinder {
    private CookBookMode2YA05Fragment fragment;

    @UiThread
    public CookBookMode2YA05Fragment_ViewBinding(CookBookMode2YA05Fragment fragment, View view) {
        this.fragment = fragment;
        // view1 is looked up first and stored as View, so any widget class with id view1 is
        // accepted.
        fragment.view1 = Utils.findRequiredView(view, R.id.view1, "field 'view1'");
        // Each typed lookup throws IllegalStateException naming the field if the id is missing or
        // the widget is not the requested class; lookups after a failure do not run.
        fragment.rvMode = Utils.findRequiredViewAsType(view, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
        fragment.tvGear = Utils.findRequiredViewAsType(view, R.id.tv_gear, "field 'tvGear'", TextView.class);
        fragment.pvPackerTemperature = Utils.findRequiredViewAsType(view, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
        fragment.pvPackerTime = Utils.findRequiredViewAsType(view, R.id.pv_packer_time, "field 'pvPackerTime'", PickerView.class);
        fragment.pvPackerGear = Utils.findRequiredViewAsType(view, R.id.pv_packer_gear, "field 'pvPackerGear'", PickerView.class);
        fragment.llPicker1 = Utils.findRequiredViewAsType(view, R.id.ll_picker1, "field 'llPicker1'", LinearLayout.class);
        fragment.pvPackerTemperatureUp = Utils.findRequiredViewAsType(view, R.id.pv_packer_temperature_up, "field 'pvPackerTemperatureUp'", PickerView.class);
        fragment.pvPackerTemperatureDown = Utils.findRequiredViewAsType(view, R.id.pv_packer_temperature_down, "field 'pvPackerTemperatureDown'", PickerView.class);
        fragment.pvPackerTime2 = Utils.findRequiredViewAsType(view, R.id.pv_packer_time2, "field 'pvPackerTime2'", PickerView.class);
        fragment.llPicker2 = Utils.findRequiredViewAsType(view, R.id.ll_picker2, "field 'llPicker2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CookBookMode2YA05Fragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder forgets the fragment before clearing its fields, working through the local
        // copy; this null is what the check above sees on a repeated call.
        fragment = null;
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
