/*
 * Binds the views of the recycler_topic_list layout, rooted in a ConstraintLayout, to final typed
 * fields for a list row. The inflate overloads inflate the layout and pass its root to bind. bind
 * requires six child ids, starting with a RoundImageView, and throws naming the first one it
 * cannot find.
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
import cn.aldevia.vatti.widget.RoundImageView;

public final class RecyclerTopicListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * findChildViewById is generic, so the cast to RoundImageView happens at the assignment in
     * bind. A view of another type under iv_head throws ClassCastException there instead of the
     * missing-view exception.
     */
    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final TextView tvFavorite;

    @NonNull
    public final TextView tvFoodMessage;

    @NonNull
    public final TextView tvFoodName;

    @NonNull
    public final TextView tvRecipeName;

    @NonNull
    public final TextView tvTime;

    private RecyclerTopicListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivHead, @NonNull TextView tvFavorite,
            @NonNull TextView tvFoodMessage, @NonNull TextView tvFoodName,
            @NonNull TextView tvRecipeName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvFavorite = tvFavorite;
        this.tvFoodMessage = tvFoodMessage;
        this.tvFoodName = tvFoodName;
        this.tvRecipeName = tvRecipeName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the only attaching is the addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_topic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerTopicListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each id is assigned before its search, so on a break id still holds the failed one. If
        // only tv_recipe_name is missing, the first four lookups pass and the message names
        // tv_recipe_name.
        missingId: {
            id = R.id.iv_head;
            RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_favorite;
            TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
            if (tvFavorite == null) {
                break missingId;
            }

            id = R.id.tv_food_message;
            TextView tvFoodMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodMessage == null) {
                break missingId;
            }

            id = R.id.tv_food_name;
            TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodName == null) {
                break missingId;
            }

            id = R.id.tv_recipe_name;
            TextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found, so a wrong
            // root type shows up last, as a ClassCastException.
            return new RecyclerTopicListBinding((ConstraintLayout) rootView, ivHead, tvFavorite,
                    tvFoodMessage, tvFoodName, tvRecipeName, tvTime);
        }
        // Builds the message from the resource name of the id left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
