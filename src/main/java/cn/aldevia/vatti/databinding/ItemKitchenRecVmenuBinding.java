/*
 * Binds a FrameLayout item that holds one required ImageView, iv_image. The inflate overloads pass
 * the new tree to bind. bind returns a binding with a non-null ivImage, or throws a
 * NullPointerException carrying the resource name of iv_image.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.aldevia.vatti.R;

/**
 * Binds the views of R.layout.item_kitchen_rec_vmenu.
 */
public final class ItemKitchenRecVmenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private ItemKitchenRecVmenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKitchenRecVmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKitchenRecVmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params. Attaching is left to the
    // addView below, which requires parent when the flag is true.
    View root = inflater.inflate(R.layout.item_kitchen_rec_vmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKitchenRecVmenuBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is always iv_image when the block is left by break.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout.
      return new ItemKitchenRecVmenuBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
