/*
 * Wraps an inflated item_scene_type tree whose root is a ConstraintLayout. bind looks up iv_image,
 * iv_sel, tv_content and tv_title, stopping at the first one missing. It returns a binding with
 * all four fields non-null, or throws a NullPointerException carrying that id's resource name.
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

/**
 * View binding of item_scene_type: a system scene type with its picture, name, description and
 * selection mark.
 */
public final class ItemSceneTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after each argument has been found.
   */
  private ItemSceneTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivSel, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSel = ivSel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is the explicit addView below,
    // which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_scene_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneTypeBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup and is left as it was on break. For example, if iv_image and
    // iv_sel exist but tv_content does not, the error names tv_content, and tv_title is never
    // checked.
    missingId: {
      id = R.id.iv_image;
      // The lookup result is cast to the declared type at this assignment, so a child with this id
      // that is not an ImageView throws ClassCastException.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new ItemSceneTypeBinding((ConstraintLayout) rootView, ivImage, ivSel, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
