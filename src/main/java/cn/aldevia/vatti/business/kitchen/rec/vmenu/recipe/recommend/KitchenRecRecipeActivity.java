/*
 * Shows a two-column staggered grid of recipes whose header controls and empty-state text depend
 * on an integer data type from the launching Intent. initView copies the Intent extras into a
 * KitchenRecRecipeViewModel and wires the recipe grid. It then runs one init* branch that shows or
 * hides the top, middle and bottom title bars and attaches their adapters. initData asks the view
 * model for the first page, and the public update* methods refresh the adapters after the view
 * model's lists change. LiveEventBus observers feed new search terms and favorite changes back
 * into those lists, and a filter panel edits a copy of one filter group, tracked by curPosition,
 * before writing it back.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.recipes.CookInfoBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.RecipeTypeBean;
import cn.aldevia.vatti.bean.recipes.TagBean;
import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.business.kitchen.device.KitchenMyDevItemAdapter;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenSearchBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.dialog.KitchenAllRecFilterDialogItemAdapter;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.KitchenSelectRecipeActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.base.ui.widget.CatchStaggeredGridLayoutManager;
import cn.aldevia.vatti.databinding.KitchenActivityVmenuRecRecipeBinding;
import cn.aldevia.vatti.databinding.LayoutVMenuEmptyRecipeContentBinding;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.ListUtils;
import cn.aldevia.vatti.utils.SensorsUtil;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * @description: 推荐菜谱-通用页面
 */
public class KitchenRecRecipeActivity extends BaseDatabindActivity<KitchenActivityVmenuRecRecipeBinding> {

    /**
     * Each adapter is built over a list taken from viewModel (recipe, filter, title or device
     * list); the code edits entries of those lists and then calls notifyDataSetChanged, so the
     * view model and the adapters must keep working on the same list objects.
     */
    private KitchenRecRecipeTopTitleItemAdapter topAdapter;
    private KitchenRecRecipeMiddleTitleItemAdapter middleAdapter;
    private KitchenRecRecipeItemAdapter mAdapter;
    private KitchenRecFilterItemAdapter mFilterAdapter;
    private KitchenAllRecFilterDialogItemAdapter recFilterDialogItemChildAdapter;
    private KitchenMyDevItemAdapter devAdapter;

    /**
     * Bundle keys read in initView: DATA_TYPE picks the init branch, DATA_TITLE fills the top bar,
     * and the others seed the view model (id, device flag, list, bottom-bar flag, search bean, tag
     * bean).
     */
    public static final String DATA_TYPE = "DATA_TYPE";
    public static final String DATA_ID = "DATA_ID";
    public static final String DATA_TITLE = "DATA_TITLE";
    public static final String DATA_FROM_DEV = "DATA_FROM_DEV";
    public static final String DATA_PIC_DATA = "DATA_PIC_DATA";
    public static final String DATA_SHOW_BOTTOM = "DATA_SHOW_BOTTOM";
    public static final String DATA_SEARCH = "DATA_SEARCH";
    public static final String DATA_BEAN = "DATA_BEAN";

    private boolean isEdit = false;
    private boolean isSelAll = false;
    /**
     * Defaults to true and is overwritten from DATA_SHOW_BOTTOM; when false, updateAdapter swaps a
     * header into the grid and the bottom bar follows whether data is empty.
     */
    private boolean isShowBottom = true;
    private KitchenRecRecipeViewModel viewModel;
    /**
     * Kept as a field because it is registered with observeForever, which is not tied to the
     * lifecycle; onDestroy needs this exact instance to remove it.
     */
    private Observer searchObserver;

