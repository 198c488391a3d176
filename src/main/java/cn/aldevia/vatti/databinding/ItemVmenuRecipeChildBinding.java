/*
 * Wraps the item_vmenu_recipe_child layout: three image views, an inner ConstraintLayout and three
 * text views under a ConstraintLayout root. Both inflate overloads lead into bind. bind resolves
 * the eight children one after another and hands them to the private constructor, so no binding
 * exists with a view left unset. A missing child stops the lookups at that point and becomes a
 * NullPointerException carrying that child's resource name.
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

/**
 * Holds view references only. The fields are final and set once at construction, so a binding
 * stays tied to one inflated item.
 */
public final class ItemVmenuRecipeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivPreCenter;

  @NonNull
  public final ShapeableImageView ivPreImage;

  /**
   * Looked up under ll_item, the same id the item_vmenu_recipe binding uses for its inner
   * container.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvType;

  private ItemVmenuRecipeChildBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivPreCenter,
      @NonNull ShapeableImageView ivPreImage, @NonNull ConstraintLayout llItem,
      @NonNull TextView tvContent, @NonNull TextView tvHeat, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.ivPreCenter = ivPreCenter;
    this.ivPreImage = ivPreImage;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvHeat = tvHeat;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVmenuRecipeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView, so parent must then be non-null. With false, adding
   * the view is left to the caller.
   */
  @NonNull
  public static ItemVmenuRecipeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vmenu_recipe_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVmenuRecipeChildBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it names exactly the view not found. For
    // instance, a layout lacking tvHeat passes the first six checks and reports R.id.tvHeat.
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

      id = R.id.ivPreImage;
      ShapeableImageView ivPreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreImage == null) {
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

      id = R.id.tvHeat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemVmenuRecipeChildBinding((ConstraintLayout) rootView, ivDel, ivImage,
          ivPreCenter, ivPreImage, llItem, tvContent, tvHeat, tvType);
    }
    // The name is resolved only on this failure path, so a successful bind does no resource-name
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
