/*
 * Ties the fragment_cooking_v3 layout to typed references for its seventeen named children and its
 * ConstraintLayout root. A caller either uses inflate, which builds the view tree and hands it to
 * bind, or calls bind directly on a tree it has already inflated. bind finds every child by id and
 * constructs the object only when all of them are present; otherwise it throws before any instance
 * exists. Once built, the object only holds fixed references, so the caller reads fields such as
 * rvCooker or swipe and attaches adapters and listeners itself.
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
import cn.aldevia.vatti.widget.BannerDotView;
import cn.aldevia.vatti.widget.SearchViewV2;
import cn.aldevia.vatti.widget.VpSwipeRefreshLayout;

public final class FragmentCookingV3Binding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to ConstraintLayout, so a tree
   * whose top view is any other class fails with a ClassCastException at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerDotView dotTop;

  @NonNull
  public final RecyclerView dsTop;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvCooker;

  @NonNull
  public final RecyclerView rvDefault;

  @NonNull
  public final RecyclerView rvSteamed;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SearchViewV2 searchView;

  @NonNull
  public final VpSwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvCooker;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvMore3;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvSteamed;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * non-null view; the constructor just stores them.
   */
  private FragmentCookingV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull BannerDotView dotTop, @NonNull RecyclerView dsTop, @NonNull ImageView ivMenu,
      @NonNull RecyclerView rvCooker, @NonNull RecyclerView rvDefault,
      @NonNull RecyclerView rvSteamed, @NonNull NestedScrollView scroll,
      @NonNull SearchViewV2 searchView, @NonNull VpSwipeRefreshLayout swipe,
      @NonNull TextView tvBanner, @NonNull TextView tvCooker, @NonNull TextView tvDefault,
      @NonNull TextView tvMore1, @NonNull TextView tvMore2, @NonNull TextView tvMore3,
      @NonNull TextView tvSearchTitle, @NonNull TextView tvSteamed) {
    this.rootView = rootView;
    this.dotTop = dotTop;
    this.dsTop = dsTop;
    this.ivMenu = ivMenu;
    this.rvCooker = rvCooker;
    this.rvDefault = rvDefault;
    this.rvSteamed = rvSteamed;
    this.scroll = scroll;
    this.searchView = searchView;
    this.swipe = swipe;
    this.tvBanner = tvBanner;
    this.tvCooker = tvCooker;
    this.tvDefault = tvDefault;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvMore3 = tvMore3;
    this.tvSearchTitle = tvSearchTitle;
    this.tvSteamed = tvSteamed;
  }

  /**
   * Returns the view bind was given, which is the top of the tree that contains every public
   * field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCookingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false, even when a parent is given. The parent only
    // supplies layout params here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_cooking_v3, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent therefore requires a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same root goes through the full id checks in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentCookingV3Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, leaving id set to
    // the id that failed. For example, if rv_cooker is absent, dot_top, ds_top and iv_menu are
    // found first, and the block is left with id equal to R.id.rv_cooker.
    missingId: {
      id = R.id.dot_top;
      // A null result means no view with this id exists under rootView. The generic result is
      // assigned to the declared type, so a view of another class carrying this id fails with a
      // ClassCastException instead.
      BannerDotView dotTop = ViewBindings.findChildViewById(rootView, id);
      if (dotTop == null) {
        break missingId;
      }

      id = R.id.ds_top;
      RecyclerView dsTop = ViewBindings.findChildViewById(rootView, id);
      if (dsTop == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rv_cooker;
      RecyclerView rvCooker = ViewBindings.findChildViewById(rootView, id);
      if (rvCooker == null) {
        break missingId;
      }

      id = R.id.rv_default;
      RecyclerView rvDefault = ViewBindings.findChildViewById(rootView, id);
      if (rvDefault == null) {
        break missingId;
      }

      id = R.id.rv_steamed;
      RecyclerView rvSteamed = ViewBindings.findChildViewById(rootView, id);
      if (rvSteamed == null) {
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

      id = R.id.tv_banner;
      TextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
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

      id = R.id.tv_more1;
      TextView tvMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.tv_more2;
      TextView tvMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = R.id.tv_more3;
      TextView tvMore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMore3 == null) {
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

      // Reached only when all seventeen lookups succeeded, so no field of the new binding is null.
      return new FragmentCookingV3Binding((ConstraintLayout) rootView, dotTop, dsTop, ivMenu,
          rvCooker, rvDefault, rvSteamed, scroll, searchView, swipe, tvBanner, tvCooker, tvDefault,
          tvMore1, tvMore2, tvMore3, tvSearchTitle, tvSteamed);
    }
    // Reached only through a break. The id is turned into its full resource name, e.g.
    // "cn.aldevia.vatti:id/dot_top", so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, and no binding object is created for a partly
    // matching tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
