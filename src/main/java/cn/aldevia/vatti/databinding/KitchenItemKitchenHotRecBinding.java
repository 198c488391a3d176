/*
 * Binds the kitchen_item_kitchen_hot_rec layout to typed view fields. inflate builds the tree from
 * that layout and passes its root to bind, which finds six child views by id and gives them to the
 * private constructor. The root itself is cast to ConstraintLayout and stored both as rootView and
 * as clRoot. Any absent id stops bind with a NullPointerException that carries the resource name,
 * so a returned binding holds every view.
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

public final class KitchenItemKitchenHotRecBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object that clRoot refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Typed as a TextView in this layout, so callers set text on it rather than an image.
   */
  @NonNull
  public final TextView ivHot;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private KitchenItemKitchenHotRecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCollect, @NonNull TextView ivHot,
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
   * Inflates with no parent, so nothing is attached and the caller places getRoot where it is
   * needed.
   */
  @NonNull
  public static KitchenItemKitchenHotRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemKitchenHotRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, which bind
    // needs. Attaching by hand afterwards gives the same end state. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.kitchen_item_kitchen_hot_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemKitchenHotRecBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type raises ClassCastException ahead of the
      // missing-view check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      // Must resolve to a TextView here. Bound as an ImageView instead, the assignment would fail
      // with a cast error at runtime.
      TextView ivHot = ViewBindings.findChildViewById(rootView, id);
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

      return new KitchenItemKitchenHotRecBinding((ConstraintLayout) rootView, clRoot, ivCollect,
          ivHot, ivImage, tvHotCount, tvName, tvType);
    }
    // Only the first missing view is named. If both tv_name and tv_type were absent, id is
    // R.id.tv_name when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
