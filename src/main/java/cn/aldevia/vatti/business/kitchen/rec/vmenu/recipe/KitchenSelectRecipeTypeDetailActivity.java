/*
 * Shows a paged two-column list of recipes, filtered by a tag or a search text, narrowed by
 * appliance type and ordered by hot or new, and hands the chosen recipe back to earlier screens.
 * initView reads the intent extras, wires the filter tabs, adapter, load-more and swipe-refresh,
 * then subscribes to event-bus channels. Each filter change resets currentPage and calls loadData,
 * which builds a PageBean and asks the view model for either the general list or the favorites
 * list. Results arrive later on "VMENU_GET_RECIPE_LIST", whose handler settles the refresh and
 * load-more state. Picking a recipe posts it on "VMENU_SET_RECIPE_TYPE" and then signals
 * "VMENU_SET_RECIPE_FINISH".
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe;

import cn.aldevia.vatti.R;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.aldevia.vatti.bean.recipes.PageBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.SelRecipeBean;
import cn.aldevia.vatti.bean.recipes.TagBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.base.ui.widget.CatchStaggeredGridLayoutManager;
import cn.aldevia.vatti.databinding.KitchenActivityVmenuRecipeTypeDetailBinding;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * The filter fields below (searchContent, tagBean, selectType, selectHot, currentPage, dataType)
 * are the only input to loadData, so any handler that changes one must call loadData afterwards
 * for the list to follow.
 */
public class KitchenSelectRecipeTypeDetailActivity extends BaseDatabindActivity<KitchenActivityVmenuRecipeTypeDetailBinding> {
    private KitchenSelectRecipeTypeDetailViewModel viewModel;
    private KitchenSelectRecipeTypeDetailItemAdapter mAdapter;
    private SelRecipeBean selRecipeBean;
    private TagBean tagBean;

    /**
     * Number of recipes requested per page.
     */
    private int pageSize = 10;
    public final static String SEL_IDS = "SEL_IDS";
    public final static String DATA_BEAN = "DATA_BEAN";
    /**
     * One-based page index: reset to 1 by every filter change, refresh and search, and raised by
     * one for each load-more request.
     */
    private int currentPage = 1;
    private String searchContent;
    /**
     * -1 leaves the appliance type out of the request; the stove tab sets 0 and the steam tab sets
     * 1.
     */
    private int selectType = -1;
    /**
     * Sent as the sort type: the hot tab sets 0 and the new tab sets 1.
     */
    private int selectHot = 0;
    public final static String DATA_SEARCH = "DATA_SEARCH";
    public final static String DATA_TYPE = "DATA_TYPE";
    public final static int DATA_TYPE_NORMAL = 0;
    public final static int DATA_TYPE_FAV = 1;
    /**
     * Picks the request in loadData: DATA_TYPE_NORMAL asks for the general list, any other value
     * asks for favorites.
     */
    private int dataType = 0;
    public final static String SEL_DATA = "SEL_DATA";
    /**
     * Ids of recipes already chosen, read from SEL_IDS; addItem refuses a recipe whose id is in
     * this list.
     */
    private ArrayList<String> ids;

