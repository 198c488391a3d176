/*
 * Binds the views of the recycler_recipe_create_advance layout to typed fields. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up nine child views by id in a
 * fixed order and calls the private constructor only when every lookup succeeds, so each instance
 * holds nine non-null views plus the root LinearLayout returned by getRoot. A missing id, or a
 * root of another type, ends in an exception instead of a binding.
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

public final class RecyclerRecipeCreateAdvanceBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only caller; the arguments are stored unchecked because bind has
   * already rejected nulls.
   */
  private RecyclerRecipeCreateAdvanceBinding(@NonNull LinearLayout rootView,
      @NonNull LoginEditText editInput, @NonNull ImageView ivCancel, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDrag, @NonNull ImageView ivHead, @NonNull ShapeView spvPosition,
      @NonNull TextView tvAction, @NonNull TextView tvHint1, @NonNull TextView tvName) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerRecipeCreateAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no layout params built by a parent,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerRecipeCreateAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent;
    // parent serves only for layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.recycler_recipe_create_advance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerRecipeCreateAdvanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with iv_cancel and tv_name both absent, the break happens at iv_cancel, the second
    // check, so only iv_cancel is reported.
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

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RecyclerRecipeCreateAdvanceBinding((LinearLayout) rootView, editInput, ivCancel,
          ivDelete, ivDrag, ivHead, spvPosition, tvAction, tvHint1, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
