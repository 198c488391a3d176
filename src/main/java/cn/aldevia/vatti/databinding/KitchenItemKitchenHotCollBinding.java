/*
 * Binds the kitchen_item_kitchen_hot_coll layout to typed view fields. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up six child views by id and hands
 * them, with the root, to the private constructor. The root must be a ConstraintLayout, and clRoot
 * is that same root object rather than a separate child. A missing id makes bind throw a
 * NullPointerException naming it, so no binding is ever built with an unset field.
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

import cn.aldevia.vatti.R;

public final class KitchenItemKitchenHotCollBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the very same object as clRoot, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private KitchenItemKitchenHotCollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCollect, @NonNull ImageView ivHot,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvHotCount, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCollect = ivCollect;
    this.ivHot = ivHot;
    this.ivImage = ivImage;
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
   * Inflates with no parent and no attachment; a caller that needs the row inside a container must
   * add getRoot to it itself.
   */
  @NonNull
  public static KitchenItemKitchenHotCollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemKitchenHotCollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater size the root for that parent while still
    // returning the layout's own root. Attaching below keeps root as the inflated view. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.kitchen_item_kitchen_hot_coll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemKitchenHotCollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException and never reaches the missing-view report.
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

      return new KitchenItemKitchenHotCollBinding((ConstraintLayout) rootView, clRoot, ivCollect,
          ivHot, ivImage, tvHotCount, tvName, tvType);
    }
    // id still holds the lookup that failed. For example, if iv_image is absent, the first two
    // lookups succeed and the message names iv_image. Lookups stop at the first gap, so only one
    // missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
