/*
 * Builds the cooking home screen: a scroll view holding a top auto-scrolling banner, horizontal
 * smart and meals lists, season, topic and video banners, a horizontal popularity list and a
 * two-column choice grid, each fed by its own BaseQuickAdapter. initView must run before initData,
 * because initView creates the eight adapters that initData fills with one list from BaseEntity.
 * Taps on the section labels, the menu icon and the search card go through onViewClicked, while
 * item taps and the search box open recipe, picture and search screens. The fragment also tracks
 * in isScroll whether the top banner has left the visible area, posts each change over EventBus,
 * and scrolls back to the top when an EventBus event asks for it.
 */
package cn.aldevia.vatti.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.BaseEntity;
import cn.aldevia.vatti.mvp.persenter.CookingPersenter;
import cn.aldevia.vatti.ui.cooking.ChoiceListActivity;
import cn.aldevia.vatti.ui.cooking.LargePictureActivity;
import cn.aldevia.vatti.ui.cooking.RecipeCategoryActivity;
import cn.aldevia.vatti.ui.cooking.RecipeCreateActivity;
import cn.aldevia.vatti.ui.cooking.RecipeDetailsActivity;
import cn.aldevia.vatti.ui.cooking.RecipeSearchActivity;
import cn.aldevia.vatti.ui.cooking.TopicListActivity;
import cn.aldevia.vatti.widget.BannerDotView;
import cn.aldevia.vatti.widget.BannerRecycler;
import cn.aldevia.vatti.widget.ListeningScrollView;
import cn.aldevia.vatti.widget.SearchView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import cn.aldevia.vatti.ui.BaseFragment;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CookingFragment extends BaseFragment<CookingPersenter> {

    @BindView(R.id.scroll)
    ListeningScrollView mScrollView;
    @BindView(R.id.dot_top)
    BannerDotView mDotTop;
    @BindView(R.id.ds_top)
    BannerRecycler mDsTop;
    @BindView(R.id.rv_smart)
    RecyclerView mRvSmart;
    @BindView(R.id.group_smart)
    Group mGroupSmart;
    @BindView(R.id.rv_meals)
    RecyclerView mRvMeals;
    @BindView(R.id.group_meals)
    Group mGroupMeals;
    @BindView(R.id.br_season)
    BannerRecycler mBrSeason;
    @BindView(R.id.dot_season)
    BannerDotView mDotSeason;
    @BindView(R.id.group_season)
    Group mGroupSeason;
    @BindView(R.id.tv_popularity_remark)
    TextView mTvPopularityRemark;
    @BindView(R.id.rv_popularity)
    RecyclerView mRvPopularity;
    @BindView(R.id.group_popularity)
    Group mGroupPopularity;
    @BindView(R.id.br_topic)
    BannerRecycler mBrTopic;
    @BindView(R.id.dot_topic)
    BannerDotView mDotTopic;
    @BindView(R.id.group_topic)
    Group mGroupTopic;
    @BindView(R.id.br_video)
    BannerRecycler mBrVideo;
    @BindView(R.id.dot_video)
    BannerDotView mDotVideo;
    @BindView(R.id.group_video)
    Group mGroupVideo;
    @BindView(R.id.rv_choice)
    RecyclerView mRvChoice;
    @BindView(R.id.group_choice)
    Group mGroupChoice;
    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;

    /**
     * Also read inside its own convert, both to turn an adapter position into a data index and to
     * hand the whole list to the large-picture screen.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mBannerAdapter;// 顶部轮播数据
    private BaseQuickAdapter<String, BaseViewHolder> mSmartAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> mMealsAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> mSeasonAdapter; // 时令菜
    private BaseQuickAdapter<String, BaseViewHolder> mPopularityAdapter; // 流行菜
    private BaseQuickAdapter<String, BaseViewHolder> mTopicAdapter; // 菜谱专题
    private BaseQuickAdapter<String, BaseViewHolder> mVideoAdapter; // 视频烹饪
    private BaseQuickAdapter<String, BaseViewHolder> mChoiceAdapter; // 编辑推荐

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cooking;
    }

    @Override
    protected CookingPersenter createPersenter() {
        return new CookingPersenter(this);
    }

    @Override
    protected void initView() {

        // Wires the scroll listeners first; they read mDsTop only when scroll events arrive, so
        // the banner adapter does not have to exist yet.
        initScrollStates();

        // 长按创建菜谱入口
        mIvMenu.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                readyGo(RecipeCreateActivity.class);
                // Returning true consumes the long press, so no click is delivered after the
                // create-recipe screen opens.
                return true;
            }
        });

        // 顶部轮播
        mBannerAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.banner_cooking_home) {

            @Override
            protected void convert(BaseViewHolder helper, final String item) {

                // 取得真实的数据位置
                final int position = helper.getAdapterPosition() % mBannerAdapter.getItemCount();

                // 绑定数据
                final String finalData = mBannerAdapter.getData().get(position);

                // The time and collection labels are the same constant text for every slide; only
                // the image depends on the data.
                helper
                        .setText(R.id.tv_time, "30分钟")
                        .setText(R.id.tv_Collection, "123")
                ;

                final ImageView view = helper.getView(R.id.iv_head);
                // Glide.with(Activity) ties the image request to the host activity's lifecycle
                // rather than to this fragment's.
                Glide.with(getActivity()).load(finalData).into(view);

                // 点击监听
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 设置共享元素过渡名称
                        ViewCompat.setTransitionName(view, finalData);

                        // 过渡动画
                        ActivityOptionsCompat options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(
                                        getActivity(), helper.itemView, finalData);

                        Intent intent = new Intent(getActivity(), LargePictureActivity.class);
                        // The cast succeeds only if the adapter's list object is Serializable at
                        // runtime; otherwise the tap throws ClassCastException.
                        intent.putExtra("list", (Serializable) mBannerAdapter.getData());
                        intent.putExtra("position", position);

                        // Started through the activity with request code 1, so any result is
                        // delivered to the host activity's onActivityResult, not to this fragment.
                        ActivityCompat.startActivityForResult(
                                getActivity(), intent,
                                1, options.toBundle()
                        );
                    }
                });
            }
        };
        mDsTop.setAdapter(mBannerAdapter, true);
        mDsTop.attachDot(mDotTop);
        // Only the top banner turns on auto-scroll; the season, topic and video banners below
        // attach dots but never call hasAutoScroll.
        mDsTop.hasAutoScroll(true);

        mSmartAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycler_cooking_smart) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {

                // Every smart card shows the same fixed time, count and name; only the image comes
                // from item, and a tap on any card opens RecipeDetailsActivity.
                helper.setText(R.id.shape_time, "00′37″")
                        .setText(R.id.tv_Collection, "123")
                        .setVisible(R.id.shape_smart, true)
                        .setText(R.id.tv_name, "香油外婆菜拌宽面")
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        readyGo(RecipeDetailsActivity.class);
                    }
                });

                Glide.with(getActivity()).load(item).into((ImageView) helper.getView(R.id.iv_head));
            }
        };
        mRvSmart.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvSmart.setAdapter(mSmartAdapter);
        // RecyclerView使用GravitySnapHelper来实现对齐
        SnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(mRvSmart);

        mMealsAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycler_cooking_meals) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {

                // Each meals card shows a constant dish count and name over the item image.
                helper
                        .setText(R.id.shape_count, "123道菜")
                        .setText(R.id.tv_name, "早餐")
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                Glide.with(getActivity()).load(item).into((ImageView) helper.getView(R.id.iv_head));
            }
        };
        mRvMeals.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvMeals.setAdapter(mMealsAdapter);
        // RecyclerView使用GravitySnapHelper来实现对齐
        snapHelper = new GravitySnapHelper(Gravity.START);
        // A new helper is made instead of reattaching the first one, because attaching a
        // SnapHelper to another RecyclerView detaches it from the previous list.
        snapHelper.attachToRecyclerView(mRvMeals);

        // 时令菜
        mSeasonAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.banner_cooking_season) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The season, topic and video adapters all use banner_cooking_season, set a
                // constant collection count and load item as the image; none of them sets a click
                // listener.
                helper
                        .setText(R.id.tv_Collection, "123")
                ;
                Glide.with(getActivity()).load(item).into((ImageView) helper.getView(R.id.iv_head));
            }
        };
        mBrSeason.setAdapter(mSeasonAdapter);
        mBrSeason.attachDot(mDotSeason);

        // 流行菜
        mPopularityAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycler_cooking_smart) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                // Same layout, fixed labels and details-screen click as mSmartAdapter; only the
                // RecyclerView it feeds differs.
                helper.setText(R.id.shape_time, "00′37″")
                        .setText(R.id.tv_Collection, "123")
                        .setVisible(R.id.shape_smart, true)
                        .setText(R.id.tv_name, "香油外婆菜拌宽面")
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        readyGo(RecipeDetailsActivity.class);
                    }
                });

                Glide.with(getActivity()).load(item).into((ImageView) helper.getView(R.id.iv_head));
            }
        };
        mRvPopularity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvPopularity.setAdapter(mPopularityAdapter);
        // RecyclerView使用GravitySnapHelper来实现对齐
        snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(mRvPopularity);

        // 菜谱专题
        mTopicAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.banner_cooking_season) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper
                        .setText(R.id.tv_Collection, "123")
                ;
                Glide.with(getActivity()).load(item).into((ImageView) helper.getView(R.id.iv_head));
            }
        };
        mBrTopic.setAdapter(mTopicAdapter);
        mBrTopic.attachDot(mDotTopic);

        // 视频烹饪
        mVideoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.banner_cooking_season) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper
                        .setText(R.id.tv_Collection, "123")
                ;
                Glide.with(getActivity()).load(item).into((ImageView) helper.getView(R.id.iv_head));
            }
        };
        mBrVideo.setAdapter(mVideoAdapter);
        mBrVideo.attachDot(mDotVideo);

        // 编辑推荐
        mChoiceAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycler_cooking_choice) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.shape_time, "00′37″")
                        .setText(R.id.tv_Collection, "123")
                        .setVisible(R.id.shape_smart, true)
                        .setText(R.id.tv_name, "香油外婆菜拌宽面")
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        readyGo(RecipeDetailsActivity.class);
                    }
                });
                Glide.with(getActivity()).load(item).into((ImageView) helper.getView(R.id.iv_head));
            }
        };
        // Two columns per row: five items, for example, fill three rows with the last row half
        // full.
        mRvChoice.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRvChoice.setAdapter(mChoiceAdapter);

        // 搜索
        mSearchView.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearch(String key) {
                // The typed key goes to RecipeSearchActivity under Key_SearchMessage, with 1 as
                // readyGo's final argument.
                readyGo(RecipeSearchActivity.class, "Key_SearchMessage", key, 1);

            }
        });
    }

    @Override
    protected void initData() {

        // One list from a new BaseEntity is handed to all eight adapters, so every section renders
        // the same entries; if initView has not run first, the first setNewData call throws
        // NullPointerException.
        BaseEntity entity = new BaseEntity();
        List<String> l = entity.getList();
        mBannerAdapter.setNewData(l);
        mSmartAdapter.setNewData(l);
        mMealsAdapter.setNewData(l);
        mSeasonAdapter.setNewData(l);
        mPopularityAdapter.setNewData(l);
        mTopicAdapter.setNewData(l);
        mVideoAdapter.setNewData(l);
        mChoiceAdapter.setNewData(l);
    }

    @OnClick({R.id.card_search, R.id.tv_smart_more, R.id.tv_meals_more, R.id.tv_season_more,
            R.id.tv_popularity_more, R.id.tv_topic_more, R.id.tv_video_more, R.id.tv_choice_more,
            R.id.iv_menu})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; an id reaches this switch only if it is listed in
        // the @OnClick annotation above.
        switch (view.getId()) {
            case R.id.iv_menu:
                // A plain tap opens the category screen, while the long press set in initView
                // opens the create screen instead.
                readyGo(RecipeCategoryActivity.class);
                break;
            case R.id.card_search:
                // Shows the search view and resets the scroll view to its top edge; that scroll
                // also reaches the scroll listeners set in initScrollStates.
                mSearchView.setVisibility(View.VISIBLE);
                mScrollView.scrollTo(0, 0);
                break;
            case R.id.tv_smart_more:
                // Key_Type is passed as a double: ChoiceListActivity gets 0, 1 and 3 for smart,
                // meals and choice, and TopicListActivity gets 1, 3 and 0 for season, topic and
                // video.
                readyGo(ChoiceListActivity.class, "Key_Type", 0d, 1);
                break;
            case R.id.tv_meals_more:
                readyGo(ChoiceListActivity.class, "Key_Type", 1d, 1);
                break;
            case R.id.tv_season_more:
                readyGo(TopicListActivity.class, "Key_Type", 1d, 2);
                break;
            case R.id.tv_popularity_more:
                break;
            case R.id.tv_topic_more:
                readyGo(TopicListActivity.class, "Key_Type", 3d, 2);
                break;
            case R.id.tv_video_more:
                readyGo(TopicListActivity.class, "Key_Type", 0d, 2);
                break;
            case R.id.tv_choice_more:
                readyGo(ChoiceListActivity.class, "Key_Type", 3d, 1);
                break;
        }
    }

    private boolean isScroll;   //顶部轮播是否已滚出可见区域
    /**
     * Scratch rectangle: each getLocalVisibleRect call writes the banner's visible part into it,
     * replacing the hit rect stored in initScrollStates.
     */
    private Rect mScrollBounds;

    /**
     * Two listeners share isScroll. The scroll-change listener only ever sets it to true, posting
     * once when the banner first leaves view; the scroll-end listener checks again after scrolling
     * stops and posts whenever the value changes in either direction. Example: scrolling down past
     * the banner posts true at once, while scrolling back up posts false only when that scroll
     * ends.
     */
    private void initScrollStates() {


        mScrollBounds = new Rect();
        mScrollView.getHitRect(mScrollBounds);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once isScroll is true, checks during scrolling are skipped until onScrollEnd or
                // onIconChange sets it back to false.
                if (isScroll) {
                    return;
                }
                // getLocalVisibleRect returns false when no part of the banner is visible inside
                // its parents.
                if (!mDsTop.getLocalVisibleRect(mScrollBounds)) {
                    isScroll = true;
                    EventBus.getDefault().post(new EventBusEntity<>("Event_cook_scrollIcon", isScroll));
                }
            }
        });
        mScrollView.setOnScrollEndListener(new ListeningScrollView.OnScrollEndListener() {
            @Override
            public void onScrollEnd() {
                // Computed fresh from the banner's current visibility, so this can also move
                // isScroll back to false, which the scroll-change listener never does.
                boolean scroll = !mDsTop.getLocalVisibleRect(mScrollBounds);
                if (scroll != isScroll) {
                    isScroll = scroll;
                    EventBus.getDefault().post(
                            new EventBusEntity<>("Event_cook_scrollIcon", isScroll)
                    );
                }
            }
        });
    }

    /**
     * EventBus matches on the erased EventBusEntity class, so every EventBusEntity posted arrives
     * here, including this fragment's own Event_cook_scrollIcon posts; the tag check filters them
     * out, and an event with a null tag would throw NullPointerException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIconChange(EventBusEntity<Boolean> entity) {
        if (!entity.tag.equals("Event_cook_scrollTop")) {
            return;
        }
        // Only a true payload acts, and unboxing a null data field throws. isScroll is cleared
        // first so later scroll events are judged again from the start, then fullScroll(FOCUS_UP)
        // moves to the top; no Event_cook_scrollIcon is posted here.
        if (entity.data) {
            isScroll = false;
            mScrollView.fullScroll(View.FOCUS_UP);
        }
    }
}
