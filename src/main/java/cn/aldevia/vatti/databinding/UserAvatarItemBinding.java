/*
 * Wraps the user_avatar_item layout, whose root view is itself an ImageViewSquare, so no child
 * lookup is needed. inflate creates the root detached, optionally adds it to parent, then bind
 * casts it. rootView and ivAvatar end up as the same object.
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

/**
 * 头像item
 *
 */
public final class UserAvatarItemBinding implements ViewBinding {
  @NonNull
  private final ImageViewSquare rootView;

  @NonNull
  public final ImageViewSquare ivAvatar;

  private UserAvatarItemBinding(@NonNull ImageViewSquare rootView,
      @NonNull ImageViewSquare ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ImageViewSquare getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAvatarItemBinding bind(@NonNull View rootView) {
    // Null is checked directly because the root itself is used as the avatar view and no lookup
    // would catch it. A root of another class fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageViewSquare ivAvatar = (ImageViewSquare) rootView;

    return new UserAvatarItemBinding((ImageViewSquare) rootView, ivAvatar);
  }
}
