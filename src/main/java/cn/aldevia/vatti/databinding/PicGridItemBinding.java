/*
 * Binds a layout whose root view is itself the only bound view, an ImageViewSquare, so rootView
 * and ivPic refer to the same object. bind does no child lookup; it only checks for null and
 * casts.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.widget.ImageViewSquare;

public final class PicGridItemBinding implements ViewBinding {
  @NonNull
  private final ImageViewSquare rootView;

  @NonNull
  public final ImageViewSquare ivPic;

  private PicGridItemBinding(@NonNull ImageViewSquare rootView, @NonNull ImageViewSquare ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ImageViewSquare getRoot() {
    return rootView;
  }

  @NonNull
  public static PicGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pic_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicGridItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // With no children to search, a null argument is the only failure reported by name, and the
      // check runs before the cast.
      throw new NullPointerException("rootView");
    }

    // The same view is cast twice, once for ivPic and once for the root, so a view of another type
    // fails here with ClassCastException.
    ImageViewSquare ivPic = (ImageViewSquare) rootView;

    return new PicGridItemBinding((ImageViewSquare) rootView, ivPic);
  }
}
