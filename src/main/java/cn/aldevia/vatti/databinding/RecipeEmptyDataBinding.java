/*
 * Wraps the recipe_empty_data layout, which has no child views to bind, so an instance holds only
 * its LinearLayout root. inflate builds the tree, and bind wraps it without any id lookup.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.aldevia.vatti.R;

public final class RecipeEmptyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecipeEmptyDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recipe_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeEmptyDataBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this check is the only guard against a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null View that is not a LinearLayout fails this cast with ClassCastException.
    return new RecipeEmptyDataBinding((LinearLayout) rootView);
  }
}
