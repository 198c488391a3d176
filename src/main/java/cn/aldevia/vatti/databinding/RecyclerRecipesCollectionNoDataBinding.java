/*
 * Wraps an inflated recycler_recipes_collection_no_data layout with a ConstraintLayout root,
 * exposing the ivPic image and the tvGo and tvHint text views as final fields. inflate builds the
 * view tree and hands it to bind. bind looks the three children up by ID in that order and throws,
 * naming the first that is missing, so a returned object has all fields set.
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

public final class RecyclerRecipesCollectionNoDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView tvHint;

    private RecyclerRecipesCollectionNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic, @NonNull TextView tvGo, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvGo = tvGo;
        this.tvHint = tvHint;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerRecipesCollectionNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRecipesCollectionNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater so bind gets the inflated root; the parent only
        // lends layout parameters.
        View root = inflater.inflate(R.layout.recycler_recipes_collection_no_data, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRecipesCollectionNoDataBinding bind(@NonNull View rootView) {
        // Example: with ivPic and tvGo found and tvHint absent, id2 is left at R.id.tvHint, which
        // the exception then names.
        int id2 = R.id.ivPic;
        ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPic);
        if (ivPic != null) {
            id2 = R.id.tvGo;
            TextView tvGo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGo);
            if (tvGo != null) {
                id2 = R.id.tvHint;
                TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHint);
                if (tvHint != null) {
                    // Throws ClassCastException if the root is not a ConstraintLayout.
                    return new RecyclerRecipesCollectionNoDataBinding((ConstraintLayout) rootView, ivPic, tvGo, tvHint);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }
}
