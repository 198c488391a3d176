/*
 * Binds the family_member_item layout, rooted in a ConstraintLayout, to an avatar, an icon and two
 * text views. Both inflate overloads end in bind, which finds the four ids in order. bind builds a
 * holder of final fields when all exist, and otherwise throws a NullPointerException naming the
 * first absent id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/** A view binding class for the layout R.layout.family_member_item */
public final class FamilyMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Requires an ImageFilterView or subclass under iv_avatar, and any other view type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvName;

  private FamilyMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivIcon, @NonNull TextView tvCreator,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.tvCreator = tvCreator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the branch below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.family_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMemberItemBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // ClassCastException results here if the inflated root is not a ConstraintLayout.
      return new FamilyMemberItemBinding((ConstraintLayout) rootView, ivAvatar, ivIcon, tvCreator,
          tvName);
    }
    // The labeled block is left only by a break, so id is the one that failed. For instance, a
    // missing tv_creator is reported even if tv_name is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
