/*
 * Binds the single LinearLayout llAdd of a SmartCookItemYA03Fragment by id and clears it in
 * unbind. A missing or mistyped ll_add view throws during construction, and unbinding twice throws
 * as well.
 */
package cn.aldevia.vatti.ui.fragment.ya03;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class SmartCookItemYA03Fragment_ViewBinding implements Unbinder {
    private SmartCookItemYA03Fragment fragment;

    @UiThread
    public SmartCookItemYA03Fragment_ViewBinding(SmartCookItemYA03Fragment fragment, View view) {
        this.fragment = fragment;
        fragment.llAdd = Utils.findRequiredViewAsType(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartCookItemYA03Fragment target = fragment;
        if (target == null) {
            // Reached on a second unbind, since the first one nulls fragment.
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;
        target.llAdd = null;
    }
}
