/*
 * Binds the kitchen_item_kitchen_more layout, the largest of these rows, to typed view fields.
 * Both inflate paths end in bind, which casts the root to ConstraintLayout, reuses it as clRoot,
 * then looks up eight child views by id in a fixed order and passes all of them to the private
 * constructor. The order matters only for error reporting: the first id not found is the one named
 * in the NullPointerException. A binding is returned only after every lookup has succeeded, so
 * each field is non-null.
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

public final class KitchenItemKitchenMoreBinding implements ViewBinding {
  /**
   * Root of the inflated row; clRoot holds the same reference, since bind passes the cast root for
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

  /**
   * Extra ImageView that the hot rows lack; its id is checked in the fourth lookup, between
   * iv_image and tv_hot_count.
   */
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

  private KitchenItemKitchenMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCollect, @NonNull ImageView ivHot,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivSel, @NonNull TextView tvHotCount,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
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
   * Convenience form with no parent; the root stays detached until the caller adds it.
   */
  @NonNull
  public static KitchenItemKitchenMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemKitchenMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params suited to it; false keeps the
    // returned view as the row's root. With attachToParent true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.kitchen_item_kitchen_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemKitchenMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Done first, so a root of another type throws ClassCastException before any child is
      // searched.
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

      // tv_time is looked up seventh. If it is absent while tv_type is also absent, the error
      // names tv_time, because the break happens there.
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

      return new KitchenItemKitchenMoreBinding((ConstraintLayout) rootView, clRoot, ivCollect, ivHot,
          ivImage, ivSel, tvHotCount, tvName, tvTime, tvType);
    }
    // id is the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
