/*
 * Shows a paged two-column grid of recipes filtered by search text or tag, appliance type and sort
 * order, and lets the user open a recipe's detail or add it to a selection. initView reads the
 * intent extras, sets up the controls and subscribes to bus events. Every filter tap resets the
 * page and calls loadData, which builds a request and asks the view model for either the normal or
 * the favorite list. Results come back through the shared view-model list and the
 * "VMENU_GET_RECIPE_LIST" event, whose observer updates the refresh and load-more state and
 * redraws the adapter.
 */
package cn.aldevia.vatti.ui.vmenu.recipe;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.PageBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.SelRecipeBean;
import cn.aldevia.vatti.bean.recipes.TagBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.base.ui.widget.CatchStaggeredGridLayoutManager;
import cn.aldevia.vatti.databinding.ActivityVmenuRecipeTypeDetailBinding;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class SelectRecipeTypeDetailActivity extends BaseDatabindActivity<ActivityVmenuRecipeTypeDetailBinding> {

    /**
     * Every request asks for 10 rows; currentPage starts at 1, goes back to 1 on any filter change
     * or pull-to-refresh, and only load-more increments it.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    private String searchContent;
    /**
     * Only 0 and 1 are sent as a recipe type; -1 or any other value leaves the type filter unset
     * and highlights the "all" tab.
     */
    private int selectType = -1;//灶具：0  蒸汽：1
    /**
     * Sent as the sort type string; 1 highlights the "new" tab, and any other value highlights the
     * "hot" tab.
     */
    private int selectHot = 0;//默认最热

    /**
     * SEL_IDS holds ids that are already chosen, so addItem can reject duplicates; SEL_DATA is the
     * selection bean that gets the picked recipe and is passed on.
     */
    public static final String SEL_IDS = "SEL_IDS";
    public static final String SEL_DATA = "SEL_DATA";

    private TagBean tagBean;
    public static final String DATA_BEAN = "DATA_BEAN";
    public static final String DATA_SEARCH = "DATA_SEARCH";

    /**
     * DATA_TYPE picks the data source (normal list or favorites) and decides whether favorite
     * deletions trigger a reload.
     */
    public static final String DATA_TYPE = "DATA_TYPE";
    public static final int DATA_TYPE_NORMAL = 0;
    public static final int DATA_TYPE_FAV = 1;
    private int dataType = DATA_TYPE_NORMAL;

    private SelectRecipeTypeDetailViewModel viewModel;
    private SelectRecipeTypeDetailItemAdapter mAdapter;

    /**
     * May be null, and then addItem does no duplicate check.
     */
    private ArrayList<String> ids;
    private SelRecipeBean selRecipeBean;

    @Override
    public void initView() {
        dataType = getIntent().getExtras().getInt(DATA_TYPE, DATA_TYPE_NORMAL);
        ids = getIntent().getExtras().getStringArrayList(SEL_IDS);
        selRecipeBean = (SelRecipeBean) getIntent().getExtras().getSerializable(SEL_DATA);

        // When search text is non-empty, it takes priority over the tag in both the title and the
        // request.
        if (getIntent() != null && getIntent().getExtras() != null) {
            tagBean = (TagBean) getIntent().getExtras().getSerializable(DATA_BEAN);
            searchContent = getIntent().getExtras().getString(DATA_SEARCH);
        }

        viewModel = new SelectRecipeTypeDetailViewModel(this);
        mViewDataBinding.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        if (TextUtils.isEmpty(searchContent)) {
            if (tagBean != null) {
                mViewDataBinding.tvTitle.setText(tagBean.getName());
            } else {
                mViewDataBinding.tvTitle.setText(R.string.vmenu_recipe_all);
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
                    // Reopens the search screen with the current extras, the device data, the
                    // selection state and DATA_FROM set to true.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    bundle.putSerializable(SEL_DATA, selRecipeBean);
                    bundle.putSerializable(SEL_IDS, ids);
                    bundle.putBoolean("DATA_FROM", true);
                    SelectRecipeActivity.startActivity(SelectRecipeTypeDetailActivity.this, bundle);
                }
            });
        }

        // Draws the initial tab highlights; both calls also reset currentPage to 1 before
        // initData's first load.
        refreshTypeView();
        refreshHotView();

        mViewDataBinding.tvAll.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each filter tap follows the same order: set the value, redraw the tabs (which
                // also resets the page to 1), then reload.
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

        // The adapter wraps the view model's own list, so notifyDataSetChanged in the result
        // observer shows whatever the view model has filled in.
        mAdapter = new SelectRecipeTypeDetailItemAdapter(viewModel.getRecipeBeanList());
        //适配添加
        mAdapter.setAdd(true);
        mAdapter.setOnItemClickListener(new SelectRecipeTypeDetailItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));

                // The position indexes the view-model list directly, the same list the adapter
                // shows.
                RecipeBean data = viewModel.getRecipeBeanList().get(position);
                bundle.putString("DATA_TITLE", data.getName());
                bundle.putString("DATA_RECIPE_ID", data.getId());
                bundle.putSerializable(SEL_IDS, ids);
                // Writes the tapped recipe into the shared selection bean before passing it on.
                selRecipeBean.setBean(data);
                bundle.putSerializable(SEL_DATA, selRecipeBean);
                bundle.putInt("DATA_TYPE", data.getRecipeType());
                RecipeDetailActivity.startActivity(SelectRecipeTypeDetailActivity.this, bundle);
            }

            @Override
            public void addItem(int position) {
                // If the recipe id is already in ids (for example, ids ["12","30"] and the recipe
                // id "30"), a toast is shown and nothing is posted. Otherwise the selection and a
                // finish signal are posted, and this activity also observes that finish signal.
                RecipeBean data = viewModel.getRecipeBeanList().get(position);
                if (ids != null) {
                    for (String id : ids) {
                        if (id != null && id.equals(data.getId())) {
                            showCustomCenterToast(R.string.vsteaming_recipe_exists);
                            return;
                        }
                    }
                }
                selRecipeBean.setBean(data);
                LiveEventBus.get("VMENU_SET_RECIPE_TYPE").post(selRecipeBean);
                LiveEventBus.get("VMENU_SET_RECIPE_FINISH").post(Boolean.TRUE);
                finish();
            }
        });
        // Uses a two-column vertical staggered grid.
        mViewDataBinding.rvRecipes.setLayoutManager(new CatchStaggeredGridLayoutManager(2, RecyclerView.VERTICAL));

        // Turns off change animations and then removes the item animator, so full-list refreshes
        // redraw without animation.
        mAdapter.setHasStableIds(true);
        final SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mViewDataBinding.rvRecipes.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        mViewDataBinding.rvRecipes.setAdapter(mAdapter);
        mViewDataBinding.rvRecipes.setItemAnimator(null);

        // Load-more stays off until the first result event turns it on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page using the current filters.
                currentPage++;
                loadData();
            }
        });

        mViewDataBinding.srlRecipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from page 1 with the current filters.
                mViewDataBinding.srlRecipe.setRefreshing(true);
                currentPage = 1;
                loadData();
            }
        });

        // An empty list also counts as being at the top, so refresh stays possible when there are
        // no rows.
        mViewDataBinding.rvRecipes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 仅当列表处于顶部时允许下拉刷新
                mViewDataBinding.srlRecipe.setEnabled((recyclerView.getChildCount() == 0) ? true : recyclerView.getChildAt(0).getTop() >= 0);
            }
        });

        initEventBus();
    }

    private void initEventBus() {
        // Stops the refresh spinner on each result. true leaves load-more available, false marks
        // the end of the list, and an empty list shows the empty layout.
        LiveEventBus.get("VMENU_GET_RECIPE_LIST", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewDataBinding.srlRecipe.setRefreshing(false);
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (aBoolean) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
                if (viewModel.getRecipeBeanList().isEmpty()) {
                    mAdapter.setEmptyView(R.layout.layout_data_empty);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // Closes this screen when the event arrives; addItem posts the same event.
        LiveEventBus.get("VMENU_SET_RECIPE_FINISH", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });

        // New search text arriving from elsewhere replaces the title and reloads from page 1;
        // while the text is non-empty, the tag is ignored.
        LiveEventBus.get("VMENU_RECIPE_SEL_CONTENT", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                searchContent = s;
                mViewDataBinding.tvSearchTitle.setText(searchContent);
                currentPage = 1;
                loadData();
            }
        });

        // Only the favorites view listens here, and it reloads from page 1 when a favorite is
        // deleted.
        if (dataType == DATA_TYPE_FAV) {
            LiveEventBus.get("VMENU_RECIPE_DEL_COLL", Boolean.class).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    mViewDataBinding.srlRecipe.setRefreshing(true);
                    currentPage = 1;
                    loadData();
                }
            });
        }
    }

    @Override
    public void initData() {
        // Runs the first load using the defaults set in initView.
        loadData();
    }


    /**
     * Builds the request from the current state. For example, search "soup", selectType -1 and
     * selectHot 1 send name "soup", no tag, no recipe type and sort type "1". A product id is
     * added only for the normal list when deviceListBean is non-null. Results come back through
     * the view model and the bus event, not a return value.
     */
    private void loadData() {
        PageBean pageBean = new PageBean();
        pageBean.setPageSize(pageSize);
        pageBean.setCurrentPage(currentPage);
        if (!TextUtils.isEmpty(searchContent)) {
            pageBean.setName(searchContent);
        } else if (tagBean != null) {
            pageBean.setTagId(tagBean.getId());
        }
        if (selectType == 0 || selectType == 1) {
            pageBean.setRecipeType(String.valueOf(selectType));
        }
        pageBean.setSortType(String.valueOf(selectHot));
        if(dataType == DATA_TYPE_NORMAL) {
            if (deviceListBean != null) {
                pageBean.setProductId(deviceListBean.productId);
            }
            viewModel.getRecipeList(pageBean);
        } else {
            viewModel.getMyRecipeFavorite(pageBean);
        }
    }

    private void refreshHotView() {
        // Changing the sort restarts paging; the chosen tab is marked selected and shown bold.
        currentPage = 1;
        if (selectHot != 1) {
            mViewDataBinding.tvHot.setSelected(true);
            mViewDataBinding.tvNew.setSelected(false);
            mViewDataBinding.tvHot.setTypeface(Typeface.DEFAULT_BOLD);
            mViewDataBinding.tvNew.setTypeface(Typeface.DEFAULT);
        } else {
            mViewDataBinding.tvHot.setSelected(false);
            mViewDataBinding.tvNew.setSelected(true);
            mViewDataBinding.tvHot.setTypeface(Typeface.DEFAULT);
            mViewDataBinding.tvNew.setTypeface(Typeface.DEFAULT_BOLD);

        }
    }

    private void refreshTypeView() {
        // Changing the type restarts paging; the default case covers -1 and any unexpected value.
        currentPage = 1;
        switch (selectType) {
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
            default:
                mViewDataBinding.tvAll.setSelected(true);
                mViewDataBinding.tvStove.setSelected(false);
                mViewDataBinding.tvSteam.setSelected(false);
                break;
        }
    }

    /**
     * Copies the given bundle into the launch intent, so callers supply the DATA_*, SEL_* and
     * device keys this screen reads.
     */
    public static void startActivity(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, SelectRecipeTypeDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only reports the click to Sensors Data analytics; the screen's controls use their own
        // listeners.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
