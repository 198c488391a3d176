/*
 * Binds the layout R.layout.kitchen_activity_vmenu_recipe_type_detail to final, typed references
 * for its views. Both inflate overloads inflate that layout and pass its root to bind. bind checks
 * each required id in a fixed order and, only if all are found, hands them to the private
 * constructor; the first absent id ends binding with a NullPointerException naming that resource.
 * No sub-layout is wrapped in a nested binding here: every field is a view reference, with vHot
 * and vNew kept as plain View.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SearchViewV2;

/**
 * All fields are final and set once by the private constructor, so the view references stay fixed
 * for the binding's lifetime; each inflate or bind call returns a new object.
 */
public final class KitchenActivityVmenuRecipeTypeDetailBinding implements ViewBinding {
  /**
   * Root of the layout, private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Declared as a ConstraintLayout, so the view under R.id.llType must be one or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llType;

  @NonNull
  public final RecyclerView rvRecipes;

  @NonNull
  public final SearchViewV2 searchView;

  @NonNull
  public final SwipeRefreshLayout srlRecipe;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  /**
   * Declared as an ImageView; the lookup under R.id.tvRight must find an ImageView, and only
   * ImageView methods are available through this field.
   */
  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvSteam;

  @NonNull
  public final TextView tvStove;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHot;

  @NonNull
  public final View vNew;

  /**
   * Private, so bind is the only path in, and it passes only views that were each found and
   * checked for null.
   */
  private KitchenActivityVmenuRecipeTypeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitlebar, @NonNull LinearLayout llTitle,
      @NonNull ConstraintLayout llType, @NonNull RecyclerView rvRecipes,
      @NonNull SearchViewV2 searchView, @NonNull SwipeRefreshLayout srlRecipe,
      @NonNull TextView tvAll, @NonNull TextView tvBack, @NonNull TextView tvHot,
      @NonNull TextView tvNew, @NonNull ImageView tvRight, @NonNull TextView tvSearchTitle,
      @NonNull TextView tvSteam, @NonNull TextView tvStove, @NonNull TextView tvTitle,
      @NonNull View vHot, @NonNull View vNew) {
    this.rootView = rootView;
    this.clTitlebar = clTitlebar;
    this.llTitle = llTitle;
    this.llType = llType;
    this.rvRecipes = rvRecipes;
    this.searchView = searchView;
    this.srlRecipe = srlRecipe;
    this.tvAll = tvAll;
    this.tvBack = tvBack;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvRight = tvRight;
    this.tvSearchTitle = tvSearchTitle;
    this.tvSteam = tvSteam;
    this.tvStove = tvStove;
    this.tvTitle = tvTitle;
    this.vHot = vHot;
    this.vNew = vNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KitchenActivityVmenuRecipeTypeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build the root's layout parameters from a container,
    // so they must be supplied when the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenActivityVmenuRecipeTypeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root, the view bind needs;
    // passing the parent still lets the root's layout parameters fit that container.
    View root = inflater.inflate(R.layout.kitchen_activity_vmenu_recipe_type_detail, parent, false);
    // Adding by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout; the final cast requires rootView itself to
   * be a ConstraintLayout.
   */
  @NonNull
  public static KitchenActivityVmenuRecipeTypeDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Lookups stop at the first miss, so the error names only that id: with tvAll and vNew both
    // absent, id still holds R.id.tvAll when the block is left.
    missingId: {
      id = R.id.clTitlebar;
      ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llType;
      ConstraintLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rvRecipes;
      RecyclerView rvRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipes == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchViewV2 searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.srlRecipe;
      SwipeRefreshLayout srlRecipe = ViewBindings.findChildViewById(rootView, id);
      if (srlRecipe == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvRight;
      ImageView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvSteam;
      TextView tvSteam = ViewBindings.findChildViewById(rootView, id);
      if (tvSteam == null) {
        break missingId;
      }

      id = R.id.tvStove;
      TextView tvStove = ViewBindings.findChildViewById(rootView, id);
      if (tvStove == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vHot;
      View vHot = ViewBindings.findChildViewById(rootView, id);
      if (vHot == null) {
        break missingId;
      }

      id = R.id.vNew;
      View vNew = ViewBindings.findChildViewById(rootView, id);
      if (vNew == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; a root of another type fails this cast
      // with a ClassCastException, not the missing-view error.
      return new KitchenActivityVmenuRecipeTypeDetailBinding((ConstraintLayout) rootView,
          clTitlebar, llTitle, llType, rvRecipes, searchView, srlRecipe, tvAll, tvBack, tvHot,
          tvNew, tvRight, tvSearchTitle, tvSteam, tvStove, tvTitle, vHot, vNew);
    }
    // getResourceName yields the id's package:type/entry name, giving the message a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every field non-null: a binding is never returned with a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
