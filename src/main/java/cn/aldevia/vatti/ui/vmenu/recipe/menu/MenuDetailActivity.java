/*
 * Shows a menu made of several recipes: a horizontal strip of recipes, nutrition grids, main and
 * accessory ingredient lists, cooking tips, a people count, and a time summary. initView wires the
 * title bar, the people picker and the save and preview buttons, then builds every list and
 * subscribes to event-bus messages. initData asks MenuDetailViewModel to load the recipe list and
 * the people list. refreshData and updateCookingWaitRecipe copy the view model's state back into
 * the adapters and views. Adding or replacing a recipe goes out to SelectRecipeTypeActivity and
 * comes back as a VMENU_SET_RECIPE_TYPE event, which edits the view model's recipe list in place
 * and notifies the strip adapter.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.menu;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.bean.recipes.CookRecipeBean;
import cn.aldevia.vatti.bean.recipes.CookRecipeListBean;
import cn.aldevia.vatti.bean.recipes.CookingTipBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.SelRecipeBean;
import cn.aldevia.vatti.databinding.ActivityVmenuMenuDetailBinding;
import cn.aldevia.vatti.databinding.LayoutSimpleTitleBarBinding;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.ui.vmenu.VMenuRecipeNutritionAdapter;
import cn.aldevia.vatti.ui.vmenu.dialog.PeopleDialog;
import cn.aldevia.vatti.ui.vmenu.recipe.SelectRecipeTypeActivity;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuDetailActivity extends BaseDatabindActivity<ActivityVmenuMenuDetailBinding> {
    private MenuDetailViewModel viewModel;
    private LayoutSimpleTitleBarBinding titleBarBinding;
    private MenuRecipeAdapter menuRecipeAdapter;
    private VMenuRecipeNutritionAdapter nutAdapter;
    /**
     * Fed by updateCookingWaitRecipe from the view model's cook recipe list bean, separately from
     * nutAdapter, which refreshData fills from the detail bean.
     */
    private VMenuRecipePeopleNutritionAdapter nutPeopleAdapter;

    /**
     * The same adapter class is used twice: once for main ingredients and once for the non-main
     * list.
     */
    private MenuDetailFootItemAdapter ingMainAdapter;
    private MenuDetailFootItemAdapter ingNotMainAdapter;

    private MenuDetailTipsItemAdapter tipsAdapter;

    /**
     * Every extra in the given bundle is copied into the launch intent. The preview and add
     * actions later read these extras back and extend them.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MenuDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Splits seconds into hours, minutes and seconds, each followed by a string resource. For
     * example, 3725 gives hour 1, minute 2, second 5, so the result is 1+str_menu_detail_5,
     * 2+str_menu_detail_6, 5+str_menu_detail_7.
     */
    private String getTimeStr(int sec) {
        if (sec == 0) {
            // Zero yields only the seconds form, so the caller never gets an empty string.
            return sec + getString(R.string.str_menu_detail_7);
        }
        int hour = sec / (60 * 60);
        int minute = sec % (60 * 60) / 60;
        int second = sec % 60;
        String timeStr = "";
        if (hour > 0) timeStr += hour + getString(R.string.str_menu_detail_5);
        // Both checks are always true for non-negative input, so minutes and seconds are always
        // written even when zero. For example, 3600 gives hours, 0 minutes and 0 seconds, while 59
        // gives 0 minutes and 59 seconds.
        if (minute >= 0) timeStr += minute + getString(R.string.str_menu_detail_6);
        if (second >= 0) timeStr += second + getString(R.string.str_menu_detail_7);
        return timeStr;
    }

    @Override
    public void initView() {
        useEventBus = true;
        viewModel = new MenuDetailViewModel(this);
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

        // The count and time lines stay hidden until refreshData has data to fill them with.
        mViewDataBinding.tvMenuCount.setVisibility(View.GONE);
        mViewDataBinding.tvMenuTime.setVisibility(View.GONE);
        mViewDataBinding.llPeople.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Seeds the dialog with the first entry of the people list, so that list must be
                // loaded and non-empty before a tap. A picked index becomes a count one higher, so
                // position 0 sets 1 person. The wait-recipe list is then requested again for the
                // new count.
                PeopleDialog peopleDialog = new PeopleDialog(viewModel.getPeopleList().get(0), new PeopleDialog.CallBack() {
                    @Override
                    public void clickItem(int position) {
                        viewModel.getDetailBean().setPeopleNum((position + 1));
                        mViewDataBinding.tvPeopleCount.setText(String.format(getString(R.string.str_menu_detail_2), viewModel.getDetailBean().getPeopleNum()));
                        viewModel.getCookingWaitRecipeList();
                    }
                });
                peopleDialog.show(getSupportFragmentManager(), PeopleDialog.class.getSimpleName());
            }
        });
        mViewDataBinding.tvSave.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //保存当前设置
                viewModel.saveCookingWaitRecipeList(viewModel.getDetailBean());
            }
        });
        mViewDataBinding.tvPre.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reuses the extras this activity was started with, so it must be launched with a
                // bundle, as startActivity does. Product, data-point and device objects are added
                // before opening the list screen; the data points and device travel as JSON
                // strings.
                Bundle data = getIntent().getExtras();
                data.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                data.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                data.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                MenuDetailListActivity.startActivity(MenuDetailActivity.this, data);
            }
        });
        initRVView();
        initEventBus();
    }

    private void initEventBus() {
        LiveEventBus.get("VMENU_SET_RECIPE_TYPE", SelRecipeBean.class).observe(this, new Observer<SelRecipeBean>() {
            @Override
            public void onChanged(SelRecipeBean selRecipeBean) {
                // Only selection type 1 is handled. This is the same type doAdd sets, and other
                // types pass through untouched.
                if (selRecipeBean.getSelType() == 1) {
                    if (selRecipeBean.isAdd()) {
                        // Adding appends to the end of the strip and scrolls to the new last item.
                        viewModel.getCookRecipeBeanList().add(selRecipeBean.getBean().toCookRecipeBean());
                        showCustomCenterToast(R.string.str_menu_detail_custom_center_toast);
                        menuRecipeAdapter.notifyDataSetChanged();
                        mViewDataBinding.rvRecipe.scrollToPosition(menuRecipeAdapter.getItemCount() - 1);
                    } else {
                        // Replacing overwrites the slot at the child position carried by the
                        // event, so that index must still be valid in the current list.
                        viewModel.getCookRecipeBeanList().set(selRecipeBean.getChildPosition(), selRecipeBean.getBean().toCookRecipeBean());
                        menuRecipeAdapter.notifyItemChanged(selRecipeBean.getChildPosition());
                        showCustomCenterToast(R.string.str_menu_detail_custom_center_toast_3);
                    }
                    //加上评分
                    viewModel.addRecipeScore(selRecipeBean.getBean().getId());
                    viewModel.setRecipeRecList(viewModel.getRecipeBeanList());
                }
            }
        });

        // Both of these events only close the screen; the payload value is ignored.
        LiveEventBus.get("VMENU_RECIPE_MENU_FINISH", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });
        LiveEventBus.get("VMENU_SHOW_DEV_OFFLINE", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });


    }

    private void initRVView() {
        // Recipes run in one horizontal row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mViewDataBinding.rvRecipe.setLayoutManager(layoutManager);
        menuRecipeAdapter = new MenuRecipeAdapter(getContext());
        mViewDataBinding.rvRecipe.setAdapter(menuRecipeAdapter);
        menuRecipeAdapter.setOnItemClickListener(new MenuRecipeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void doDel(int position) {
                CookRecipeBean bean = viewModel.getCookRecipeBeanList().get(position);
                int size = viewModel.getCookRecipeBeanList().size();
                // A menu must keep at least one recipe. Deleting the last one only shows a toast.
                if (size == 1) {
                    showCustomCenterToast(R.string.str_menu_detail_custom_center_toast_2);
                } else {
                    // Removes by object rather than by index. The next two notifications animate
                    // the removal and rebind the row that moved into the freed slot, with the old
                    // size as the payload.
                    viewModel.getCookRecipeBeanList().remove(bean);
                    menuRecipeAdapter.notifyItemRemoved(position);
                    menuRecipeAdapter.notifyItemChanged(position, size);
                    // The score of the removed recipe is dropped, and recommendations are rebuilt
                    // from what remains.
                    viewModel.delRecipeScore(bean.getRecipeId());
                    viewModel.setRecipeRecList(viewModel.getRecipeBeanList());
                }
            }

            @Override
            public void doAdd(int position, boolean isAdd) {
                // The same extras are reused as in the preview action. SEL_DATA tells the picker
                // whether to add or replace, and at which strip index.
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));

                SelRecipeBean selRecipeBean = new SelRecipeBean();
                selRecipeBean.setChildPosition(position);
                selRecipeBean.setAdd(isAdd);
                selRecipeBean.setSelType(1);
                bundle.putSerializable("SEL_DATA", selRecipeBean);
                // SEL_IDS carries the id of every recipe currently held by the view model. An
                // empty or null list sends an empty id list.
                List<String> idList = new ArrayList<>();
                List<RecipeBean> list = viewModel.getRecipeBeanList();
                if (list != null && !list.isEmpty()) {
                    for (RecipeBean bean : list) {
                        idList.add(bean.getId());
                    }
                }
                bundle.putSerializable("SEL_IDS", (Serializable) idList);
                SelectRecipeTypeActivity.startActivity(getContext(), bundle);
            }
        });
        //营养分配
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        // Both nutrition grids use four columns in a vertical staggered layout.
        mViewDataBinding.rvNutrition.setLayoutManager(staggeredGridLayoutManager);
        nutAdapter = new VMenuRecipeNutritionAdapter(getContext());
        mViewDataBinding.rvNutrition.setAdapter(nutAdapter);

        StaggeredGridLayoutManager staggeredGridLayoutManager2 =
                new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mViewDataBinding.rvPeople.setLayoutManager(staggeredGridLayoutManager2);
        nutPeopleAdapter = new VMenuRecipePeopleNutritionAdapter(getContext());
        mViewDataBinding.rvPeople.setAdapter(nutPeopleAdapter);

        //主料
        ingMainAdapter = new MenuDetailFootItemAdapter(this);
        mViewDataBinding.rvFoot.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvFoot.setAdapter(ingMainAdapter);

        //辅料
        ingNotMainAdapter = new MenuDetailFootItemAdapter(this);
        mViewDataBinding.rvFootAccessories.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvFootAccessories.setAdapter(ingNotMainAdapter);

        //小窍门
        tipsAdapter = new MenuDetailTipsItemAdapter(this);
        mViewDataBinding.rvMenuTip.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvMenuTip.setAdapter(tipsAdapter);
    }

    @Override
    public void initData() {
        // The recipe list is loaded before the people list that the people dialog depends on.
        viewModel.getCookingRecipeList(true);
        viewModel.getAllPeopleList();
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the click to the analytics helper; the activity handles no click here
        // itself.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * With isRestartRec false, the recipe strip keeps its current items and only the sections
     * below are refreshed. This suits cases where the strip was already updated in place.
     */
    public void refreshData(boolean isRestartRec) {
        CookRecipeListBean detailBean = viewModel.getDetailBean();
        //先刷新recipeAdapter
        if (viewModel.getCookRecipeBeanList() != null && isRestartRec) {
            menuRecipeAdapter.setmItems(viewModel.getCookRecipeBeanList());
        }
        //营养
        if (detailBean.getNutritionList() != null) {
            nutAdapter.setmItems(detailBean.getNutritionList());
        }

        // The shared ingredient header stays hidden only when both the main and the accessory
        // lists are null or empty. Either list having items shows it.
        boolean isAllVis = true;
        if (detailBean.getCookingIngredientsMainList() == null || detailBean.getCookingIngredientsMainList().isEmpty()) {
            mViewDataBinding.llFoot.setVisibility(View.GONE);
            mViewDataBinding.tvFoodMain.setVisibility(View.GONE);
        } else {
            mViewDataBinding.llFoot.setVisibility(View.VISIBLE);
            mViewDataBinding.tvFoodMain.setVisibility(View.VISIBLE);
            ingMainAdapter.setmItems(detailBean.getCookingIngredientsMainList());
            isAllVis = false;
        }
        if (detailBean.getCookingIngredientsNotMainList() == null || detailBean.getCookingIngredientsNotMainList().isEmpty()) {
            mViewDataBinding.llFoodListAccessories.setVisibility(View.GONE);
            mViewDataBinding.tvFoodListAccessories.setVisibility(View.GONE);
        } else {
            ingNotMainAdapter.setmItems(detailBean.getCookingIngredientsNotMainList());
            mViewDataBinding.llFoodListAccessories.setVisibility(View.VISIBLE);
            mViewDataBinding.tvFoodListAccessories.setVisibility(View.VISIBLE);
            isAllVis = false;
        }
        mViewDataBinding.tvFood.setVisibility(isAllVis ? View.GONE : View.VISIBLE);
        mViewDataBinding.vFood.setVisibility(isAllVis ? View.GONE : View.VISIBLE);

        // Tips with empty text are filtered out first. If nothing is left, the tip divider, title
        // and list are all hidden.
        boolean isTipsHaVis = true;
        if (detailBean.getCookingTips() == null || detailBean.getCookingTips().isEmpty()) {
            isTipsHaVis = false;
        } else {
            List<CookingTipBean> list = new ArrayList<>();
            for (CookingTipBean bean : detailBean.getCookingTips()) {
                if (!bean.getTips().isEmpty()) {
                    list.add(bean);
                }
            }
            if (list.isEmpty()) {
                isTipsHaVis = false;
            } else {
                tipsAdapter.setmItems(list);
            }
        }
        mViewDataBinding.vMenuTip.setVisibility(isTipsHaVis ? View.VISIBLE : View.GONE);
        mViewDataBinding.tvMenuTip.setVisibility(isTipsHaVis ? View.VISIBLE : View.GONE);
        mViewDataBinding.rvMenuTip.setVisibility(isTipsHaVis ? View.VISIBLE : View.GONE);
        mViewDataBinding.tvPeopleCount.setText(String.format(getString(R.string.str_menu_detail_2), viewModel.getDetailBean().getPeopleNum()));

        mViewDataBinding.tvMenuCount.setVisibility(View.VISIBLE);
        mViewDataBinding.tvMenuTime.setVisibility(View.VISIBLE);
        mViewDataBinding.tvMenuCount.setText(String.format(getString(R.string.str_menu_detail), viewModel.getCookRecipeBeanList().size()));
        // With a saving time above zero, str_menu_detail_3 gets both the sort time and the saving
        // time. Otherwise str_menu_detail_4 gets the sort time alone. Both times pass through
        // getTimeStr.
        if (detailBean.getSavingTime() > 0) {
            mViewDataBinding.tvMenuTime.setText(String.format(getString(R.string.str_menu_detail_3),
                    getTimeStr(detailBean.getSortTime()),
                    getTimeStr(detailBean.getSavingTime())));
        } else {
            mViewDataBinding.tvMenuTime.setText(String.format(getString(R.string.str_menu_detail_4), getTimeStr(detailBean.getSortTime())));
        }
    }

    /**
     * The people nutrition grid is updated only when the view model holds a cook recipe list bean
     * and it has a nutrition list; otherwise the grid keeps its previous items.
     */
    public void updateCookingWaitRecipe() {
        if (viewModel.getCookRecipeListBean() != null && viewModel.getCookRecipeListBean().getNutritionList() != null) {
            nutPeopleAdapter.setmItems(viewModel.getCookRecipeListBean().getNutritionList());
        }
    }
}
