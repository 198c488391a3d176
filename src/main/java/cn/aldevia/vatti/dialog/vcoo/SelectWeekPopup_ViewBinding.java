/*
 * Sets the SelectWeekPopup finish text and week list fields from views in its content view and
 * clears them on unbind. A missing or mistyped view throws an exception naming the field.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.aldevia.vatti.R;

/**
 * 选择星期几
 */
public class SelectWeekPopup_ViewBinding implements Unbinder {
    private SelectWeekPopup target;

    @UiThread
    public SelectWeekPopup_ViewBinding(SelectWeekPopup target, View source) {
        this.target = target;

        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectWeekPopup target = this.target;
        // target is nulled before the fields, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFinish = null;
        target.rvWeek = null;
    }
}
