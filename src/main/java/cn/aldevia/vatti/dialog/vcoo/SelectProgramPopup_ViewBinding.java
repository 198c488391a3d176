/*
 * Binds the SelectProgramPopup fields to views found by id in its content view, including an
 * untyped view field, and clears them again on unbind. A required view that is missing or of the
 * wrong type causes an exception naming its field. A binding can be unbound only once.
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
public class SelectProgramPopup_ViewBinding implements Unbinder {
    private SelectProgramPopup target;

    @UiThread
    public SelectProgramPopup_ViewBinding(SelectProgramPopup target, View source) {
        this.target = target;

        target.pleaseSelectModeStr = Utils.findRequiredViewAsType(source, R.id.pleaseSelectModeStr, "field 'pleaseSelectModeStr'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // view is bound as a plain View, so this lookup does no type cast.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.llMode = Utils.findRequiredViewAsType(source, R.id.ll_mode, "field 'llMode'", LinearLayout.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectProgramPopup target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset here, view included.
        target.pleaseSelectModeStr = null;
        target.tvCancel = null;
        target.view = null;
        target.rv = null;
        target.llMode = null;
        target.tvSure = null;
    }
}
