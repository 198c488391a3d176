/*
 * Wraps the views of the fragment_cooking layout in typed, final fields so callers reach each view
 * without their own lookups. An inflate call builds the view tree from R.layout.fragment_cooking,
 * adds it to a parent only if asked, and then hands the root to bind. bind looks up every required
 * id in a fixed order and builds an instance only if all of them are found. If any lookup fails,
 * it throws a NullPointerException naming the first missing id. Callers get instances only through
 * inflate or bind, because the constructor is private.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.widget.BannerDotView;
import cn.aldevia.vatti.widget.BannerRecycler;
import cn.aldevia.vatti.widget.ListeningScrollView;
import cn.aldevia.vatti.widget.RoundImageView;
import cn.aldevia.vatti.widget.SearchView;
import cn.aldevia.vatti.widget.VpSwipeRefreshLayout;

import com.bigman.wmzx.customcardview.library.CardView;
import com.google.android.material.appbar.AppBarLayout;
import com.dorrodor.widget.ShapeView;

/**
 * Each instance is immutable once built: every field is final and set exactly once in the private
 * constructor, so a binding stays tied to the single view tree it was made from.
 */
public final class FragmentCookingBinding implements ViewBinding {
  /**
   * This field is typed as RelativeLayout because bind casts the passed root to that type. A
   * layout whose top-level element is a different view type makes bind throw ClassCastException at
   * the constructor call.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null by the time a caller sees it, because bind stops with an
   * exception before construction whenever one lookup returns null.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BannerRecycler brSeason;

  @NonNull
  public final BannerRecycler brTopic;

  @NonNull
  public final BannerRecycler brVideo;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final BannerDotView dotSeason;

  @NonNull
  public final BannerDotView dotTop;

  @NonNull
  public final BannerDotView dotTopic;

  @NonNull
  public final BannerDotView dotVideo;

  /**
   * This field has the same BannerRecycler type as the br fields and is looked up by R.id.ds_top
   * in the same way.
   */
  @NonNull
  public final BannerRecycler dsTop;

  /**
   * These fields are ConstraintLayout Group helpers. A Group applies its visibility to the views
   * it references, so the Group fields are the handles for showing or hiding whole sections rather
   * than single views.
   */
  @NonNull
  public final Group groupMeals;

  @NonNull
  public final Group groupPopularity;

  @NonNull
  public final Group groupPreference;

  @NonNull
  public final Group groupSeason;

  @NonNull
  public final Group groupSmart;

  @NonNull
  public final Group groupTopic;

  @NonNull
  public final Group groupVideo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RoundImageView ivPreferenceBg;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final RecyclerView rvMeals;

  @NonNull
  public final RecyclerView rvPopularity;

  @NonNull
  public final RecyclerView rvSmart;

  @NonNull
  public final ListeningScrollView scroll;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ShapeView spvPreferenceCheck;

  @NonNull
  public final VpSwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvChoiceMore;

  @NonNull
  public final TextView tvMeals;

  @NonNull
  public final TextView tvMealsMore;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvPopularityMore;

  @NonNull
  public final TextView tvPreference;

  @NonNull
  public final TextView tvPreferenceHint;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvSeasonMore;

  @NonNull
  public final TextView tvSmart;

  @NonNull
  public final TextView tvSmartMore;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicMore;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoMore;