    /**
     * Every entry of the given bundle becomes an Intent extra, so callers pass the DATA_* keys
     * above; initView reads getExtras() directly and needs a non-null bundle.
     */
    public static void startActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, KitchenRecRecipeActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        // Status and navigation bars take the page background colour with dark icons, and
        // fitsSystemWindows keeps the content below the status bar.
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorBackground)
                .statusBarColor(R.color.colorBackground)
                .init();
    }

    @Override
    public void initView() {
        // getExtras() returns null when the Intent has no extras, so this screen must be started
        // with a bundle; a missing DATA_TYPE falls back to 0, which takes the steam branch below.
        int dataType = getIntent().getExtras().getInt(DATA_TYPE, 0);
        String recId = getIntent().getExtras().getString(DATA_ID);
        String title = getIntent().getExtras().getString(DATA_TITLE);
        // The device arrives as a JSON string under its own key and is parsed with Gson only when
        // non-empty, so listBean stays null for launches without a device.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        DeviceListBean.ListBean listBean = null;
        if (!TextUtils.isEmpty(deviceInfo)) {
            listBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        ArrayList list = (ArrayList) getIntent().getExtras().getSerializable(DATA_PIC_DATA);
        // Unlike the other flags this one defaults to true, so only an explicit false hides the
        // bottom sort bar.
        isShowBottom = getIntent().getBooleanExtra(DATA_SHOW_BOTTOM,true);
        boolean fromDevice = getIntent().getExtras().getBoolean(DATA_FROM_DEV, false);
        KitchenSearchBean searchBean = (KitchenSearchBean) getIntent().getExtras().getSerializable(DATA_SEARCH);
        TagBean tagBean = (TagBean) getIntent().getExtras().getSerializable(DATA_BEAN);
        // The view model must be filled before initRvView and the init* branches run, because they
        // read its data type, tag bean and title lists.
        viewModel = new KitchenRecRecipeViewModel(this);
        viewModel.setFromDev(fromDevice);
        viewModel.setDataType(dataType);
        viewModel.setRecId(recId);
        viewModel.setTagBean(tagBean);
        viewModel.setShowBottom(isShowBottom);
        if (list != null) {
            viewModel.setList(list);
        }
        if (listBean != null) {
            viewModel.setDevBean(listBean);
        }
        // When the search bean carries both text and a tag, the tag is applied second, so its name
        // wins in both search views and its TagBean replaces the one from DATA_BEAN.
        if (searchBean != null) {
            if (!TextUtils.isEmpty(searchBean.getSearchContent())) {
                viewModel.setSearchContent(searchBean.getSearchContent());
                mViewDataBinding.vTopBar.tvSearchTitle.setText(searchBean.getSearchContent());
                mViewDataBinding.tvSearch.setText(searchBean.getSearchContent());
            }
            if (searchBean.getTagBean() != null) {
                viewModel.setTagBean(searchBean.getTagBean());
                mViewDataBinding.vTopBar.tvSearchTitle.setText(searchBean.getTagBean().getName());
                mViewDataBinding.tvSearch.setText(searchBean.getTagBean().getName());
            }
        }
        // initRvView runs before the switch so mAdapter exists before any branch installs handlers
        // that use it (for example the type-10 handler in initSearchTitleView).
        initRvView();
        // Types 0 and 1 share the steam layout, and 7 and 12 share the bare layout; any value
        // without a case (6, 10, or above 12) leaves the title bars as the layout inflates them.
        switch (dataType) {
            case 0:
            case 1:
                initSteamView();
                break;

            case 2:
                initSpeView();
                break;

            case 3:
                initMyRecipeView();
                break;

            case 4:
                initRecDayView();
                break;

            case 5:
                initRecSeasonView();
                break;

            case 7:
                initRecNewView();
                break;

            case 8:
                initMyCollView();
                break;

            case 9:
                initSearchTitleView();
                break;

            case 11:
                initSelRecipeType();
                break;

            case 12:
                initRecNewView();
                break;
        }
        // The title is set after the branch; for type 9 initSearchTitleView has already hidden
        // tvTitle, so only tvSearchTitle shows.
        mViewDataBinding.vTopBar.tvTitle.setText(title);
        mViewDataBinding.vTopBar.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });
        // Observers are registered last because they read viewModel.getDataType() and the adapters
        // built above.
        initEventBus();
    }

    /**
     * Shows only the bottom sort bar, except that the middle bar also appears for a tag whose id
     * matches neither fixed id.
     */
    private void initSelRecipeType() {
        mViewDataBinding.llTitleTop.setVisibility(View.GONE);
        mViewDataBinding.clTitleBottom.setVisibility(View.VISIBLE);
        viewModel.initSelRecipeTypeTitleData();
        viewModel.initBottomTitleData();
        initBottomTool();
        // The null check comes first and short-circuits, so getId() is called only on a non-null
        // tag; with no tag, or with either listed id, the middle bar stays hidden and
        // initMiddleTool is skipped.
        if(viewModel.getTagBean() == null || viewModel.getTagBean().getId().equals("1712042032729640962") || viewModel.getTagBean().getId().equals("1737394287233925121")  ){
            mViewDataBinding.llTitleMiddle.setVisibility(View.GONE);
        }else{
            mViewDataBinding.llTitleMiddle.setVisibility(View.VISIBLE);
            initMiddleTool();
        }

    }

    /**
     * Registers three LiveEventBus channels: search results (every type), recipe keywords (type 9
     * only) and favorite changes. Each one ends by updating viewModel's data or the grid.
     */
    private void initEventBus() {
        searchObserver = new Observer<KitchenSearchBean>() {
            @Override
            public void onChanged(KitchenSearchBean searchBean) {
                setSearchData(searchBean);
            }
        };
        // observeForever delivers even while this activity is in the background, so a result
        // posted while another screen is in front still updates this page; onDestroy removes it.
        LiveEventBus.get("VMENU_SEL_RESULT_CONTENT", KitchenSearchBean.class)
                .observeForever(searchObserver);
        // Only the search-result screen (type 9) reacts to a bare keyword: it replaces the search
        // content and reloads from page one. observe(this) unregisters it automatically with the
        // lifecycle.
        if (viewModel.getDataType() == 9) {
            LiveEventBus.get("VMENU_RECIPE_SEL_CONTENT", String.class)
                    .observe(this, new Observer<String>() {
                        @Override
                        public void onChanged(String key) {
                            viewModel.setSearchContent(key);
                            viewModel.getFirstPageData();
                        }
                    });
        }
        // Looks for the recipe with the same id and copies the favorite flag. The grid is
        // refreshed and the loop stops only when the flag actually differs; a match that already
        // agrees keeps scanning.
        LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL", RecipeDetailBean.class)
                .observe(this, new Observer<RecipeDetailBean>() {
                    @Override
                    public void onChanged(RecipeDetailBean bean) {
                        List<RecipeDetailBean> list = viewModel.getRecipeBeanList();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getId().equals(bean.getId())) {
                                if (list.get(i).isFavorite() != bean.isFavorite()) {
                                    list.get(i).setFavorite(bean.isFavorite());
                                    mAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds the horizontal filter chip bar and the drop-down panel. The panel shows one filter
     * group at a time, and reset, OK and background taps write results back or close it.
     */
    private void initFilterView() {
        mViewDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mFilterAdapter = new KitchenRecFilterItemAdapter(getContext(), viewModel.getFilterList());
        mFilterAdapter.setLastSpace(false);
        // Measured width exists only after layout, so the cap is set in a posted runnable; a 1080
        // px wide bar caps each chip at 360 px.
        mViewDataBinding.rvFilter.post(new Runnable() {
            @Override
            public void run() {
                int width = mViewDataBinding.rvFilter.getMeasuredWidth();
                int maxWidth = width / 3;
                mFilterAdapter.setItemMaxWidth(maxWidth);
            }
        });
        mViewDataBinding.rvFilter.setAdapter(mFilterAdapter);
        // Panel hidden: open it on the tapped chip. Panel open and the same chip tapped: close it.
        // Panel open and another chip tapped: swap content. Closing this way does not call
        // resetFilterSelItem, unlike a tap on clRoot.
        mFilterAdapter.setOnItemClickListener(new KitchenRecFilterItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mViewDataBinding.vFilter.getRoot().getVisibility() == View.GONE) {
                    mViewDataBinding.vFilter.getRoot().setVisibility(View.VISIBLE);
                    refreshFilterContent(position);
                } else {
                    if (curPosition == position) {
                        mViewDataBinding.vFilter.getRoot().setVisibility(View.GONE);
                    } else {
                        refreshFilterContent(position);
                    }
                }
            }
        });
        // This adapter shows a deep copy of one group (see showFilterView), so choices made in the
        // panel do not touch viewModel's filter list until OK copies them back.
        recFilterDialogItemChildAdapter = new KitchenAllRecFilterDialogItemAdapter(mContext);
        mViewDataBinding.vFilter.rvList.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.vFilter.rvList.setAdapter(recFilterDialogItemChildAdapter);
        // Group 0 is reset by clearing shows on every user tag in viewModel's group 0 and dropping
        // the product, then performClick on clRoot closes the panel and resets the chips. Other
        // groups go through resetFilterList and only hide the panel.
        mViewDataBinding.vFilter.tvReset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (curPosition == 0) {
                    for (UserTagBean subBean : viewModel.getFilterList().get(0).getUserTagList()) {
                        subBean.setShows(0);
                    }
                    viewModel.setProduct(null);
                    recFilterDialogItemChildAdapter.notifyDataSetChanged();
                    mViewDataBinding.vFilter.clRoot.performClick();
                } else {
                    viewModel.resetFilterList(curPosition, 0);
                    mViewDataBinding.vFilter.getRoot().setVisibility(View.GONE);
                }
            }
        });
        // Copies the shows flags from the panel's edited copy back into viewModel's filter list. A
        // concrete curPosition copies item 0 into that group; -1 copies panel item i into group i.
        mViewDataBinding.vFilter.tvOk.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int index = 0;
                if (curPosition != -1) {
                    setFilterData(curPosition, recFilterDialogItemChildAdapter.getmItems().get(0));
                } else {
                    for (RecipeTagBean recipeTagBean : recFilterDialogItemChildAdapter.getmItems()) {
                        setFilterData(index, recipeTagBean);
                        index++;
                    }
                }
                // Group 0 sets the product from the panel's selected item only when a device bean
                // exists; other groups are saved with saveFilterList. performClick then closes the
                // panel through the clRoot handler.
                if (curPosition == 0) {
                    if (viewModel.getDevBean() != null) {
                        viewModel.setProduct(recFilterDialogItemChildAdapter.getSelItems().getDevBean());
                    }
                } else {
                    viewModel.saveFilterList();
                }
                mViewDataBinding.vFilter.clRoot.performClick();
            }
        });
        // A tap on the dimmed background closes the panel and resets chip selection and spacing.
        mViewDataBinding.vFilter.clRoot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mViewDataBinding.vFilter.getRoot().setVisibility(View.GONE);
                resetFilterSelItem();
            }
        });
        // The empty listener makes the content area clickable, so taps inside it are consumed
        // there instead of falling through to clRoot and closing the panel.
        mViewDataBinding.vFilter.clFilterContent.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {

            }
        });
    }

    /**
     * Index of the filter group now shown in the panel. Only showFilterView sets it, and it starts
     * at 0.
     */
    private int curPosition;

    /**
     * A null list or an out-of-range index is ignored; for example, with 3 groups, position 3
     * returns without changing the panel.
     */
    private void refreshFilterContent(int position) {
        if (viewModel.getFilterList() == null || viewModel.getFilterList().size() <= position) {
            return;
        }
        showFilterView(position, viewModel.getFilterList().get(position));
    }

    /**
     * Season view (type 5): only the hot/new bottom bar is shown.
     */
    private void initRecSeasonView() {
        mViewDataBinding.llTitleTop.setVisibility(View.GONE);
        mViewDataBinding.llTitleMiddle.setVisibility(View.GONE);
        mViewDataBinding.clTitleBottom.setVisibility(View.VISIBLE);
        viewModel.initBottomTitleData();
        initBottomTool();
    }

    /**
     * Collection view (type 8): a 4-column top grid plus the middle bar, whose visibility then
     * follows the top item chosen in initTopTool.
     */
    private void initMyCollView() {
        mViewDataBinding.llTitleTop.setVisibility(View.VISIBLE);
        mViewDataBinding.llTitleMiddle.setVisibility(View.VISIBLE);
        mViewDataBinding.clTitleBottom.setVisibility(View.GONE);
        viewModel.initMyCollTitleData();
        viewModel.initMyRecipeTitleData();
        initTopTool();
        initMiddleTool();
    }

    /**
     * Search-result view (type 9): a tappable search title replaces the plain title and reopens
     * the select screen. This branch builds its own middle adapter because type 10 needs device
     * handling.
     */
    private void initSearchTitleView() {
        mViewDataBinding.vTopBar.tvTitle.setVisibility(View.GONE);
        mViewDataBinding.vTopBar.tvSearchTitle.setVisibility(View.VISIBLE);
        mViewDataBinding.vTopBar.tvSearchTitle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                gotoSelectRecipeActivity();
            }
        });
        mViewDataBinding.llTitleTop.setVisibility(View.GONE);
        mViewDataBinding.llTitleMiddle.setVisibility(View.VISIBLE);
        // The bottom bar honours DATA_SHOW_BOTTOM here; updateAdapter can still toggle it later
        // when isShowBottom is false.
        mViewDataBinding.clTitleBottom.setVisibility(isShowBottom?View.VISIBLE:View.GONE);
        viewModel.initSearchTitleData();
        viewModel.initBottomTitleData();
        middleAdapter = new KitchenRecRecipeMiddleTitleItemAdapter(viewModel.getMiddleTitleList());
        middleAdapter.setOnItemClickListener(new KitchenRecRecipeMiddleTitleItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeTypeBean typeBean) {
                // Recipe type 10 needs the user's devices. With none, the grid is cleared and
                // shows an empty layout, the device row and bottom bar hide, and setMiddleTypeBean
                // is not called, so the view model keeps its previous middle type. With devices,
                // the device row shows and the type is applied.
                if (Integer.parseInt(typeBean.getRecipeType()) == 10) {
                    if (viewModel.getDevList().size() == 0) {
                        viewModel.getRecipeBeanList().clear();
                        mAdapter.notifyDataSetChanged();
                        mAdapter.setEmptyView(R.layout.layout_kitchen_rec_recipe_adapter);
                        mViewDataBinding.clTitleBottom.setVisibility(View.GONE);
                        mViewDataBinding.rvDev.setVisibility(View.GONE);
                    } else {
                        mViewDataBinding.clTitleBottom.setVisibility(View.VISIBLE);
                        mViewDataBinding.rvDev.setVisibility(View.VISIBLE);
                        viewModel.setMiddleTypeBean(typeBean);
                    }
                } else {
                    // Any other type hides the device row and restores the bottom bar before
                    // applying the type.
                    mViewDataBinding.rvDev.setVisibility(View.GONE);
                    mViewDataBinding.clTitleBottom.setVisibility(View.VISIBLE);
                    viewModel.setMiddleTypeBean(typeBean);
                }

            }
        });
        mViewDataBinding.rvMiddle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mViewDataBinding.rvMiddle.setAdapter(middleAdapter);
        initBottomTool();
        initDevRv();
        // The device list is requested only after initDevRv has created devAdapter, so the list it
        // fills already has an adapter to show it.
        viewModel.getKitchenUserDevList(true);
    }

    /**
     * Reuses the launch extras, adds the DATA_FROM marker, and adds SEL_TEXT only when the trimmed
     * search text is non-empty, so the select screen can prefill it.
     */
    private void gotoSelectRecipeActivity() {
        Bundle bundle = getIntent().getExtras();
        bundle.putInt("DATA_FROM",KitchenSelectRecipeActivity.DATA_FROM_KITCHEN_REC_RESULT);
        String sel = mViewDataBinding.tvSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(sel)) {
            bundle.putString("SEL_TEXT", sel);
        }
        KitchenSelectRecipeActivity.startActivity(this, bundle);
    }

    /**
     * My-recipe view (type 3): only the middle bar is shown.
     */
    private void initMyRecipeView() {
        mViewDataBinding.llTitleTop.setVisibility(View.GONE);
        mViewDataBinding.llTitleMiddle.setVisibility(View.VISIBLE);
        mViewDataBinding.clTitleBottom.setVisibility(View.GONE);
        viewModel.initMyRecipeTitleData();
        initMiddleTool();
    }

    /**
     * Daily-recommendation view (type 4): middle bar only, with its items centered horizontally.
     */
    private void initRecDayView() {
        mViewDataBinding.llTitleTop.setVisibility(View.GONE);
        mViewDataBinding.llTitleMiddle.setVisibility(View.VISIBLE);
        mViewDataBinding.clTitleBottom.setVisibility(View.GONE);
        mViewDataBinding.llTitleMiddle.setGravity(Gravity.CENTER_HORIZONTAL);
        viewModel.initRecDayData();
        initMiddleTool();
    }

    /**
     * Shared by types 7 and 12: all three title bars are hidden and only the grid shows.
     */
    private void initRecNewView() {
        mViewDataBinding.llTitleTop.setVisibility(View.GONE);
        mViewDataBinding.llTitleMiddle.setVisibility(View.GONE);
        mViewDataBinding.clTitleBottom.setVisibility(View.GONE);
    }

    /**
     * Horizontal device row over viewModel's device list; tapping a device makes it the current
     * product in the view model.
     */
    private void initDevRv() {
        devAdapter = new KitchenMyDevItemAdapter(viewModel.getDevList());
        devAdapter.setOnItemClickListener(new KitchenMyDevItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DeviceListBean.ListBean device) {
                viewModel.setProduct(device);
            }
        });
        mViewDataBinding.rvDev.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        devAdapter.setHasStableIds(true);
        mViewDataBinding.rvDev.setAdapter(devAdapter);
        updateDevAdapter();
    }

    /**
     * Builds the recipe grid and its click, favorite, paging and refresh handlers. Type 2 also
     * gets a long-press selection mode that can send the chosen recipes to a device.
     */
    private void initRvView() {
        mAdapter = new KitchenRecRecipeItemAdapter(viewModel.getRecipeBeanList());
        mAdapter.setOnItemClickListener(new KitchenRecRecipeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The detail screen gets all launch extras plus the recipe name and id. Type 2
                // keeps DATA_TYPE 2, and every other type passes the recipe's own type.
                Bundle bundle = getIntent().getExtras();
                RecipeDetailBean bean = viewModel.getRecipeBeanList().get(position);
                bundle.putString("DATA_TITLE", bean.getName());
                bundle.putString("DATA_RECIPE_ID", bean.getId());
                // Only the search-result page (type 9) reports the tapped card view and recipe
                // name through SensorsUtil.
                if(9 == viewModel.getDataType()){
                    SensorsUtil.INSTANCE.setSearchMenu(mAdapter.getViewByPosition(position,R.id.rlCardView), bean.getName());
                }
                if (2 == viewModel.getDataType()) {
                    bundle.putInt("DATA_TYPE", 2);
                }else{
                    bundle.putInt("DATA_TYPE", bean.getRecipeType());
                }
                // The current device is forwarded both as a product entity looked up by productKey
                // and as JSON under the same key that initView parses.
                if (viewModel.getDevBean() != null) {
                    bundle.putSerializable("Key_Vcoo_Product_Entity",
                            VcooDeviceTypeList.getDeviceEntity(viewModel.getDevBean().productKey));
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(viewModel.getDevBean()));
                }
                RecipeDetailActivity.startActivity(KitchenRecRecipeActivity.this, bundle);
            }

            // Flips the local flag before the list is redrawn: 1 means favorited, so a 1 becomes 0
            // and is cancelled, and anything else is saved and becomes 1.
            @Override
            public void addItem(int position) {
                RecipeDetailBean bean = viewModel.getRecipeBeanList().get(position);
                if (bean.isFavorite() == 1) {
                    bean.setFavorite(0);
                    viewModel.cancelRecipeFavorite(bean);
                } else {
                    viewModel.saveRecipeFavorite(bean);
                    bean.setFavorite(1);
                }
            }

            @Override
            public void selItem(int position) {

            }
        });
        // Two-column vertical staggered grid. Stable ids plus no item animator mean
        // notifyDataSetChanged redraws in place without change fades.
        mViewDataBinding.rvRecipes.setLayoutManager(new CatchStaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        mAdapter.setHasStableIds(true);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mViewDataBinding.rvRecipes.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        mViewDataBinding.rvRecipes.setAdapter(mAdapter);
        mViewDataBinding.rvRecipes.setItemAnimator(null);
        // Paging stays off until updateAdapter enables it after the first page arrives, so
        // onLoadMore cannot fire before any data exists.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Type 12 shows a fixed list: pull-to-refresh is disabled here, and the scroll listener
        // below is skipped, so nothing re-enables it.
        if (12 == viewModel.getDataType()) {
            mViewDataBinding.srlRecipe.setEnabled(false);
        }
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.getNextPageData();
            }
        });
        // The spinner is cleared only by updateAdapter(boolean), after the view model delivers the
        // first page.
        mViewDataBinding.srlRecipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewDataBinding.srlRecipe.setRefreshing(true);
                viewModel.getFirstPageData();
            }
        });
        if (12 != viewModel.getDataType()) {
            mViewDataBinding.rvRecipes.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Pull-to-refresh is allowed only when the grid is empty or its first child's
                    // top is at or below the grid's top edge, so a downward drag in mid-list
                    // scrolls instead of refreshing.
                    mViewDataBinding.srlRecipe.setEnabled(recyclerView.getChildCount() == 0 ||recyclerView.getChildAt(0).getTop() >= 0);
                }
            });
        }
        // Type 2 enables long-press selection. tvRight carries the delete label, and tapping it
        // calls resetLongClick and hides itself and the tool bar.
        if (2 == viewModel.getDataType()) {
            mAdapter.setSupperLongClick(true);
            mViewDataBinding.vTopBar.tvRight.setText(R.string.delete);
            mViewDataBinding.vTopBar.tvRight.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    mAdapter.resetLongClick();
                    mViewDataBinding.vTopBar.tvRight.setVisibility(View.GONE);
                    mViewDataBinding.clTool.setVisibility(View.GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mViewDataBinding.tvDownload.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Collects every selected recipe as a CookInfoBean of id and thumbnail (empty
                    // string when none). For example, two selected recipes give a "download" list
                    // of two entries, sent as JSON through sendData. With none selected a toast is
                    // shown instead.
                    Map<String, Object> map = new HashMap<>();
                    List<CookInfoBean> list = new ArrayList<>();
                    for (RecipeDetailBean detailBean : viewModel.getRecipeBeanList()) {
                        if (detailBean.isSelect()) {
                            list.add(new CookInfoBean(detailBean.getId(), TextUtils.isEmpty(detailBean.getThumbImage()) ? "" : detailBean.getThumbImage()));
                        }
                    }
                    if (list.size() > 0) {
                        map.put("download", list);
                        viewModel.sendData(dataPointList, deviceListBean.deviceId, GsonUtils.toJson(map), "check8350DataIsCanGoCookV3");
                    } else {
                        showCustomCenterToast(R.string.str_kitchen_rec_recipe_custom_center_toast);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Only turns the selection tools on when selection starts; hiding them is left to the
            // tvRight handler.
            mAdapter.setLongClickCallBackListener(new KitchenRecRecipeItemAdapter.OnLongClickCallBackListener() {
                @Override
                public void showSelMore(boolean isSel) {
                    if (isSel) {
                        mViewDataBinding.vTopBar.tvRight.setVisibility(View.VISIBLE);
                        mViewDataBinding.clTool.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Four-column top grid. Choosing the item whose id parses to 1 shows the middle bar and any
     * other item hides it, before the type is passed to the view model.
     */
    private void initTopTool() {
        topAdapter = new KitchenRecRecipeTopTitleItemAdapter(viewModel.getTopTitleList());
        topAdapter.setOnItemClickListener(new KitchenRecRecipeTopTitleItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeTypeBean typeBean) {
                if (Integer.valueOf(typeBean.getId()) == 1) {
                    mViewDataBinding.llTitleMiddle.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.llTitleMiddle.setVisibility(View.GONE);
                }
                viewModel.setTopTypeBean(typeBean);
            }
        });
        mViewDataBinding.rvTop.setLayoutManager(new GridLayoutManager(this, 4));
        mViewDataBinding.rvTop.setAdapter(topAdapter);
    }

    /**
     * Middle bar as a horizontal list; a tap only forwards the chosen type to the view model.
     */
    private void initMiddleTool() {
        middleAdapter = new KitchenRecRecipeMiddleTitleItemAdapter(viewModel.getMiddleTitleList());
        middleAdapter.setOnItemClickListener(new KitchenRecRecipeMiddleTitleItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeTypeBean typeBean) {
                viewModel.setMiddleTypeBean(typeBean);
            }
        });
        mViewDataBinding.rvMiddle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mViewDataBinding.rvMiddle.setAdapter(middleAdapter);
    }

    /**
     * tvHot picks bottom title 0 and tvNew picks title 1, so initBottomTitleData must fill at
     * least two entries first; every caller runs it before this. The final refreshHotView also
     * needs a current bottom type.
     */
    private void initBottomTool() {
        mViewDataBinding.tvHot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                viewModel.setBottomTypeBean(viewModel.getBottomTitleList().get(0));
                refreshHotView();
            }
        });
        mViewDataBinding.tvNew.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                viewModel.setBottomTypeBean(viewModel.getBottomTitleList().get(1));
                refreshHotView();
            }
        });
        refreshHotView();
    }

    /**
     * Type 2: all title bars are hidden, leaving the grid and its long-press tools.
     */
    private void initSpeView() {
        mViewDataBinding.llTitleTop.setVisibility(View.GONE);
        mViewDataBinding.llTitleMiddle.setVisibility(View.GONE);
        mViewDataBinding.clTitleBottom.setVisibility(View.GONE);
    }

    /**
     * Types 0 and 1: shows the search box and bottom bar and wires the filter bar, which starts
     * hidden. The bottom bar's top margin becomes the dp_14 dimension when its layout params are
     * ConstraintLayout params.
     */
    private void initSteamView() {
        mViewDataBinding.tvSearch.setVisibility(View.VISIBLE);
        mViewDataBinding.rvFilter.setVisibility(View.GONE);
        mViewDataBinding.llTitleTop.setVisibility(View.GONE);
        mViewDataBinding.llTitleMiddle.setVisibility(View.GONE);
        mViewDataBinding.clTitleBottom.setVisibility(View.VISIBLE);
        viewModel.initSteamTitleData();
        viewModel.initBottomTitleData();
        initSearchView();
        initFilterView();
        initBottomTool();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mViewDataBinding.clTitleBottom.getLayoutParams();
        if (params != null) {
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_14);
            mViewDataBinding.clTitleBottom.setLayoutParams(params);
        }
    }

    /**
     * An id parsing to 1 marks "new" as current (underline vNew, bold tvNew). Any other id, such
     * as 0, marks "hot" instead. The id must be numeric for parseInt.
     */
    private void refreshHotView() {
        if (Integer.parseInt(viewModel.getBottomTypeBean().getId()) == 1) {
            mViewDataBinding.vHot.setVisibility(View.GONE);
            mViewDataBinding.vNew.setVisibility(View.VISIBLE);
            mViewDataBinding.tvHot.setSelected(false);
            mViewDataBinding.tvNew.setSelected(true);
            mViewDataBinding.tvHot.setTypeface(Typeface.DEFAULT);
            mViewDataBinding.tvNew.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            mViewDataBinding.vHot.setVisibility(View.VISIBLE);
            mViewDataBinding.vNew.setVisibility(View.GONE);
            mViewDataBinding.tvHot.setSelected(true);
            mViewDataBinding.tvNew.setSelected(false);
            mViewDataBinding.tvHot.setTypeface(Typeface.DEFAULT_BOLD);
            mViewDataBinding.tvNew.setTypeface(Typeface.DEFAULT);
        }
    }

    private void initSearchView() {
        mViewDataBinding.tvSearch.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                gotoSelectRecipeActivity();
            }
        });
    }

    /**
     * Only reports the click to the SensorsData auto-track helper and takes no action of its own.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Type 12 does not fetch. updateAdapter(false) shows the list the view model already holds and
     * enables paging, so paging must be switched off again afterwards.
     */
    @Override
    public void initData() {
        if (viewModel.getDataType() != 12) {
            viewModel.getFirstPageData();
        } else {
            updateAdapter(false);
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }

    /**
     * Removes the forever observer, which would otherwise keep this activity reachable and keep
     * reloading data after destroy. Lifecycle-bound observers need no removal.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchObserver != null) {
            LiveEventBus.get("VMENU_SEL_RESULT_CONTENT")
                    .removeObserver(searchObserver);
        }
    }

    /**
     * Unlike initView, the search text and tag are set unconditionally, so a result without a tag
     * clears the previous tag. The tag name, applied second, wins in both text views before page
     * one reloads.
     */
    private void setSearchData(KitchenSearchBean searchBean) {
        viewModel.setSearchContent(searchBean.getSearchContent());
        if (!TextUtils.isEmpty(searchBean.getSearchContent())) {
            mViewDataBinding.tvSearch.setText(searchBean.getSearchContent());
            mViewDataBinding.vTopBar.tvSearchTitle.setText(searchBean.getSearchContent());
        }
        viewModel.setTagBean(searchBean.getTagBean());
        if (searchBean.getTagBean() != null) {
            mViewDataBinding.tvSearch.setText(searchBean.getTagBean().getName());
            mViewDataBinding.vTopBar.tvSearchTitle.setText(searchBean.getTagBean().getName());
        }
        viewModel.getFirstPageData();
    }

    /**
     * Shows a placeholder layout when the user has no devices, then redraws the device row.
     */
    public void updateDevAdapter() {
        if (viewModel.getDevList().isEmpty()) {
            devAdapter.setEmptyView(R.layout.layout_kitchen_rec_recipe_dev_adapter);
        }
        devAdapter.notifyDataSetChanged();
    }
    /**
     * Redraws the filter chips and scrolls to the last one, then recomputes chip spacing 50 ms
     * later so the chips have been laid out and measured.
     */
    public void updateFilter() {
        mFilterAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = (LinearLayoutManager) mViewDataBinding.rvFilter.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(mFilterAdapter.getItemCount() - 1, 0);
        mViewDataBinding.rvFilter.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetFilterItemWidth();
            }
        },50);
    }

    /**
     * 刷新adapter
     */
    public void updateAdapter(boolean isSelAll) {
        // isShowBottom false: the header is rebuilt each time, shown (with the bottom bar hidden)
        // only when the view model reports no data. The spinner then stops and paging is
        // re-enabled. true means more pages may follow; false marks the end of the list.
        if(!isShowBottom){
            mAdapter.removeAllHeaderView();
            if (viewModel.isDataEmpty()) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_kitchen_rec_recipe_view, mViewDataBinding.rvRecipes, false);
                mAdapter.addHeaderView(view);
                mViewDataBinding.clTitleBottom.setVisibility(View.GONE);
            }else{
                mViewDataBinding.clTitleBottom.setVisibility(View.VISIBLE);
            }
        }
        mViewDataBinding.srlRecipe.setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreComplete();
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (isSelAll) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
        // The empty layout's first child is bound as the empty-recipe content, and its image and
        // tip depend on type. Type 3 and type 8 with top id 1 show tip 2, other type 8 tabs show
        // the no-data image and tip, and all other types show the no-search-data image with tip 3.
        if (viewModel.getRecipeBeanList().isEmpty()) {
            mAdapter.setEmptyView(R.layout.layout_kitchen_select_recipe_type_detail_adapter);
            LayoutVMenuEmptyRecipeContentBinding emptyRecipeContentBinding = LayoutVMenuEmptyRecipeContentBinding.bind(mAdapter.getEmptyLayout().getChildAt(0));
            emptyRecipeContentBinding.ivBg.setImageResource(R.mipmap.ic_empty_no_search_recipe);
            if (viewModel.getDataType() == 3 || viewModel.getDataType() == 8) {
                if (viewModel.getDataType() == 8) {
                    if (Integer.valueOf(viewModel.getTopTypeBean().getId()) == 1) {
                        emptyRecipeContentBinding.tvTip.setText(R.string.str_kitchen_rec_recipe_tv_tip_2);
                    } else {
                        emptyRecipeContentBinding.ivBg.setImageResource(R.mipmap.ic_empty_no_data);
                        emptyRecipeContentBinding.tvTip.setText(R.string.str_kitchen_rec_recipe_tv_tip);
                    }
                } else {
                    emptyRecipeContentBinding.tvTip.setText(R.string.str_kitchen_rec_recipe_tv_tip_2);
                }
            } else {
                emptyRecipeContentBinding.ivBg.setImageResource(R.mipmap.ic_empty_no_search_data);
                emptyRecipeContentBinding.tvTip.setText(R.string.str_kitchen_rec_recipe_tv_tip_3);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws the grid only, leaving refresh and paging state as they are.
     */
    public void updateAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sums the laid-out chips' name width plus selection icon plus dp_4 each. The leftover bar
     * width, less one more dp_4, is divided by 3 into spacing. For example, a 1000 px bar, 700 px
     * of chips and a 10 px dp_4 give (1000 - 700 - 10) / 3 = 96 px.
     */
    private void resetFilterItemWidth() {
        try {
            int dWidth = mViewDataBinding.rvFilter.getMeasuredWidth();
            LinearLayoutManager llManager = (LinearLayoutManager) mViewDataBinding.rvFilter.getLayoutManager();
            int curWidth = mViewDataBinding.rvFilter.computeHorizontalScrollRange();
            int totalWidth = 0;
            int count = mFilterAdapter.getItemCount();
            int maxWidth = 0;
            for (int i = 0; i < count; i++) {
                // findViewByPosition returns null for chips not laid out, so only visible chips
                // count toward totalWidth.
                View view = llManager.findViewByPosition(i);
                if (view != null) {
                    TextView tvName = view.findViewById(R.id.tvName);
                    ImageView ivSel = view.findViewById(R.id.ivSel);
                    if (tvName != null) {
                        int w = tvName.getMeasuredWidth();
                        if (ivSel != null) {
                            w += ivSel.getMeasuredWidth();
                        }
                        w += getResources().getDimensionPixelOffset(R.dimen.dp_4);
                        totalWidth += w;
                    }
                    LogUtil.i("space====" + i + " width=" + (tvName.getMeasuredWidth() + ivSel.getMeasuredWidth()) + " tvName=" + tvName.getText());
                }
            }
            LogUtil.i("space width====" + dWidth + " totalWidth=" + totalWidth + " moreWidth=" + maxWidth + " curWidth=" + curWidth);
            int diffWidth = dWidth - totalWidth - getResources().getDimensionPixelOffset(R.dimen.dp_4);
            int space = diffWidth / 3;
            LogUtil.i("space====" + space);
            mFilterAdapter.setSpaceRefresh(space);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null tag is ignored and leaves curPosition unchanged. Otherwise the group goes into a
     * one-item list and is deep-copied, so the panel edits a copy until OK writes it back.
     */
    public void showFilterView(int position, RecipeTagBean tagBean) {
        if (tagBean != null) {
            this.curPosition = position;
            List<RecipeTagBean> list = new ArrayList<>();
            list.add(tagBean);
            recFilterDialogItemChildAdapter.setDatas(false, ListUtils.deepCopy(list));
        }
    }

    /**
     * Copies shows by index from the panel's copy into viewModel's group. The copy's user tag list
     * must be at least as long, and null entries in it leave the target flag unchanged.
     */
    private void setFilterData(int position, RecipeTagBean tagBean) {
        List<UserTagBean> list = viewModel.getFilterList().get(position).getUserTagList();
        int index = 0;
        for (UserTagBean userTagBean : list) {
            UserTagBean bean = tagBean.getUserTagList().get(index);
            if (bean != null) {
                userTagBean.setShows(bean.getShows());
            }
            index++;
        }
    }

    /**
     * Clears the chip selection, then repeats updateFilter's scroll-to-last step and delayed
     * spacing recompute.
     */
    public void resetFilterSelItem() {
        mFilterAdapter.resetSelItem();
        LinearLayoutManager layoutManager = (LinearLayoutManager) mViewDataBinding.rvFilter.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(mFilterAdapter.getItemCount() - 1, 0);
        mViewDataBinding.rvFilter.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetFilterItemWidth();
            }
        },50);
    }
}
