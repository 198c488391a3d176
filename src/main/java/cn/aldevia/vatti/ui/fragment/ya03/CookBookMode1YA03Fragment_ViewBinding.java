/*
 * Attaches a CookBookMode1YA03Fragment to its inflated view. The constructor finds one
 * RecyclerView and three PickerView widgets by id and writes them into the fragment's fields.
 * Later, unbind sets those fields and the binder's own reference back to null. unbind works once
 * per instance.
 */
package cn.aldevia.vatti.ui.fragment.ya03;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.Utils;

public class CookBookMode1YA03Fragment_ViewBinding implements Unbinder {
    private CookBookMode1YA03Fragment fragment;

    @UiThread
    public CookBookMode1YA03Fragment_ViewBinding(CookBookMode1YA03Fragment fragment, View view) {
        this.fragment = fragment;
        // A missing id, or a view of another class, makes this throw IllegalStateException quoting
        // the field text, so the whole binding fails during construction.
        fragment.rvMode = Utils.findRequiredViewAsType(view, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
        fragment.mPvPackerTemperature = Utils.findRequiredViewAsType(view, R.id.pv_packer_temperature, "field 'mPvPackerTemperature'", PickerView.class);
        fragment.mPvPackerTime = Utils.findRequiredViewAsType(view, R.id.pv_packer_time, "field 'mPvPackerTime'", PickerView.class);
        fragment.mPvPackerGear = Utils.findRequiredViewAsType(view, R.id.pv_packer_gear, "field 'mPvPackerGear'", PickerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CookBookMode1YA03Fragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;
        target.rvMode = null;
        target.mPvPackerTemperature = null;
        target.mPvPackerTime = null;
        target.mPvPackerGear = null;
    }
}
