/*
 * Fills the view fields of a CookBookMode2YA03Fragment from its layout and empties them on unbind.
 * Besides the mode list, it binds six PickerView widgets, two LinearLayout picker containers, a
 * gear TextView and one untyped View. unbind nulls each of the eleven fields, and a second unbind
 * call throws.
 */
package cn.aldevia.vatti.ui.fragment.ya03;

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

public class CookBookMode2YA03Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; its nulling is the marker that stops a
     * repeated unbind.
     */
    private CookBookMode2YA03Fragment fragment;

    @UiThread
    public CookBookMode2YA03Fragment_ViewBinding(CookBookMode2YA03Fragment fragment, View view) {
        this.fragment = fragment;
        // Lookups run in this order and stop at the first missing or mistyped id, leaving later
        // fields unset.
        fragment.rvMode = Utils.findRequiredViewAsType(view, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
        fragment.mPvPackerTemperature = Utils.findRequiredViewAsType(view, R.id.pv_packer_temperature, "field 'mPvPackerTemperature'", PickerView.class);
        fragment.mPvPackerTime = Utils.findRequiredViewAsType(view, R.id.pv_packer_time, "field 'mPvPackerTime'", PickerView.class);
        // Bound as a bare View, so only the id must exist; no class check applies to it.
        fragment.view1 = Utils.findRequiredView(view, R.id.view1, "field 'view1'");
        fragment.llPicker1 = Utils.findRequiredViewAsType(view, R.id.ll_picker1, "field 'llPicker1'", LinearLayout.class);
        fragment.mPvPackerTemperatureUp = Utils.findRequiredViewAsType(view, R.id.pv_packer_temperature_up, "field 'mPvPackerTemperatureUp'", PickerView.class);
        fragment.mPvPackerTemperatureDown = Utils.findRequiredViewAsType(view, R.id.pv_packer_temperature_down, "field 'mPvPackerTemperatureDown'", PickerView.class);
        fragment.mPvPackerTime2 = Utils.findRequiredViewAsType(view, R.id.pv_packer_time2, "field 'mPvPackerTime2'", PickerView.class);
        fragment.llPicker2 = Utils.findRequiredViewAsType(view, R.id.ll_picker2, "field 'llPicker2'", LinearLayout.class);
        fragment.mTvGear = Utils.findRequiredViewAsType(view, R.id.tv_gear, "field 'mTvGear'", TextView.class);
        fragment.mPvPackerGear = Utils.findRequiredViewAsType(view, R.id.pv_packer_gear, "field 'mPvPackerGear'", PickerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CookBookMode2YA03Fragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The local target keeps the fragment reachable for the field clears below after this
        // reference is dropped.
        fragment = null;
        target.rvMode = null;
        target.mPvPackerTemperature = null;
        target.mPvPackerTime = null;
        target.view1 = null;
        target.llPicker1 = null;
        target.mPvPackerTemperatureUp = null;
        target.mPvPackerTemperatureDown = null;
        target.mPvPackerTime2 = null;
        target.llPicker2 = null;
        target.mTvGear = null;
        target.mPvPackerGear = null;
    }
}
