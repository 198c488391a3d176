/*
 * Binds the add-mode TextView and the mode RecyclerView of a CookBookMode5YA05Fragment and sends
 * clicks on the add-mode view to the fragment's onViewClicked. unbind clears both fields, then
 * removes the click listener through a separately kept View reference, so the view no longer keeps
 * the fragment alive. Only one unbind call is allowed.
 */
package cn.aldevia.vatti.ui.fragment.ya05;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CookBookMode5YA05Fragment_ViewBinding implements Unbinder {
    private CookBookMode5YA05Fragment fragment;
    /**
     * Untyped handle on the clickable view, needed because unbind nulls tvAddMode before detaching
     * the listener.
     */
    private View tvAddModeView;

    @UiThread
    public CookBookMode5YA05Fragment_ViewBinding(final CookBookMode5YA05Fragment fragment, View view) {
        this.fragment = fragment;
        View view0;
        view0 = Utils.findRequiredView(view, R.id.tv_add_mode, "field 'tvAddMode' and method 'onViewClicked'");
        fragment.tvAddMode = Utils.castView(view0, R.id.tv_add_mode, "field 'tvAddMode'", TextView.class);
        tvAddModeView = view0;
        // The debouncing listener ignores a click that comes before the main thread has re-enabled
        // clicks after the previous one.
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.rvMode = Utils.findRequiredViewAsType(view, R.id.rv_mode, "field 'rvMode'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CookBookMode5YA05Fragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;
        target.tvAddMode = null;
        target.rvMode = null;
        tvAddModeView.setOnClickListener(null);
        tvAddModeView = null;
    }
}
