/*
 * Puts six views from a layout into the popup's bound fields and sets them back to null on unbind.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

public class AddDeviceForQrQuestionPopup_ViewBinding implements Unbinder {
    private AddDeviceForQrQuestionPopup target;

    @UiThread
    public AddDeviceForQrQuestionPopup_ViewBinding(AddDeviceForQrQuestionPopup target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent or the view has another
        // type, so a layout change fails at once.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.llMode = Utils.findRequiredViewAsType(source, R.id.llMode, "field 'llMode'", LinearLayout.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddDeviceForQrQuestionPopup target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the popup holds no view references until it is bound again.
        target.tvTitle = null;
        target.tvCancel = null;
        target.view = null;
        target.llMode = null;
        target.tvSure = null;
        target.rlRoot = null;
    }
}
