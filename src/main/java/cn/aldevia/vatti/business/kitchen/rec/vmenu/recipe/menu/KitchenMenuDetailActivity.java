/*
 * Shows one menu as a screen: a three-column grid of its recipes, nutrition grids, main and
 * secondary ingredient lists, cooking tips, the people count and the total time. initView reads
 * the intent extras, builds the view model, wires the clicks and adapters and subscribes to bus
 * events; initData then asks the view model to load the menu. refreshData and
 * updateCookingWaitRecipe copy view-model state into the adapters and views. Recipe add, replace
 * and delete change the view model's recipe list in place, then update its scores and
 * recommendation list.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.bean.recipes.CookRecipeBean;
import cn.aldevia.vatti.bean.recipes.CookRecipeListBean;
import cn.aldevia.vatti.bean.recipes.CookingIngredientsBean;
import cn.aldevia.vatti.bean.recipes.CookingTipBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.SelRecipeBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.dialog.KitchenPeopleDialog;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.main.KitchenVMenuRecipeNutritionAdapter;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.KitchenSelectRecipeTypeActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.KitchenFoodDetailActivity;
import cn.aldevia.vatti.databinding.KitchenActivityVmenuMenuDetailBinding;
import cn.aldevia.vatti.databinding.LayoutSimpleTitleBarBinding;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单详情
 */
public class KitchenMenuDetailActivity extends BaseDatabindActivity<KitchenActivityVmenuMenuDetailBinding> {

    /**
     * Intent extra read with a default of true; true shows the cook buttons, cook info and
     * ingredient headings and hides the start-cook button, false does the reverse, and it also
     * picks the title string.
     */
    public static final String IS_COOK = "IS_COOK";
    /**
     * Intent extra holding a serializable ArrayList of RecipeBean; when present, initData builds
     * the menu from it instead of calling getCookingRecipeList.
     */
    public static final String RECIPE_LIST = "RECIPE_LIST";
    /**
     * Starts true to match the default passed to getBooleanExtra in initView.
     */
    private boolean isCook = true;
    private LayoutSimpleTitleBarBinding titleBarBinding;
    private KitchenMenuDetailViewModel viewModel;
    private KitchenMenuRecipeAdapter menuRecipeAdapter;
    private KitchenVMenuRecipeNutritionAdapter nutAdapter;
    private KitchenVMenuRecipePeopleNutritionAdapter nutPeopleAdapter;
    /**
     * Two instances of the same adapter, for main ingredients and for the rest; each click handler
     * indexes its own detail-bean list, so adapter positions must match those lists.
     */
    private KitchenMenuDetailFootItemAdapter ingMainAdapter, ingNotMainAdapter;
    private KitchenMenuDetailTipsItemAdapter tipsAdapter;
    // 不为空时按传入的食谱加载
    private ArrayList<RecipeBean> recipeList;

