/*
 * Holds typed references to the views of the kitchen_item_vmenu_rec_recipe layout, so callers
 * avoid repeated id lookups. Both inflate overloads end in bind. bind looks up each required child
 * by id and stops at the first one that is absent; when all are found it builds the instance
 * through the private constructor. The root must be a ConstraintLayout and is exposed both through
 * getRoot and as clRoot. Every public field is final and non-null on a returned instance, because
 * bind checks each lookup before constructing.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class KitchenItemVmenuRecRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private KitchenItemVmenuRecRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCollect,
      @NonNull ImageView ivHot, @NonNull ShapeableImageView ivImage, @NonNull ImageView ivSel,
      @NonNull TextView tvHotCount, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.clRoot = clRoot;
    this.ivCollect = ivCollect;
    this.ivHot = ivHot;
    this.ivImage = ivImage;
    this.ivSel = ivSel;
    this.tvHotCount = tvHotCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against; the caller attaches the view later.
   */
  @NonNull
  public static KitchenItemVmenuRecRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuRecRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent still supplies layout params for
    // the root, and attaching is done by hand below, so bind receives the layout's own root rather
    // than the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_rec_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemVmenuRecRecipeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order, so when several children are missing only the first is reported,
    // e.g. cb_check before iv_hot.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, because the child lookup only matches
      // views below the root. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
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

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new KitchenItemVmenuRecRecipeBinding((ConstraintLayout) rootView, cbCheck, clRoot,
          ivCollect, ivHot, ivImage, ivSel, tvHotCount, tvName, tvTime, tvType);
    }
    // Example: if iv_collect is absent, id still holds R.id.iv_collect at the break, so
    // getResourceName yields a name of the form package:id/iv_collect for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
