/*
 * Wraps an inflated recycler_recipe_preview_step layout, exposing its root and seven child views
 * as final fields. Both inflate overloads end in bind, which can also take an already inflated
 * view. bind looks up each required child by ID in a fixed order and builds the object only when
 * all are found; otherwise it throws, so a returned instance never holds a null view.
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

public final class RecyclerRecipePreviewStepBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final TextView tvStepAll;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TextView tvTime;

    /**
     * Private, so each instance comes from bind after all lookups have succeeded.
     */
    private RecyclerRecipePreviewStepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead, @NonNull TextView tvLine, @NonNull TextView tvMessage, @NonNull TextView tvPosition, @NonNull TextView tvStepAll, @NonNull TextView tvTemp, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvLine = tvLine;
        this.tvMessage = tvMessage;
        this.tvPosition = tvPosition;
        this.tvStepAll = tvStepAll;
        this.tvTemp = tvTemp;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerRecipePreviewStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRecipePreviewStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attaching is left to addView
        // below so bind gets the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.recycler_recipe_preview_step, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRecipePreviewStepBinding bind(@NonNull View rootView) {
        // id2 follows the ID being looked up, so the exception names the first missing view: with
        // ivHead found and tvLine absent, id2 is R.id.tvLine at the throw.
        int id2 = R.id.ivHead;
        ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivHead);
        if (ivHead != null) {
            id2 = R.id.tvLine;
            TextView tvLine = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLine);
            if (tvLine != null) {
                id2 = R.id.tvMessage;
                TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMessage);
                if (tvMessage != null) {
                    id2 = R.id.tvPosition;
                    TextView tvPosition = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPosition);
                    if (tvPosition != null) {
                        id2 = R.id.tvStepAll;
                        TextView tvStepAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStepAll);
                        if (tvStepAll != null) {
                            id2 = R.id.tvTemp;
                            TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTemp);
                            if (tvTemp != null) {
                                id2 = R.id.tvTime;
                                TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);
                                if (tvTime != null) {
                                    // Reached only when all seven views exist; the cast fails with
                                    // ClassCastException if the root is not a ConstraintLayout.
                                    return new RecyclerRecipePreviewStepBinding((ConstraintLayout) rootView, ivHead, tvLine, tvMessage, tvPosition, tvStepAll, tvTemp, tvTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in id2 into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }
}
