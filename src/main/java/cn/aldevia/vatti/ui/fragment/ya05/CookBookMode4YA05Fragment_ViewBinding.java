/*
 * Gives a CookBookMode4YA05Fragment its hour and minute PickerView fields from the inflated view,
 * then releases them in unbind by setting both to null.
 */
package cn.aldevia.vatti.ui.fragment.ya05;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

import butterknife.internal.Utils;

public class CookBookMode4YA05Fragment_ViewBinding implements Unbinder {
    private CookBookMode4YA05Fragment fragment;

    @UiThread
    public CookBookMode4YA05Fragment_ViewBinding(CookBookMode4YA05Fragment fragment, View view) {
        this.fragment = fragment;
        fragment.pvPackerHour = Utils.findRequiredViewAsType(view, R.id.pv_packer_hour, "field 'pvPackerHour'", PickerView.class);
        fragment.pvPackerMinute = Utils.findRequiredViewAsType(view, R.id.pv_packer_minute, "field 'pvPackerMinute'", PickerView.class);
    }

    /**
     * CallSuper requires any subclass override of unbind to call this version, or the fields stay
     * bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Null here means this binder was already unbound, so the call throws instead of clearing
        // fields twice.
        CookBookMode4YA05Fragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;
        target.pvPackerHour = null;
        target.pvPackerMinute = null;
    }
}
