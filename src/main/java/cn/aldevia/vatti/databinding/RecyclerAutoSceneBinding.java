/*
 * Inflates or binds the recycler_auto_scene layout and keeps its root with the image and text
 * children found under it. Both inflate overloads end in bind, which looks up each child by id and
 * fails with a NullPointerException naming the first id it cannot find. Callers can also call bind
 * directly on a root they already have, but that root must be a ConstraintLayout that holds both
 * ids. Once built, the holder's view references never change.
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

public final class RecyclerAutoSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSceneItem;

  @NonNull
  public final TextView tvSceneName;

  /**
   * Private, so every instance comes from bind, and only after both children were found.
   */
  private RecyclerAutoSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSceneItem, @NonNull TextView tvSceneName) {
    this.rootView = rootView;
    this.ivSceneItem = ivSceneItem;
    this.tvSceneName = tvSceneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAutoSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAutoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only shapes the root's layout params. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.recycler_auto_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAutoSceneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_scene_item;
      ImageView ivSceneItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneItem == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children exist.
      return new RecyclerAutoSceneBinding((ConstraintLayout) rootView, ivSceneItem, tvSceneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
