/*
 * Gives typed access to the kitchen_item_vmenu_recipe_list layout: a ShapeableImageView, an
 * ImageView, a ConstraintLayout and a TextView under a ConstraintLayout root. Either inflate
 * overload creates the views and calls bind. bind searches for iv_image, iv_pre_center, ll_item
 * and tv_content in that order, stops with a NullPointerException at the first id not found, and
 * otherwise hands all four to the private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class KitchenItemVmenuRecipeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as the Material ShapeableImageView, so the element with id iv_image must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final ImageView ivPreCenter;

    @NonNull
    public final ConstraintLayout llItem;

    @NonNull
    public final TextView tvContent;

    private KitchenItemVmenuRecipeListBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ShapeableImageView ivImage, @NonNull ImageView ivPreCenter,
                                              @NonNull ConstraintLayout llItem, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivPreCenter = ivPreCenter;
        this.llItem = llItem;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KitchenItemVmenuRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation; attachment, when requested,
     * is a separate addView call, so bind always gets the inflated root.
     */
    @NonNull
    public static KitchenItemVmenuRecipeListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kitchen_item_vmenu_recipe_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KitchenItemVmenuRecipeListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Before each search the current id is saved, and a null result breaks out of the block
        // with that id. Example: with iv_image present but iv_pre_center missing, id holds
        // R.id.iv_pre_center at the break, and ll_item and tv_content are not looked up.
        missingId: {
            id = R.id.iv_image;
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_pre_center;
            ImageView ivPreCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivPreCenter == null) {
                break missingId;
            }

            id = R.id.ll_item;
            ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Only reached with all four children non-null; the cast requires the root to be a
            // ConstraintLayout.
            return new KitchenItemVmenuRecipeListBinding((ConstraintLayout) rootView, ivImage, ivPreCenter,
                    llItem, tvContent);
        }
        // Looks up the resource name of the id that failed, so the message names the missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
