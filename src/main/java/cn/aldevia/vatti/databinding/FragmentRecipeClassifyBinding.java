/*
 * Keeps typed references to the two required views of the fragment_recipe_classify layout under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up rv_recipes
 * and then swipe and builds the binding only when both are present.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class FragmentRecipeClassifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecipes;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentRecipeClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecipes, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.rvRecipes = rvRecipes;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only lends layout parameters, and the attach
    // below needs it non-null.
    View root = inflater.inflate(R.layout.fragment_recipe_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With both views absent, the message names rv_recipes since it is checked first.
    missingId: {
      id = R.id.rv_recipes;
      RecyclerView rvRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipes == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new FragmentRecipeClassifyBinding((ConstraintLayout) rootView, rvRecipes, swipe);
    }
    // The message carries the full package:id/entry name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
