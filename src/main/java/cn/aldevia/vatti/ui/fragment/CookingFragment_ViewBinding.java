/*
 * Connects CookingFragment's @BindView fields and its onViewClicked handler to an inflated view
 * tree. The constructor looks up each view by id under source and assigns it to the fragment, then
 * attaches to nine views a debouncing click listener that forwards to onViewClicked. Those nine
 * views are kept in fields so that unbind can later remove their listeners and drop every
 * reference to the views and to the fragment. The constructor runs on the UI thread once per
 * inflated layout, and unbind may run only once after it.
 */
package cn.aldevia.vatti.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.BannerDotView;
import cn.aldevia.vatti.widget.BannerRecycler;
import cn.aldevia.vatti.widget.ListeningScrollView;
import cn.aldevia.vatti.widget.SearchView;

public class CookingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private CookingFragment target;

  /**
   * Each view field below holds one click target, in order iv_menu, card_search and the seven
   * section labels, so that unbind can clear its listener.
   */
  private View view2131230895;

  private View view2131230779;

  private View view2131231246;

  private View view2131231195;

  private View view2131231236;

  private View view2131231209;

  private View view2131231270;

  private View view2131231276;

  private View view2131231152;

  @UiThread
  public CookingFragment_ViewBinding(final CookingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing under source or the view has another type, so a layout that drops or retypes one of
    // these ids fails here at bind time.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", ListeningScrollView.class);
    target.mDotTop = Utils.findRequiredViewAsType(source, R.id.dot_top, "field 'mDotTop'", BannerDotView.class);
    target.mDsTop = Utils.findRequiredViewAsType(source, R.id.ds_top, "field 'mDsTop'", BannerRecycler.class);
    target.mRvSmart = Utils.findRequiredViewAsType(source, R.id.rv_smart, "field 'mRvSmart'", RecyclerView.class);
    target.mGroupSmart = Utils.findRequiredViewAsType(source, R.id.group_smart, "field 'mGroupSmart'", Group.class);
    target.mRvMeals = Utils.findRequiredViewAsType(source, R.id.rv_meals, "field 'mRvMeals'", RecyclerView.class);
    target.mGroupMeals = Utils.findRequiredViewAsType(source, R.id.group_meals, "field 'mGroupMeals'", Group.class);
    target.mBrSeason = Utils.findRequiredViewAsType(source, R.id.br_season, "field 'mBrSeason'", BannerRecycler.class);
    target.mDotSeason = Utils.findRequiredViewAsType(source, R.id.dot_season, "field 'mDotSeason'", BannerDotView.class);
    target.mGroupSeason = Utils.findRequiredViewAsType(source, R.id.group_season, "field 'mGroupSeason'", Group.class);
    target.mTvPopularityRemark = Utils.findRequiredViewAsType(source, R.id.tv_popularity_remark, "field 'mTvPopularityRemark'", TextView.class);
    target.mRvPopularity = Utils.findRequiredViewAsType(source, R.id.rv_popularity, "field 'mRvPopularity'", RecyclerView.class);
    target.mGroupPopularity = Utils.findRequiredViewAsType(source, R.id.group_popularity, "field 'mGroupPopularity'", Group.class);
    target.mBrTopic = Utils.findRequiredViewAsType(source, R.id.br_topic, "field 'mBrTopic'", BannerRecycler.class);
    target.mDotTopic = Utils.findRequiredViewAsType(source, R.id.dot_topic, "field 'mDotTopic'", BannerDotView.class);
    target.mGroupTopic = Utils.findRequiredViewAsType(source, R.id.group_topic, "field 'mGroupTopic'", Group.class);
    target.mBrVideo = Utils.findRequiredViewAsType(source, R.id.br_video, "field 'mBrVideo'", BannerRecycler.class);
    target.mDotVideo = Utils.findRequiredViewAsType(source, R.id.dot_video, "field 'mDotVideo'", BannerDotView.class);
    target.mGroupVideo = Utils.findRequiredViewAsType(source, R.id.group_video, "field 'mGroupVideo'", Group.class);
    target.mRvChoice = Utils.findRequiredViewAsType(source, R.id.rv_choice, "field 'mRvChoice'", RecyclerView.class);
    target.mGroupChoice = Utils.findRequiredViewAsType(source, R.id.group_choice, "field 'mGroupChoice'", Group.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchView'", SearchView.class);
    // iv_menu is both a field and a click target, so it is looked up untyped first, then cast, and
    // that same view object receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'mIvMenu' and method 'onViewClicked'");
    target.mIvMenu = Utils.castView(view, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    view2131230895 = view;
    // DebouncingOnClickListener ignores taps that arrive before its pending re-enable runs on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // card_search and the section labels are bound for clicks only: the fragment has no field for
    // them, so this class holds the only reference to them.
    view = Utils.findRequiredView(source, R.id.card_search, "method 'onViewClicked'");
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smart_more, "method 'onViewClicked'");
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meals_more, "method 'onViewClicked'");
    view2131231195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_season_more, "method 'onViewClicked'");
    view2131231236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popularity_more, "method 'onViewClicked'");
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topic_more, "method 'onViewClicked'");
    view2131231270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_more, "method 'onViewClicked'");
    view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choice_more, "method 'onViewClicked'");
    view2131231152 = view;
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
    CookingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means it holds no views from this layout after unbind; code in
    // the fragment that touches them later throws NullPointerException.
    target.mScrollView = null;
    target.mDotTop = null;
    target.mDsTop = null;
    target.mRvSmart = null;
    target.mGroupSmart = null;
    target.mRvMeals = null;
    target.mGroupMeals = null;
    target.mBrSeason = null;
    target.mDotSeason = null;
    target.mGroupSeason = null;
    target.mTvPopularityRemark = null;
    target.mRvPopularity = null;
    target.mGroupPopularity = null;
    target.mBrTopic = null;
    target.mDotTopic = null;
    target.mGroupTopic = null;
    target.mBrVideo = null;
    target.mDotVideo = null;
    target.mGroupVideo = null;
    target.mRvChoice = null;
    target.mGroupChoice = null;
    target.mSearchView = null;
    target.mIvMenu = null;

    // Each listener captures target, so removing it keeps a view that outlives the binding from
    // keeping the fragment reachable or still calling onViewClicked.
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131231236.setOnClickListener(null);
    view2131231236 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231270.setOnClickListener(null);
    view2131231270 = null;
    view2131231276.setOnClickListener(null);
    view2131231276 = null;
    view2131231152.setOnClickListener(null);
    view2131231152 = null;
  }
}
