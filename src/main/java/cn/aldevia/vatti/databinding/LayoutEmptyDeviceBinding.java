/*
 * Binds layout_empty_device, whose ConstraintLayout root must contain an ImageView with id
 * iv_to_device_add. The holder exposes only that image and the root, and sets no click handling or
 * content on them.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class LayoutEmptyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToDeviceAdd;

  private LayoutEmptyDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToDeviceAdd) {
    this.rootView = rootView;
    this.ivToDeviceAdd = ivToDeviceAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root, so its layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. The addView below attaches the root when asked and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_empty_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_to_device_add;
      // If no child has this id, the block is left with id still equal to R.id.iv_to_device_add,
      // which becomes the name in the thrown NullPointerException.
      ImageView ivToDeviceAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivToDeviceAdd == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Another root class throws ClassCastException
      // even though the image was found.
      return new LayoutEmptyDeviceBinding((ConstraintLayout) rootView, ivToDeviceAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
