/*
 * Wraps an inflated recycler_recipe_select_device layout with a ConstraintLayout root, exposing
 * the ivCheck image and tvName text views as final fields. bind is the single point where the
 * object is built: both inflate overloads call it, and it throws unless both children are found,
 * so no field is ever null.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerRecipeSelectDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvName;

    private RecyclerRecipeSelectDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerRecipeSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRecipeSelectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the root take the parent's layout parameters without
        // being attached; addView below does the attaching, so a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.recycler_recipe_select_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRecipeSelectDeviceBinding bind(@NonNull View rootView) {
        // id2 records the ID under lookup, so the exception names ivCheck or tvName, whichever
        // failed first.
        int id2 = R.id.ivCheck;
        ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCheck);
        if (ivCheck != null) {
            id2 = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName != null) {
                // The cast to ConstraintLayout throws if the layout's root is of another type.
                return new RecyclerRecipeSelectDeviceBinding((ConstraintLayout) rootView, ivCheck, tvName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }
}
