/*
 * Binds NewAutoExcuteActivity's back text, title text and scene grid by id, and throws if any of
 * them is missing or has the wrong type. unbind nulls those three fields and throws if it is
 * called a second time.
 */
package cn.aldevia.vatti.ui.scenes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class NewAutoExcuteActivity_ViewBinding implements Unbinder {
    private NewAutoExcuteActivity target;

    @UiThread
    public NewAutoExcuteActivity_ViewBinding(NewAutoExcuteActivity target, View source) {
        this.target = target;

        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvAuto = Utils.findRequiredViewAsType(source, R.id.rv_auto, "field 'rvAuto'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewAutoExcuteActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.rvAuto = null;
    }
}
