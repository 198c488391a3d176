/*
 * Binds the kitchen_item_vmenu_recipe layout: a ConstraintLayout root with an inner
 * ConstraintLayout llItem and four other child views. Both inflate overloads end in bind, which
 * resolves the five children in declaration order. It then either builds the instance or throws,
 * naming the first missing id. Fields are final and set once in the constructor, so a binding
 * stays tied to the view tree it was made from.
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

public final class KitchenItemVmenuRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivPreCenter;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvContent;

  private KitchenItemVmenuRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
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

  /**
   * With a null parent the root's layout_ attributes have no container to resolve against, so
   * callers that need them should use the three-argument form.
   */
  @NonNull
  public static KitchenItemVmenuRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps the returned view the layout's
    // own root, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemVmenuRecipeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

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

      // llItem is a separate ConstraintLayout found below the root, unlike the root itself, which
      // is taken by cast at construction.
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

      // The cast of rootView happens only after all lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new KitchenItemVmenuRecipeBinding((ConstraintLayout) rootView, ivDel, ivImage,
          ivPreCenter, llItem, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
