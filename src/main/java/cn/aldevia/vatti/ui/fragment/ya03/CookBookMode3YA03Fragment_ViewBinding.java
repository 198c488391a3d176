/*
 * Binds CookBookMode3YA03Fragment's mode RecyclerView and its temperature, time and gear
 * PickerView widgets from the given view by resource id. unbind releases them by nulling the same
 * four fields. The binder must be built on the UI thread, and it can be unbound just once.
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

public class CookBookMode3YA03Fragment_ViewBinding implements Unbinder {
    private CookBookMode3YA03Fragment fragment;

    @UiThread
    public CookBookMode3YA03Fragment_ViewBinding(CookBookMode3YA03Fragment fragment, View view) {
        this.fragment = fragment;
        fragment.rvMode = Utils.findRequiredViewAsType(view, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
        fragment.mPvPackerTemperature = Utils.findRequiredViewAsType(view, R.id.pv_packer_temperature, "field 'mPvPackerTemperature'", PickerView.class);
        fragment.mPvPackerTime = Utils.findRequiredViewAsType(view, R.id.pv_packer_time, "field 'mPvPackerTime'", PickerView.class);
        fragment.mPvPackerGear = Utils.findRequiredViewAsType(view, R.id.pv_packer_gear, "field 'mPvPackerGear'", PickerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local first lets the method null its own reference and still reach the
        // fragment; a null here means unbind already ran, so it throws.
        CookBookMode3YA03Fragment target = fragment;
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
