/*
 * Binds device_item_top, a FrameLayout root holding one required TopCropImageView, ivTop. inflate
 * builds the view detached, optionally adds it to the given parent, and delegates to bind. bind
 * finds ivTop by id and throws a NullPointerException carrying the resource name of iv_top if it
 * is missing.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.widget.TopCropImageView;

public final class DeviceItemTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TopCropImageView ivTop;

  private DeviceItemTopBinding(@NonNull FrameLayout rootView, @NonNull TopCropImageView ivTop) {
    this.rootView = rootView;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent is used here only for layout parameters.
    View root = inflater.inflate(R.layout.device_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemTopBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.iv_top;
      // The assignment casts the result to TopCropImageView. A view with this id of another class
      // fails with ClassCastException, not the missing-id error.
      TopCropImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root cast happens only after the child lookup succeeds.
      return new DeviceItemTopBinding((FrameLayout) rootView, ivTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
