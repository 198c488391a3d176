/*
 * Binds the fragment's two view fields from an inflated view and clears them again when
 * ButterKnife.bind's Unbinder is called.
 */
package cn.aldevia.vatti.ui.fragment.cooking;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;

import butterknife.internal.Utils;

public class RecipeClassifyFragment_ViewBinding implements Unbinder {
    private RecipeClassifyFragment target;

    @UiThread
    public RecipeClassifyFragment_ViewBinding(RecipeClassifyFragment target, View source) {
        this.target = target;

        // Both views are required: a missing id or a view of another type makes binding fail.
        target.rvRecipes = Utils.findRequiredViewAsType(source, R.id.rv_recipes, "field 'rvRecipes'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecipeClassifyFragment target = this.target;
        // A second unbind throws; the fragment calls it once per bind, in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecipes = null;
        target.swipe = null;
    }
}
