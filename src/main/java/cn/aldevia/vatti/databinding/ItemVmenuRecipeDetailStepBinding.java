/*
 * Binds the item_vmenu_recipe_detail_step layout, whose ConstraintLayout root holds a
 * ShapeableImageView and two text views. inflate only creates the view tree and optionally adds it
 * to a parent. bind then resolves ivPic, tvMessage and tvPosition in that order and returns them
 * together. A layout change that drops or renames any of them therefore fails at bind time rather
 * than later at a field access.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVmenuRecipeDetailStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to a ShapeableImageView, so a plain ImageView with this ID would
   * throw ClassCastException inside bind.
   */
  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPosition;

  private ItemVmenuRecipeDetailStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPic, @NonNull TextView tvMessage,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvMessage = tvMessage;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVmenuRecipeDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVmenuRecipeDetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vmenu_recipe_detail_step, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps the returned root as the
    // item itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVmenuRecipeDetailStepBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivPic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemVmenuRecipeDetailStepBinding((ConstraintLayout) rootView, ivPic, tvMessage,
          tvPosition);
    }
    // Reached only by a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
