/*
 * Binds the activity_smart_recipes layout: a ConstraintLayout root with the SwipeRefreshLayout
 * swipe and the RecyclerView rvSmartRecipes. Creation always runs through bind, which checks both
 * ids in turn and builds the binding only when both views exist.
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

public final class ActivitySmartRecipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSmartRecipes;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Private; bind is the only caller, and only after both lookups succeed.
   */
  private ActivitySmartRecipesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSmartRecipes, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.rvSmartRecipes = rvSmartRecipes;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so the addView below is
    // the single place where the root joins parent.
    View root = inflater.inflate(R.layout.activity_smart_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartRecipesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing required view.
    int id;
    missingId: {
      id = R.id.rv_smart_recipes;
      RecyclerView rvSmartRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvSmartRecipes == null) {
        break missingId;
      }

      // Checked second, so when both views are absent the error names rv_smart_recipes, not swipe.
      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element; any other type fails with
      // ClassCastException.
      return new ActivitySmartRecipesBinding((ConstraintLayout) rootView, rvSmartRecipes, swipe);
    }
    // Turns the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
