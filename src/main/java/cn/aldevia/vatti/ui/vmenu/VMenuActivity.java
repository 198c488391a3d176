/*
 * Shows a device's recommended recipe groups, a strip of filter tags with an inline panel for one
 * tag, and a cooking-menu badge, all drawn from lists owned by VMenuActivitryViewModel. The view
 * model gets this activity in its constructor, and the adapters are built directly on its
 * getFilterList and getRecipeList lists, so the public update methods here only notify adapters or
 * toggle views after those lists change. Results from other screens arrive as LiveEventBus keys,
 * and device pushes arrive through onDataOrStatusChange. initView must create viewModel before
 * initData uses it.
 */
package cn.aldevia.vatti.ui.vmenu;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeRecBean;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.SelRecipeBean;
import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.bus.LiveBus;
import cn.aldevia.vatti.bus.event.LocationUpdateEvent;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.databinding.ActivityVmenuBinding;
import cn.aldevia.vatti.databinding.LayoutSimpleTitleBarBinding;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.ui.vmenu.dialog.AllRecFilterDialog;
import cn.aldevia.vatti.ui.vmenu.dialog.RecFilterDialog;
import cn.aldevia.vatti.ui.vmenu.recipe.SelectRecipeTypeActivity;
import cn.aldevia.vatti.ui.vmenu.recipe.menu.MenuDetailActivity;
import cn.aldevia.vatti.ui.vmenu.recipe.step.RecipeCookStepActivity;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.Subscribe;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.Unit;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

public class VMenuActivity extends BaseDatabindActivity<ActivityVmenuBinding> {
    /**
     * Index of the tag last tapped in the filter strip; the next tap compares against it to decide
     * whether tapping the same tag again should close the inline panel.
     */
    private int curPosition;
    /**
     * Toggled by the right title icon and passed to the recipe adapter; it also chooses the icon,
     * ic_goods_b_1 when true and ic_goods_b_2 when false.
     */
    private boolean isSelectLine = false;
    private VMenuActivitryViewModel viewModel;
    private VMenuFilterItemAdapter mFilterAdapter;
    private VMenuRecipeItemAdapter mRecipeAdapter;
    private LayoutSimpleTitleBarBinding titleBarBinding;
    /**
     * Adapter for the chips inside the inline filter panel; its getMap is read by index when OK is
     * pressed to decide which user tags stay shown.
     */
    private VmenuFilterItemChildAdapter recFilterDialogItemChildAdapter;
    /**
     * Stays -1 until showFilterView first records a tag, and the panel's reset and OK buttons skip
     * the view model while it is still -1.
     */
    private int selFilterPosition = -1;

    /**
     * Copies every extra from the given bundle onto the launch intent, so callers pass the device
     * extras that the navigation methods below read back through getIntent().getExtras().
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VMenuActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Opens the tutorial page in WebViewActivityV2; both the help banner and the second right icon
     * of the title bar lead here.
     */
    private void gotoHelp() {
        Bundle bundle = new Bundle();
        bundle.putString("url", Const.URL.BASE_NFC_URL + "/html/help-center/other/4.html");
        bundle.putString("title", "查看教程");
        readyGo(WebViewActivityV2.class, bundle);
    }

    @Override
    public void initView() {
        useEventBus = true;
        viewModel = new VMenuActivitryViewModel(this);
        initTitleBar();
        initRecipeView();
        initFilterView();
        initEventBus();
    }

