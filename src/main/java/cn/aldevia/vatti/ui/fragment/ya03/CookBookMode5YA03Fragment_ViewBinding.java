/*
 * Wires CookBookMode5YA03Fragment to its tips TextView, step RecyclerView and an add-step
 * TextView, and routes clicks on the add-step view to the fragment's onViewClicked. unbind clears
 * the three fields and detaches that click listener, so the view stops holding the fragment.
 */
package cn.aldevia.vatti.ui.fragment.ya03;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CookBookMode5YA03Fragment_ViewBinding implements Unbinder {
    private CookBookMode5YA03Fragment fragment;
    /**
     * Raw reference to the clickable view, kept separately because unbind nulls the typed fragment
     * field before removing the listener.
     */
    private View tvAddStepView;

    @UiThread
    public CookBookMode5YA03Fragment_ViewBinding(final CookBookMode5YA03Fragment fragment, View view) {
        this.fragment = fragment;
        fragment.tvTips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
        fragment.rvStep = Utils.findRequiredViewAsType(view, R.id.rv_step, "field 'rvStep'", RecyclerView.class);
        View view0;
        view0 = Utils.findRequiredView(view, R.id.tv_add_step, "field 'tvAddStep' and method 'onViewClicked'");
        fragment.tvAddStep = Utils.castView(view0, R.id.tv_add_step, "field 'tvAddStep'", TextView.class);
        tvAddStepView = view0;
        // The debouncing base class shares one enabled flag across its instances, so a click is
        // dropped while an earlier one is still waiting for the main thread to re-enable clicks.
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CookBookMode5YA03Fragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;
        target.tvTips = null;
        target.rvStep = null;
        target.tvAddStep = null;
        tvAddStepView.setOnClickListener(null);
        tvAddStepView = null;
    }
}
