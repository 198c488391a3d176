/*
 * Assigns the SelectTimePopup title, cancel and confirm texts, a plain view and three PickerView
 * fields from the views in its content view, then clears them all on unbind. A missing or mistyped
 * view raises an exception that names its field. Only one unbind per binding is allowed.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

import com.dorrodor.widget.PickerView;

/**
 * 选择时间
 */
public class SelectTimePopup_ViewBinding implements Unbinder {
    private SelectTimePopup target;

    @UiThread
    public SelectTimePopup_ViewBinding(SelectTimePopup target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // The three PickerView fields come from pv_packer1, pv_packer2 and pv_packer3, in that
        // order.
        target.pvPacker1 = Utils.findRequiredViewAsType(source, R.id.pv_packer1, "field 'pvPacker1'", PickerView.class);
        target.pvPacker2 = Utils.findRequiredViewAsType(source, R.id.pv_packer2, "field 'pvPacker2'", PickerView.class);
        target.pvPacker3 = Utils.findRequiredViewAsType(source, R.id.pv_packer3, "field 'pvPacker3'", PickerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectTimePopup target = this.target;
        // A second unbind sees the already-cleared target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.view = null;
        // The picker fields are nulled along with the other views, so the popup stops referencing
        // them.
        target.pvPacker1 = null;
        target.pvPacker2 = null;
        target.pvPacker3 = null;
    }
}
