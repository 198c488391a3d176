/*
 * Wraps the item_recipe_top layout, whose root is a ConstraintLayout, with no child view fields.
 * inflate inflates the layout and passes its root to bind. bind performs no id lookups; it only
 * rejects null and casts the root.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.aldevia.vatti.R;

public final class ItemRecipeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRecipeTopBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_recipe_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeTopBinding bind(@NonNull View rootView) {
    // No child views are required, so a null root is the only failure checked before the cast. It
    // produces an exception whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemRecipeTopBinding((ConstraintLayout) rootView);
  }
}
