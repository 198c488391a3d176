/*
 * Gives typed access to the item_vmenu_recipe layout: a ConstraintLayout root with two plain image
 * views, a shapeable image view, an inner ConstraintLayout and a text view. The inflate overloads
 * build the view tree and defer to bind. bind checks all five children in field order and only
 * then constructs the binding, so every public field is non-null on a returned object.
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

public final class ItemVmenuRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivPreCenter;

  /**
   * Looked up under the id ll_item, whose spelling differs from the field name. It is found among
   * the root's children, apart from the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvContent;

  private ItemVmenuRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivPreCenter,
      @NonNull ConstraintLayout llItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDel = ivDel;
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
  public static ItemVmenuRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVmenuRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root the parent's
    // layout parameters without adding it yet.
    View root = inflater.inflate(R.layout.item_vmenu_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVmenuRecipeBinding bind(@NonNull View rootView) {
    int id;
    // When several ids are absent, the message names the first in this order. For example, a
    // layout missing both ivImage and tvContent reports ivImage.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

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

      id = R.id.ll_item;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the given root is not a ConstraintLayout,
      // even when all five children were found.
      return new ItemVmenuRecipeBinding((ConstraintLayout) rootView, ivDel, ivImage, ivPreCenter,
          llItem, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
