/*
 * Sets the llAdd LinearLayout of a SmartCookItemYA05Fragment from the view with id ll_add and
 * nulls it again in unbind, which may run only once.
 */
package cn.aldevia.vatti.ui.fragment.ya05;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class SmartCookItemYA05Fragment_ViewBinding implements Unbinder {
    private SmartCookItemYA05Fragment fragment;

    @UiThread
    public SmartCookItemYA05Fragment_ViewBinding(SmartCookItemYA05Fragment fragment, View view) {
        this.fragment = fragment;
        // A missing ll_add, or one that is not a LinearLayout, throws IllegalStateException here.
        fragment.llAdd = Utils.findRequiredViewAsType(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartCookItemYA05Fragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;
        target.llAdd = null;
    }
}
