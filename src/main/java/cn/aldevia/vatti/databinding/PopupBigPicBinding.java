/*
 * Gives typed access to the single image view in the popup_big_pic layout, whose root is a
 * NestedScrollView; inflate builds the tree and bind throws, naming iv_pic, if that image is
 * absent.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class PopupBigPicBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivPic;

  private PopupBigPicBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBigPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With a single lookup, any break here means iv_pic was not found beneath the root.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView.
      return new PopupBigPicBinding((NestedScrollView) rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/name form of the id produced on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
