/*
 * Binds the recipe-type selection screen layout: a search bar container with a search text and a
 * search action text, two RecyclerViews for types and content, a linear container, a divider and a
 * nested title bar binding. inflate creates the view from
 * R.layout.kitchen_activity_select_recipe_type and bind looks up the eight children by id in a
 * fixed order. The title view is wrapped in LayoutSimpleTitleBarBinding, so its inner views are
 * reached through vTitle. A missing child stops bind with a NullPointerException carrying that
 * child's resource name.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class KitchenActivitySelectRecipeTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSearch;

    /**
     * Declared as TextView, so the view with id et_search can be a TextView or any subclass of it.
     */
    @NonNull
    public final TextView etSearch;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final View vLine;

    /**
     * Holds a nested binding built from the view with id v_title, not the View itself.
     */
    @NonNull
    public final LayoutSimpleTitleBarBinding vTitle;

    private KitchenActivitySelectRecipeTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSearch, @NonNull TextView etSearch,
            @NonNull LinearLayout linearLayout3, @NonNull RecyclerView rvContent,
            @NonNull RecyclerView rvType, @NonNull TextView tvSearch, @NonNull View vLine,
            @NonNull LayoutSimpleTitleBarBinding vTitle) {
        this.rootView = rootView;
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.linearLayout3 = linearLayout3;
        this.rvContent = rvContent;
        this.rvType = rvType;
        this.tvSearch = tvSearch;
        this.vLine = vLine;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KitchenActivitySelectRecipeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KitchenActivitySelectRecipeTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params while attachToRoot stays
        // false.
        View root = inflater.inflate(R.layout.kitchen_activity_select_recipe_type, parent, false);
        // A null parent with attachToParent true throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KitchenActivitySelectRecipeTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each search so, for example, a missing rv_type leaves id equal to
        // R.id.rv_type when the block is left.
        missingId: {
            id = R.id.cl_search;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            TextView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.rv_content;
            // The two lists are only found here; adapters and layout managers are not set by this
            // holder.
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_title;
            // Looked up as a plain View so its presence is checked before the nested bind runs.
            View vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }
            // Exceptions from the nested bind propagate unchanged, bypassing the missing-view
            // message below.
            LayoutSimpleTitleBarBinding binding_vTitle = LayoutSimpleTitleBarBinding.bind(vTitle);

            // Reached only after all eight lookups succeed; the root is cast to ConstraintLayout
            // here.
            return new KitchenActivitySelectRecipeTypeBinding((ConstraintLayout) rootView, clSearch,
                    etSearch, linearLayout3, rvContent, rvType, tvSearch, vLine, binding_vTitle);
        }
        // Turns the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
