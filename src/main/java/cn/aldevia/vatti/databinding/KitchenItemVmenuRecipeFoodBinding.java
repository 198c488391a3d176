/*
 * Holds typed final references to the four required children of the kitchen_item_vmenu_recipe_food
 * layout and to its ConstraintLayout root. Both inflate overloads end in bind, the only path to an
 * instance. bind resolves ll_content, ll_top, tv_content and tv_name in that order and throws
 * NullPointerException naming the first id it cannot find.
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

public final class KitchenItemVmenuRecipeFoodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    private KitchenItemVmenuRecipeFoodBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout llContent, @NonNull LinearLayout llTop,
                                              @NonNull TextView tvContent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.llTop = llTop;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root's layout parameters are not
     * generated from any parent.
     */
    @NonNull
    public static KitchenItemVmenuRecipeFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KitchenItemVmenuRecipeFoodBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachment is asked for, it happens through
        // addView, so bind still receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.kitchen_item_vmenu_recipe_food, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KitchenItemVmenuRecipeFoodBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten before every lookup, so when a lookup returns null the break leaves it
        // set to that view's id. Example: a root with ll_content but no ll_top exits here with id
        // equal to R.id.ll_top, and tv_content is never searched.
        missingId: {
            id = R.id.ll_content;
            ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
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

            // All four children were found; the root itself must be a ConstraintLayout, or this
            // cast throws ClassCastException.
            return new KitchenItemVmenuRecipeFoodBinding((ConstraintLayout) rootView, llContent, llTop,
                    tvContent, tvName);
        }
        // Turns the id left by the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
