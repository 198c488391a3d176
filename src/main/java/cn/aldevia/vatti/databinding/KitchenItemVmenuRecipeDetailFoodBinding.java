/*
 * Wraps the views of the kitchen_item_vmenu_recipe_detail_food layout in typed final fields.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required child by id and throws on the first one that is absent, so only a complete set reaches
 * the private constructor. getRoot returns the same view that was passed to bind.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.AutoWrapTextView;

public final class KitchenItemVmenuRecipeDetailFoodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as AutoWrapTextView, so the element with id tv_unit must be that class or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AutoWrapTextView tvUnit;

    private KitchenItemVmenuRecipeDetailFoodBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull ConstraintLayout llContent, @NonNull TextView tvContent,
                                                    @NonNull TextView tvName, @NonNull AutoWrapTextView tvUnit) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KitchenItemVmenuRecipeDetailFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so parent only supplies layout parameters. The root is
     * added to parent here only when attachToParent is true, and bind runs either way.
     */
    @NonNull
    public static KitchenItemVmenuRecipeDetailFoodBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kitchen_item_vmenu_recipe_detail_food, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KitchenItemVmenuRecipeDetailFoodBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before the lookup, so a null result breaks out with id naming
        // the missing view. The order decides which one is reported: if tv_name and tv_unit are
        // both absent, tv_name is the one named.
        missingId: {
            id = R.id.ll_content;
            ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            AutoWrapTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            return new KitchenItemVmenuRecipeDetailFoodBinding((ConstraintLayout) rootView, llContent,
                    tvContent, tvName, tvUnit);
        }
        // Converts the numeric id left by the failed lookup into its resource name, so the
        // exception message says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