    /**
     * Every observer is bound to this activity's lifecycle, so messages are delivered only while
     * the screen is active and stop when it is destroyed.
     */
    private void initEventBus() {
        LiveEventBus.get("VMENU_SET_REC_CHANGE", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean has) {
                        // Only a true payload does anything: the filters are reloaded, edit mode
                        // is left, and the recipe list is reloaded from its first page, just as
                        // pull-to-refresh does.
                        if (has) {
                            viewModel.getAllFilterList();
                            mRecipeAdapter.resetEdit();
                            viewModel.getRecRecipeList(true);
                        }
                    }
                });
        // Error and offline messages both close the screen whatever their payload.
        LiveEventBus.get("VMENU_SHOW_ERR", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean show) {
                        finish();
                    }
                });

        // Handles the result of picking a recipe; only selType 0 is handled. When add is set, the
        // recipe is appended to the group at parentPosition; otherwise it replaces the entry at
        // childPosition. For example, parent 2, child 3 and add false replace entry 3 of group 2
        // and redraw row 2. In both cases the recipe's score is raised and that group's
        // recommendations are recomputed.
        LiveEventBus.get("VMENU_SET_RECIPE_TYPE", SelRecipeBean.class)
                .observe(this, new Observer<SelRecipeBean>() {
                    @Override
                    public void onChanged(SelRecipeBean selRecipeBean) {
                        if (selRecipeBean.getSelType() == 0) {
                            if (selRecipeBean.isAdd()) {
                                // The list is changed in place; the adapter holds the same list,
                                // so scrolling that group shows the new entry without a rebuild.
                                List<RecipeBean> list = viewModel.getRecipeList().get(selRecipeBean.getParentPosition()).getRecipeList();
                                list.add(selRecipeBean.getBean());
                                mRecipeAdapter.scrollToEnd(selRecipeBean.getChildPosition());
                                showCustomCenterToast(R.string.popup_recipe_set_add_success);
                            } else {
                                viewModel.getRecipeList().get(selRecipeBean.getParentPosition()).getRecipeList().set(
                                        selRecipeBean.getChildPosition(), selRecipeBean.getBean());
                                mRecipeAdapter.notifyItemChanged(selRecipeBean.getParentPosition());
                            }
                            viewModel.addRecipeScore(selRecipeBean.getBean().getId());
                            viewModel.getRecipeRecListByChange(selRecipeBean.getParentPosition());
                        }
                    }
                });
        // A true payload reloads the cook info, the same call onResume makes, which in turn drives
        // the menu badge.
        LiveEventBus.get("VMENU_REFRESH_MENU_COUNT", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean has) {
                        if (has) {
                            viewModel.getRecipeCookTime();
                        }
                    }
                });
        // Each location update rebuilds the filter list through resetFilterList.
        LiveBus.INSTANCE.observe(LocationUpdateEvent.class).observe(this, new Observer<LocationUpdateEvent>() {
            @Override
            public void onChanged(LocationUpdateEvent locationUpdateEvent) {
                resetFilterList();
            }
        });
        LiveEventBus.get("VMENU_SHOW_DEV_OFFLINE", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean offline) {
                        finish();
                    }
                });
    }

    /**
     * Sets up two filter UIs: a dialog over the whole filter list, and the inline vFilter panel
     * that edits one tag at a time.
     */
    private void initFilterView() {
        // The dialog is created once and reused, built on the same filter list the tag strip
        // shows.
        AllRecFilterDialog dialog = new AllRecFilterDialog(viewModel.getFilterList());
        mViewDataBinding.llFilter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hides the inline panel and clears the strip's selection before toggling the
                // dialog, so the two filter UIs are never open together.
                mViewDataBinding.vFilter.getRoot().setVisibility(View.GONE);
                mFilterAdapter.resetAdapter();
                if (!dialog.isVisible()) {
                    dialog.show(getSupportFragmentManager(), "AllRecFilterDialog");
                } else {
                    dialog.dismiss();
                }
            }
        });
        //筛选一行个数 4个
        StaggeredGridLayoutManager gridLayoutManager2 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mViewDataBinding.rvFilter.setLayoutManager(gridLayoutManager2);
        mFilterAdapter = new VMenuFilterItemAdapter(getContext(), viewModel.getFilterList());
        mViewDataBinding.rvFilter.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(new VMenuFilterItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Hidden panel: show it with this tag. Shown with the same tag: hide it. Shown
                // with another tag: switch its content. For example, tapping tag 1 three times
                // opens, closes and then opens again, because the third tap finds the panel
                // hidden.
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
                curPosition = position;
            }
        });

        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        // 0 is FlexDirection.ROW, so the chips are laid out in rows that wrap.
        manager.setFlexDirection(0);
        mViewDataBinding.vFilter.rvFilterContent.setLayoutManager(manager);
        recFilterDialogItemChildAdapter = new VmenuFilterItemChildAdapter(mContext);
        mViewDataBinding.vFilter.rvFilterContent.setAdapter(recFilterDialogItemChildAdapter);
        // Resets only the tag being edited, passing 0 where resetFilterList passes 1, then closes
        // the panel through the root's click handler.
        mViewDataBinding.vFilter.tvReset.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (selFilterPosition != -1) {
                    viewModel.resetFilterList(selFilterPosition, 0);
                }
                mViewDataBinding.vFilter.clFilterRoot.performClick();
            }
        });
        mViewDataBinding.vFilter.tvOk.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Marks each user tag of the edited tag as shown when the chip adapter's map has
                // an entry at the same index. For example, with tags a, b, c and map keys 0 and 2,
                // the shows values become 1, 0, 1. The bean is the view model's own object,
                // changed in place, and is put back at its index in the copied list before saving.
                if (selFilterPosition != -1) {
                    ArrayList<RecipeTagBean> list = new ArrayList<>();
                    list.addAll(viewModel.getFilterList());
                    RecipeTagBean bean = viewModel.getFilterList().get(selFilterPosition);
                    int curpos = 0;
                    for (UserTagBean bean1 : bean.getUserTagList()) {
                        UserTagBean bb = recFilterDialogItemChildAdapter.getMap().get(curpos);
                        if (bb != null) {
                            bean1.setShows(1);
                        } else {
                            bean1.setShows(0);
                        }
                        curpos = curpos + 1;
                    }
                    list.set(selFilterPosition, bean);
                    viewModel.saveFilterList(list);
                }
                mViewDataBinding.vFilter.clFilterRoot.performClick();
            }
        });
        // Hides the panel and clears the strip selection; reset and OK reach this through
        // performClick so that closing always works the same way.
        mViewDataBinding.vFilter.clFilterRoot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mViewDataBinding.vFilter.getRoot().setVisibility(View.GONE);
                mFilterAdapter.resetSelItem();
            }
        });
        // An empty listener makes the content area consume its own taps, so taps inside the panel
        // do not reach clFilterRoot, which would close it.
        mViewDataBinding.vFilter.clFilterContent.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });


    }

    private void initRecipeView() {
        mViewDataBinding.swLayout.setEnableRefresh(true);
        mViewDataBinding.swLayout.setEnableLoadMore(true);
        // Load-more asks for the next page (false); refresh leaves edit mode and reloads from the
        // start (true). loadEndRefresh stops both indicators.
        mViewDataBinding.swLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getRecRecipeList(false);
            }
        });
        mViewDataBinding.swLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRecipeAdapter.resetEdit();
                viewModel.getRecRecipeList(true);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mViewDataBinding.rvList.setLayoutManager(layoutManager);
        mRecipeAdapter = new VMenuRecipeItemAdapter(getContext(), viewModel.getRecipeList());
        // Stable ids, with change animations off and then the animator removed, make
        // notifyItemChanged redraw a group row in place without any animation.
        mRecipeAdapter.setHasStableIds(true);
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) mViewDataBinding.rvList.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        mViewDataBinding.rvList.setItemAnimator(null);
        mViewDataBinding.rvList.setAdapter(mRecipeAdapter);
        mRecipeAdapter.setOnCurItemClickListener(new VMenuRecipeItemAdapter.OnCurItemClickListener() {
            @Override
            public void onItemClick(int parentPostion) {
            }

            @Override
            public void onItemChildClick(RecipeBean childBean, int parentPostion, int childPosition) {
                // Reuses the launch extras and adds the device data. The SelRecipeBean carries the
                // group and entry positions with add false, the same data the
                // VMENU_SET_RECIPE_TYPE handler needs to replace an entry.
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                bundle.putString("DATA_TITLE", childBean.getName());
                bundle.putString("DATA_RECIPE_ID", childBean.getId());
                SelRecipeBean bean = new SelRecipeBean();
                bean.setChildPosition(childPosition);
                bean.setParentPosition(parentPostion);
                bean.setAdd(false);
                bundle.putSerializable("SEL_DATA", bean);
                bundle.putInt("DATA_TYPE", childBean.getRecipeType());
                RecipeDetailActivity.startActivity(VMenuActivity.this, bundle);
            }

            @Override
            public void doAdd(int parent, int child, boolean isEmpty) {
                SelRecipeBean bean = new SelRecipeBean();
                bean.setChildPosition(child);
                bean.setParentPosition(parent);
                bean.setAdd(isEmpty);
                bean.setSelType(0);
                if (isEmpty) {
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    bundle.putSerializable("SEL_DATA", bean);
                    ArrayList<String> idList = new ArrayList<>();
                    List<RecipeBean> recipeBeans = viewModel.getRecipeList().get(parent).getRecipeList();
                    if (recipeBeans != null && !recipeBeans.isEmpty()) {
                        for (RecipeBean bb : recipeBeans) {
                            idList.add(bb.getId());
                        }
                    }
                    bundle.putSerializable("SEL_IDS", idList);
                    SelectRecipeTypeActivity.startActivity(getContext(), bundle);
                } else {
                    //替换
                    viewModel.getRecipeRecReplace(parent, viewModel.getRecipeList().get(parent).getRecipeList(),
                            bean, viewModel.getRecipeList().get(parent).getRecipeList().get(child).getId());
                }
            }

            @Override
            public void doDel(int parent, int child) {
                // Lowers the removed recipe's score by its id, then recomputes that group's
                // recommendations.
                viewModel.delRecipeScore(viewModel.getRecipeList().get(parent).getRecipeList().get(child).getId());
                viewModel.getRecipeRecListByChange(parent);
            }

            @Override
            public void doEdit(int parent) {
            }

            @Override
            public void doCook(int parent) {
                if (viewModel.getCookInfoBean() != null && viewModel.getCookInfoBean().getRecipeCount() != 0) {
                    if (viewModel.getCookInfoBean().getCookingState() == 1) {
                        DialogUtils.showRecipeCookingTip(VMenuActivity.this).setMyCLickListener(new NormalMsgDialog.MyClickListener() {
                            @Override
                            public void onClickSure() {
                                mViewDataBinding.vMenu.llMenu.performClick();
                            }

                            @Override
                            public void onClickCancel() {
                            }
                        }).showPopupWindow();
                    } else {
                        DialogUtils.showRecipeWaitCook(VMenuActivity.this).setMyCLickListener(new NormalMsgDialog.MyClickListener() {
                            @Override
                            public void onClickSure() {
                                viewModel.setRecipeRecList(viewModel.getRecipeList().get(parent).getRecipeList());
                            }

                            @Override
                            public void onClickCancel() {
                            }
                        }).showPopupWindow();
                    }
                } else {
                    viewModel.setRecipeRecList(viewModel.getRecipeList().get(parent).getRecipeList());
                }
            }
        });
        // The adapter's own load-more is turned off because paging comes from swLayout's load-more
        // listener.
        mRecipeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mRecipeAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    private void initTitleBar() {
        // Binds the title bar views from the activity layout's root.
        titleBarBinding = LayoutSimpleTitleBarBinding.bind(mViewDataBinding.getRoot());
        titleBarBinding.tvTitle.setText(R.string.vcoo_recipe_menu);
        titleBarBinding.ivRight.setImageResource(isSelectLine ? R.drawable.ic_goods_b_1 : R.drawable.ic_goods_b_2);
        titleBarBinding.tvRight.setVisibility(View.GONE);
        titleBarBinding.ivRight.setVisibility(View.VISIBLE);
        titleBarBinding.ivRight2.setVisibility(View.VISIBLE);
        // The menu badge starts hidden; updateCookingRecipeCount shows it once the recipe count is
        // above 0.
        mViewDataBinding.vMenu.llMenu.setVisibility(View.GONE);
        mViewDataBinding.vMenu.llMenu.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // While cookingState is 1 the badge opens the cooking steps; otherwise it opens
                // the menu detail.
                if (viewModel.getCookInfoBean() != null && viewModel.getCookInfoBean().getCookingState() == 1) {
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    RecipeCookStepActivity.startActivity(VMenuActivity.this, bundle);
                } else {
                    gotoMenuDetailActivity();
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
                isSelectLine = !isSelectLine;
                mRecipeAdapter.setSelectLine(isSelectLine);
                titleBarBinding.ivRight.setImageResource(isSelectLine ? R.drawable.ic_goods_b_1 : R.drawable.ic_goods_b_2);
            }
        });


        // The help banner shows only while APP.isFirstVmenuHelp is true; ivHideHelp clears that
        // flag and hides the banner.
        mViewDataBinding.rlHelp.setVisibility(APP.isFirstVmenuHelp() ? View.VISIBLE : View.GONE);
        mViewDataBinding.rlHelp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                gotoHelp();
            }
        });
        titleBarBinding.ivRight2.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                gotoHelp();
            }
        });
        mViewDataBinding.ivHideHelp.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                APP.setFirstVmenuHelp(false);
                mViewDataBinding.rlHelp.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        checkLocationPermission(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean hasPermission) {
                if (hasPermission) {
                    LocationHelper.INSTANCE.requestUpdates();
                } else {
                    resetFilterList();
                }
                return null;
            }
        });
        viewModel.getRecRecipeList(true);
        mViewDataBinding.llFilter.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetFilterList();
            }
        }, 5000);
    }

    /**
     * Passes -1 as the tag position, so no single tag is named; the inline panel's reset passes a
     * real position with 0 instead.
     */
    public void resetFilterList() {
        viewModel.resetFilterList(-1, 1);
    }

    /**
     * Stops both the pull-to-refresh and the load-more indicators, whichever of the two started
     * the request.
     */
    public void loadEndRefresh() {
        mViewDataBinding.swLayout.finishRefresh();
        mViewDataBinding.swLayout.finishLoadMore();
    }

    /**
     * Redraws only the group row at postion.
     */
    public void refreshItem(int postion, RecipeRecBean bean) {
        mRecipeAdapter.notifyItemChanged(postion);
    }

    private void refreshFilterContent(int postion) {
        // Ignores positions at or past the list's size; with 3 tags, position 3 does nothing.
        if (viewModel.getFilterList() != null && viewModel.getFilterList().size() > postion) {
            showFilterView(postion, viewModel.getFilterList().get(postion));
        }
    }

    private void showFilterDialog() {
    }

    public void updateFilter() {
        mFilterAdapter.notifyDataSetChanged();
    }

    public void updateFirstSet() {
        // On dismiss, VMENU_FIRST_SET_REC is stored as false in SPUtils. On update,
        // VMENU_SET_REC_CHANGE is posted as true, which this activity's own observer handles by
        // reloading the filters and recipes.
        RecFilterDialog dialog = new RecFilterDialog(new RecFilterDialog.CallBack() {
            @Override
            public void dismiss() {
                SPUtils.getInstance().put("VMENU_FIRST_SET_REC", false);
            }

            @Override
            public void updateFilterView() {
                LiveEventBus.get("VMENU_SET_REC_CHANGE").post(true);
            }
        });
        dialog.show(getSupportFragmentManager(), "RecFilterDialog");
    }

    public void updateRecipe() {
        // Sets the empty layout when no groups are left, then redraws the whole list.
        if (viewModel.getRecipeList().isEmpty()) {
            mRecipeAdapter.setEmptyView(R.layout.layout_empty_item_48);
        }
        mRecipeAdapter.notifyDataSetChanged();
    }

    public void updateCookingRecipeCount() {
        // The badge shows only when the recipe count is above 0, displays that count, and reads as
        // cooking while cookingState is 1; with no cook info it stays hidden.
        if (viewModel.getCookInfoBean() != null) {
            mViewDataBinding.vMenu.llMenu.setVisibility(viewModel.getCookInfoBean().getRecipeCount() > 0 ? View.VISIBLE : View.GONE);
            mViewDataBinding.vMenu.tvMenuCount.setText(String.valueOf(viewModel.getCookInfoBean().getRecipeCount()));
            if (viewModel.getCookInfoBean() != null && viewModel.getCookInfoBean().getCookingState() == 1) {
                mViewDataBinding.vMenu.tvMenu.setText(R.string.vmenu_cooking);
            } else {
                mViewDataBinding.vMenu.tvMenu.setText(R.string.str_v_menu_tv_menu);
            }
        } else {
            mViewDataBinding.vMenu.llMenu.setVisibility(View.GONE);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity e) {
        super.onDataOrStatusChange(e);
        try {
            if (e.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    e.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Drops events whose device id is empty or differs from this screen's device, with
                // the id compared in its string form.
                if (TextUtils.isEmpty(e.deviceId) || !e.deviceId.equals(deviceListBean.deviceId + "")) {
                    return;
                }
                if (e.tag.equals("Event_Vcoo_Device_Status_Change")) {

                } else if (e.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) e.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(dataPointList, (AliPushDeviceDataPoint) e.data);
                        AliPushDeviceDataPoint dataPoint = ((AliPushDeviceDataPoint) e.data);
                        if (dataPoint != null && dataPoint.items != null) {
                            // The pushed items are turned into JSON and parsed back as a HashMap
                            // to read their keys; a powerStat key reloads the cook info. Any
                            // exception here, a failed cast for example, is caught and printed.
                            String str = JSON.toJSONString(dataPoint.items);
                            HashMap hashMap = JSON.parseObject(str, HashMap.class);
                            Set ks1 = hashMap.keySet();
                            for (Object key : ks1) {
                                if (key.equals("powerStat")) {
                                    viewModel.getRecipeCookTime();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }

    }

    public void gotoMenuDetailActivity() {
        // Extends the launch extras with the product entity, the data points and the device info
        // as JSON, as the other navigation methods do.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        MenuDetailActivity.startActivity(getContext(), bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cook info each time the screen returns, keeping the badge current after
        // cooking screens.
        viewModel.getRecipeCookTime();
    }

    public void showFilterView(int postion, RecipeTagBean tag) {
        // A null tag is ignored and leaves selFilterPosition unchanged. Otherwise the position is
        // recorded for reset and OK, the description shows only when selectType is 0, and the
        // chips receive the tag's user tags with its select type.
        if (tag != null) {
            selFilterPosition = postion;
            mViewDataBinding.vFilter.tvFilterTitle.setText(tag.getName());
            mViewDataBinding.vFilter.tvFilterDec.setText(tag.getSelectDesc());
            mViewDataBinding.vFilter.tvFilterDec.setVisibility(tag.getSelectType() == 0 ? View.VISIBLE : View.GONE);
            recFilterDialogItemChildAdapter.setDataList(tag.getUserTagList(), tag.getSelectType());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_menu:
                break;
            default:
                break;
        }
        // Reports the clicked view to the Sensors analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
