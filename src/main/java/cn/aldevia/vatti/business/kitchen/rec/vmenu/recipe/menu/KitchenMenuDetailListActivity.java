/*
 * An Android screen that shows a horizontal list of the recipes in a menu and, below it, the
 * description, ingredients, preparation steps, cooking steps and tips of the selected recipe. It
 * reads the menu and the IS_COOK mode from the launching intent and hands the menu to
 * KitchenMenuDetailListViewModel, which fetches recipe details and calls back into refreshData,
 * refreshDetail, startCookDelayed and gotoMenuDetailListActivity. Device data points arrive
 * through refreshTempResult and are kept in the inherited dataPointList and, in cook mode, in
 * mEntity. The cooking path runs gotoNext, then optionDevCook, then isCookingV2, and only then the
 * view model's startCook.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.recipes.CookRecipeListBean;
import cn.aldevia.vatti.bean.recipes.CookingIngredientsBean;
import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.KitchenFoodDetailActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.KitchenRecipeDetailFootItemAdapter;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetaiStepItemAdapter;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step.KitchenRecipeCookStepActivity;
import cn.aldevia.vatti.databinding.KitchenActivityVmenuMenuDetailListBinding;
import cn.aldevia.vatti.databinding.LayoutSimpleTitleBarBinding;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialogNew;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;

import com.jeremyliao.liveeventbus.LiveEventBus;

import org.greenrobot.eventbus.ThreadMode;

public class KitchenMenuDetailListActivity extends BaseDatabindActivity<KitchenActivityVmenuMenuDetailListBinding> {
    /**
     * Intent extra key for the Serializable CookRecipeListBean; if it is absent, initData loads
     * the recipe list from the view model instead.
     */
    public static final String RECIPE_DATA = "RECIPE_DATA";
    /**
     * Intent extra key for the cook/browse mode; initView reads it with a default of true.
     */
    public static final String IS_COOK = "IS_COOK";
    private KitchenMenuDetailListViewModel viewModel;
    private LayoutSimpleTitleBarBinding titleBarBinding;
    //菜单相关数据
    private CookRecipeListBean cookRecipeListBean;
    private boolean isCook = true;//是否直接准备做菜
    private DevicePointsQX01Entity mEntity;//设备实体类，做菜用
    //菜谱列表Item的Adapter
    private KitchenMenuRecipeListAdapter menuRecipeAdapter;
    //菜谱详情 辅材主材 Item的Adapter
    private KitchenRecipeDetailFootItemAdapter ingMainAdapter, ingNotMainAdapter;
    //步骤Adapter
    private RecipeDetaiStepItemAdapter preItemAdapter, stepItemAdapter;

    /**
     * Held as a field so the dialog's click listeners can read and toggle its ivNotShow checkbox
     * after the builder call returns.
     */
    private NormalMsgDialogNew cookDialogTip;

    /**
     * Copies every entry of the given bundle into the intent, so callers pass RECIPE_DATA, IS_COOK
     * and the device extras through it.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, KitchenMenuDetailListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity event) {
        //忽略非刷新、无设备id且不属于当前设备的数据点回调
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag) || TextUtils.isEmpty(event.deviceId)
                || !event.deviceId.equals(deviceListBean.deviceId + "")) {
            return;
        }
        // Only temperature refresh events replace the stored data point list; other refresh events
        // for the same device change nothing.
        if (event.isTempRefresh) {
            dataPointList = event.data;
            Log.e("updateUI", "refreshTempResult");
            // mEntity is created in initView only when isCook is true, so with IS_COOK false there
            // is no entity to update.
            if (mEntity != null) {
                mEntity.setData(dataPointList);
            }
        }
    }

    @Override
    public void initView() {
        useEventBus = true;
        viewModel = new KitchenMenuDetailListViewModel(this);
        //接收菜谱相关数据
        isCook = getIntent().getBooleanExtra(IS_COOK, true);
        cookRecipeListBean = (CookRecipeListBean) getIntent().getSerializableExtra(RECIPE_DATA);
        viewModel.setDetailBean(cookRecipeListBean);
        //设备实体赋值
        if (isCook) {
            // The entity is seeded with any data points the screen already holds, so isCookingV2
            // can read cProg_r and isPower before the first refresh event arrives.
            if (mEntity == null) {
                mEntity = new DevicePointsQX01Entity();
            }
            if (dataPointList != null) {
                mEntity.setData(dataPointList);
            }
        }

        //title初始化
        titleBarBinding = LayoutSimpleTitleBarBinding.bind(mViewDataBinding.getRoot());
        titleBarBinding.tvBack.setText("");
        titleBarBinding.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        titleBarBinding.tvRight.setVisibility(View.GONE);
        titleBarBinding.tvTitle.setText(isCook ? R.string.menu_list_cook : R.string.see_all_menu);

        //底部操作是否展示
        if (!isCook) {
            // In browse mode the start button is narrowed to a fixed width of qb_px_160; the
            // layout params are applied only when the view already has them.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewDataBinding.tvStart.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.qb_px_160);
                mViewDataBinding.tvStart.setLayoutParams(layoutParams);
            }
        }
        mViewDataBinding.llBottom.setVisibility(isCook ? View.VISIBLE : View.GONE);
        mViewDataBinding.tvStart.setText(isCook ? R.string.start_cook : R.string.add_menu);
        mViewDataBinding.tvStart.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The "don't show again" choice lives in SharedPreferences. Once the user confirms
                // the dialog with the checkbox ticked, later taps skip the dialog and start
                // cooking directly.
                if (SharedPreferencesUtils.getBoolean("APP_INFO", "VMENU_RECIPE_START_COOK_TIP")) {
                    viewModel.setRecipeCookStart();
                } else {
                    cookDialogTip = DialogUtils.showRecipeCookingStartTipNew(KitchenMenuDetailListActivity.this)
                            .setMyCLickListener(new NormalMsgDialogNew.MyClickListener() {
                                @Override
                                public void onClickSure() {
                                    // Saves the checkbox state at the moment of confirming, so
                                    // confirming with it unticked keeps the dialog appearing on
                                    // later taps.
                                    SharedPreferencesUtils.putBoolean("APP_INFO", "VMENU_RECIPE_START_COOK_TIP", cookDialogTip.ivNotShow.isSelected());
                                    viewModel.setRecipeCookStart();
                                }

                                @Override
                                public void onClickCancel() {

                                }
                            });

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

        initRVView();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initData() {
        // A menu passed in the intent is shown at once, and then a detail request is made for
        // every recipe in it. The boolean is true only for the selected index: with three recipes
        // and current position 0, the calls are (id0, true), (id1, false), (id2, false).
        if (cookRecipeListBean != null) {
            refreshData();
            // The size check keeps getCurrPosition a valid index; an empty list makes no detail
            // requests.
            if (cookRecipeListBean != null && cookRecipeListBean.getCookingRecipeList() != null
                    && cookRecipeListBean.getCookingRecipeList().size() > viewModel.getCurrPosition()) {
                for (int i = 0; i < cookRecipeListBean.getCookingRecipeList().size(); i++) {
                    viewModel.getRecipeDetail(cookRecipeListBean.getCookingRecipeList().get(i).getRecipeId(), i == viewModel.getCurrPosition());
                }
            }
        } else {
            // Without an intent menu the view model fetches the list itself; the list and details
            // then reach the screen through its callbacks.
            viewModel.getCookingRecipeList();
        }
    }

    /**
     * 初始化列表数据
     */
    private void initRVView() {
        // The cooking-step header and list start hidden, and refreshDetail shows them only when
        // the loaded recipe has cooking steps.
        mViewDataBinding.svContent.tvStep.setVisibility(View.GONE);
        mViewDataBinding.svContent.rvStep.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mViewDataBinding.rvRecipe.setLayoutManager(layoutManager);
        menuRecipeAdapter = new KitchenMenuRecipeListAdapter(getContext());
        mViewDataBinding.rvRecipe.setAdapter(menuRecipeAdapter);
        // Change animations are turned off and the list's item animator is then removed
        // altogether, so updates to the recipe list appear without item animation.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mViewDataBinding.rvRecipe.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        mViewDataBinding.rvRecipe.setItemAnimator(null);
        menuRecipeAdapter.setOnItemClickListener(new KitchenMenuRecipeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // The selection is stored before the request so the view model knows which recipe
                // is current. The detail scroll view is reset to the top because the content below
                // is about to be replaced.
                viewModel.setCurrPosition(i);
                mViewDataBinding.svContent.nsvContent.scrollTo(0, 0);
                viewModel.getRecipeDetail(viewModel.getDetailBean().getCookingRecipeList().get(i).getRecipeId(), true);
            }
        });

        ingMainAdapter = new KitchenRecipeDetailFootItemAdapter(this, true);
        mViewDataBinding.svContent.rvFoot.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvFoot.setAdapter(ingMainAdapter);
        ingMainAdapter.setOnItemClickListener(new KitchenRecipeDetailFootItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // The clicked index is looked up in the view model's current recipe; this matches
                // the adapter because refreshDetail fills the adapter from that same list.
                gotoFoodDetailActivity(viewModel.getRecipeBean().getIngredientsMainList().get(i));
            }
        });

        ingNotMainAdapter = new KitchenRecipeDetailFootItemAdapter(this, true);
        mViewDataBinding.svContent.rvFootAccessories.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvFootAccessories.setAdapter(ingNotMainAdapter);
        ingNotMainAdapter.setOnItemClickListener(new KitchenRecipeDetailFootItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Same index alignment as the main ingredient list, here over the list of
                // accessory ingredients.
                gotoFoodDetailActivity(viewModel.getRecipeBean().getIngredientsNotMainList().get(i));
            }
        });

        preItemAdapter = new RecipeDetaiStepItemAdapter(this);
        mViewDataBinding.svContent.rvReady.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvReady.setAdapter(preItemAdapter);

        stepItemAdapter = new RecipeDetaiStepItemAdapter(this);
        mViewDataBinding.svContent.rvStep.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvStep.setAdapter(stepItemAdapter);
    }

    private void gotoFoodDetailActivity(CookingIngredientsBean entity) {
        // Starts from the intent's own extras so RECIPE_DATA and IS_COOK carry over, then adds the
        // device product, the data points and device info as JSON, and the ingredient's name and
        // id.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DATA_TITLE", entity.getName());
        bundle.putString("DATA_ID", entity.getIngId());
        KitchenFoodDetailActivity.startActivity(this, bundle);
    }

    /**
     * 跳转到步骤界面
     */
    public void gotoMenuDetailListActivity() {
        // The step screen gets the same device extras as the ingredient screen, but no ingredient
        // keys.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        KitchenRecipeCookStepActivity.startActivity(this, bundle);
        // Posts the finish signal on the VMENU_RECIPE_MENU_FINISH channel before closing this
        // screen, so listeners on that channel can react as the step screen opens.
        LiveEventBus.get("VMENU_RECIPE_MENU_FINISH").post(true);
        finish();
    }

    public void refreshDetail() {
        // Each section is shown only when its list is non-null and non-empty; otherwise its list
        // and header are hidden and its adapter keeps its previous items.
        RecipeDetailBean detailBean = viewModel.getRecipeBean();
        mViewDataBinding.svContent.tvSummary.setText(detailBean.getDescription());
        boolean isEmptyMainIngr = false, isEmptyNotMainIngr = false;
        if (detailBean.getIngredientsMainList() == null || detailBean.getIngredientsMainList().isEmpty()) {
            mViewDataBinding.svContent.rvFoot.setVisibility(View.GONE);
            mViewDataBinding.svContent.tvFoodMain.setVisibility(View.GONE);
            isEmptyMainIngr = true;
        } else {
            ingMainAdapter.setmItems(detailBean.getIngredientsMainList());
            mViewDataBinding.svContent.rvFoot.setVisibility(View.VISIBLE);
            mViewDataBinding.svContent.tvFoodMain.setVisibility(View.VISIBLE);
        }

        if (detailBean.getIngredientsNotMainList() == null || detailBean.getIngredientsNotMainList().isEmpty()) {
            mViewDataBinding.svContent.llFoodListAccessories.setVisibility(View.GONE);
            isEmptyNotMainIngr = true;
        } else {
            ingNotMainAdapter.setmItems(detailBean.getIngredientsNotMainList());
            mViewDataBinding.svContent.llFoodListAccessories.setVisibility(View.VISIBLE);
        }
        // The shared food header and its container are hidden only when both ingredient lists are
        // empty; if either has items they stay visible.
        mViewDataBinding.svContent.tvFood.setVisibility(isEmptyMainIngr && isEmptyNotMainIngr ? View.GONE : View.VISIBLE);
        mViewDataBinding.svContent.clFood.setVisibility(isEmptyMainIngr && isEmptyNotMainIngr ? View.GONE : View.VISIBLE);

        if (detailBean.getPrepareStepsList() == null || detailBean.getPrepareStepsList().isEmpty()) {
            mViewDataBinding.svContent.rvReady.setVisibility(View.GONE);
            mViewDataBinding.svContent.tvReady.setVisibility(View.GONE);
        } else {
            preItemAdapter.setmItems(detailBean.getPrepareStepsList());
            mViewDataBinding.svContent.rvReady.setVisibility(View.VISIBLE);
            mViewDataBinding.svContent.tvReady.setVisibility(View.VISIBLE);
        }

        if (detailBean.getCookingStepsList() == null || detailBean.getCookingStepsList().isEmpty()) {
            mViewDataBinding.svContent.rvStep.setVisibility(View.GONE);
            mViewDataBinding.svContent.tvStep.setVisibility(View.GONE);
        } else {
            stepItemAdapter.setmItems(detailBean.getCookingStepsList());
            mViewDataBinding.svContent.rvStep.setVisibility(View.VISIBLE);
            mViewDataBinding.svContent.tvStep.setVisibility(View.VISIBLE);
        }

        //温馨提示
        GlideUtils.loadRecipeUrl(mContext, detailBean.getTipImage(), mViewDataBinding.svContent.ivTipsHead);
        mViewDataBinding.svContent.tvTipsData.setText(detailBean.getTips());

        boolean isEmptyTip = TextUtils.isEmpty(detailBean.getTips());
        boolean isEmptyTipImage = TextUtils.isEmpty(detailBean.getTipImage());
        mViewDataBinding.svContent.tvTipsData.setVisibility(isEmptyTip ? View.GONE : View.VISIBLE);
        mViewDataBinding.svContent.ivTipsHead.setVisibility(isEmptyTipImage ? View.GONE : View.VISIBLE);
        // The tip card is hidden only when both the text and the image are empty; if just one is
        // missing, only that view is hidden.
        mViewDataBinding.svContent.clTip.setVisibility(isEmptyTip && isEmptyTipImage ? View.GONE : View.VISIBLE);
    }

    /**
     * 延时500ms后开始做菜
     */
    public void startCookDelayed(CookingStepBean stepBean) {
        // The runnable reads dataPointList, mEntity and deviceListBean when it runs, not when it
        // is posted, so a refresh event that arrives within the 500 ms delay is included.
        mViewDataBinding.rvRecipe.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.startCook(dataPointList, stepBean, mEntity, deviceListBean);
            }
        }, 500);
    }

    private void optionDevCook(CookingStepBean stepBean) {
        // A step without cook numbers is treated as having no device action and is skipped.
        if (stepBean.getCookNums() == null || stepBean.getCookNums().isEmpty()) {
            return;
        }
        //风炉是否在工作
        boolean isWorking = isCookingV2(stepBean);
        // When the device is already busy, isCookingV2 has shown the switch dialog, and cooking
        // starts only if the user picks switch there.
        if (isWorking) {
            return;
        }
        viewModel.startCook(dataPointList, stepBean, mEntity, deviceListBean);
    }

    private boolean isCookingV2(CookingStepBean stepBean) {
        // With any of the three missing, the device is treated as idle and this method returns
        // false, so the caller starts cooking straight away.
        if (dataPointList == null || mEntity == null || deviceListBean == null) {
            return false;
        }

        boolean isCookWorking = false;
        // Program values "1" through "5" count as busy. For example, cProg_r "3" with isPower true
        // shows the dialog and returns true, while "0", null or a powered-off device returns
        // false.
        if ("2".equals(mEntity.cProg_r)
                || "1".equals(mEntity.cProg_r)
                || "3".equals(mEntity.cProg_r)
                || "4".equals(mEntity.cProg_r)
                || "5".equals(mEntity.cProg_r)) {
            isCookWorking = true;
        }
        if (mEntity.isPower && isCookWorking) {
            NormalMsgDialog popUp = new NormalMsgDialog(mContext);
            popUp.setOrange();
            popUp.tvTitle.setText("温馨提示");
            popUp.tvLeft.setText("切换");
            popUp.tvRight.setText("取消");
            // Choosing the left button, switch, calls startCookWork rather than startCook and then
            // closes the dialog; the right button, cancel, gets no handler here.
            popUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.startCookWork(dataPointList, stepBean, mEntity, deviceListBean);
                    popUp.dismiss();
                }
            });
            popUp.setOrange();
            popUp.showPopupWindow();
            // The content text is set after the popup is shown.
            popUp.setContent("设备已在工作中，是否切换工作模式？");
            return true;
        }
        return false;
    }

    /**
     * 跳转到下一步
     */
    public void gotoNext(CookingStepBean stepBean) {
        if (stepBean == null) {
            return;
        }
        // Only seats 3 and 5 lead to the device; steps with any other seat value do nothing here.
        int type = stepBean.getSeat();
        //做法做菜都是同一个流程
        if (type == 3 || type == 5) {
            optionDevCook(stepBean);
        }
    }

    /**
     * 数据更新
     */
    public void refreshData() {
        CookRecipeListBean detailBean = viewModel.getDetailBean();
        // A menu with no recipe list leaves the adapter as it was, rather than clearing it.
        if (detailBean.getCookingRecipeList() == null) {
            return;
        }
        menuRecipeAdapter.setmItems(detailBean.getCookingRecipeList());
    }
}
