/*
 * Wraps the recipe image-and-text item layout, holding the root, a shaped image and a content text
 * view. Both inflate overloads create the view from R.layout.item_vmenu_share_recipe_cook and pass
 * it to bind. bind checks for the two child views by id and throws a NullPointerException naming
 * the first one absent; otherwise it returns a holder with fixed references.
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

import com.google.android.material.imageview.ShapeableImageView;

import cn.aldevia.vatti.R;

/**
 *
 * 食谱 图片与文字item
 *
 */
public final class ItemVmenuShareRecipeCookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivImage;

    /**
     * Not a child: bind casts the root itself into this field, so llRoot and rootView refer to the
     * same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final TextView tvContent;

    private ItemVmenuShareRecipeCookBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivImage, @NonNull ConstraintLayout llRoot,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llRoot = llRoot;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVmenuShareRecipeCookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVmenuShareRecipeCookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the caller's attachToParent flag alone decides whether addView
        // runs below.
        View root = inflater.inflate(R.layout.item_vmenu_share_recipe_cook, parent, false);
        // A null parent combined with attachToParent true fails at addView with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVmenuShareRecipeCookBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The image is checked before the root cast, so a layout missing iv_image reports that
            // id even if its root is the wrong type.
            id = R.id.iv_image;
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // Takes no id and cannot fail the missing-view check, but throws ClassCastException if
            // the root is not a ConstraintLayout.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemVmenuShareRecipeCookBinding((ConstraintLayout) rootView, ivImage, llRoot,
                    tvContent);
        }
        // id still holds the id of the lookup that returned null, e.g. R.id.tv_content when only
        // the text is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
