/*
 * Binds dialog_recipe_has_old_cooking, whose root is a CardView, to two image views and three text
 * views held as non-null fields. Callers inflate through either overload or call bind on an
 * existing tree; bind checks every child in order and either returns a complete binding or throws
 * naming the first missing id. No field is reassigned after construction.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class DialogRecipeHasOldCookingBinding implements ViewBinding {
  /**
   * The dialog's top view, typed as CardView because bind casts the root to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubmit;

  private DialogRecipeHasOldCookingBinding(@NonNull CardView rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivIcon, @NonNull TextView tvCancel, @NonNull TextView tvMessage,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipeHasOldCookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipeHasOldCookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_recipe_has_old_cooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipeHasOldCookingBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, keeping id set to
    // the view that was not found.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a CardView; a different root type throws ClassCastException rather than
      // the missing-view exception.
      return new DialogRecipeHasOldCookingBinding((CardView) rootView, ivCancel, ivIcon, tvCancel,
          tvMessage, tvSubmit);
    }
    // The numeric id is resolved to its package:type/entry resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