    /**
     * Copies the caller's bundle into the intent extras, so IS_COOK, RECIPE_LIST and any device
     * extras reach this screen and are later reused through getIntent().getExtras().
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, KitchenMenuDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        // Light system bars in the background colour with dark status-bar icons; fitsSystemWindows
        // keeps the content below the status bar.
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorBackground)
                .statusBarColor(R.color.colorBackground)
                .init();
    }

    @Override
    public void initData() {
        // Relies on initView having already set viewModel and recipeList; viewModel is null before
        // then.
        if (recipeList != null) {
            viewModel.getCookingRecipeListNoDev(recipeList, true);
        } else {
            viewModel.getCookingRecipeList(true);
        }
        // Loads the people list whose first entry the people-count dialog reads.
        viewModel.getAllPeopleList();
    }

    @Override
    public void initView() {
        useEventBus = true;
        isCook = getIntent().getBooleanExtra(IS_COOK, true);
        // Null when the extra is absent, which makes initData use getCookingRecipeList.
        recipeList = (ArrayList<RecipeBean>) getIntent().getSerializableExtra(RECIPE_LIST);

        viewModel = new KitchenMenuDetailViewModel(this);

        // The title bar is bound from this screen's own root view, so its views live inside this
        // layout.
        titleBarBinding = LayoutSimpleTitleBarBinding.bind(mViewDataBinding.getRoot());
        titleBarBinding.tvBack.setText("");
        titleBarBinding.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });
        titleBarBinding.tvRight.setVisibility(View.GONE);
        titleBarBinding.tvTitle.setText(isCook ? R.string.vmenu_recipe_menu_title : R.string.str_kitchen_menu_detail_tv_title);

        mViewDataBinding.tvMenuCount.setVisibility(View.GONE);
        mViewDataBinding.tvMenuTime.setVisibility(View.GONE);
        mViewDataBinding.llPeople.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The dialog reports a zero-based index, so picking index 2 stores a people count
                // of 3.
                RecipeTagBean recipeTagBean = viewModel.getPeopleList().get(0);
                KitchenPeopleDialog dialog = new KitchenPeopleDialog(recipeTagBean, new KitchenPeopleDialog.CallBack() {
                    @Override
                    public void clickItem(int selIndex) {
                        viewModel.getDetailBean().setPeopleNum(selIndex + 1);
                        mViewDataBinding.tvPeopleCount.setText(String.format(getString(R.string.str_menu_detail_2), viewModel.getDetailBean().getPeopleNum()));
                        // Recomputes the waiting recipe list for the new people count;
                        // updateCookingWaitRecipe refreshes the people-nutrition grid from it.
                        viewModel.getCookingWaitRecipeList();
                    }
                });
                dialog.show(getSupportFragmentManager(), KitchenPeopleDialog.class.getSimpleName());
            }
        });
        mViewDataBinding.tvSave.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                viewModel.saveCookingWaitRecipeList(viewModel.getDetailBean());
            }
        });

        mViewDataBinding.tvPre.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Starts from the extras this screen was opened with and adds the product entity
                // and the data points and device info as JSON, the same set gotoFoodDetailActivity
                // and doAdd send.
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                bundle.putBoolean(IS_COOK, isCook);
                if (recipeList != null) {
                    // The built menu is forwarded only when the screen was opened with a recipe
                    // list.
                    bundle.putSerializable("RECIPE_DATA", viewModel.getDetailBean());
                }
                KitchenMenuDetailListActivity.startActivity(KitchenMenuDetailActivity.this, bundle);
            }
        });
        mViewDataBinding.tvStartCook.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Reuses the tvPre handler so both buttons open the same list screen; tvStartCook
                // is visible only when isCook is false.
                mViewDataBinding.tvPre.performClick();
            }
        });
        mViewDataBinding.llCookBtn.setVisibility(isCook ? View.VISIBLE : View.GONE);
        mViewDataBinding.llCookInfo.setVisibility(isCook ? View.VISIBLE : View.GONE);
        mViewDataBinding.tvStartCook.setVisibility(isCook ? View.GONE : View.VISIBLE);
        mViewDataBinding.llBottom.setBackground(ContextCompat.getDrawable(this, isCook ? R.drawable.ic_kitchen_menu_detail_ll_bottom : R.color.colorBackground));
        // Adapters must exist before initEventBus, because its handlers notify menuRecipeAdapter.
        initRVView();
        initEventBus();
    }

    private void initRVView() {
        // Three-column grid for the menu's recipes.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mViewDataBinding.rvRecipe.setLayoutManager(layoutManager);
        menuRecipeAdapter = new KitchenMenuRecipeAdapter(getContext(), isCook);
        mViewDataBinding.rvRecipe.setAdapter(menuRecipeAdapter);
        menuRecipeAdapter.setOnItemClickListener(new KitchenMenuRecipeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void doDel(int position) {
                // Refuses to remove the last recipe and shows a toast instead, so the menu keeps
                // at least one recipe.
                CookRecipeBean bean = viewModel.getCookRecipeBeanList().get(position);
                int count = viewModel.getCookRecipeBeanList().size();
                if (count == 1) {
                    showCustomCenterToast(R.string.str_menu_detail_custom_center_toast_2);
                } else {
                    viewModel.getCookRecipeBeanList().remove(bean);
                    menuRecipeAdapter.notifyItemRemoved(position);
                    // Rebinds the item now at the removed position, passing the pre-removal size
                    // as the payload; with 4 recipes, deleting position 1 passes 4.
                    menuRecipeAdapter.notifyItemChanged(position, Integer.valueOf(count));
                    // Drops the removed recipe's score by id, then rebuilds the recommendation
                    // list from the remaining recipe beans.
                    viewModel.delRecipeScore(bean.getRecipeId());
                    viewModel.setRecipeRecList(viewModel.getRecipeBeanList());
                }
            }

            @Override
            public void doAdd(int position, boolean isFirst) {
                // Opens the recipe-type picker with a SelRecipeBean holding the slot position, the
                // add flag and selType 1; the choice returns through the VMENU_SET_RECIPE_TYPE
                // event.
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));

                SelRecipeBean selRecipeBean = new SelRecipeBean();
                selRecipeBean.setChildPosition(position);
                selRecipeBean.setAdd(isFirst);
                selRecipeBean.setSelType(1);
                bundle.putSerializable("SEL_DATA", selRecipeBean);
                // 所有选过的食谱ID
                ArrayList<String> recipeIds = new ArrayList<>();
                // Collects the ids of recipes already in the menu and sends them as SEL_IDS; the
                // list is empty when there are none.
                List<RecipeBean> data = viewModel.getRecipeBeanList();
                if (data != null && !data.isEmpty()) {
                    for (RecipeBean recipe : data) {
                        recipeIds.add(recipe.getId());
                    }
                }
                bundle.putSerializable("SEL_IDS", recipeIds);
                KitchenSelectRecipeTypeActivity.startActivity(getContext(), bundle);
            }
        });

        // 营养
        StaggeredGridLayoutManager layoutManagerNut = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        // Four-column grid for the menu's nutrition values.
        mViewDataBinding.rvNutrition.setLayoutManager(layoutManagerNut);
        nutAdapter = new KitchenVMenuRecipeNutritionAdapter(getContext());
        mViewDataBinding.rvNutrition.setAdapter(nutAdapter);

        // 人群营养
        StaggeredGridLayoutManager layoutManagerNutPeople = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        // Four-column grid for the people-specific nutrition values that updateCookingWaitRecipe
        // fills.
        mViewDataBinding.rvPeople.setLayoutManager(layoutManagerNutPeople);
        nutPeopleAdapter = new KitchenVMenuRecipePeopleNutritionAdapter(getContext());
        mViewDataBinding.rvPeople.setAdapter(nutPeopleAdapter);

        // The main-ingredient heading is shown only in cook mode.
        mViewDataBinding.tvHasFoot.setVisibility(isCook ? View.VISIBLE : View.GONE);
        ingMainAdapter = new KitchenMenuDetailFootItemAdapter(this, isCook);
        mViewDataBinding.rvFoot.setLayoutManager(new LinearLayoutManager(KitchenMenuDetailActivity.this));
        mViewDataBinding.rvFoot.setAdapter(ingMainAdapter);
        ingMainAdapter.setOnItemClickListener(new KitchenMenuDetailFootItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the detail bean's main-ingredient list, which refreshData
                // gives to this adapter.
                gotoFoodDetailActivity(viewModel.getDetailBean().getCookingIngredientsMainList().get(position));
            }
        });

        // The secondary-ingredient heading is also shown only in cook mode.
        mViewDataBinding.tvHasFootAccessories.setVisibility(isCook ? View.VISIBLE : View.GONE);
        ingNotMainAdapter = new KitchenMenuDetailFootItemAdapter(this, isCook);
        mViewDataBinding.rvFootAccessories.setLayoutManager(new LinearLayoutManager(KitchenMenuDetailActivity.this));
        mViewDataBinding.rvFootAccessories.setAdapter(ingNotMainAdapter);
        ingNotMainAdapter.setOnItemClickListener(new KitchenMenuDetailFootItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the list of ingredients not counted as main.
                gotoFoodDetailActivity(viewModel.getDetailBean().getCookingIngredientsNotMainList().get(position));
            }
        });
        tipsAdapter = new KitchenMenuDetailTipsItemAdapter(this);
        mViewDataBinding.rvMenuTip.setLayoutManager(new LinearLayoutManager(KitchenMenuDetailActivity.this));
        mViewDataBinding.rvMenuTip.setAdapter(tipsAdapter);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the click to analytics; no view is handled here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 跳转食材详情
     *
     * @param data
     */
    private void gotoFoodDetailActivity(CookingIngredientsBean data) {
        // Adds the ingredient's name and id as DATA_TITLE and DATA_ID to the extras passed to the
        // ingredient detail screen.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DATA_TITLE", data.getName());
        bundle.putString("DATA_ID", data.getIngId());
        KitchenFoodDetailActivity.startActivity(KitchenMenuDetailActivity.this, bundle);
    }

