/*
 * Binds the kitchen_item_kitchen_rec_food layout to four typed views. inflate creates the tree and
 * hands its root to bind, which finds cl_root, iv_image, tv_des and tv_name by id under that root.
 * It then builds the binding, casting the root to ConstraintLayout. clRoot is a child found by id,
 * distinct from rootView.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import cn.aldevia.vatti.R;

public final class KitchenItemKitchenRecFoodBinding implements ViewBinding {
  /**
   * Returned by getRoot; the outer view under which the four children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private KitchenItemKitchenRecFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ShapeableImageView ivImage, @NonNull TextView tvDes,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemKitchenRecFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemKitchenRecFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row's root because attachToRoot is false. The optional addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.kitchen_item_kitchen_rec_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemKitchenRecFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Searched below the root, so the layout must give a descendant the cl_root id; the root's
      // own id does not count.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Root cast is deferred to here. A missing child is reported by name before a wrong root
      // type would raise ClassCastException.
      return new KitchenItemKitchenRecFoodBinding((ConstraintLayout) rootView, clRoot, ivImage,
          tvDes, tvName);
    }
    // Reports the first absent id. If tv_des is missing, the lookup for tv_name never runs, and
    // the message names tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
