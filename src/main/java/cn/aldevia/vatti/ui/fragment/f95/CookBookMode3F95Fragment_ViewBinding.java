/*
 * Fills four fields of CookBookMode3F95Fragment from its layout and nulls them on unbind. The four
 * are two pickers, the mode list and a hint text, and no listeners are attached.
 */
package cn.aldevia.vatti.ui.fragment.f95;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

public class CookBookMode3F95Fragment_ViewBinding implements Unbinder {
    private CookBookMode3F95Fragment target;

    /**
     * Lookups run in the order written and stop at the first missing or mistyped view with an
     * IllegalStateException. They must be done on the main thread.
     */
    @UiThread
    public CookBookMode3F95Fragment_ViewBinding(CookBookMode3F95Fragment target, View source) {
        this.target = target;

        target.pvPackerMinute = Utils.findRequiredViewAsType(source, R.id.pv_packer_minute, "field 'pvPackerMinute'", PickerView.class);
        target.pvPackerTemperature = Utils.findRequiredViewAsType(source, R.id.pv_packer_temperature, "field 'pvPackerTemperature'", PickerView.class);
        target.rvMode = Utils.findRequiredViewAsType(source, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CookBookMode3F95Fragment target = this.target;
        // Calling unbind twice throws, because the first call sets target to null before clearing
        // the fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pvPackerMinute = null;
        target.pvPackerTemperature = null;
        target.rvMode = null;
        target.tvHint = null;

    }
}
