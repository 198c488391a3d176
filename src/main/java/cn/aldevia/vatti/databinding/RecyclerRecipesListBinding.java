/*
 * Wraps an inflated recycler_recipes_list layout with a ConstraintLayout root, exposing a card,
 * two image views and two text views as final fields. Both inflate overloads end in bind, which
 * can also wrap an existing view. bind checks cvPic, ivCollect, ivPic, tvName and tvTime in that
 * order and builds the object only if all five are found, so no field is null.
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

public final class RecyclerRecipesListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CardView cvPic;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Private so instances are made only by bind once every view is known to exist.
     */
    private RecyclerRecipesListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPic, @NonNull ImageView ivCollect, @NonNull ImageView ivPic, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cvPic = cvPic;
        this.ivCollect = ivCollect;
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
    public static RecyclerRecipesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRecipesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, a given parent only supplies layout parameters; the root itself is returned,
        // and attached below if asked.
        View root = inflater.inflate(R.layout.recycler_recipes_list, parent, false);
        // parent must be non-null when this is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRecipesListBinding bind(@NonNull View rootView) {
        // id2 tracks the lookup in progress so the error names the first absent view; with only
        // tvTime missing, the message names R.id.tvTime.
        int id2 = R.id.cvPic;
        CardView cvPic = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvPic);
        if (cvPic != null) {
            id2 = R.id.ivCollect;
            ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCollect);
            if (ivCollect != null) {
                id2 = R.id.ivPic;
                ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPic);
                if (ivPic != null) {
                    id2 = R.id.tvName;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                    if (tvName != null) {
                        id2 = R.id.tvTime;
                        TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
                        if (tvTime != null) {
                            // The cast throws ClassCastException if the root is not a
                            // ConstraintLayout.
                            return new RecyclerRecipesListBinding((ConstraintLayout) rootView, cvPic, ivCollect, ivPic, tvName, tvTime);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }
}
