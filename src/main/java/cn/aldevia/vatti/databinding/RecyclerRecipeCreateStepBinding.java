/*
 * Binds the eleven child views of the recycler_recipe_create_step layout to public final fields:
 * one LoginEditText, four ImageViews, one ShapeView and five TextViews. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and hand the root to
 * bind. bind resolves the ids in field declaration order and stops at the first absent one. It
 * calls the private constructor only when all eleven are present, so the views and root a binding
 * holds never change.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.LoginEditText;

import com.dorrodor.widget.ShapeView;

public final class RecyclerRecipeCreateStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginEditText editInput;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ShapeView spvPosition;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  /**
   * Twelve references in, stored as they are; bind is the only caller and never passes null.
   */
  private RecyclerRecipeCreateStepBinding(@NonNull LinearLayout rootView,
      @NonNull LoginEditText editInput, @NonNull ImageView ivCancel, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDrag, @NonNull ImageView ivHead, @NonNull ShapeView spvPosition,
      @NonNull TextView tvAction, @NonNull TextView tvHint1, @NonNull TextView tvName,
      @NonNull TextView tvTemp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.ivCancel = ivCancel;
    this.ivDelete = ivDelete;
    this.ivDrag = ivDrag;
    this.ivHead = ivHead;
    this.spvPosition = spvPosition;
    this.tvAction = tvAction;
    this.tvHint1 = tvHint1;
    this.tvName = tvName;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RecyclerRecipeCreateStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRecipeCreateStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is this layout's root; a non-null parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.recycler_recipe_create_step, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRecipeCreateStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block breaks out as soon as one id is absent, so later ids are never searched: if
    // tv_temp is missing, tv_time is not looked up and tv_temp is reported.
    missingId: {
      id = R.id.edit_input;
      LoginEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.spv_position;
      ShapeView spvPosition = ViewBindings.findChildViewById(rootView, id);
      if (spvPosition == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eleven found; the cast fails with ClassCastException if the root is another view type.
      return new RecyclerRecipeCreateStepBinding((LinearLayout) rootView, editInput, ivCancel,
          ivDelete, ivDrag, ivHead, spvPosition, tvAction, tvHint1, tvName, tvTemp, tvTime);
    }
    // Only reachable through a break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
