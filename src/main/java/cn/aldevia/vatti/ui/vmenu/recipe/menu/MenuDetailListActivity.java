/*
 * Shows a cooking menu: a horizontal strip of recipes above the detail of the selected recipe, and
 * lets the user start cooking on the device this screen was opened for. initView wires the views,
 * the start-cook tip dialog and an offline listener. initData asks MenuDetailListViewModel for the
 * recipe list, and the public refreshData and refreshDetail methods redraw from the view model's
 * list and detail beans. Device state lives in the base activity's dataPointList, which mEntity
 * mirrors; two EventBus handlers keep both current for the matching deviceId. Cooking requests go
 * through viewModel.startCook, setRecipeCookStart or startCookWork, which receive that shared
 * state.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.menu;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.recipes.CookRecipeListBean;
import cn.aldevia.vatti.bean.recipes.CookingIngredientsBean;
import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetaiStepItemAdapter;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailCategoryItemAdapter;
import cn.aldevia.vatti.databinding.ActivityVmenuMenuDetailListBinding;
import cn.aldevia.vatti.databinding.LayoutSimpleTitleBarBinding;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.ui.vmenu.VMenuRecipeNutritionAdapter;
import cn.aldevia.vatti.ui.vmenu.recipe.detail.FoodDetailActivity;
import cn.aldevia.vatti.ui.vmenu.recipe.detail.RecipeDetailFootItemAdapter;
import cn.aldevia.vatti.ui.vmenu.recipe.step.RecipeCookStepActivity;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

public class MenuDetailListActivity extends BaseDatabindActivity<ActivityVmenuMenuDetailListBinding> {
    private LayoutSimpleTitleBarBinding titleBarBinding;

    private MenuDetailListViewModel viewModel;

    private MenuRecipeListAdapter menuRecipeAdapter;
    private RecipeDetailFootItemAdapter ingMainAdapter;
    private RecipeDetailFootItemAdapter ingNotMainAdapter;

    private RecipeDetailCategoryItemAdapter categoryItemAdapter;
    private VMenuRecipeNutritionAdapter nutAdapter;
    private RecipeDetaiStepItemAdapter preItemAdapter;
    private RecipeDetaiStepItemAdapter stepItemAdapter;

    private NormalMsgDialog cookDialogTip;

    /**
     * Parsed device state built from dataPointList; isCookingV2 reads its power and program
     * fields, and it is passed to the view model whenever cooking starts.
     */
    private DevicePointsQX01Entity mEntity;


    @Override
    public void initView() {
        useEventBus = true;
        viewModel = new MenuDetailListViewModel(this);

        // mEntity is created once, and a null dataPointList becomes an empty list so setData
        // always gets a list; mEntity is handed this same list reference.
        if (mEntity == null) {
            mEntity = new DevicePointsQX01Entity();
        }
        if (dataPointList == null) {
            dataPointList = new ArrayList<>();
        }
        mEntity.setData(dataPointList);

        // The title bar is bound from the activity binding's root, so its views must be part of
        // this activity's layout.
        titleBarBinding = LayoutSimpleTitleBarBinding.bind(mViewDataBinding.getRoot());
        titleBarBinding.tvBack.setText("");
        titleBarBinding.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        titleBarBinding.tvRight.setVisibility(View.GONE);
        titleBarBinding.tvTitle.setText(R.string.vmenu_recipe_menu_title);

        mViewDataBinding.tvStart.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A true flag means the user earlier ticked the "don't show again" option, so
                // cooking starts at once; otherwise the tip dialog comes first.
                if (SharedPreferencesUtils.getBoolean("APP_INFO", "VMENU_RECIPE_START_COOK_TIP")) {
                    viewModel.setRecipeCookStart();
                } else {
                    cookDialogTip = DialogUtils.showRecipeCookingStartTip(MenuDetailListActivity.this)
                            .setMyCLickListener(new NormalMsgDialog.MyClickListener() {
                                @Override
                                public void onClickSure() {
                                    // Stores the toggle's current selected state, so confirming
                                    // without ticking it writes false and the tip appears again
                                    // next time. Cancel does nothing and leaves the flag
                                    // unchanged.
                                    SharedPreferencesUtils.putBoolean("APP_INFO", "VMENU_RECIPE_START_COOK_TIP",
                                            cookDialogTip.ivNotShow.isSelected());
                                    viewModel.setRecipeCookStart();
                                }

                                @Override
                                public void onClickCancel() {
                                }
                            });
                    // The row flips ivNotShow's selected state; that state is what onClickSure
                    // saves.
                    cookDialogTip.llNotShow.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            cookDialogTip.ivNotShow.setSelected(!cookDialogTip.ivNotShow.isSelected());
                        }
                    });
                    cookDialogTip.showPopupWindow();
                }
            }
        });


        // Any value posted on this key closes the screen, true or false alike; the observer is
        // tied to this activity's lifecycle.
        LiveEventBus.get("VMENU_SHOW_DEV_OFFLINE", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });

        initRVView();
    }

    private void initRVView() {
        // The category, nutrition and step sections start hidden, and refreshDetail fills the
        // category and nutrition adapters without changing these views' visibility, so they stay
        // hidden.
        mViewDataBinding.svContent.vLineCategory.setVisibility(View.GONE);
        mViewDataBinding.svContent.vCategory.setVisibility(View.GONE);
        mViewDataBinding.svContent.tvCategory.setVisibility(View.GONE);
        mViewDataBinding.svContent.rvCategory.setVisibility(View.GONE);
        mViewDataBinding.svContent.vLineNutrition.setVisibility(View.GONE);
        mViewDataBinding.svContent.vNutrition.setVisibility(View.GONE);
        mViewDataBinding.svContent.tvNutrition.setVisibility(View.GONE);
        mViewDataBinding.svContent.rvNutrition.setVisibility(View.GONE);
        mViewDataBinding.svContent.vStep.setVisibility(View.GONE);
        mViewDataBinding.svContent.tvStep.setVisibility(View.GONE);
        mViewDataBinding.svContent.rvStep.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mViewDataBinding.rvRecipe.setLayoutManager(manager);
        menuRecipeAdapter = new MenuRecipeListAdapter(getContext());
        mViewDataBinding.rvRecipe.setAdapter(menuRecipeAdapter);
        // A tap records the position, scrolls the detail pane back to the top, then loads that
        // recipe's detail by id. The position indexes getCookingRecipeList, the same list
        // refreshData gives this adapter, so the two must stay in step.
        menuRecipeAdapter.setOnItemClickListener(new MenuRecipeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                viewModel.setCurrPosition(position);
                mViewDataBinding.svContent.nsvContent.scrollTo(0, 0);
                viewModel.getRecipeDetail(viewModel.getDetailBean().getCookingRecipeList().get(position).getRecipeId(), true);
            }
        });

        categoryItemAdapter = new RecipeDetailCategoryItemAdapter(this);
        mViewDataBinding.svContent.rvCategory.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvCategory.setAdapter(categoryItemAdapter);


        LinearLayoutManager manager5 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mViewDataBinding.svContent.rvNutrition.setLayoutManager(manager5);
        nutAdapter = new VMenuRecipeNutritionAdapter(getContext());
        mViewDataBinding.svContent.rvNutrition.setAdapter(nutAdapter);

        ingMainAdapter = new RecipeDetailFootItemAdapter(this, true);
        mViewDataBinding.svContent.rvFoot.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvFoot.setAdapter(ingMainAdapter);
        // Clicks index into the current recipe bean's main ingredient list, the list refreshDetail
        // hands to this adapter.
        ingMainAdapter.setOnItemClickListener(new RecipeDetailFootItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                gotoFoodDetailActivity(viewModel.getRecipeBean().getIngredientsMainList().get(position));
            }
        });

        ingNotMainAdapter = new RecipeDetailFootItemAdapter(this, true);
        mViewDataBinding.svContent.rvFootAccessories.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvFootAccessories.setAdapter(ingNotMainAdapter);
        // Same as above, but for the non-main ingredient list.
        ingNotMainAdapter.setOnItemClickListener(new RecipeDetailFootItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                gotoFoodDetailActivity(viewModel.getRecipeBean().getIngredientsNotMainList().get(position));
            }
        });

        preItemAdapter = new RecipeDetaiStepItemAdapter(this);
        mViewDataBinding.svContent.rvReady.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvReady.setAdapter(preItemAdapter);

        stepItemAdapter = new RecipeDetaiStepItemAdapter(this);
        mViewDataBinding.svContent.rvStep.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvStep.setAdapter(stepItemAdapter);
    }

    /**
     * Reuses this activity's intent extras and adds the product entity, the current data points
     * and the device info as JSON. It also adds the ingredient's name and id, so the food detail
     * screen gets the same device context.
     */
    private void gotoFoodDetailActivity(CookingIngredientsBean bean) {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));

        bundle.putString("DATA_TITLE", bean.getName());
        bundle.putString("DATA_ID", bean.getIngId());
        FoodDetailActivity.startActivity(MenuDetailListActivity.this, bundle);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        // Only the list is requested here; a recipe detail is loaded when the user taps an item in
        // the strip.
        viewModel.getCookingRecipeList();
    }

    public void refreshData() {
        CookRecipeListBean bean = viewModel.getDetailBean();
        // A null list leaves the adapter showing whatever it had before.
        if (bean.getCookingRecipeList() != null) {
            menuRecipeAdapter.setmItems(bean.getCookingRecipeList());
        }
    }

    /**
     * Each list section is shown only when its list is non-null and non-empty; category and
     * nutrition are simply skipped when null.
     */
    public void refreshDetail() {
        RecipeDetailBean bean = viewModel.getRecipeBean();
        mViewDataBinding.svContent.tvSummary.setText(bean.getDescription());
        //Category
        if (bean.getCategoryList() != null) {
            categoryItemAdapter.setmItems(bean.getCategoryList());
        }

        //Nutrition
        if (bean.getNutritionList() != null) {
            nutAdapter.setmItems(bean.getNutritionList());
        }

        // The shared ingredient header and divider hide only when both lists are empty. Example:
        // no main ingredients and two accessories hides rvFoot and tvFoodMain but keeps tvFood and
        // vFood visible.
        boolean isFootEmpty = true;
        //FootList
        if (bean.getIngredientsMainList() != null && !bean.getIngredientsMainList().isEmpty()) {
            mViewDataBinding.svContent.rvFoot.setVisibility(View.VISIBLE);
            mViewDataBinding.svContent.tvFoodMain.setVisibility(View.VISIBLE);
            ingMainAdapter.setmItems(bean.getIngredientsMainList());
            isFootEmpty = false;
        } else {
            mViewDataBinding.svContent.rvFoot.setVisibility(View.GONE);
            mViewDataBinding.svContent.tvFoodMain.setVisibility(View.GONE);
        }

        //FootNotMainList
        if (bean.getIngredientsNotMainList() != null && !bean.getIngredientsNotMainList().isEmpty()) {
            ingNotMainAdapter.setmItems(bean.getIngredientsNotMainList());
            isFootEmpty = false;
            mViewDataBinding.svContent.rvFootAccessories.setVisibility(View.VISIBLE);
            mViewDataBinding.svContent.tvFoodListAccessories.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.svContent.rvFootAccessories.setVisibility(View.GONE);
            mViewDataBinding.svContent.tvFoodListAccessories.setVisibility(View.GONE);
        }

        mViewDataBinding.svContent.tvFood.setVisibility(isFootEmpty ? View.GONE : View.VISIBLE);
        mViewDataBinding.svContent.vFood.setVisibility(isFootEmpty ? View.GONE : View.VISIBLE);

        //ReadyList
        if (bean.getPrepareStepsList() != null && !bean.getPrepareStepsList().isEmpty()) {
            preItemAdapter.setmItems(bean.getPrepareStepsList());
            mViewDataBinding.svContent.rvReady.setVisibility(View.VISIBLE);
            mViewDataBinding.svContent.tvReady.setVisibility(View.VISIBLE);
            mViewDataBinding.svContent.vReady.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.svContent.rvReady.setVisibility(View.GONE);
            mViewDataBinding.svContent.tvReady.setVisibility(View.GONE);
            mViewDataBinding.svContent.vReady.setVisibility(View.GONE);
        }

        boolean isTipHide = false;
        // The tip text is set even when empty; TextUtils.isEmpty treats null and "" alike as no
        // tip.
        mViewDataBinding.svContent.tvTipsData.setText(bean.getTips());
        if (TextUtils.isEmpty(bean.getTips())) {
            isTipHide = true;
        }
        mViewDataBinding.svContent.tvTipsData.setVisibility(isTipHide ? View.GONE : View.VISIBLE);
        mViewDataBinding.svContent.tvTips.setVisibility(isTipHide ? View.GONE : View.VISIBLE);
        mViewDataBinding.svContent.vLineTip.setVisibility(isTipHide ? View.GONE : View.VISIBLE);

        // The image card needs both an image URL and tip text. With a URL but no text, Glide still
        // loads the image into the hidden card.
        if (TextUtils.isEmpty(bean.getTipImage())) {
            mViewDataBinding.svContent.cvTipsHead.setVisibility(View.GONE);
        } else {
            mViewDataBinding.svContent.cvTipsHead.setVisibility(isTipHide ? View.GONE : View.VISIBLE);
            GlideUtils.loadRecipeUrl(mContext, bean.getTipImage(), mViewDataBinding.svContent.ivTipsHead);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        // Any exception here, such as a failed cast of event.data, is caught and only printed, so
        // a bad event is dropped without disturbing the screen.
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Events without a deviceId, or for another device, are ignored; prefixing ""
                // turns deviceListBean.deviceId into a string for the comparison.
                if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals("" + deviceListBean.deviceId)) {
                    return;
                }
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        // A status change does not carry data points, so the device data is
                        // fetched again through the view model.
                        viewModel.getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        // The pushed points are merged into dataPointList first, so
                        // mEntity.setData below sees the new values.
                        changeDataPointList(dataPointList, (AliPushDeviceDataPoint) event.data);

                        AliPushDeviceDataPoint point = (AliPushDeviceDataPoint) event.data;
                        if (point != null && point.items != null) {
                            // fastjson serializes the items and parses them back into a map only
                            // to list which data point keys this push contains.
                            String jsonData = JSON.toJSONString(point.items);
                            Map<String, Object> jsonObject = JSON.parseObject(jsonData, HashMap.class);
                            Set<String> keys = jsonObject.keySet();
                            for (Object key : keys) {
                                // Only these status, mode, error and power keys rebuild mEntity
                                // with the product key. setData runs once per matching key, so a
                                // push with powerStat and devMode_l calls it twice.
                                if (key.equals("cErrCode_l") || key.equals("cErrCode_r") || key.equals("sErrCode_l") || key.equals("sErrCode_r")
                                        || key.equals("devStat_l") || key.equals("devStat_r") || key.equals("devMode_l") || key.equals("devMode_r")
                                        || key.equals("sState_l") || key.equals("sState_r") || key.equals("powerStat")) {
                                    if (mEntity != null && deviceListBean != null) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Temperature or point refresh. The early return needs all three conditions, so events tagged
     * "Vcoo_Event_Points_Refresh", or with no deviceId, pass through whatever their device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity event) {
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag) && !TextUtils.isEmpty(event.deviceId) && !event.deviceId.equals("" + deviceListBean.deviceId)) {
            return;
        }
        // Only temperature refreshes replace dataPointList with the event's list and reset
        // mEntity; from then on the activity uses the event's list object.
        if (event.isTempRefresh) {
            dataPointList = event.data;
            Log.e("updateUI", "refreshTempResult");
            mEntity.setData(dataPointList);
        }
    }

    /**
     * Builds the same device extras as gotoFoodDetailActivity, opens RecipeCookStepActivity, then
     * posts TRUE on "VMENU_RECIPE_MENU_FINISH" before finishing, so screens observing that key can
     * close too.
     */
    public void gotoMenuDetailListActivity() {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        RecipeCookStepActivity.startActivity(MenuDetailListActivity.this, bundle);
        LiveEventBus.get("VMENU_RECIPE_MENU_FINISH").post(Boolean.TRUE);
        finish();
    }


    /**
     * The caller's bundle is put into the intent extras; it should carry the device keys that this
     * screen later reads from its intent.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MenuDetailListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Only seats 3 and 5 lead to device cooking; a null bean and every other seat do nothing.
     */
    public void gotoNext(CookingStepBean bean) {
        if (bean == null) {
            return;
        }

        switch (bean.getSeat()) {
            case 3:
            case 5:
                optionDevCook(bean);
                break;
            default:
                break;
        }
    }

    // Asks before switching the mode when the device is powered and already running a program
    private boolean isCookingV2(CookingStepBean bean) {
        // cProg_r is compared as a string, so only "1" through "5" count as running a program; for
        // example, "0" or null gives false.
        boolean isCooking = "2".equals(mEntity.cProg_r) || "1".equals(mEntity.cProg_r) || "3".equals(mEntity.cProg_r)
                || "4".equals(mEntity.cProg_r) || "5".equals(mEntity.cProg_r);
        if (mEntity.isPower && isCooking) {
            NormalMsgDialog popUp = new NormalMsgDialog(mContext);
            popUp.setOrange();
            popUp.tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
            popUp.tvLeft.setText("\u5207\u6362");
            popUp.tvRight.setText("\u53d6\u6d88");
            // The left button starts the new work with the current points, step, entity and
            // device, then closes the dialog. No listener is set on the right button here.
            popUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.startCookWork(dataPointList, bean, mEntity, deviceListBean);
                    popUp.dismiss();
                }
            });
            popUp.setOrange();
            popUp.showPopupWindow();
            // The content text is set after the popup is shown.
            popUp.setContent("\u8bbe\u5907\u5df2\u5728\u5de5\u4f5c\u4e2d\uff0c\u662f\u5426\u5207\u6362\u5de5\u4f5c\u6a21\u5f0f\uff1f");
            // Returning true tells the caller the dialog has taken over; false means the device is
            // off or idle and the caller can go on directly.
            return true;
        }
        return false;
    }

    private void optionDevCook(CookingStepBean bean) {
        // A step with no cook numbers cannot drive the device, so it is ignored.
        if (bean.getCookNums() == null || bean.getCookNums().isEmpty())
            return;
        viewModel.startCook(dataPointList, bean, mEntity, deviceListBean);
    }

    public void startCookDelayed(CookingStepBean bean) {
        // Posted on the recipe list view's handler, so it runs on the main thread 500 ms later.
        // dataPointList and mEntity are read when it runs, so updates arriving during the delay
        // are used.
        mViewDataBinding.rvRecipe.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.startCook(dataPointList, bean, mEntity, deviceListBean);
            }
        }, 500);
    }
}
