/*
 * Wraps the layout R.layout.kitchen_activity_vmenu_rec_recipe in one object whose final fields
 * hold typed references to its views, so callers do not repeat id lookups. Both inflate overloads
 * inflate that layout and pass the resulting root to bind. bind looks up each required view by id
 * in a fixed order and, only when all are found, hands them to the private constructor. The two
 * included sub-layouts are exposed as their own binding objects, not as raw views. A view that
 * cannot be found stops binding with a NullPointerException naming its resource.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every field is final and set once in the private constructor, so a binding keeps the same view
 * instances for its whole life; each inflate or bind call builds a new binding.
 */
public final class KitchenActivityVmenuRecRecipeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBottom;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final LinearLayout llTitleMiddle;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final RecyclerView rvDev;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvMiddle;

  @NonNull
  public final RecyclerView rvRecipes;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final SearchViewV2 searchView;

  @NonNull
  public final SwipeRefreshLayout srlRecipe;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSearch;

  /**
   * Binding for the included filter layout, built by passing the view found under R.id.vFilter to
   * LayoutAllRecFilterLayoutBinding.bind, so that layout's inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutAllRecFilterLayoutBinding vFilter;

  @NonNull
  public final View vHot;

  @NonNull
  public final View vNew;

  /**
   * The view under R.id.vTopBar gets the same treatment, wrapped with
   * LayoutSimpleTitleBarBinding.bind.
   */
  @NonNull
  public final LayoutSimpleTitleBarBinding vTopBar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * argument was found and checked for null.
   */
  private KitchenActivityVmenuRecRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBottom, @NonNull ConstraintLayout clTool,
      @NonNull LinearLayout llTitleMiddle, @NonNull LinearLayout llTitleTop,
      @NonNull RecyclerView rvDev, @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvMiddle,
      @NonNull RecyclerView rvRecipes, @NonNull RecyclerView rvTop, @NonNull SearchViewV2 searchView,
      @NonNull SwipeRefreshLayout srlRecipe, @NonNull TextView tvDownload, @NonNull TextView tvHot,
      @NonNull TextView tvNew, @NonNull TextView tvSearch, @NonNull LayoutAllRecFilterLayoutBinding vFilter,
      @NonNull View vHot, @NonNull View vNew, @NonNull LayoutSimpleTitleBarBinding vTopBar) {
    this.rootView = rootView;
    this.clTitleBottom = clTitleBottom;
    this.clTool = clTool;
    this.llTitleMiddle = llTitleMiddle;
    this.llTitleTop = llTitleTop;
    this.rvDev = rvDev;
    this.rvFilter = rvFilter;
    this.rvMiddle = rvMiddle;
    this.rvRecipes = rvRecipes;
    this.rvTop = rvTop;
    this.searchView = searchView;
    this.srlRecipe = srlRecipe;
    this.tvDownload = tvDownload;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvSearch = tvSearch;
    this.vFilter = vFilter;
    this.vHot = vHot;
    this.vNew = vNew;
    this.vTopBar = vTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout parameters from,
   * so whoever adds the root somewhere must supply them.
   */
  @NonNull
  public static KitchenActivityVmenuRecRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KitchenActivityVmenuRecRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, while
    // passing the parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.kitchen_activity_vmenu_rec_recipe, parent, false);
    // Attaching by hand afterwards keeps root as the view handed to bind; a true attachToParent
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout, but the cast in the return requires rootView
   * itself to be a ConstraintLayout.
   */
  @NonNull
  public static KitchenActivityVmenuRecRecipeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one id is reported: if
    // both rvDev and tvHot were absent, id would still hold R.id.rvDev when the block is left and
    // the message would name rvDev.
    missingId: {
      id = R.id.clTitleBottom;
      ConstraintLayout clTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBottom == null) {
        break missingId;
      }

      id = R.id.clTool;
      ConstraintLayout clTool = ViewBindings.findChildViewById(rootView, id);
      if (clTool == null) {
        break missingId;
      }

      id = R.id.llTitleMiddle;
      LinearLayout llTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llTitleMiddle == null) {
        break missingId;
      }

      id = R.id.llTitleTop;
      LinearLayout llTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTop == null) {
        break missingId;
      }

      id = R.id.rvDev;
      RecyclerView rvDev = ViewBindings.findChildViewById(rootView, id);
      if (rvDev == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvMiddle;
      RecyclerView rvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddle == null) {
        break missingId;
      }

      id = R.id.rvRecipes;
      RecyclerView rvRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipes == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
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

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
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

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vFilter;
      View vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }
      // The nested bind runs only after the include's view is confirmed non-null, so a missing
      // include is reported under vFilter here.
      LayoutAllRecFilterLayoutBinding binding_vFilter = LayoutAllRecFilterLayoutBinding.bind(vFilter);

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

      id = R.id.vTopBar;
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      LayoutSimpleTitleBarBinding binding_vTopBar = LayoutSimpleTitleBarBinding.bind(vTopBar);

      // Reached only after every lookup above found its view; a root of another type fails this
      // cast with a ClassCastException instead of the missing-view error.
      return new KitchenActivityVmenuRecRecipeBinding((ConstraintLayout) rootView, clTitleBottom,
          clTool, llTitleMiddle, llTitleTop, rvDev, rvFilter, rvMiddle, rvRecipes, rvTop,
          searchView, srlRecipe, tvDownload, tvHot, tvNew, tvSearch, binding_vFilter, vHot, vNew,
          binding_vTopBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing outright keeps the non-null contract of every field: no binding is ever returned
    // with a view left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
