/*
 * Binds the activity_smart_recipes_favorites layout, a ConstraintLayout root whose single required
 * child is the RecyclerView rvSmartRecipes. The inflate overloads build the tree and call bind.
 * bind either returns a binding holding that view or throws naming the missing id.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivitySmartRecipesFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSmartRecipes;

  /**
   * Only bind constructs instances, so rvSmartRecipes is never null here.
   */
  private ActivitySmartRecipesFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSmartRecipes) {
    this.rootView = rootView;
    this.rvSmartRecipes = rvSmartRecipes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartRecipesFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartRecipesFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, the root is added to parent right
    // after, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_smart_recipes_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartRecipesFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing required view.
    int id;
    missingId: {
      // This is the same id constant used by the smart recipes binding. Each lookup searches only
      // below this rootView, so the two layouts do not interfere with each other.
      id = R.id.rv_smart_recipes;
      RecyclerView rvSmartRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvSmartRecipes == null) {
        break missingId;
      }

      return new ActivitySmartRecipesFavoritesBinding((ConstraintLayout) rootView, rvSmartRecipes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