    /**
     * Splits a second count into hours, minutes and seconds, each followed by its unit string;
     * 3725 gives h=1, m=2, s=5, and 125 skips the hour part and gives 2 minutes, 5 seconds.
     */
    private String getTimeStr(int second) {
        // Zero returns just 0 with the seconds unit instead of the minutes and seconds parts.
        if (second == 0) {
            return second + getString(R.string.str_menu_detail_7);
        }
        int h = second / 3600;
        int m = second % 3600 / 60;
        // The remainder after whole hours and minutes; minute and second parts are added even when
        // zero, so 3600 reads 1 hour, 0 minutes, 0 seconds.
        int s = second % 3600 % 60;
        String timeStr = "";
        if (h > 0) {
            timeStr += h + getString(R.string.str_menu_detail_5);
        }
        if (m >= 0) {
            timeStr += m + getString(R.string.str_menu_detail_6);
        }
        if (s >= 0) {
            timeStr += s + getString(R.string.str_menu_detail_7);
        }
        return timeStr;
    }

    /**
     * 刷新界面UI
     *
     * @param update 是否更新菜谱列表
     */
    public void refreshData(boolean update) {
        // Redraws every section from the view model's detail bean; update controls only whether
        // the recipe grid gets the recipe list again, and null lists leave the previous adapter
        // contents in place.
        CookRecipeListBean cookRecipeListBean = viewModel.getDetailBean();
        // 食谱
        if (viewModel.getCookRecipeBeanList() != null && update) {
            menuRecipeAdapter.setmItems(viewModel.getCookRecipeBeanList());
        }
        // 营养
        if (cookRecipeListBean.getNutritionList() != null) {
            nutAdapter.setmItems(cookRecipeListBean.getNutritionList());
        }
        // Stays true only if both ingredient lists are null or empty; the shared food header and
        // container are hidden only in that case.
        boolean noInfo = true;
        // 主料
        if (cookRecipeListBean.getCookingIngredientsMainList() != null && !cookRecipeListBean.getCookingIngredientsMainList().isEmpty()) {
            mViewDataBinding.llFoot.setVisibility(View.VISIBLE);
            mViewDataBinding.tvFoodMain.setVisibility(View.VISIBLE);
            ingMainAdapter.setmItems(cookRecipeListBean.getCookingIngredientsMainList());
            noInfo = false;
        } else {
            mViewDataBinding.llFoot.setVisibility(View.GONE);
            mViewDataBinding.tvFoodMain.setVisibility(View.GONE);
        }
        // 不计入主料
        if (cookRecipeListBean.getCookingIngredientsNotMainList() != null && !cookRecipeListBean.getCookingIngredientsNotMainList().isEmpty()) {
            ingNotMainAdapter.setmItems(cookRecipeListBean.getCookingIngredientsNotMainList());
            mViewDataBinding.llFoodListAccessories.setVisibility(View.VISIBLE);
            mViewDataBinding.tvFoodListAccessories.setVisibility(View.VISIBLE);
            noInfo = false;
        } else {
            mViewDataBinding.llFoodListAccessories.setVisibility(View.GONE);
            mViewDataBinding.tvFoodListAccessories.setVisibility(View.GONE);
        }
        mViewDataBinding.tvFood.setVisibility(noInfo ? View.GONE : View.VISIBLE);
        mViewDataBinding.clFood.setVisibility(noInfo ? View.GONE : View.VISIBLE);

        // 小贴士
        boolean hasTips = false;
        if (cookRecipeListBean.getCookingTips() != null && !cookRecipeListBean.getCookingTips().isEmpty()) {
            // Keeps only tips with non-empty text; if none remain, the tip header and list are
            // hidden and tipsAdapter keeps whatever it held before.
            List<CookingTipBean> list = new ArrayList<>();
            for (CookingTipBean b : cookRecipeListBean.getCookingTips()) {
                if (!b.getTips().isEmpty()) {
                    list.add(b);
                }
            }
            if (!list.isEmpty()) {
                hasTips = true;
                tipsAdapter.setmItems(list);
            }
        }
        mViewDataBinding.tvMenuTip.setVisibility(hasTips ? View.VISIBLE : View.GONE);
        mViewDataBinding.rvMenuTip.setVisibility(hasTips ? View.VISIBLE : View.GONE);

        // 选择的人群
        mViewDataBinding.tvPeopleCount.setText(String.format(getString(R.string.str_menu_detail_2), viewModel.getDetailBean().getPeopleNum()));

        // 菜谱数量
        mViewDataBinding.tvMenuCount.setVisibility(View.VISIBLE);
        // Both labels start hidden in initView and appear once the first refresh has data to show.
        mViewDataBinding.tvMenuTime.setVisibility(View.VISIBLE);
        // The count shown is the size of the view model's recipe list after any in-place add or
        // delete.
        mViewDataBinding.tvMenuCount.setText(String.format(getString(R.string.str_menu_detail), viewModel.getCookRecipeBeanList().size()));

        // 耗时
        if (cookRecipeListBean.getSavingTime() > 0) {
            // When time is saved, the sorted time and the saving are both formatted into one
            // string, e.g. 600 and 120 become 10 minutes 0 seconds and 2 minutes 0 seconds;
            // otherwise only the sorted time is shown.
            mViewDataBinding.tvMenuTime.setText(String.format(getString(R.string.str_menu_detail_3), getTimeStr(cookRecipeListBean.getSortTime()), getTimeStr(cookRecipeListBean.getSavingTime())));
        } else {
            mViewDataBinding.tvMenuTime.setText(getTimeStr(cookRecipeListBean.getSortTime()));
        }
    }

