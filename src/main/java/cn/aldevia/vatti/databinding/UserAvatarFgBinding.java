/*
 * Gives typed access to the views of the user_avatar_fg layout, which sit under a LinearLayout
 * root: an ImageFilterView, a RecyclerView, two TextViews and a plain View. The inflate overload
 * without a parent delegates to the three-argument one with a null parent. That overload inflates
 * the root detached, adds it to parent only when asked, and always finishes in bind. bind resolves
 * the five children in the order iv_avatar, rv_avatar, tv_album, tv_take_photo, v_status and stops
 * at the first absent one.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class UserAvatarFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final View vStatus;

  private UserAvatarFgBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivAvatar,
      @NonNull RecyclerView rvAvatar, @NonNull TextView tvAlbum, @NonNull TextView tvTakePhoto,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvAvatar = rvAvatar;
    this.tvAlbum = tvAlbum;
    this.tvTakePhoto = tvTakePhoto;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAvatarFgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout parameters,
    // because there is no container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAvatarFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_avatar_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAvatarFgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById returns whatever view carries the id, and the assignment casts it to
      // ImageFilterView. A view of another type under iv_avatar therefore raises
      // ClassCastException rather than the missing-view error.
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new UserAvatarFgBinding((LinearLayout) rootView, ivAvatar, rvAvatar, tvAlbum,
          tvTakePhoto, vStatus);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