    /**
     * The extras are copied from the bundle as given, so the caller must put DATA_TYPE, SEL_DATA
     * and the other keys read in initView into it.
     */
    public static void startActivity(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, KitchenSelectRecipeTypeDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Only reports the click to the analytics SDK; navigation is handled by the per-view listeners
     * set in initView.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Loads the first page with the filters read in initView; it needs viewModel, which initView
     * creates.
     */
    @Override
    public void initData() {
        loadData();
    }

    /**
     * Each observer is bound to this activity's lifecycle, so it stops receiving once the activity
     * is destroyed.
     */
    private void initEventBus() {
        LiveEventBus.get("VMENU_GET_RECIPE_LIST", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A response ends any swipe spinner and turns load-more on, because it stays off
                // until the first result arrives.
                mViewDataBinding.srlRecipe.setRefreshing(false);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                // true means more pages remain; false marks the end so scrolling to the bottom no
                // longer triggers onLoadMore.
                if (aBoolean) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                if (viewModel.getRecipeBeanList().isEmpty()) {
                    mAdapter.setEmptyView(R.layout.layout_kitchen_select_recipe_type_detail_adapter);
                }
                // The adapter holds the view model's own list, so it has to be told to redraw
                // after the view model changes that list.
                mAdapter.notifyDataSetChanged();
            }
        });
        // Any screen posting this closes this one too, including this screen's own post in
        // addItem.
        LiveEventBus.get("VMENU_SET_RECIPE_FINISH", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });
        // A new search text from the search screen replaces the title and restarts the list from
        // page 1.
        LiveEventBus.get("VMENU_RECIPE_SEL_CONTENT", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                searchContent = s;
                mViewDataBinding.tvSearchTitle.setText(searchContent);
                currentPage = 1;
                loadData();
            }
        });
        // In favorites mode a deleted favorite makes the list reload from page 1, so the removed
        // recipe leaves the list.
        if (dataType == DATA_TYPE_FAV) {
            LiveEventBus.get("VMENU_RECIPE_DEL_COLL", Boolean.class).observe(KitchenSelectRecipeTypeDetailActivity.this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    mViewDataBinding.srlRecipe.setRefreshing(true);
                    currentPage = 1;
                    loadData();
                }
            });
        }
    }

    /**
     * Search text wins over the tag. For example, search "egg", a tag present, selectType -1 and
     * selectHot 1 give name "egg", no tagId, no recipeType and sortType "1".
     */
    private void loadData() {
        PageBean pageBean = new PageBean();
        pageBean.setPageSize(pageSize);
        pageBean.setCurrentPage(currentPage);
        if (!TextUtils.isEmpty(searchContent)) {
            pageBean.setName(searchContent);
        } else {
            if (tagBean != null) {
                pageBean.setTagId(tagBean.getId());
            }
        }
        // Any value other than 0 or 1, such as -1, leaves the recipe type unset so all types are
        // returned.
        if (selectType == 0 || selectType == 1) {
            pageBean.setRecipeType(String.valueOf(selectType));
        }
        pageBean.setSortType(String.valueOf(selectHot));
        if (dataType == DATA_TYPE_NORMAL) {
            viewModel.getRecipeList(pageBean);
        } else {
            viewModel.getMyRecipeFavorite(pageBean);
        }
    }

    /**
     * Only updates the tab look and the page index; callers must call loadData themselves. Any
     * value other than 1 shows the hot tab as active.
     */
    private void refreshHotView() {
        currentPage = 1;
        if (selectHot != 1) {
            mViewDataBinding.vHot.setVisibility(View.VISIBLE);
            mViewDataBinding.vNew.setVisibility(View.GONE);
            mViewDataBinding.tvHot.setSelected(true);
            mViewDataBinding.tvNew.setSelected(false);
            mViewDataBinding.tvHot.setTypeface(Typeface.DEFAULT_BOLD);
            mViewDataBinding.tvNew.setTypeface(Typeface.DEFAULT);
        } else {
            mViewDataBinding.vHot.setVisibility(View.GONE);
            mViewDataBinding.vNew.setVisibility(View.VISIBLE);
            mViewDataBinding.tvHot.setSelected(false);
            mViewDataBinding.tvNew.setSelected(true);
            mViewDataBinding.tvHot.setTypeface(Typeface.DEFAULT);
            mViewDataBinding.tvNew.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * The default branch covers -1 and any unexpected value by showing the "all" tab as selected.
     */
    private void refreshTypeView() {
        currentPage = 1;
        switch (selectType) {
            default:
                mViewDataBinding.tvAll.setSelected(true);
                mViewDataBinding.tvStove.setSelected(false);
                mViewDataBinding.tvSteam.setSelected(false);
                break;
            case 0:
                mViewDataBinding.tvAll.setSelected(false);
                mViewDataBinding.tvStove.setSelected(true);
                mViewDataBinding.tvSteam.setSelected(false);
                break;
            case 1:
                mViewDataBinding.tvAll.setSelected(false);
                mViewDataBinding.tvStove.setSelected(false);
                mViewDataBinding.tvSteam.setSelected(true);
                break;
        }
    }

    /**
     * Colours both system bars with the page background and uses dark status-bar icons to match.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorBackground)
                .statusBarColor(R.color.colorBackground).init();
    }

    @Override
    public void initView() {
        dataType = getIntent().getExtras().getInt(DATA_TYPE, DATA_TYPE_NORMAL);
        ids = getIntent().getExtras().getStringArrayList(SEL_IDS);
        selRecipeBean = (SelRecipeBean) getIntent().getExtras().getSerializable(SEL_DATA);
        // The tag and search text decide both the title shown and the filter loadData sends.
        if (getIntent() != null && getIntent().getExtras() != null) {
            tagBean = (TagBean) getIntent().getExtras().getSerializable(DATA_BEAN);
            searchContent = getIntent().getExtras().getString(DATA_SEARCH);
        }
        // Created before the adapter, because the adapter is built over this view model's recipe
        // list.
        viewModel = new KitchenSelectRecipeTypeDetailViewModel(this);
        mViewDataBinding.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        // Without search text the static title shows the tag name, or a fallback string when no
        // tag was passed; with search text, a clickable search title is shown instead.
        if (TextUtils.isEmpty(searchContent)) {
            if (tagBean != null) {
                mViewDataBinding.tvTitle.setText(tagBean.getName());
            } else {
                mViewDataBinding.tvTitle.setText(R.string.str_select_recipe_type_view_model_recipe_tag_bean);
            }
            mViewDataBinding.tvTitle.setVisibility(View.VISIBLE);
            mViewDataBinding.tvSearchTitle.setVisibility(View.GONE);
        } else {
            mViewDataBinding.tvSearchTitle.setText(searchContent);
            mViewDataBinding.tvTitle.setVisibility(View.GONE);
            mViewDataBinding.tvSearchTitle.setVisibility(View.VISIBLE);
            mViewDataBinding.tvSearchTitle.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Reuses the incoming extras and adds device data, the current selection and
                    // the chosen ids, so the search screen can carry them forward.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    bundle.putSerializable(SEL_DATA, selRecipeBean);
                    bundle.putSerializable(SEL_IDS, ids);
                    bundle.putInt("DATA_FROM", KitchenSelectRecipeActivity.DATA_FROM_VMENU_REC_RESULT);
                    KitchenSelectRecipeActivity.startActivity(KitchenSelectRecipeTypeDetailActivity.this, bundle);
                }
            });
        }
        // Brings the tabs in line with the starting values -1 and 0, which show "all" and "hot" as
        // selected.
        refreshTypeView();
        refreshHotView();
        mViewDataBinding.tvAll.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectType = -1;
                refreshTypeView();
                loadData();
            }
        });
        mViewDataBinding.tvSteam.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectType = 1;
                refreshTypeView();
                loadData();
            }
        });
        mViewDataBinding.tvStove.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectType = 0;
                refreshTypeView();
                loadData();
            }
        });
        mViewDataBinding.tvHot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectHot = 0;
                refreshHotView();
                loadData();
            }
        });
        mViewDataBinding.tvNew.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectHot = 1;
                refreshHotView();
                loadData();
            }
        });
        mAdapter = new KitchenSelectRecipeTypeDetailItemAdapter(viewModel.getRecipeBeanList());
        mAdapter.setOnItemClickListener(new KitchenSelectRecipeTypeDetailItemAdapter.OnItemClickListener() {
            @Override
            public void addItem(int position) {
                RecipeBean recipeBean = viewModel.getRecipeBeanList().get(position);
                if (ids != null) {
                    for (String item : ids) {
                        if (item != null) {
                            if (item.equals(recipeBean.getId())) {
                                showCustomCenterToast(R.string.str_kitchen_select_recipe_type_detail_custom_center_toast);
                                return;
                            }
                        }
                    }
                }
                // The selection is posted before the finish signal, so observers receive the
                // recipe before this and other screens listening for finish close.
                selRecipeBean.setBean(recipeBean);
                LiveEventBus.get("VMENU_SET_RECIPE_TYPE").post(selRecipeBean);
                LiveEventBus.get("VMENU_SET_RECIPE_FINISH").post(true);
                finish();
            }

            @Override
            public void onItemClick(int position) {
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                RecipeBean recipeBean = viewModel.getRecipeBeanList().get(position);
                bundle.putString("DATA_TITLE", recipeBean.getName());
                bundle.putString("DATA_RECIPE_ID", recipeBean.getId());
                bundle.putSerializable(SEL_IDS, ids);
                selRecipeBean.setBean(recipeBean);
                bundle.putSerializable(SEL_DATA, selRecipeBean);
                bundle.putInt("DATA_TYPE", recipeBean.getRecipeType());
                RecipeDetailActivity.startActivity(KitchenSelectRecipeTypeDetailActivity.this, bundle);
            }
        });
        // Two columns in a vertical staggered grid.
        mViewDataBinding.rvRecipes.setLayoutManager(new CatchStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Stable ids together with the disabled change animations keep cards from flashing when
        // notifyDataSetChanged redraws the list.
        mAdapter.setHasStableIds(true);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mViewDataBinding.rvRecipes.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        mViewDataBinding.rvRecipes.setAdapter(mAdapter);
        mViewDataBinding.rvRecipes.setItemAnimator(null);
        // Stays off until the first response, so an empty or short first screen does not fire a
        // load-more request on its own.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request, so loadData asks for the next page; for
                // example page 1 becomes page 2.
                currentPage++;
                loadData();
            }
        });
        mViewDataBinding.srlRecipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 with the current filters.
                mViewDataBinding.srlRecipe.setRefreshing(true);
                currentPage = 1;
                loadData();
            }
        });
        mViewDataBinding.rvRecipes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // An empty list counts as being at the top; otherwise the first visible child's
                // top must not be above the list's top edge.
                super.onScrolled(recyclerView, dx, dy);
                //列表滚动到顶部时才允许下拉刷新
                mViewDataBinding.srlRecipe.setEnabled(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
            }
        });
        // Registered last because the handlers use mAdapter, and because dataType must already be
        // read to decide on the favorites channel.
        initEventBus();
    }
}
