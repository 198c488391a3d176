/*
 * Binds the kitchen_item_vmenu_recipe_nutrition layout, exposing a LinearLayout, three TextViews
 * and a plain View as final fields beside a private ConstraintLayout root. Construction goes
 * through bind alone, directly or by way of inflate. bind resolves ll_item, tv_content, tv_label,
 * tv_unit and v_line in order and throws a NullPointerException naming the first one it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class KitchenItemVmenuRecipeNutritionBinding implements ViewBinding {
    /**
     * Private and final; callers read it only through getRoot, which returns exactly the view
     * given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvUnit;

    /**
     * Required even though it is only a plain View: if v_line is removed from the layout, bind
     * throws for it.
     */
    @NonNull
    public final View vLine;

    private KitchenItemVmenuRecipeNutritionBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull LinearLayout llItem, @NonNull TextView tvContent,
                                                   @NonNull TextView tvLabel, @NonNull TextView tvUnit,
                                                   @NonNull View vLine) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
        this.tvUnit = tvUnit;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root gets no layout parameters from a parent
     * and is not added anywhere.
     */
    @NonNull
    public static KitchenItemVmenuRecipeNutritionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the root, not the parent, is returned and bound; when
     * attachToParent is true, the root is then added to parent by addView.
     */
    @NonNull
    public static KitchenItemVmenuRecipeNutritionBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kitchen_item_vmenu_recipe_nutrition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KitchenItemVmenuRecipeNutritionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before every lookup, and a null result leaves the block at once, carrying that
        // id. Example: if tv_label and v_line are both missing, the break happens at tv_label,
        // since it is checked first.
        missingId: {
            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // All five children exist at this point. The root must itself be a ConstraintLayout,
            // or this cast throws ClassCastException.
            return new KitchenItemVmenuRecipeNutritionBinding((ConstraintLayout) rootView, llItem,
                    tvContent, tvLabel, tvUnit, vLine);
        }
        // Resolves the id left by the failed lookup to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
