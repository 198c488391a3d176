/*
 * Hosts a recipe search screen whose behaviour depends on where it was opened from, given by the
 * DATA_FROM extra. It reads the selection, tag, hot-word list and preset text from the start
 * bundle, fills the search view, and loads history plus, for the two kitchen sources, daily hot
 * terms and hot words. Typing asks the view model for suggestions, and a submitted search is
 * routed by source to recipe detail, a results screen, an event-bus post or the type-detail
 * screen. After routing, the screen either reloads its lists and stays open or closes. The view
 * model receives this activity, and the public update methods copy its lists into the search view.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeTypeBean;
import cn.aldevia.vatti.bean.recipes.SelRecipeBean;
import cn.aldevia.vatti.bean.recipes.TagBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenHomeWordBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenSearchBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.widget.KitchenVmenuSearchView;
import cn.aldevia.vatti.databinding.KitchenActivitySelectRecipeBinding;
import cn.aldevia.vatti.ui.BaseDatabindActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

public class KitchenSelectRecipeActivity extends BaseDatabindActivity<KitchenActivitySelectRecipeBinding> {

    public static final String SEL_IDS = "SEL_IDS";
    public static final String SEL_DATA = "SEL_DATA";
    public static final String DATA_FROM = "DATA_FROM";
    public static final String SEL_TAG = "SEL_TAG";
    public static final String HOT_WORD_LIST = "HOT_WORD_LIST";
    public static final String SEL_TEXT = "SEL_TEXT";

    /**
     * Source codes stored under DATA_FROM; a missing extra reads as 0, which is DATA_FROM_TYPE.
     */
    public static final int DATA_FROM_TYPE = 0;
    public static final int DATA_FROM_KITCHEN_SEARCH = 1;
    public static final int DATA_FROM_VMENU_REC_RESULT = 2;
    public static final int DATA_FROM_KITCHEN_REC_RESULT = 3;

    private KitchenSelectRecipeViewModel viewModel;
    private ArrayList<String> ids;
    private SelRecipeBean selRecipeBean;
    private int dataFrom = DATA_FROM_TYPE;
    private TagBean tagBean;
    private ArrayList<KitchenHomeWordBean> tagBeans;
    private String searchText;

    /**
     * The bundle must not be null, because initView reads every value from the intent extras.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, KitchenSelectRecipeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.kitchen_color_EBEBEB)
                .statusBarColor(R.color.kitchen_color_EBEBEB)
                .init();
    }

    @Override
    public void initView() {
        viewModel = new KitchenSelectRecipeViewModel(this);
        ids = getIntent().getExtras().getStringArrayList(SEL_IDS);
        dataFrom = getIntent().getExtras().getInt(DATA_FROM);
        selRecipeBean = (SelRecipeBean) getIntent().getExtras().getSerializable(SEL_DATA);
        tagBean = (TagBean) getIntent().getExtras().getSerializable(SEL_TAG);
        // A null list means hot words are fetched instead of reused; see initData.
        tagBeans = (ArrayList<KitchenHomeWordBean>) getIntent().getExtras().getSerializable(HOT_WORD_LIST);
        searchText = getIntent().getExtras().getString(SEL_TEXT);

        mViewDataBinding.searchView.setSearchText(TextUtils.isEmpty(searchText) ? "" : searchText);

        // The tag's name is shown only as hint text and is also used below as a fallback search
        // tag.
        if (tagBean != null)
            mViewDataBinding.searchView.setSearchHint(tagBean.getName());

        if (dataFrom == DATA_FROM_KITCHEN_SEARCH || dataFrom == DATA_FROM_KITCHEN_REC_RESULT) {
            mViewDataBinding.searchView.showWordDayView();
        }
        mViewDataBinding.searchView.setOnSearchListener(new KitchenVmenuSearchView.OnSearchListener() {
            @Override
            public void afterTextChanged(String s) {
                // Clearing the box empties the suggestion list right away, without a request.
                if (TextUtils.isEmpty(s)) {
                    viewModel.getWordList().clear();
                    updateWord();
                } else {
                    viewModel.searchWordList(s);
                }
            }

            @Override
            public void onSearch(KitchenSearchBean item) {

                // A chosen recipe always opens its detail page whatever the source, reusing the
                // start extras so the original context travels along.
                if (item.getRecipeBean() != null) { // 进入食谱详情页
                    Bundle bundle = getIntent().getExtras();
                    RecipeBean bean = item.getRecipeBean();
                    bundle.putString("DATA_TITLE", bean.getName());
                    bundle.putString("DATA_RECIPE_ID", bean.getId());
                    bundle.putInt("DATA_TYPE", bean.getRecipeType());
                    RecipeDetailActivity.startActivity(getContext(), bundle);
                } else {
                    switch (dataFrom) {
                        case KitchenSelectRecipeActivity.DATA_FROM_KITCHEN_SEARCH:
                            Bundle bundle = getIntent().getExtras();
                            // A bare search with neither text nor tag falls back to the tag the
                            // screen was opened with.
                            if (TextUtils.isEmpty(item.getSearchContent()) && item.getTagBean() == null)
                                item.setTagBean(tagBean);
                            bundle.putSerializable("DATA_SEARCH", item);
                            bundle.putInt("DATA_TYPE", RecipeTypeBean.DATA_TYPE_SEARCH);
                            KitchenRecRecipeActivity.startActivity(KitchenSelectRecipeActivity.this, bundle);
                            break;
                        case KitchenSelectRecipeActivity.DATA_FROM_VMENU_REC_RESULT:
                            LiveEventBus.get("VMENU_RECIPE_SEL_CONTENT").post(item.getSearchContent());
                            break;
                        case KitchenSelectRecipeActivity.DATA_FROM_KITCHEN_REC_RESULT:
                            LiveEventBus.get("VMENU_SEL_RESULT_CONTENT").post(item);
                            break;
                        // Unknown source codes fall into the DATA_FROM_TYPE case, because default
                        // sits directly above it with no break.
                        default:
                        case KitchenSelectRecipeActivity.DATA_FROM_TYPE:
                            Bundle bundle2 = getIntent().getExtras();
                            // Besides the search text, the bundle carries device-related values
                            // and the original selection and ids, so the type-detail screen can
                            // continue the same selection.
                            bundle2.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                            bundle2.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                            bundle2.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                            bundle2.putSerializable(SEL_DATA, selRecipeBean);
                            bundle2.putString("DATA_SEARCH", item.getSearchContent());
                            bundle2.putSerializable(SEL_IDS, ids);
                            bundle2.putInt("DATA_TYPE", KitchenSelectRecipeTypeDetailActivity.DATA_TYPE_NORMAL);
                            KitchenSelectRecipeTypeDetailActivity.startActivity((Activity) mContext, bundle2);
                    }
                }
                // The screen stays open and reloads its lists only after opening a recipe or when
                // the source is DATA_FROM_KITCHEN_SEARCH; every other source closes it, which for
                // the two event-bus cases returns the user to whoever listens for the post.
                if (item.getRecipeBean() != null || (dataFrom != KitchenSelectRecipeActivity.DATA_FROM_KITCHEN_REC_RESULT
                        && dataFrom != KitchenSelectRecipeActivity.DATA_FROM_VMENU_REC_RESULT
                        && dataFrom != KitchenSelectRecipeActivity.DATA_FROM_TYPE)) {
                    initData();
                } else {
                    finish();
                }
            }
        });
        mViewDataBinding.searchView.setOnVisibilityListener(new KitchenVmenuSearchView.OnVisibilityListener() {
            @Override
            public void onVisibility(boolean show) {
                // Hiding the search view closes the whole screen.
                if (!show) finish();
            }
        });

        initEventBus();
    }

    private void initEventBus() {
        // Bound to this activity's lifecycle, so a clear request only reaches the view model while
        // the screen is active.
        LiveEventBus.get("VMENU_SEARCH_CLEAR", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.clearAllSearchHistoryList();
            }
        });
    }

    @Override
    public void initData() {
        // Daily hot terms and hot words are loaded only for the two kitchen sources, matching the
        // earlier showWordDayView call; a passed-in hot-word list replaces the network request.
        if (dataFrom == DATA_FROM_KITCHEN_SEARCH ||
                dataFrom == DATA_FROM_KITCHEN_REC_RESULT) {
            viewModel.getSearchHotDayList();
            if (tagBeans == null) viewModel.getSearchHotWordList();
            else viewModel.setHotWordList(tagBeans);
        }
        viewModel.getKitchenSearchHistoryList(); // 获取历史搜索记录
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Public refresh hooks; each copies one list from the view model into the search view.
     */
    public void updateHistory() {
        mViewDataBinding.searchView.updateHistory(viewModel.getHistoryList());
    }

    public void updateHotDay() {
        mViewDataBinding.searchView.updateHotDay(viewModel.getHotDayList());
    }

    public void updateHotWord() {
        mViewDataBinding.searchView.updateHotWord(viewModel.getHotWordList());
    }

    public void updateWord() {
        // Passes the view model's current query along with the matches, presumably so the view can
        // show them against that text.
        mViewDataBinding.searchView.setSearchWordList(viewModel.getSearchContent(), viewModel.getWordList());
    }
}
