/*
 * Gives typed access to an item layout holding an image and a content text inside a
 * ConstraintLayout root. Either inflate overload builds the view tree and calls bind, which looks
 * up the image first and the content text second, then builds the instance. The root is returned
 * by getRoot and is also the field llRoot, typed as a ConstraintLayout.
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
import cn.aldevia.vatti.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds the views of R.layout.kitchen_item_vmenu_share_recipe_cook.
 */
public final class KitchenItemVmenuShareRecipeCookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvContent;

  private KitchenItemVmenuShareRecipeCookBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivImage, @NonNull ConstraintLayout llRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenItemVmenuShareRecipeCookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenItemVmenuShareRecipeCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so inflate returns its own root; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.kitchen_item_vmenu_share_recipe_cook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KitchenItemVmenuShareRecipeCookBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set, so if both views are missing only iv_image is
    // reported.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // llRoot and the rootView argument below are the same object, cast once each.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      return new KitchenItemVmenuShareRecipeCookBinding((ConstraintLayout) rootView, ivImage, llRoot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
