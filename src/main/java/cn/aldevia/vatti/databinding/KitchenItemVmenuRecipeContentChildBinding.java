/*
 * Binds the kitchen_item_vmenu_recipe_content_child layout, a ConstraintLayout root with one
 * ShapeableImageView and one TextView. inflate produces the tree, and bind fetches ivImage then
 * tvName by id, stopping at the first missing one. On success the private constructor stores both
 * views with the cast root.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class KitchenItemVmenuRecipeContentChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvName;

  private KitchenItemVmenuRecipeContentChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent or attaching, leaving layout params to whoever adds
   * the root later.
   */
  @NonNull
  public static KitchenItemVmenuRecipeContentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuRecipeContentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root. addView attaches it
    // afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_recipe_content_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemVmenuRecipeContentChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // ivImage is checked first, so if both children are missing the exception names iv_image.
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null values.
      return new KitchenItemVmenuRecipeContentChildBinding((ConstraintLayout) rootView, ivImage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
