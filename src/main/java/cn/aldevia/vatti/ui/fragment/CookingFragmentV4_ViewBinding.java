/*
 * Connects a CookingFragmentV4 to the views under a root view. The constructor finds each view by
 * id, stores it in a field of the fragment, and gives six views a debounced click listener. Every
 * one of those listeners forwards to the fragment's single onViewClicked. The six clickable views
 * are also kept in this object's own fields, so unbind can later detach their listeners and clear
 * all the references. unbind works only once after construction.
 */
package cn.aldevia.vatti.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.SearchViewV2;
import cn.aldevia.vatti.widget.VpSwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CookingFragmentV4_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which marks the bindings as cleared.
   */
  private CookingFragmentV4 target;

  /**
   * Kept here rather than read back from the fragment, because unbind nulls the fragment's fields
   * before it detaches listeners.
   */
  private View viewTvSearchTitle;

  private View viewIvMenu;

  private View viewIvSteam;

  private View viewIvCook;

  private View viewIvSpecial;

  private View viewIvBt;

  /**
   * The string passed with each lookup names the field and method the view serves, for use in the
   * lookup's error message.
   */
  @UiThread
  public CookingFragmentV4_ViewBinding(final CookingFragmentV4 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search_title, "field 'tvSearchTitle' and method 'onViewClicked'");
    target.tvSearchTitle = Utils.castView(view, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    viewTvSearchTitle = view;
    // All clickable views share the fragment's onViewClicked, which must tell them apart by the id
    // of v; the debouncing listener drops repeated clicks that arrive close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only as a field with no listener, so this object does not keep its own reference to
    // it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_steam, "field 'ivSteam' and method 'onViewClicked'");
    target.ivSteam = Utils.castView(view, R.id.iv_steam, "field 'ivSteam'", ImageView.class);
    viewIvSteam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cook, "field 'ivCook' and method 'onViewClicked'");
    target.ivCook = Utils.castView(view, R.id.iv_cook, "field 'ivCook'", ImageView.class);
    viewIvCook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_special, "field 'ivSpecial' and method 'onViewClicked'");
    target.ivSpecial = Utils.castView(view, R.id.iv_special, "field 'ivSpecial'", ImageView.class);
    viewIvSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRecommendStr = Utils.findRequiredViewAsType(source, R.id.tv_recommend_str, "field 'tvRecommendStr'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.main_nsv, "field 'mScrollView'", NestedScrollView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe'", VpSwipeRefreshLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.main_search_btn, "field 'mSearchView'", SearchViewV2.class);
    target.rvRecommendRecipe = Utils.findRequiredViewAsType(source, R.id.rv_recommend_recipe, "field 'rvRecommendRecipe'", RecyclerView.class);
    // This view gets a click handler but no fragment field, so viewIvBt is the only reference kept
    // to it.
    view = Utils.findRequiredView(source, R.id.iv_bt, "method 'onViewClicked'");
    viewIvBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CookingFragmentV4 target = this.target;
    // A second call fails here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the other steps means any later call is stopped by the guard
    // above.
    this.target = null;

    // After these assignments the fragment holds no references to this view hierarchy.
    target.tvSearchTitle = null;
    target.ivMenu = null;
    target.tvTitle = null;
    target.ivSteam = null;
    target.ivCook = null;
    target.ivSpecial = null;
    target.tvRecommendStr = null;
    target.mScrollView = null;
    target.swipe = null;
    target.mSearchView = null;
    target.rvRecommendRecipe = null;

    // Each anonymous listener captures the target, so removing the listeners stops the views from
    // keeping the fragment reachable.
    viewTvSearchTitle.setOnClickListener(null);
    viewTvSearchTitle = null;
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewIvSteam.setOnClickListener(null);
    viewIvSteam = null;
    viewIvCook.setOnClickListener(null);
    viewIvCook = null;
    viewIvSpecial.setOnClickListener(null);
    viewIvSpecial = null;
    viewIvBt.setOnClickListener(null);
    viewIvBt = null;
  }
}
