/*
 * Gives typed access to the twelve named children of the fragment_cooking_v4 layout and to its
 * ConstraintLayout root. inflate builds the tree from that layout and passes it to bind, and bind
 * can also be called on a tree inflated elsewhere. bind fetches each child by id in declaration
 * order and builds the object only when all twelve are present. Otherwise it throws, so any
 * instance that exists carries a full set of non-null views.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SearchViewV2;
import cn.aldevia.vatti.widget.VpSwipeRefreshLayout;

public final class FragmentCookingV4Binding implements ViewBinding {
  /**
   * Returned by getRoot. It must be the ConstraintLayout at the top of the tree, because bind
   * casts the given view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCook;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final ImageView ivSteam;

  @NonNull
  public final RecyclerView rvRecommendRecipe;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchViewV2 searchView;

  @NonNull
  public final VpSwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvRecommendStr;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and bind passes views only after checking each one for
   * null.
   */
  private FragmentCookingV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivCook, @NonNull ImageView ivMenu,
      @NonNull ImageView ivSpecial, @NonNull ImageView ivSteam,
      @NonNull RecyclerView rvRecommendRecipe, @NonNull NestedScrollView scroll,
      @NonNull SearchViewV2 searchView, @NonNull VpSwipeRefreshLayout swipe,
      @NonNull TextView tvRecommendStr, @NonNull TextView tvSearchTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivCook = ivCook;
    this.ivMenu = ivMenu;
    this.ivSpecial = ivSpecial;
    this.ivSteam = ivSteam;
    this.rvRecommendRecipe = rvRecommendRecipe;
    this.scroll = scroll;
    this.searchView = searchView;
    this.swipe = swipe;
    this.tvRecommendStr = tvRecommendStr;
    this.tvSearchTitle = tvSearchTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookingV4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookingV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument stays false so that the layout's root, not the parent, comes back
    // for bind. The parent is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_cooking_v4, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookingV4Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported.
    int id;
    // The lookups run in field order, and a break leaves id holding the last id tried. For
    // example, with iv_special absent, iv_collection, iv_cook and iv_menu succeed, and the block
    // is left with id equal to R.id.iv_special.
    missingId: {
      id = R.id.iv_collection;
      // The result is assigned to ImageView, so a view of another class under iv_collection fails
      // with a ClassCastException rather than being reported as missing.
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_cook;
      ImageView ivCook = ViewBindings.findChildViewById(rootView, id);
      if (ivCook == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_special;
      ImageView ivSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.iv_steam;
      ImageView ivSteam = ViewBindings.findChildViewById(rootView, id);
      if (ivSteam == null) {
        break missingId;
      }

      id = R.id.rv_recommend_recipe;
      RecyclerView rvRecommendRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendRecipe == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchViewV2 searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe;
      VpSwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_recommend_str;
      TextView tvRecommendStr = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendStr == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all twelve lookups returned a view, and only here is the root cast to
      // ConstraintLayout.
      return new FragmentCookingV4Binding((ConstraintLayout) rootView, ivCollection, ivCook, ivMenu,
          ivSpecial, ivSteam, rvRecommendRecipe, scroll, searchView, swipe, tvRecommendStr,
          tvSearchTitle, tvTitle);
    }
    // Converts the failed id to a name such as "cn.aldevia.vatti:id/iv_collection" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, so no partially bound object ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
