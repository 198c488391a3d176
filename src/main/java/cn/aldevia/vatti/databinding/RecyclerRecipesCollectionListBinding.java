/*
 * Wraps an inflated recycler_recipes_collection_list layout with a ConstraintLayout root, exposing
 * its card, three image views and two text views as final fields. Callers inflate through either
 * overload or hand an existing view to bind. bind checks the six children in the order cvPic,
 * ivCollect, ivModify, ivPic, tvName, tvTime, and constructs the object only when every one is
 * present, throwing on the first that is absent.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerRecipesCollectionListBinding implements ViewBinding {
    /**
     * The view given to bind, returned as is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView cvPic;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivModify;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Private so every instance passes through the null checks in bind.
     */
    private RecyclerRecipesCollectionListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPic, @NonNull ImageView ivCollect, @NonNull ImageView ivModify, @NonNull ImageView ivPic, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cvPic = cvPic;
        this.ivCollect = ivCollect;
        this.ivModify = ivModify;
        this.ivPic = ivPic;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerRecipesCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRecipesCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.recycler_recipes_collection_list, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRecipesCollectionListBinding bind(@NonNull View rootView) {
        // id2 is reassigned before each lookup; if cvPic through ivPic are found but tvName is
        // not, the nested checks stop there and the message names R.id.tvName.
        int id2 = R.id.cvPic;
        CardView cvPic = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvPic);
        if (cvPic != null) {
            id2 = R.id.ivCollect;
            ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCollect);
            if (ivCollect != null) {
                id2 = R.id.ivModify;
                ImageView ivModify = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivModify);
                if (ivModify != null) {
                    id2 = R.id.ivPic;
                    ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPic);
                    if (ivPic != null) {
                        id2 = R.id.tvName;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                        if (tvName != null) {
                            id2 = R.id.tvTime;
                            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
                            if (tvTime != null) {
                                // Reached only when all six lookups return a view; the root cast
                                // throws ClassCastException for any other root type.
                                return new RecyclerRecipesCollectionListBinding((ConstraintLayout) rootView, cvPic, ivCollect, ivModify, ivPic, tvName, tvTime);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }
}
