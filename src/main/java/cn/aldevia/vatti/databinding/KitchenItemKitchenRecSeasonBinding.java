/*
 * Wraps one inflated kitchen_item_kitchen_rec_season layout and keeps direct references to eight
 * of its child views, so callers do not repeat id lookups. Both inflate overloads lead into bind,
 * which resolves every id once. bind either returns a fully populated binding or throws, so a
 * returned instance never holds a null view. The outer root is kept privately and exposed through
 * getRoot.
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

import cn.aldevia.vatti.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class KitchenItemKitchenRecSeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vLine;

  private KitchenItemKitchenRecSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivHot,
      @NonNull ShapeableImageView ivImage, @NonNull LinearLayout llHot,
      @NonNull TextView tvHotCount, @NonNull TextView tvName, @NonNull TextView tvType,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivHot = ivHot;
    this.ivImage = ivImage;
    this.llHot = llHot;
    this.tvHotCount = tvHotCount;
    this.tvName = tvName;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  /**
   * Returns the view passed to bind, which is the layout's outer ConstraintLayout. clRoot is a
   * separate inner view looked up by its own id.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached and the caller
   * must add it to a container.
   */
  @NonNull
  public static KitchenItemKitchenRecSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemKitchenRecSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is left to the check below, so the inflater returns this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.kitchen_item_kitchen_rec_season, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order written, cl_root first and v_line last. When several views are
   * absent, the exception names only the first of them.
   */
  @NonNull
  public static KitchenItemKitchenRecSeasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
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

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Any other root type fails this cast with a
      // ClassCastException, even after every child was found.
      return new KitchenItemKitchenRecSeasonBinding((ConstraintLayout) rootView, clRoot, ivHot,
          ivImage, llHot, tvHotCount, tvName, tvType, vLine);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in id/tv_name
    // when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
