/*
 * Binds the activity_recipe_for_user layout: a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a TextView. Every path to an instance goes through bind. bind looks the
 * three views up in the order rv, swipe, tv_create_recipe and stops at the first one missing,
 * throwing with its resource name. Only a full pass builds the binding, so all three public fields
 * are non-null.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class ActivityRecipeForUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvCreateRecipe;

  private ActivityRecipeForUserBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvCreateRecipe) {
    this.rootView = rootView;
    this.rv = rv;
    this.swipe = swipe;
    this.tvCreateRecipe = tvCreateRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeForUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeForUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself; with true the inflater would return
    // parent, which is not this layout's own root.
    View root = inflater.inflate(R.layout.activity_recipe_for_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeForUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe;
      // If a view with id swipe exists but is not a SwipeRefreshLayout, the typed lookup throws
      // ClassCastException instead of taking the missing-id path.
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_create_recipe;
      TextView tvCreateRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRecipe == null) {
        break missingId;
      }

      return new ActivityRecipeForUserBinding((LinearLayout) rootView, rv, swipe, tvCreateRecipe);
    }
    // id holds the id from the step that failed. For example, if rv was found but swipe was not,
    // the message names swipe and tv_create_recipe is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
