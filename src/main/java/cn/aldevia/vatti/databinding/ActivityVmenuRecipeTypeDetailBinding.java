/*
 * Connects the activity_vmenu_recipe_type_detail layout to typed final fields: a title bar, a
 * search widget, a recycler list, a swipe-refresh container and a row of text views. Both inflate
 * variants inflate the layout and pass its root to bind. bind searches for each required child by
 * id in a fixed order and calls the private constructor only once all of them were found. The
 * first missing view ends binding with a NullPointerException that names its resource id.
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
 * Holds one final field per required view; none is reassigned after construction, so a binding
 * stays tied to the view tree it was built from.
 */
public final class ActivityVmenuRecipeTypeDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout; bind casts the incoming root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llType;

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
   * Declared as ImageView and looked up with that type in bind, so the view with id tv_right must
   * be an ImageView or binding fails.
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

  /**
   * Private, so every instance passes through bind and its null checks first.
   */
  private ActivityVmenuRecipeTypeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitlebar, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvRecipes,
      @NonNull SearchViewV2 searchView, @NonNull SwipeRefreshLayout srlRecipe,
      @NonNull TextView tvAll, @NonNull TextView tvBack, @NonNull TextView tvHot,
      @NonNull TextView tvNew, @NonNull ImageView tvRight, @NonNull TextView tvSearchTitle,
      @NonNull TextView tvSteam, @NonNull TextView tvStove, @NonNull TextView tvTitle) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVmenuRecipeTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmenuRecipeTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root rather than the parent; a
    // given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_vmenu_recipe_type_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since the view is added here by
      // hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmenuRecipeTypeDetailBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // Searches stop at the first miss, so if tv_hot and tv_title are both absent the message names
    // tv_hot, the earlier of the two in this sequence.
    missingId: {
      id = R.id.cl_titlebar;
      // findChildViewById returns null when no view under rootView has the id, which the check
      // below turns into a break.
      ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_recipes;
      // Each lookup's type is inferred from the local variable it is assigned to, so a view of
      // another class under this id fails with a ClassCastException at the assignment.
      RecyclerView rvRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipes == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchViewV2 searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.srl_recipe;
      SwipeRefreshLayout srlRecipe = ViewBindings.findChildViewById(rootView, id);
      if (srlRecipe == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ImageView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_steam;
      TextView tvSteam = ViewBindings.findChildViewById(rootView, id);
      if (tvSteam == null) {
        break missingId;
      }

      id = R.id.tv_stove;
      TextView tvStove = ViewBindings.findChildViewById(rootView, id);
      if (tvStove == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws a
      // ClassCastException after all lookups succeeded.
      return new ActivityVmenuRecipeTypeDetailBinding((ConstraintLayout) rootView, clTitlebar,
          llTitle, llType, rvRecipes, searchView, srlRecipe, tvAll, tvBack, tvHot, tvNew, tvRight,
          tvSearchTitle, tvSteam, tvStove, tvTitle);
    }
    // Only reached by a break, so id holds the view that was not found; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
