/*
 * Binds the recipe detail card layout: root, a collect icon, a shaped image, a hot-count row with
 * its count text, and add, name and type texts. inflate builds the view from
 * R.layout.item_vmenu_recipe_type_detail, optionally adds it to a parent, then hands it to bind.
 * bind looks up the seven child views in a fixed order and stops at the first missing one,
 * throwing a NullPointerException that carries that view's resource name. A successful bind
 * returns a holder whose fields never change after construction.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import cn.aldevia.vatti.R;

public final class ItemVmenuRecipeTypeDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind obtains it by casting the root, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivCollect;

    /**
     * Declared as ShapeableImageView, so the view with id iv_image in the layout must be that type
     * or a subclass.
     */
    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final LinearLayout llHotCount;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvHotCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    private ItemVmenuRecipeTypeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCollect,
            @NonNull ShapeableImageView ivImage, @NonNull LinearLayout llHotCount,
            @NonNull TextView tvAdd, @NonNull TextView tvHotCount, @NonNull TextView tvName,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivCollect = ivCollect;
        this.ivImage = ivImage;
        this.llHotCount = llHotCount;
        this.tvAdd = tvAdd;
        this.tvHotCount = tvHotCount;
        this.tvName = tvName;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVmenuRecipeTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVmenuRecipeTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root for that
        // container without adding it yet.
        View root = inflater.inflate(R.layout.item_vmenu_recipe_type_detail, parent, false);
        // Attaching is a separate step so bind always runs on the same detached-or-attached root;
        // a null parent with true here throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVmenuRecipeTypeDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order listed; if, say, iv_image is absent, id still holds
        // R.id.iv_image when the block is left, and the later ids are never searched.
        missingId: {
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.iv_collect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_hot_count;
            // Only the row itself is held here; its count text is found separately through
            // tv_hot_count.
            LinearLayout llHotCount = ViewBindings.findChildViewById(rootView, id);
            if (llHotCount == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_hot_count;
            TextView tvHotCount = ViewBindings.findChildViewById(rootView, id);
            if (tvHotCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null, so every field of the holder
            // is set.
            return new ItemVmenuRecipeTypeDetailBinding((ConstraintLayout) rootView, clRoot,
                    ivCollect, ivImage, llHotCount, tvAdd, tvHotCount, tvName, tvType);
        }
        // Converts the id left by the failed lookup into a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
