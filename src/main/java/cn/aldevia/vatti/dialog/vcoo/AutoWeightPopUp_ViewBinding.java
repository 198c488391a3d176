/*
 * Copies eight views from a layout into AutoWeightPopUp's fields and sets them back to null on
 * unbind.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class AutoWeightPopUp_ViewBinding implements Unbinder {
    private AutoWeightPopUp target;

    @UiThread
    public AutoWeightPopUp_ViewBinding(AutoWeightPopUp target, View source) {
        this.target = target;

        // An absent id or a wrong view type throws with the quoted field name in the message, so
        // every id must exist in the layout passed as source.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.ivWeight = Utils.findRequiredViewAsType(source, R.id.iv_weight, "field 'ivWeight'", ImageView.class);
        target.tvStartWeight = Utils.findRequiredViewAsType(source, R.id.tv_start_weight, "field 'tvStartWeight'", TextView.class);
        target.tvStartCook = Utils.findRequiredViewAsType(source, R.id.tv_start_cook, "field 'tvStartCook'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AutoWeightPopUp target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the popup holds no view references, so its fields must not be used until it
        // is bound again.
        target.tvTitle = null;
        target.tvCancel = null;
        target.view1 = null;
        target.tvHint = null;
        target.ivWeight = null;
        target.tvStartWeight = null;
        target.tvStartCook = null;
        target.tvStatus = null;
    }
}
