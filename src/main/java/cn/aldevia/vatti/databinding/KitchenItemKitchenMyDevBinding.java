/*
 * Binds the kitchen_item_kitchen_my_dev layout to three typed views. inflate builds the tree and
 * passes its root to bind, which finds cl_root, iv_image and tv_name by id. Here clRoot is a
 * descendant found by id, not the root itself, so it differs from rootView. The root is cast to
 * ConstraintLayout only when the binding is built, after all three lookups have succeeded.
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

public final class KitchenItemKitchenMyDevBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; distinct from clRoot, which is a child found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  private KitchenItemKitchenMyDevBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached; the caller adds getRoot to a container if needed.
   */
  @NonNull
  public static KitchenItemKitchenMyDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemKitchenMyDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root for bind. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.kitchen_item_kitchen_my_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemKitchenMyDevBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the hot and more rows, cl_root must exist as its own id below the root. A layout
      // whose root carries that id would not be found here and would fail this check.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a missing child is reported before a wrong
      // root type would be.
      return new KitchenItemKitchenMyDevBinding((ConstraintLayout) rootView, clRoot, ivImage,
          tvName);
    }
    // Names the first absent view; for example, with cl_root present but iv_image missing, the
    // message names iv_image and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
