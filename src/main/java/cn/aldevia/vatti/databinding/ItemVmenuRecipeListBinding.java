/*
 * Holds the item_vmenu_recipe_list layout: a ConstraintLayout root, a ShapeableImageView, an
 * ImageView, an inner ConstraintLayout llItem and one text view. Callers inflate through either
 * overload, which passes the new tree to bind. bind looks up the four children in field order and
 * returns a holder only when every one is found. Otherwise it throws with the resource name of the
 * first missing ID.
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

public final class ItemVmenuRecipeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup for this ID is assigned to a ShapeableImageView, so a different view class under
   * this ID throws ClassCastException in bind.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivPreCenter;

  /**
   * A separate ConstraintLayout from rootView, reached by R.id.llItem beneath the root.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvContent;

  private ItemVmenuRecipeListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVmenuRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVmenuRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, not by the inflater, so the root of the
    // returned binding is always the item view.
    View root = inflater.inflate(R.layout.item_vmenu_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVmenuRecipeListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If ivPreCenter is missing, id is R.id.ivPreCenter at the break, and llItem and tvContent are
    // not searched.
    missingId: {
      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPreCenter;
      ImageView ivPreCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPreCenter == null) {
        break missingId;
      }

      id = R.id.llItem;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemVmenuRecipeListBinding((ConstraintLayout) rootView, ivImage, ivPreCenter,
          llItem, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
