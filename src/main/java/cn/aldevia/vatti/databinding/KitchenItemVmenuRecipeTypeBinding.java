/*
 * Binds the kitchen_item_vmenu_recipe_type layout, where the root ConstraintLayout doubles as the
 * clName field and two children, tv_name and view_line, must be found by id. inflate creates the
 * tree and calls bind. bind throws a NullPointerException naming the first absent child, or builds
 * the binding through the private constructor.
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

public final class KitchenItemVmenuRecipeTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, so changes made through clName affect the view
     * returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout clName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewLine;

    private KitchenItemVmenuRecipeTypeBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout clName, @NonNull TextView tvName,
                                              @NonNull View viewLine) {
        this.rootView = rootView;
        this.clName = clName;
        this.tvName = tvName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root is returned unparented.
     */
    @NonNull
    public static KitchenItemVmenuRecipeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so bind receives the root itself; when attachToParent is true,
     * the root is added to parent afterwards.
     */
    @NonNull
    public static KitchenItemVmenuRecipeTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kitchen_item_vmenu_recipe_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KitchenItemVmenuRecipeTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Only two lookups can fail here, since clName needs no search. If tv_name is missing, id
        // holds R.id.tv_name at the break and view_line is not searched.
        missingId: {
            // clName is taken by casting the root itself rather than by an id search, so a root of
            // another class throws ClassCastException here, before any child is checked.
            ConstraintLayout clName = (ConstraintLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new KitchenItemVmenuRecipeTypeBinding((ConstraintLayout) rootView, clName, tvName,
                    viewLine);
        }
        // Converts the id of the missing child into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
