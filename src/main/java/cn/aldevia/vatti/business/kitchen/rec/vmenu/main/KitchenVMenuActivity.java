/*
 * Shows recommended recipe groups in a pull-to-refresh list, with a horizontal row of filter tags
 * above it, a filter panel that expands over the list, and a banner for the number of recipes
 * queued on the cooking device. The activity owns the views, and KitchenVMenuActivitryViewModel
 * owns the recipe groups, filter tags and cook info, calling back into the public methods such as
 * updateRecipe, updateFilter, updateCookingRecipeCount, showFilterView and loadEndRefresh. Bus
 * events from other screens and device data point pushes trigger reloads through the view model.
 * Each screen it opens gets the incoming extras plus the product entity, data points and device
 * info as JSON.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.base.ui.dialog.BottomTipsDialog;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeRecBean;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.SelRecipeBean;
import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.bus.LiveBus;
import cn.aldevia.vatti.bus.event.LocationUpdateEvent;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.dialog.KitchenAllRecFilterDialogItemAdapter;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.dialog.KitchenRecFilterDialog;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.KitchenSelectRecipeTypeActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu.KitchenMenuDetailActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecFilterItemAdapter;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step.KitchenRecipeCookStepActivity;
import cn.aldevia.vatti.databinding.KitchenActivityVmenuBinding;
import cn.aldevia.vatti.databinding.LayoutSimpleTitleBarBinding;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.utils.ListUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class KitchenVMenuActivity extends BaseDatabindActivity<KitchenActivityVmenuBinding> {

    /**
     * Intent extra key for a boolean. initView reads it with a default of true, and it gates every
     * getRecipeCookTime call. It is also passed to the recipe adapter and forwarded to the menu
     * detail screen.
     */
    public static final String IS_COOK = "IS_COOK";

    private LayoutSimpleTitleBarBinding titleBarBinding;
    private KitchenRecFilterItemAdapter mFilterAdapter;
    private KitchenVMenuRecipeItemAdapter mRecipeAdapter;
    private KitchenAllRecFilterDialogItemAdapter recFilterDialogItemChildAdapter;


    /**
     * Created in initView from this activity; initRecipeView and initFilterView hand its lists
     * straight to their adapters, so it must exist before either runs.
     */
    private KitchenVMenuActivitryViewModel viewModel;
    /**
     * Toggled by the title bar right icon. false shows the line icon and true the square icon, and
     * the value is pushed to the recipe adapter's setSelectLine.
     */
    private boolean isSelectLine = false;
    /**
     * Which filter the open panel is editing. A tag index set by showFilterView, or -2 when the
     * panel was opened from llFilter and lists every tag; the OK button uses it to decide where
     * panel values are written back.
     */
    private int curPosition;
    private boolean isCook;


    @Override
    public void initImmersionBar() {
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
        isCook = getIntent().getBooleanExtra(IS_COOK, true);
        // Turns on the inherited event bus flag; onDataOrStatusChange below is this screen's
        // @Subscribe handler for device events.
        useEventBus = true;
        // The view model comes first because the recipe and filter setup read its lists.
        // initRecipeView runs before initEventBus, so mRecipeAdapter exists when an observer uses
        // it.
        viewModel = new KitchenVMenuActivitryViewModel(this);
        initTitleBar();
        initRecipeView();
        initFilterView();
        initEventBus();
    }

    private void initEventBus() {
        // Posted with true by the updateFirstSet dialog. A true value reloads the filter tags,
        // clears the adapter's edit state and fetches the recipe list from the first page; false
        // does nothing.
        LiveEventBus.get("VMENU_SET_REC_CHANGE", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChange) {
                if (isChange) {
                    viewModel.getAllFilterList();
                    mRecipeAdapter.resetEdit();
                    viewModel.getRecRecipeList(true);
                }
            }
        });

        // Any value, true or false, closes this screen.
        LiveEventBus.get("VMENU_SHOW_ERR", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChange) {
                finish();
            }
        });

        // Result of choosing a recipe on another screen, carrying the group (parent) and slot
        // (child) positions from the SelRecipeBean built in doAdd. Only selType 0 is handled, and
        // doAdd sets 0.
        LiveEventBus.get("VMENU_SET_RECIPE_TYPE", SelRecipeBean.class).observe(this, new Observer<SelRecipeBean>() {
            @Override
            public void onChanged(SelRecipeBean recipeBean) {
                if (recipeBean.getSelType() == 0) {
                    if (recipeBean.isAdd()) {
                        // Adding appends the recipe to that group's list, which the adapter
                        // shares, then scrolls the group's row using the child position.
                        viewModel.getRecipeList().get(recipeBean.getParentPosition()).getRecipeList().add(recipeBean.getBean());
                        mRecipeAdapter.scrollToEnd(recipeBean.getChildPosition());
                        showCustomCenterToast(R.string.str_menu_detail_custom_center_toast);
                    } else {
                        // Replacing overwrites the slot in place and redraws only that group's
                        // row. For example, parent 2 and child 1 swaps the second recipe of the
                        // third group.
                        viewModel.getRecipeList().get(recipeBean.getParentPosition()).getRecipeList().set(recipeBean.getChildPosition(), recipeBean.getBean());
                        mRecipeAdapter.notifyItemChanged(recipeBean.getParentPosition());
                    }
                    // Whether added or replaced, the chosen recipe's id is reported through
                    // addRecipeScore.
                    viewModel.addRecipeScore(recipeBean.getBean().getId());
                }
            }
        });

        // A true value refreshes the queued recipe count, and only on cooking screens.
        LiveEventBus.get("VMENU_REFRESH_MENU_COUNT", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChange) {
                if (isChange) {
                    if (isCook) {
                        viewModel.getRecipeCookTime();
                    }
                }
            }
        });

        // A new location rebuilds the filter tags through resetFilterList, which calls the view
        // model's resetFilterList with -1 and 1.
        LiveBus.INSTANCE.observe(LocationUpdateEvent.class).observe(this, new Observer<LocationUpdateEvent>() {
            @Override
            public void onChanged(LocationUpdateEvent locationUpdateEvent) {
                LogUtils.d("LocationUpdateEvent*********");
                resetFilterList();
            }
        });
    }


    /**
     * Runs on the main thread after the base handling. Only events whose deviceId matches the
     * current deviceListBean go further, and status changes return without work. Data point
     * changes are merged into dataPointList, and a powerStat key among the pushed items reloads
     * the queued recipe count when isCook. Any exception, such as a failed cast of event.data, is
     * printed and swallowed.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        super.onDataOrStatusChange(event);
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // The "" + prefix turns the device id into a String so equals compares it with the
                // event's String id.
                if (!TextUtils.isEmpty(event.deviceId) && deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getDeviceId()) && event.deviceId.equals("" + deviceListBean.getDeviceId())) {
                    if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                        return;
                    }
                    if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getDeviceId()) && ((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.getDeviceId())) {
                            changeDataPointList(dataPointList, (AliPushDeviceDataPoint) event.data);
                            AliPushDeviceDataPoint deviceDataPoint = (AliPushDeviceDataPoint) event.data;
                            if (deviceDataPoint != null && deviceDataPoint.items != null) {
                                // Serialising items to JSON and parsing the result as a HashMap
                                // yields its keys whatever type items holds.
                                HashMap<String, Object> map = JSON.parseObject(JSON.toJSONString(deviceDataPoint.items), HashMap.class);
                                Iterator it = map.keySet().iterator();
                                while (it.hasNext()) {
                                    String key = (String) it.next();
                                    // Only the presence of the powerStat key matters; its value is
                                    // not read.
                                    if (key.equals("powerStat")) {
                                        //开机状态 重新获取需要制作的菜单数量
                                        if (isCook) {
                                            viewModel.getRecipeCookTime();
                                        }
                                    }
                                }
                            }
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the single group row at position after the view model has changed that group's data.
     */
    public void refreshItem(int position, RecipeRecBean recipeRecBean) {
        mRecipeAdapter.notifyItemChanged(position);
    }


    /**
     * Ends both the pull-to-refresh and load-more indicators, so one callback serves either kind
     * of request.
     */
    public void loadEndRefresh() {
        mViewDataBinding.swLayout.finishRefresh();
        mViewDataBinding.swLayout.finishLoadMore();
    }

    /**
     * The empty layout is set only when the shared list has no groups, and a full redraw follows
     * in either case.
     */
    public void updateRecipe() {
        if (viewModel.getRecipeList().isEmpty()) {
            mRecipeAdapter.setEmptyView(R.layout.layout_empty_item_48);
        }

        mRecipeAdapter.notifyDataSetChanged();
    }

    /**
     * The banner shows only when cook info exists and recipeCount is above 0. Cooking state 1
     * picks string qx01 and any other state picks qx01_2, each formatted with the count; for
     * example, a count of 3 in state 1 shows qx01 with 3. With no cook info the banner is hidden.
     */
    public void updateCookingRecipeCount() {
        if (viewModel.getCookInfoBean() != null) {
            mViewDataBinding.vMenu.llMenu.setVisibility(viewModel.getCookInfoBean().getRecipeCount() > 0 ? View.VISIBLE : View.GONE);
            if (viewModel.getCookInfoBean() != null && viewModel.getCookInfoBean().getCookingState() == 1) {
                mViewDataBinding.vMenu.tvMenu.setText(String.format(getString(R.string.str_device_info_steamed_machine_qx01), viewModel.getCookInfoBean().getRecipeCount()));
            } else {
                mViewDataBinding.vMenu.tvMenu.setText(String.format(getString(R.string.str_device_info_steamed_machine_qx01_2), viewModel.getCookInfoBean().getRecipeCount()));
            }
        }else{
            mViewDataBinding.vMenu.llMenu.setVisibility(View.GONE);
        }
    }

    // 初始化食谱推荐列表
    private void initRecipeView() {
        // Pull-to-refresh clears edits and reloads from the first page (true), while load-more
        // asks for the next page (false).
        mViewDataBinding.swLayout.setEnableRefresh(true);
        mViewDataBinding.swLayout.setEnableLoadMore(true);
        mViewDataBinding.swLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                viewModel.getRecRecipeList(false);
            }
        });
        mViewDataBinding.swLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //下拉刷新
                mRecipeAdapter.resetEdit();
                viewModel.getRecRecipeList(true);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mViewDataBinding.rvList.setLayoutManager(linearLayoutManager);
        // The adapter gets the view model's own list, so the view model and the
        // VMENU_SET_RECIPE_TYPE handler change that same list and then only need to notify.
        mRecipeAdapter = new KitchenVMenuRecipeItemAdapter(getContext(), viewModel.getRecipeList(), isCook);
        mRecipeAdapter.setHasStableIds(true);
        // Change animations are switched off and then the animator is removed, so
        // notifyItemChanged rebinds a group row without a crossfade.
        SimpleItemAnimator animator = (SimpleItemAnimator) mViewDataBinding.rvList.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        mViewDataBinding.rvList.setItemAnimator(null);
        mViewDataBinding.rvList.setAdapter(mRecipeAdapter);
        mRecipeAdapter.setOnCurItemClickListener(new KitchenVMenuRecipeItemAdapter.OnCurItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemChildClick(RecipeBean recipeBean, int position, int childPosition) {
                // Opens recipe detail for the tapped recipe. It passes a SelRecipeBean that holds
                // the group and slot positions with add set to false, plus the recipe's name, id
                // and type.
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));// 设备数据
                bundle.putString("DATA_TITLE", recipeBean.getName());
                bundle.putString("DATA_RECIPE_ID", recipeBean.getId());
                SelRecipeBean selRecipeBean = new SelRecipeBean();
                selRecipeBean.setChildPosition(childPosition);
                selRecipeBean.setParentPosition(position);
                selRecipeBean.setAdd(false);
                bundle.putSerializable("SEL_DATA", selRecipeBean);
                bundle.putInt("DATA_TYPE", recipeBean.getRecipeType());
                RecipeDetailActivity.startActivity(KitchenVMenuActivity.this, bundle);
            }

            @Override
            public void doCook(int position) {
                if (viewModel.getCookInfoBean() != null && viewModel.getCookInfoBean().getRecipeCount() != 0) {
                    if (viewModel.getCookInfoBean().getCookingState() == 1) {
                        BottomTipsDialog dialog = DialogUtils.showRecipeCookingTipNew(KitchenVMenuActivity.this);
                        dialog.getBuilder().rightClick(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                //进入当前正在执行的步骤
                                mViewDataBinding.vMenu.llMenu.performClick();
                                return null;
                            }
                        });
                        dialog.show();
                    } else {
                        BottomTipsDialog dialog = DialogUtils.showRecipeWaitCookNew(KitchenVMenuActivity.this);
                        dialog.getBuilder().rightClick(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                viewModel.setRecipeRecList(viewModel.getRecipeList().get(position).getRecipeList(), isCook);
                                return null;
                            }
                        });
                        dialog.show();
                    }
                } else {
                    viewModel.setRecipeRecList(viewModel.getRecipeList().get(position).getRecipeList(), isCook);
                }

            }

            @Override
            public void doEdit(int position) {
                // Asks the view model for a different recommendation for the group at this
                // position.
                viewModel.getRecipeRecListByChange(position);
            }

            @Override
            public void doDetail(int position) {
                // Opens the menu detail screen with this group's recipes.
                gotoMenuDetailActivity(isCook, viewModel.getRecipeList().get(position).getRecipeList());
            }

            @Override
            public void doAdd(int position, int childPosition, boolean isAdd) {
                SelRecipeBean selRecipeBean = new SelRecipeBean();
                selRecipeBean.setChildPosition(childPosition);
                selRecipeBean.setParentPosition(position);
                selRecipeBean.setAdd(isAdd);
                selRecipeBean.setSelType(0);
                if (isAdd) {
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));// 设备数据
                    bundle.putSerializable("SEL_DATA", selRecipeBean);
                    ArrayList<String> strings = new ArrayList<>();
                    List<RecipeBean> list = viewModel.getRecipeList().get(position).getRecipeList();
                    // A null or empty group sends an empty SEL_IDS list.
                    if (!(list == null || list.isEmpty())) {
                        for (RecipeBean recipeBean : list) {
                            strings.add(recipeBean.getId());
                        }
                    }
                    bundle.putSerializable("SEL_IDS", strings);
                    KitchenSelectRecipeTypeActivity.startActivity(getContext(), bundle);
                } else {
                    viewModel.getRecipeRecReplace(viewModel.getRecipeList().get(position).getRecipeList(), selRecipeBean, viewModel.getRecipeList().get(position).getRecipeList().get(childPosition).getId());
                }
            }

            @Override
            public void doDel(int position, int childPosition) {
                // Reports the removal of this recipe's id through delRecipeScore; the list itself
                // is not changed here.
                viewModel.delRecipeScore(viewModel.getRecipeList().get(position).getRecipeList().get(childPosition).getId());
            }
        });
        // The adapter's own load-more module is turned off because paging is driven by swLayout.
        mRecipeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mRecipeAdapter.getLoadMoreModule().setEnableLoadMore(false);

    }

    // 初始化标题栏
    private void initTitleBar() {
        // Binds the title bar from the activity's root view, so its views are reached through this
        // separate binding.
        titleBarBinding = LayoutSimpleTitleBarBinding.bind(mViewDataBinding.getRoot());
        titleBarBinding.tvTitle.setText(R.string.str_kitchen_v_menu_tv_title);
        titleBarBinding.ivRight.setImageResource(isSelectLine ? R.mipmap.ic_vmenu_change_sq : R.mipmap.ic_vmenu_change_line);
        titleBarBinding.tvRight.setVisibility(View.GONE);
        titleBarBinding.ivRight.setVisibility(View.VISIBLE);
        mViewDataBinding.vMenu.llMenu.setVisibility(View.GONE);
        // In cooking state 1 the banner opens the cook step screen. Otherwise it opens menu detail
        // with a null list, so no RECIPE_LIST extra is added.
        mViewDataBinding.vMenu.llMenu.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (viewModel.getCookInfoBean() != null && viewModel.getCookInfoBean().getCookingState() == 1) {
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));// 设备数据
                    KitchenRecipeCookStepActivity.startActivity(KitchenVMenuActivity.this, bundle);
                } else {
                    gotoMenuDetailActivity(isCook, null);
                }

            }
        });
        titleBarBinding.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        titleBarBinding.ivRight.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Flips between the two list layouts and updates the adapter and the icon
                // together.
                isSelectLine = !isSelectLine;
                mRecipeAdapter.setSelectLine(isSelectLine);
                titleBarBinding.ivRight.setImageResource(isSelectLine ? R.mipmap.ic_vmenu_change_sq : R.mipmap.ic_vmenu_change_line);
            }
        });
    }

    private void showFilterDialog() {
    }

    // 初始化顶部筛选
    private void initFilterView() {
        // The whole-filter button. If the panel is hidden, it opens with every tag. If the panel
        // is already in whole mode (-2), it closes. If the panel shows a single tag, it switches
        // to every tag. The panel always gets deep copies, so edits stay out of the view model's
        // list until OK copies them back.
        mViewDataBinding.llFilter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mFilterAdapter.resetAdapter();
                if (mViewDataBinding.vFilter.getRoot().getVisibility() == View.GONE) {
                    mViewDataBinding.vFilter.getRoot().setVisibility(View.VISIBLE);
                    recFilterDialogItemChildAdapter.setDatas(true, ListUtils.deepCopy(viewModel.getFilterList()));
                } else if (curPosition == -2) {
                    mViewDataBinding.vFilter.getRoot().setVisibility(View.GONE);
                } else {
                    recFilterDialogItemChildAdapter.setDatas(true, ListUtils.deepCopy(viewModel.getFilterList()));
                }
                curPosition = -2;
            }
        });
        mViewDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new KitchenRecFilterItemAdapter(getContext(), viewModel.getFilterList());
        mViewDataBinding.rvFilter.setAdapter(mFilterAdapter);

        // The width is read in post, after the row is laid out, and each tag is capped at a
        // quarter of it; a 1080px row gives 270px.
        mViewDataBinding.rvFilter.post(new Runnable() {
            @Override
            public void run() {
                int width = mViewDataBinding.rvFilter.getMeasuredWidth();
                mFilterAdapter.setItemMaxWidth(width / 4);
            }
        });

        // If the panel is hidden, it opens on this tag. If it already shows this tag, it closes.
        // Otherwise it switches to this tag. After whole mode, curPosition is -2 and never equals
        // a tag index, so a tag tap switches the panel instead of closing it.
        mFilterAdapter.setOnItemClickListener(new KitchenRecFilterItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mViewDataBinding.vFilter.getRoot().getVisibility() == View.GONE) {
                    mViewDataBinding.vFilter.getRoot().setVisibility(View.VISIBLE);
                    refreshFilterContent(position);
                } else if (curPosition == position) {
                    mViewDataBinding.vFilter.getRoot().setVisibility(View.GONE);
                } else {
                    refreshFilterContent(position);
                }
            }
        });

        mViewDataBinding.vFilter.rvFilterList.setLayoutManager(new LinearLayoutManager(this));
        recFilterDialogItemChildAdapter = new KitchenAllRecFilterDialogItemAdapter(mContext);
        recFilterDialogItemChildAdapter.setHintDes(true);
        mViewDataBinding.vFilter.rvFilterList.setAdapter(recFilterDialogItemChildAdapter);

        mViewDataBinding.vFilter.tvReset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes the edited position, or -2 in whole mode, with a second argument of 0,
                // where resetFilterList passes -1 and 1. It then closes the panel through llRoot's
                // handler.
                viewModel.resetFilterList(curPosition, 0);
                mViewDataBinding.vFilter.llRoot.performClick();
            }
        });

        LiveEventBus.get("VMENU_FILTER_SCROLL_BOTTOM", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEdit) {
                // Any post on this key, true or false, runs the scroll.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mViewDataBinding.vFilter.rvFilterList.getLayoutManager();
                // 滚动到最后一项
                linearLayoutManager.scrollToPositionWithOffset(recFilterDialogItemChildAdapter.getItemCount() - 1, Integer.MIN_VALUE);
            }
        });


        // Copies the shows values from the panel's copies back into the view model's tags. In
        // single-tag mode the panel holds one tag, written to curPosition. In whole mode panel
        // item i is written to filter index i. The tags are then saved and the panel closed.
        mViewDataBinding.vFilter.tvOk.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (curPosition != -2) {
                    for (RecipeTagBean recipeTagBean : recFilterDialogItemChildAdapter.getmItems()) {
                        setFilterData(curPosition, recipeTagBean);
                    }
                } else {
                    int i = 0;
                    for (RecipeTagBean recipeTagBean : recFilterDialogItemChildAdapter.getmItems()) {
                        setFilterData(i, recipeTagBean);
                        i++;
                    }
                }
                viewModel.saveFilterList(viewModel.getFilterList());
                mViewDataBinding.vFilter.llRoot.performClick();
            }
        });

        // A tap on the backdrop hides the panel and clears the highlighted tag; Reset and OK reuse
        // this through performClick.
        mViewDataBinding.vFilter.llRoot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mViewDataBinding.vFilter.getRoot().setVisibility(View.GONE);
                mFilterAdapter.resetSelItem();
            }
        });

        // A click listener makes the content clickable, so taps inside the panel stop there
        // instead of reaching llRoot, which would close it.
        mViewDataBinding.vFilter.clFilterContent.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });
    }

    /**
     * Shows the first-time filter dialog. Dismissing it stores VMENU_FIRST_SET_REC as false in
     * SPUtils. Its update callback posts VMENU_SET_REC_CHANGE true, which the observer in
     * initEventBus turns into a reload.
     */
    public void updateFirstSet() {
        new KitchenRecFilterDialog(new KitchenRecFilterDialog.CallBack() {
            @Override
            public void dismiss() {
                SPUtils.getInstance().put("VMENU_FIRST_SET_REC", false);
            }

            @Override
            public void updateFilterView() {
                LiveEventBus.get("VMENU_SET_REC_CHANGE").post(true);
            }
        }).show(getSupportFragmentManager(), "RecFilterDialog");
    }

    /**
     * Redraws the tag row, then recomputes the spacing 100 ms later so the new item views have
     * been laid out and measured.
     */
    public void updateFilter() {
        mFilterAdapter.notifyDataSetChanged();
        mViewDataBinding.rvFilter.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetFilterItemWidth();
            }
        }, 100);
    }

    public void resetFilterList() {
        viewModel.resetFilterList(-1, 1);
    }

    @Override
    public void initData() {
        // If location permission is granted, updates start and later arrive as
        // LocationUpdateEvent, which resets the filters. If it is denied, the filters are reset
        // now.
        checkLocationPermission(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                if (aBoolean) {
                    LocationHelper.INSTANCE.requestUpdates();
                } else {
                    resetFilterList();
                }
                return null;
            }
        });
        // The first page of recipes loads at once. The delayed reset runs after 5000 ms whatever
        // the location result, so the filters are rebuilt even if no location update arrives.
        viewModel.getRecRecipeList(true);
        mViewDataBinding.llFilter.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetFilterList();
            }
        }, 5000L);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isCook) {
            // The queued count is reloaded every time the screen comes back, for example after
            // returning from the cook step screen.
            viewModel.getRecipeCookTime();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Adds up the text width, the icon width and 4dp for each tag item that currently has a view,
     * then sets a quarter of the leftover row width as the spacing. For example, a 1000px row with
     * items totalling 800px gives a spacing of 50. Positions with no view are skipped, the result
     * is negative when the items are wider than the row, and any exception is ignored.
     */
    private void resetFilterItemWidth() {
        try {
            int width = mViewDataBinding.rvFilter.getMeasuredWidth();

            LinearLayoutManager layoutManager = (LinearLayoutManager) mViewDataBinding.rvFilter.getLayoutManager();
            int count = mFilterAdapter.getItemCount();
            int allWidth = 0;
            for (int i = 0; i < count; i++) {
                View itemView = layoutManager.findViewByPosition(i);
                if (itemView != null) {
                    TextView textView = itemView.findViewById(R.id.tv_des);
                    ImageView imageView = itemView.findViewById(R.id.iv_sel);

                    if (textView != null) {
                        allWidth += textView.getMeasuredWidth();
                        if (imageView != null) {
                            allWidth += imageView.getMeasuredWidth();
                        }
                        allWidth += getResources().getDimensionPixelOffset(R.dimen.dp_4);
                    }
                }
            }

            int space = (width - allWidth) / 4;
            LogUtil.i("space====" + space);
            mFilterAdapter.setSpaceRefresh(space);
        } catch (Exception e) {

        }
    }

    public void gotoMenuDetailActivity(boolean isCook, List<RecipeBean> list) {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));// 设备数据
        // IS_COOK is forwarded as given, and the recipe list is copied into a Serializable
        // ArrayList only when it is non-null and non-empty.
        bundle.putSerializable(IS_COOK, isCook);
        if (list != null && list.size() > 0) {
            ArrayList<RecipeBean> tmpList = new ArrayList<>();
            tmpList.addAll(list);

            bundle.putSerializable("RECIPE_LIST", tmpList);
        }
        KitchenMenuDetailActivity.startActivity(getContext(), bundle);
    }

    /**
     * Launches this screen with the caller's bundle as extras. Later screens are built from those
     * same extras, so they are expected to be present.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, KitchenVMenuActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * A null tag is ignored. Otherwise the edited index is recorded and the panel shows a deep
     * copy of just this tag, with setDatas(false) where whole mode uses true.
     */
    public void showFilterView(int position, RecipeTagBean recipeTagBean) {
        if (recipeTagBean != null) {
            curPosition = position;
            List<RecipeTagBean> recipeTagBeans = new ArrayList<>();
            recipeTagBeans.add(recipeTagBean);
            recFilterDialogItemChildAdapter.setDatas(false, ListUtils.deepCopy(recipeTagBeans));
        }
    }


    /**
     * Walks the user tags of filter i and copies each shows value from the same index of the
     * panel's copy, skipping null entries. An index out of range or any other exception is printed
     * and stops the copy for that filter, keeping the entries already copied.
     */
    private void setFilterData(int i, RecipeTagBean recipeTagBean) {
        try {
            int ii = 0;
            for (UserTagBean userTagBean : viewModel.getFilterList().get(i).getUserTagList()) {
                UserTagBean userTagBean1 = recipeTagBean.getUserTagList().get(ii);
                if (userTagBean1 != null) {
                    userTagBean.setShows(userTagBean1.getShows());
                }
                ii++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshFilterContent(int position) {
        // Shows the panel only for a position that exists in the filter list.
        if (viewModel.getFilterList() != null && viewModel.getFilterList().size() > position) {
            showFilterView(position, viewModel.getFilterList().get(position));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
