/*
 * Hosts the kitchen tab: a ViewPager of child pages under a MagicIndicator title bar, plus a
 * scrolling search hint fed by the view model's hot-word list. initView must run first, since it
 * creates the view model that initData, the event-bus observer and updateView all use. The word
 * list is requested at start and again whenever an UPDATE_REFRESH event arrives; updateView turns
 * it into the rotating hint and wires the hint's click to open the recipe selection screen. The
 * hint starts scrolling in onResume and updateView and stops in onStop.
 */
package cn.aldevia.vatti.business.kitchen;

import cn.aldevia.vatti.R;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.aldevia.vatti.bean.recipes.TagBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenHomeWordBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.KitchenSelectRecipeActivity;
import cn.aldevia.vatti.databinding.ItemKitchenTitleBinding;
import cn.aldevia.vatti.databinding.KitchenFragmentKitchenBinding;
import cn.aldevia.vatti.ui.BaseDatabindFragment;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.utils.ViewUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class KitchenFragment extends BaseDatabindFragment<KitchenFragmentKitchenBinding> {
    /**
     * Created in initView with this fragment; null until then.
     */
    private KtichenFragmentViewModel viewModel;

    /**
     * String resource ids of the tab titles, filled by initViewPage; its size is the tab count and
     * later the offscreen page limit.
     */
    private ArrayList<Integer> mTitleList = new ArrayList<>();

    private void initEventBus() {
        // Observed with this fragment as the lifecycle owner, so the observer is dropped when the
        // fragment is destroyed.
        LiveEventBus.get("UPDATE_REFRESH", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.getKitchenHomeWordList();
            }
        });
    }

    private void initViewPage() {
        KitchenPagerAdapter kitchenPagerAdapter = new KitchenPagerAdapter(getChildFragmentManager());
        mViewDataBinding.vpContent.setAdapter(kitchenPagerAdapter);
        mViewDataBinding.vpContent.setScrollable(true);
        // Cleared first so that a repeated call does not append a second set of titles.
        mTitleList.clear();
        // The order added here is the tab order: index 0 is the first page the pager shows.
        mTitleList.add(R.string.str_kitchen_title_list_4);
        mTitleList.add(R.string.str_kitchen_title_list);
        mTitleList.add(R.string.str_kitchen_title_list_2);
        mTitleList.add(R.string.str_kitchen_title_list_3);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Null means no indicator is drawn; selection shows only through the title's
                // selected state.
                return null;
            }

            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Inflated with no parent, because CommonPagerTitleView hosts it as its content
                // view.
                View titleContentView = LayoutInflater.from(context).inflate(R.layout.layout_kitchen_title_content_view, null);
                commonPagerTitleView.setContentView(titleContentView);
                ItemKitchenTitleBinding itemKitchenTitleBinding = ItemKitchenTitleBinding.bind(titleContentView);
                itemKitchenTitleBinding.tvName.setText(mTitleList.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // On the first selection this raises the offscreen limit to the tab count,
                        // for example 4 with the four titles above, so every page is kept alive
                        // afterwards; the check skips the call on later selections.
                        if (mViewDataBinding.vpContent.getOffscreenPageLimit() != mTitleList.size()) {
                            mViewDataBinding.vpContent.setOffscreenPageLimit(mTitleList.size());
                        }
                        itemKitchenTitleBinding.tvName.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        itemKitchenTitleBinding.tvName.setSelected(false);
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // index is the tab position given to getTitleView, so tapping a title
                        // jumps straight to its page.
                        mViewDataBinding.vpContent.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return super.getTitleWeight(context, index);
            }
        };
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own width instead of being spread evenly across
        // the bar.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mViewDataBinding.miTab.setNavigator(commonNavigator);
        // Links the title bar to the pager, so swipes move the selection and title changes follow
        // the pages.
        ViewPagerHelper.bind(mViewDataBinding.miTab, mViewDataBinding.vpContent);
        // Starts on the first tab, the str_kitchen_title_list_4 page.
        mViewDataBinding.vpContent.setCurrentItem(0);
        mViewDataBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        // Needs the viewModel that initView creates.
        viewModel.getKitchenHomeWordList();
    }

    @Override
    public void initView(View view) {
        // Created before initEventBus, so the refresh observer never sees a null view model.
        viewModel = new KtichenFragmentViewModel(this);
        ViewUtils.setMarginStatusBar(mViewDataBinding.vTop);
        initViewPage();
        initEventBus();
    }

    @NonNull
    @Override
    public KitchenFragmentKitchenBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return KitchenFragmentKitchenBinding.inflate(inflater,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the hint rotation with interval argument 3000 after onStop has halted it.
        mViewDataBinding.tvSearch.startScroll(3000);
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewDataBinding.tvSearch.stopScroll();
    }

    public void setCurrentPage(int current){
        mViewDataBinding.vpContent.setCurrentItem(current);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // mTitleList is filled only by initViewPage, so a non-empty list also means the
            // binding is ready; visibility hints that arrive before the view exists are ignored.
            if (mTitleList.size() != 0){
                mViewDataBinding.vpContent.setCurrentItem(0);
            }

        }
    }

    public void updateView(){
        // Copies each word's tips text in list order, so scroller position i shows word i.
        List<String> dataList = new ArrayList<>();
        for (KitchenHomeWordBean word: viewModel.getWordList()){
            dataList.add(word.getTipsWord());
        }
        mViewDataBinding.tvSearch.setDataList(dataList);
        // Restarts the rotation so the new list is shown at once.
        mViewDataBinding.tvSearch.startScroll(3000);
        mViewDataBinding.tvSearch.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The handler reads viewModel.getWordList() at click time, not the copy already
                // passed to the scroller.
                int currentPosition = mViewDataBinding.tvSearch.getCurrentPosition();
                Bundle bundle = new Bundle();
                // Relies on the scroller position matching the word list index; a list changed
                // after setDataList would pick a different word. An empty list opens the search
                // without a tag.
                if (currentPosition < viewModel.getWordList().size()) {
                    KitchenHomeWordBean bean = viewModel.getWordList().get(currentPosition);
                    TagBean tagBean = new TagBean();
                    tagBean.setName(bean.getTipsWord());
                    tagBean.setId(bean.getTopicId());
                    bundle.putSerializable("SEL_TAG",tagBean);
                }
                // The full word list always goes along, whether or not a tag was set; DATA_FROM
                // tells the activity it was opened from the kitchen search.
                bundle.putSerializable("HOT_WORD_LIST", viewModel.getWordList());
                bundle.putInt("DATA_FROM", KitchenSelectRecipeActivity.DATA_FROM_KITCHEN_SEARCH);
                KitchenSelectRecipeActivity.startActivity(getActivity(), bundle);
            }
        });
    }

}
