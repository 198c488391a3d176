/*
 * Binds the kitchen_item_kitchen_rec_day layout to typed view fields. inflate builds the tree from
 * that layout and passes its root to bind, which looks up eight descendants by id, among them a
 * ShadowLayout and a separate cl_root container. Lookups run in a fixed order and stop at the
 * first id not found, which is then named in a NullPointerException. The root is cast to
 * ConstraintLayout only in the final constructor call, so each child is checked first.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

import cn.aldevia.vatti.R;

public final class KitchenItemKitchenRecDayBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; clRoot and slRoot are separate views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * ShadowLayout found by id like the other children; it must be present for bind to succeed.
   */
  @NonNull
  public final ShadowLayout slRoot;

  @NonNull
  public final TextView tvFoodType;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private KitchenItemKitchenRecDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivHot,
      @NonNull ShapeableImageView ivImage, @NonNull ShadowLayout slRoot,
      @NonNull TextView tvFoodType, @NonNull TextView tvHotCount, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivHot = ivHot;
    this.ivImage = ivImage;
    this.slRoot = slRoot;
    this.tvFoodType = tvFoodType;
    this.tvHotCount = tvHotCount;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a parent, leaving the row detached.
   */
  @NonNull
  public static KitchenItemKitchenRecDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemKitchenRecDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row's root, not parent, while still letting
    // parent shape its layout params. Attaching happens separately, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.kitchen_item_kitchen_rec_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemKitchenRecDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // cl_root is searched among the root's descendants, so it is a different view from rootView,
      // unlike in the layouts that reuse the root as clRoot.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // sl_root is looked up fourth. A layout lacking it fails here, even though cl_root, iv_hot
      // and iv_image were already found.
      id = R.id.sl_root;
      ShadowLayout slRoot = ViewBindings.findChildViewById(rootView, id);
      if (slRoot == null) {
        break missingId;
      }

      id = R.id.tv_food_type;
      TextView tvFoodType = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodType == null) {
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

      // The cast of rootView happens only here. A root of the wrong type therefore surfaces as
      // ClassCastException only after all eight children have been found.
      return new KitchenItemKitchenRecDayBinding((ConstraintLayout) rootView, clRoot, ivHot, ivImage,
          slRoot, tvFoodType, tvHotCount, tvName, tvType);
    }
    // id holds the value set just before the failed lookup. If tv_food_type is missing, the
    // message names tv_food_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