  /**
   * The constructor takes forty-five arguments in the same order as the field declarations. Many
   * neighbouring arguments share a type, such as the TextViews, so swapping two in the call inside
   * bind would still compile but would bind the wrong views.
   */
  private FragmentCookingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull BannerRecycler brSeason,
      @NonNull BannerRecycler brTopic, @NonNull BannerRecycler brVideo,
      @NonNull CardView cardSearch, @NonNull BannerDotView dotSeason,
      @NonNull BannerDotView dotTop, @NonNull BannerDotView dotTopic,
      @NonNull BannerDotView dotVideo, @NonNull BannerRecycler dsTop, @NonNull Group groupMeals,
      @NonNull Group groupPopularity, @NonNull Group groupPreference, @NonNull Group groupSeason,
      @NonNull Group groupSmart, @NonNull Group groupTopic, @NonNull Group groupVideo,
      @NonNull ImageView ivMenu, @NonNull RoundImageView ivPreferenceBg,
      @NonNull RecyclerView rvChoice, @NonNull RecyclerView rvMeals,
      @NonNull RecyclerView rvPopularity, @NonNull RecyclerView rvSmart,
      @NonNull ListeningScrollView scroll, @NonNull SearchView searchView,
      @NonNull ShapeView spvPreferenceCheck, @NonNull VpSwipeRefreshLayout swipe,
      @NonNull TextView tvBanner, @NonNull TextView tvChoice, @NonNull TextView tvChoiceMore,
      @NonNull TextView tvMeals, @NonNull TextView tvMealsMore, @NonNull TextView tvPopularity,
      @NonNull TextView tvPopularityMore, @NonNull TextView tvPreference,
      @NonNull TextView tvPreferenceHint, @NonNull TextView tvSeason,
      @NonNull TextView tvSeasonMore, @NonNull TextView tvSmart, @NonNull TextView tvSmartMore,
      @NonNull TextView tvTopic, @NonNull TextView tvTopicMore, @NonNull TextView tvVideo,
      @NonNull TextView tvVideoMore) {
    // These are plain reference copies with no checks. Non-null values rely on bind having tested
    // each one before calling.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.brSeason = brSeason;
    this.brTopic = brTopic;
    this.brVideo = brVideo;
    this.cardSearch = cardSearch;
    this.dotSeason = dotSeason;
    this.dotTop = dotTop;
    this.dotTopic = dotTopic;
    this.dotVideo = dotVideo;
    this.dsTop = dsTop;
    this.groupMeals = groupMeals;
    this.groupPopularity = groupPopularity;
    this.groupPreference = groupPreference;
    this.groupSeason = groupSeason;
    this.groupSmart = groupSmart;
    this.groupTopic = groupTopic;
    this.groupVideo = groupVideo;
    this.ivMenu = ivMenu;
    this.ivPreferenceBg = ivPreferenceBg;
    this.rvChoice = rvChoice;
    this.rvMeals = rvMeals;
    this.rvPopularity = rvPopularity;
    this.rvSmart = rvSmart;
    this.scroll = scroll;
    this.searchView = searchView;
    this.spvPreferenceCheck = spvPreferenceCheck;
    this.swipe = swipe;
    this.tvBanner = tvBanner;
    this.tvChoice = tvChoice;
    this.tvChoiceMore = tvChoiceMore;
    this.tvMeals = tvMeals;
    this.tvMealsMore = tvMealsMore;
    this.tvPopularity = tvPopularity;
    this.tvPopularityMore = tvPopularityMore;
    this.tvPreference = tvPreference;
    this.tvPreferenceHint = tvPreferenceHint;
    this.tvSeason = tvSeason;
    this.tvSeasonMore = tvSeasonMore;
    this.tvSmart = tvSmart;
    this.tvSmartMore = tvSmartMore;
    this.tvTopic = tvTopic;
    this.tvTopicMore = tvTopicMore;
    this.tvVideo = tvVideo;
    this.tvVideoMore = tvVideoMore;
  }

  /**
   * This implements the ViewBinding contract: the returned root is what a fragment returns from
   * its view-creation step or passes on as its content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. With no parent, LayoutInflater cannot turn the root's
   * layout_ attributes into LayoutParams, so the caller must supply parameters when adding the
   * root to a container.
   */
  @NonNull
  public static FragmentCookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and attaching is done by hand below.
    // That way inflate returns the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_cooking, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The parent is still passed to inflate above so the root gets
    // LayoutParams that match that parent type.
    if (attachToParent) {
      parent.addView(root);
    }
    // At this point the root may already be in the parent. If bind then throws for a missing view,
    // the partly used root stays attached.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree inflated from fragment_cooking, or of one with the same
   * ids. Each lookup searches only rootView's descendants, so passing a child of the real root
   * loses any views outside that subtree.
   */
  @NonNull
  public static FragmentCookingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Control leaves this labeled block in one of two ways: it returns a binding at its end, or a
    // break jumps past the return to the error code. Because id is reassigned just before each
    // lookup, its value at a break is always the id that failed.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById is generic, and its result is cast to the declared variable type. A view
      // that exists under this id but has another class throws ClassCastException here, not the
      // missing-view error.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure. For example, if br_topic is
      // absent, appbar_layout and br_season are found, id holds R.id.br_topic at the break, and
      // only that name is reported, even if later ids are also missing.
      id = R.id.br_season;
      BannerRecycler brSeason = ViewBindings.findChildViewById(rootView, id);
      if (brSeason == null) {
        break missingId;
      }

      id = R.id.br_topic;
      BannerRecycler brTopic = ViewBindings.findChildViewById(rootView, id);
      if (brTopic == null) {
        break missingId;
      }

      id = R.id.br_video;
      BannerRecycler brVideo = ViewBindings.findChildViewById(rootView, id);
      if (brVideo == null) {
        break missingId;
      }

      id = R.id.card_search;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.dot_season;
      BannerDotView dotSeason = ViewBindings.findChildViewById(rootView, id);
      if (dotSeason == null) {
        break missingId;
      }

      id = R.id.dot_top;
      BannerDotView dotTop = ViewBindings.findChildViewById(rootView, id);
      if (dotTop == null) {
        break missingId;
      }

      id = R.id.dot_topic;
      BannerDotView dotTopic = ViewBindings.findChildViewById(rootView, id);
      if (dotTopic == null) {
        break missingId;
      }

      id = R.id.dot_video;
      BannerDotView dotVideo = ViewBindings.findChildViewById(rootView, id);
      if (dotVideo == null) {
        break missingId;
      }

      id = R.id.ds_top;
      BannerRecycler dsTop = ViewBindings.findChildViewById(rootView, id);
      if (dsTop == null) {
        break missingId;
      }

      // Group ids are found by the same lookup as ordinary views because a Group is itself a View
      // placed in the ConstraintLayout's child list.
      id = R.id.group_meals;
      Group groupMeals = ViewBindings.findChildViewById(rootView, id);
      if (groupMeals == null) {
        break missingId;
      }

      id = R.id.group_popularity;
      Group groupPopularity = ViewBindings.findChildViewById(rootView, id);
      if (groupPopularity == null) {
        break missingId;
      }

      id = R.id.group_preference;
      Group groupPreference = ViewBindings.findChildViewById(rootView, id);
      if (groupPreference == null) {
        break missingId;
      }

      id = R.id.group_season;
      Group groupSeason = ViewBindings.findChildViewById(rootView, id);
      if (groupSeason == null) {
        break missingId;
      }

      id = R.id.group_smart;
      Group groupSmart = ViewBindings.findChildViewById(rootView, id);
      if (groupSmart == null) {
        break missingId;
      }

      id = R.id.group_topic;
      Group groupTopic = ViewBindings.findChildViewById(rootView, id);
      if (groupTopic == null) {
        break missingId;
      }

      id = R.id.group_video;
      Group groupVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_preference_bg;
      RoundImageView ivPreferenceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferenceBg == null) {
        break missingId;
      }

      id = R.id.rv_choice;
      RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.rv_meals;
      RecyclerView rvMeals = ViewBindings.findChildViewById(rootView, id);
      if (rvMeals == null) {
        break missingId;
      }

      id = R.id.rv_popularity;
      RecyclerView rvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularity == null) {
        break missingId;
      }

      id = R.id.rv_smart;
      RecyclerView rvSmart = ViewBindings.findChildViewById(rootView, id);
      if (rvSmart == null) {
        break missingId;
      }

      // The scroll container is looked up like any other child. Views nested inside it, such as
      // the lists and titles that follow, are still found because the search goes through all
      // descendants, not just direct children.
      id = R.id.scroll;
      ListeningScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spv_preference_check;
      ShapeView spvPreferenceCheck = ViewBindings.findChildViewById(rootView, id);
      if (spvPreferenceCheck == null) {
        break missingId;
      }

      // The refresh layout is also a descendant of rootView. Since lookups search the whole
      // subtree, the nesting order among these containers does not matter to bind, only that each
      // id appears somewhere below the root.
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

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tv_choice_more;
      TextView tvChoiceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceMore == null) {
        break missingId;
      }

      id = R.id.tv_meals;
      TextView tvMeals = ViewBindings.findChildViewById(rootView, id);
      if (tvMeals == null) {
        break missingId;
      }

      id = R.id.tv_meals_more;
      TextView tvMealsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMealsMore == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tv_popularity_more;
      TextView tvPopularityMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularityMore == null) {
        break missingId;
      }

      id = R.id.tv_preference;
      TextView tvPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvPreference == null) {
        break missingId;
      }

      id = R.id.tv_preference_hint;
      TextView tvPreferenceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferenceHint == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_season_more;
      TextView tvSeasonMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonMore == null) {
        break missingId;
      }

      id = R.id.tv_smart;
      TextView tvSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmart == null) {
        break missingId;
      }

      id = R.id.tv_smart_more;
      TextView tvSmartMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartMore == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_more;
      TextView tvTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMore == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // This is the last required id. Passing this check means all forty-four child lookups
      // succeeded, and control reaches the return instead of the error path.
      id = R.id.tv_video_more;
      TextView tvVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMore == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every child is found, so a root of the wrong
      // type fails with ClassCastException here. The argument list must stay in step with the
      // constructor's parameter order.
      return new FragmentCookingBinding((RelativeLayout) rootView, appbarLayout, brSeason, brTopic,
          brVideo, cardSearch, dotSeason, dotTop, dotTopic, dotVideo, dsTop, groupMeals,
          groupPopularity, groupPreference, groupSeason, groupSmart, groupTopic, groupVideo, ivMenu,
          ivPreferenceBg, rvChoice, rvMeals, rvPopularity, rvSmart, scroll, searchView,
          spvPreferenceCheck, swipe, tvBanner, tvChoice, tvChoiceMore, tvMeals, tvMealsMore,
          tvPopularity, tvPopularityMore, tvPreference, tvPreferenceHint, tvSeason, tvSeasonMore,
          tvSmart, tvSmartMore, tvTopic, tvTopicMore, tvVideo, tvVideoMore);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view's id rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for any missing id. The message starts with a fixed prefix
    // followed by the resource name, for example the name ending in id/tv_video_more when only
    // that last view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