    // 刷新人群营养
    public void updateCookingWaitRecipe() {
        // Reads getCookRecipeListBean, a different bean from the detail bean that refreshData
        // uses, and fills the people-nutrition grid from it.
        if (viewModel.getCookRecipeListBean() != null && viewModel.getCookRecipeListBean().getNutritionList() != null) {
            nutPeopleAdapter.setmItems(viewModel.getCookRecipeListBean().getNutritionList());
        }
    }

    private void initEventBus() {
        // Observed with this activity as lifecycle owner, so results from the recipe-type picker
        // are handled while this screen is active.
        LiveEventBus.get("VMENU_SET_RECIPE_TYPE", SelRecipeBean.class).observe(this, new Observer<SelRecipeBean>() {
            @Override
            public void onChanged(SelRecipeBean recipeBean) {
                // Only selType 1 events, which doAdd sends, change this menu.
                if (recipeBean.getSelType() == 1) {
                    if (recipeBean.isAdd()) {
                        // Adding appends the converted recipe, redraws the whole grid and scrolls
                        // to the new last item.
                        viewModel.getCookRecipeBeanList().add(recipeBean.getBean().toCookRecipeBean());
                        showCustomCenterToast(R.string.str_menu_detail_custom_center_toast);
                        menuRecipeAdapter.notifyDataSetChanged();
                        mViewDataBinding.rvRecipe.scrollToPosition(menuRecipeAdapter.getItemCount() - 1);
                    } else {
                        // Replacing overwrites the recipe at the slot position sent in SEL_DATA
                        // and redraws just that cell.
                        viewModel.getCookRecipeBeanList().set(recipeBean.getChildPosition(), recipeBean.getBean().toCookRecipeBean());
                        menuRecipeAdapter.notifyItemChanged(recipeBean.getChildPosition());
                        showCustomCenterToast(R.string.str_menu_detail_custom_center_toast_3);
                    }
                    // Scores the new recipe and rebuilds the recommendation list, mirroring
                    // doDel's delRecipeScore call.
                    viewModel.addRecipeScore(recipeBean.getBean().getId());
                    viewModel.setRecipeRecList(viewModel.getRecipeBeanList());
                }
            }
        });
        // Closes this screen on any VMENU_RECIPE_MENU_FINISH event, whatever its Boolean value.
        LiveEventBus.get("VMENU_RECIPE_MENU_FINISH", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });
    }
}
