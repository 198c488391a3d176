/*
 * Binds the activity_recipe_for_vcoo layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and, only when all twelve are
 * found, passes them to the private constructor. The resulting object holds final references, so
 * callers read views through its fields and the root through getRoot instead of repeating lookups.
 * A missing child stops binding with a NullPointerException naming that id.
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

public final class ActivityRecipeForVcooBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object that bind received and cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final LinearLayout llTitle;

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
  public final TextView tvCooker;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvSteamed;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivityRecipeForVcooBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitlebar, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvRecipes, @NonNull SearchViewV2 searchView,
      @NonNull SwipeRefreshLayout srlRecipe, @NonNull TextView tvAll, @NonNull TextView tvBack,
      @NonNull TextView tvCooker, @NonNull TextView tvDefault, @NonNull ImageView tvRight,
      @NonNull TextView tvSearchTitle, @NonNull TextView tvSteamed) {
    this.rootView = rootView;
    this.clTitlebar = clTitlebar;
    this.llTitle = llTitle;
    this.rvRecipes = rvRecipes;
    this.searchView = searchView;
    this.srlRecipe = srlRecipe;
    this.tvAll = tvAll;
    this.tvBack = tvBack;
    this.tvCooker = tvCooker;
    this.tvDefault = tvDefault;
    this.tvRight = tvRight;
    this.tvSearchTitle = tvSearchTitle;
    this.tvSteamed = tvSteamed;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes get no layout params from a
   * container, and the root is not attached to anything.
   */
  @NonNull
  public static ActivityRecipeForVcooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeForVcooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs to cast; parent still supplies layout params. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recipe_for_vcoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's children for each id in a fixed order. rootView itself must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityRecipeForVcooBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the last id tried, so after a break it names the first absent view. For
    // example, if the first ten lookups succeed and tv_search_title is missing, the message
    // reports tv_search_title, and tv_steamed is never looked up.
    missingId: {
      id = R.id.cl_titlebar;
      ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_recipes;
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

      id = R.id.tv_cooker;
      TextView tvCooker = ViewBindings.findChildViewById(rootView, id);
      if (tvCooker == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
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

      id = R.id.tv_steamed;
      TextView tvSteamed = ViewBindings.findChildViewById(rootView, id);
      if (tvSteamed == null) {
        break missingId;
      }

      return new ActivityRecipeForVcooBinding((ConstraintLayout) rootView, clTitlebar, llTitle,
          rvRecipes, searchView, srlRecipe, tvAll, tvBack, tvCooker, tvDefault, tvRight,
          tvSearchTitle, tvSteamed);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
