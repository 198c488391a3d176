/*
 * Binds the hour and minute PickerView widgets of a CookBookMode3YA05Fragment by id and nulls both
 * fields in unbind. The constructor belongs on the UI thread, and unbind throws if it already ran.
 */
package cn.aldevia.vatti.ui.fragment.ya05;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.Utils;

public class CookBookMode3YA05Fragment_ViewBinding implements Unbinder {
    private CookBookMode3YA05Fragment fragment;

    @UiThread
    public CookBookMode3YA05Fragment_ViewBinding(CookBookMode3YA05Fragment fragment, View view) {
        this.fragment = fragment;
        // Throws IllegalStateException naming the field if pv_packer_hour is absent or is not a
        // PickerView.
        fragment.pvPackerHour = Utils.findRequiredViewAsType(view, R.id.pv_packer_hour, "field 'pvPackerHour'", PickerView.class);
        fragment.pvPackerMinute = Utils.findRequiredViewAsType(view, R.id.pv_packer_minute, "field 'pvPackerMinute'", PickerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CookBookMode3YA05Fragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;
        target.pvPackerHour = null;
        target.pvPackerMinute = null;
    }
}
