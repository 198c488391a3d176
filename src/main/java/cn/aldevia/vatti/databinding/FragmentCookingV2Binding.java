/*
 * Wraps the views of the fragment_cooking_v2 layout in one object whose public final fields point
 * straight at each child view, so callers can skip repeated findViewById calls. Control starts in
 * either inflate overload, which inflates the layout and hands its root to bind; bind can also be
 * called directly on a root that was inflated elsewhere. bind looks up each child ID in a fixed
 * order. It builds the object through the private constructor only when all of them are present;
 * otherwise it throws, naming the first absent ID. The object holds no state besides these view
 * references and never changes them after construction.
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
 * Implementing ViewBinding lets code written against that interface reach the layout root through
 * getRoot without knowing this concrete type. The root is typed as RelativeLayout because bind
 * casts the view it receives to that class.
 */
public final class FragmentCookingV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout; it is the very view that bind received, not the result of a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and is non-null in any instance,
   * because bind returns an instance only after every lookup has succeeded. A view missing from
   * the layout shows up as an exception from bind, not as a null field here.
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

  @NonNull
  public final BannerRecycler dsTop;

  /**
   * A ConstraintLayout Group holds no content of its own; setting visibility on it applies that
   * visibility to every view whose ID it references in the layout, so a whole section can be shown
   * or hidden through one of these fields.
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
  public final TextView tvSmartMoreSteam;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicMore;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoMore;

  /**
   * Private, so bind is the only way to build an instance. It copies each argument into the
   * matching field without checks and relies on bind for the non-null guarantee. The parameter
   * list follows the field order, which is alphabetical by field name.
   */
  private FragmentCookingV2Binding(@NonNull RelativeLayout rootView,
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
      @NonNull TextView tvSmartMoreSteam, @NonNull TextView tvTopic, @NonNull TextView tvTopicMore,
      @NonNull TextView tvVideo, @NonNull TextView tvVideoMore) {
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
    this.tvSmartMoreSteam = tvSmartMoreSteam;
    this.tvTopic = tvTopic;
    this.tvTopicMore = tvTopicMore;
    this.tvVideo = tvVideo;
    this.tvVideoMore = tvVideoMore;
  }

  /**
   * Returns the same view that bind received, so root-level work, such as adding it to a container
   * or handing it out as a screen's content, goes through this call rather than through any field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent: it inflates with a null parent and no attachment, so the inflater
   * ignores the root's layout parameters, and the caller must add the returned root somewhere for
   * it to show up.
   */
  @NonNull
  public static FragmentCookingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout parameters suited to that parent from the root's layout
    // attributes. The call then returns the root itself rather than the parent, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.fragment_cooking_v2, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; with a
    // null parent and true, the call ends in a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated from fragment_cooking_v2 by any means. The view must be a
   * RelativeLayout, or the cast at the end throws ClassCastException after every lookup has
   * already succeeded, and each required ID must exist somewhere beneath it.
   */
  @NonNull
  public static FragmentCookingV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the ID just tried,
    // so the code after the block learns which view was missing without an extra flag. The block
    // can only be left through a break, since its last statement returns.
    missingId: {
      // The lookup searches the children of rootView, so an ID carried only by rootView itself
      // would not be found. Order matters only for reporting: if br_topic and tv_video are both
      // absent, br_topic fails first and is the name in the message.
      id = R.id.appbar_layout;
      // The generic return is cast to the declared type on assignment. A view that has the right
      // ID but a different class therefore fails here with ClassCastException instead of the
      // missing-ID message.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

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

      // Groups are looked up like any other view and are required too. A layout without
      // group_meals fails to bind even though the views it references might all be present.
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

      id = R.id.tv_smart_more_steam;
      TextView tvSmartMoreSteam = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartMoreSteam == null) {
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

      // This is the last lookup; reaching the return below means every ID above resolved to a
      // non-null view of the declared type.
      id = R.id.tv_video_more;
      TextView tvVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMore == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share the
      // type TextView or RecyclerView, so swapping two of them would still compile and quietly
      // bind one field to the other's view.
      return new FragmentCookingV2Binding((RelativeLayout) rootView, appbarLayout, brSeason, brTopic,
          brVideo, cardSearch, dotSeason, dotTop, dotTopic, dotVideo, dsTop, groupMeals,
          groupPopularity, groupPreference, groupSeason, groupSmart, groupTopic, groupVideo, ivMenu,
          ivPreferenceBg, rvChoice, rvMeals, rvPopularity, rvSmart, scroll, searchView,
          spvPreferenceCheck, swipe, tvBanner, tvChoice, tvChoiceMore, tvMeals, tvMealsMore,
          tvPopularity, tvPopularityMore, tvPreference, tvPreferenceHint, tvSeason, tvSeasonMore,
          tvSmart, tvSmartMore, tvSmartMoreSteam, tvTopic, tvTopicMore, tvVideo, tvVideoMore);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName turns it into a readable name of the form package:type/entry, such as
    // cn.aldevia.vatti:id/tv_video_more when that view is absent. The local variable reuses the
    // label's name; Java keeps labels and variables in separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException means callers of inflate and bind need no try block. The
    // failure surfaces at binding time, naming the ID, rather than later when an unset field would
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
