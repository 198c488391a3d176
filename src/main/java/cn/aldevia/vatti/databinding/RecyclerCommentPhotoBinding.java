/*
 * Inflates or binds the recycler_comment_photo layout and keeps its ConstraintLayout root with a
 * RoundImageView and a TextView child. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind looks up each child by id and throws a NullPointerException naming
 * the first id that is absent. The references are final, so a binding always points at the views
 * found when it was made.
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
import cn.aldevia.vatti.widget.RoundImageView;

public final class RecyclerCommentPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvMoreSize;

  /**
   * Private, so every instance comes from bind after both lookups succeeded.
   */
  private RecyclerCommentPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull TextView tvMoreSize) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvMoreSize = tvMoreSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCommentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCommentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.recycler_comment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCommentPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Example: if iv_head is missing, the loop breaks with id still equal to iv_head, and
      // tv_more_size is never looked up.
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_more_size;
      TextView tvMoreSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RecyclerCommentPhotoBinding((ConstraintLayout) rootView, ivHead, tvMoreSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
