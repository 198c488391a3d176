/*
 * Connects a SelectProgramPopupV3 to the views in its content view and later clears them. Each
 * required id is resolved in source and cast to the field's type; a missing or mistyped view
 * raises an exception that names the field. unbind is single-use, guarded by the target reference.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

/**
 * 选择模式
 */
public class SelectProgramPopupV3_ViewBinding implements Unbinder {
    private SelectProgramPopupV3 target;

    @UiThread
    public SelectProgramPopupV3_ViewBinding(SelectProgramPopupV3 target, View source) {
        this.target = target;

        target.pleaseSelectModeStr = Utils.findRequiredViewAsType(source, R.id.pleaseSelectModeStr, "field 'pleaseSelectModeStr'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", LinearLayout.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectProgramPopupV3 target = this.target;
        // target is nulled first, so any later unbind on the same binding throws here instead of
        // touching the popup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The popup's view fields return to null after unbinding.
        target.pleaseSelectModeStr = null;
        target.tvCancel = null;
        target.rv = null;
        target.llMode = null;
        target.tvSure = null;
    }
}
