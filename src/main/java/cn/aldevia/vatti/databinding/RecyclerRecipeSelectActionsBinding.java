/*
 * Wraps an inflated recycler_recipe_select_actions layout whose root is a CardView, exposing an
 * ImageView and a TextView child as final fields. Every inflate path ends in bind, which finds
 * ivMore and then tvName by ID and throws, naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class RecyclerRecipeSelectActionsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvName;

    private RecyclerRecipeSelectActionsBinding(@NonNull CardView rootView, @NonNull ImageView ivMore, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerRecipeSelectActionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRecipeSelectActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_recipe_select_actions, parent, false);
        // Attaching happens here rather than in the inflater so bind receives the inflated root; a
        // true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRecipeSelectActionsBinding bind(@NonNull View rootView) {
        // Example: if ivMore is found but tvName is not, id2 holds R.id.tvName when the exception
        // is built.
        int id2 = R.id.ivMore;
        ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMore);
        if (ivMore != null) {
            id2 = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName != null) {
                // Throws ClassCastException if the root is not a CardView.
                return new RecyclerRecipeSelectActionsBinding((CardView) rootView, ivMore, tvName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }
}
