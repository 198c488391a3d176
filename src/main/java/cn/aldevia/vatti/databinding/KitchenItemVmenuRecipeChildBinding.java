/*
 * Binds the kitchen_item_vmenu_recipe_child layout, which carries the same fields as the recipe
 * item binding plus ivPreImage, tvHeat, tvHeatTip and tvType. The inflate overloads create the
 * view tree and pass its root to bind, which resolves nine children by id in field order. The
 * first null lookup sends control past the constructor to the exception, carrying that id. The
 * root is cast to ConstraintLayout and stored only when all nine are found, so every public field
 * is non-null on a returned instance.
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

public final class KitchenItemVmenuRecipeChildBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final ImageView tvHeatTip;

  @NonNull
  public final TextView tvType;

  /**
   * Argument order must match the order bind passes them. Two ShapeableImageView and several
   * TextView parameters share types, so a swap would still compile.
   */
  private KitchenItemVmenuRecipeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDel, @NonNull ShapeableImageView ivImage, @NonNull ImageView ivPreCenter,
      @NonNull ShapeableImageView ivPreImage, @NonNull ConstraintLayout llItem,
      @NonNull TextView tvContent, @NonNull TextView tvHeat, @NonNull ImageView tvHeatTip,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.ivPreCenter = ivPreCenter;
    this.ivPreImage = ivPreImage;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvHeat = tvHeat;
    this.tvHeatTip = tvHeatTip;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemVmenuRecipeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuRecipeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below, so a true flag requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_recipe_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemVmenuRecipeChildBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_pre_image;
      ShapeableImageView ivPreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreImage == null) {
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

      id = R.id.tv_heat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      // Bound as an ImageView, so the view with id tv_heat_tip must be an ImageView or a subclass,
      // or the assignment throws ClassCastException.
      id = R.id.tv_heat_tip;
      ImageView tvHeatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new KitchenItemVmenuRecipeChildBinding((ConstraintLayout) rootView, ivDel, ivImage,
          ivPreCenter, ivPreImage, llItem, tvContent, tvHeat, tvHeatTip, tvType);
    }
    // Example: with iv_del present but iv_image absent, the break occurs while id is
    // R.id.iv_image, so the message names iv_image even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
