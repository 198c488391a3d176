/*
 * Shows an ingredient's detail page, with its image, name, category, description and a nutrition
 * grid, above a two-column list of recipes that use the ingredient. initView builds the view
 * model, reads the ingredient id and wires the title bar, the nutrition toggle and both lists.
 * initData then asks the view model for the ingredient and its recipes, and the view model calls
 * back refreshData, refreshList and refreshFavorite as responses arrive. The recipe adapter is
 * built over the view model's own list object, so that list is mutated in place and shared by both
 * classes. Favourite changes posted on the VMENU_UPDATE_RECIPE_COLL bus are mirrored into it.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.NutritionBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.databinding.KitchenActivityVmenuFoodDetailBinding;
import cn.aldevia.vatti.databinding.LayoutSimpleTitleBarBinding;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class KitchenFoodDetailActivity extends BaseDatabindActivity<KitchenActivityVmenuFoodDetailBinding> {

    private LayoutSimpleTitleBarBinding titleBarBinding;
    private KitchenFoodDetailViewModel viewModel;
    private KitchenFoodDetailRecAdapter footAdapter;
    private KitchenFootDetailItemAdapter nutAdapter;
    /**
     * False means the grid is collapsed and changeList copies at most four nutrition items into
     * the list.
     */
    private boolean isOpen = false;
    /**
     * The list instance handed to nutAdapter, so changeList refills it in place rather than
     * replacing it; otherwise the adapter would keep drawing the old list.
     */
    private List<NutritionBean> list = new ArrayList<>();
    /**
     * Ingredient id from the DATA_ID extra, sent by both requests in initData.
     */
    private String id;
    public static final String DATA_ID = "DATA_ID";
    public static final String DATA_TITLE = "DATA_TITLE";

    /**
     * The caller's bundle becomes the intent extras, and initView reads DATA_ID from them, so the
     * bundle must carry it.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, KitchenFoodDetailActivity.class);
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

    @Override
    public void initView() {
        viewModel = new KitchenFoodDetailViewModel(this);
        // getExtras is not checked for null, so the activity relies on being started with extras,
        // as startActivity does.
        id = getIntent().getExtras().getString(DATA_ID);

        // The title bar is bound from the activity's root view, so its views must sit inside the
        // activity layout.
        titleBarBinding = LayoutSimpleTitleBarBinding.bind(mViewDataBinding.getRoot());

        //初始化标题栏
        titleBarBinding.tvBack.setText("");
        titleBarBinding.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                finish();
            }
        });
        titleBarBinding.tvTitle.setText(R.string.kitchen_recipe_tab_2);
        mViewDataBinding.llNutritionOpen.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                // The flag flips first so changeList and the label and arrow below all read the
                // new state; when open, the arrow shows ic_top.
                isOpen = !isOpen;
                changeList();
                mViewDataBinding.tvNutritionOpen.setText(isOpen ? R.string.open : R.string.close);
                mViewDataBinding.ivNutritionOpen.setImageResource(isOpen ? R.mipmap.ic_top : R.mipmap.ic_bottom);
            }
        });

        initRVView();
        initEventBus();
    }

    private void initEventBus() {
        // The observer is tied to this activity's lifecycle. It updates only the first recipe with
        // the same id whose flag differs, then redraws. The view model posts after already setting
        // the flag on that same list entry, so its own posts match nothing and trigger no second
        // redraw.
        LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL", RecipeDetailBean.class).observe(this, new Observer<RecipeDetailBean>() {
            @Override
            public void onChanged(RecipeDetailBean recipeDetailBean) {
                List<RecipeDetailBean> list = viewModel.getRecipeDetailBeanList();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId().equals(recipeDetailBean.getId())
                            && list.get(i).isFavorite() != recipeDetailBean.isFavorite()) {
                        list.get(i).setFavorite(recipeDetailBean.isFavorite());
                        footAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }

    private void initRVView() {

        // Nutrition items are laid out in a two-column vertical staggered grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mViewDataBinding.rvNutrition.setLayoutManager(layoutManager);
        nutAdapter = new KitchenFootDetailItemAdapter(getContext());
        nutAdapter.setmItems(list);
        mViewDataBinding.rvNutrition.setAdapter(nutAdapter);

        // The adapter keeps the view model's list reference, so the view model's clear and addAll
        // become visible after refreshList notifies the adapter.
        footAdapter = new KitchenFoodDetailRecAdapter(viewModel.getRecipeDetailBeanList());
        footAdapter.setHasStableIds(true);
        mViewDataBinding.rvFootRec.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mViewDataBinding.rvFootRec.setAdapter(footAdapter);
        ((SimpleItemAnimator) mViewDataBinding.rvFootRec.getItemAnimator()).setSupportsChangeAnimations(false);
        // Once the item animator is removed, notifyItemChanged after a favourite toggle redraws
        // the row without animation.
        mViewDataBinding.rvFootRec.setItemAnimator(null);
        footAdapter.setOnItemClickListener(new KitchenFoodDetailRecAdapter.OnItemClickListener() {
            @Override
            public void addCollect(int position) {
                RecipeDetailBean bean = viewModel.getRecipeDetailBeanList().get(position);

                // Only a value of 1 counts as favourited, so it sends a cancel request; any other
                // value sends a save request.
                if (bean.isFavorite() == 1) {
                    viewModel.cancelRecipeFavorite(bean, position);
                } else {
                    viewModel.saveRecipeFavorite(bean, position);
                }

            }

            @Override
            public void onItemClick(int position) {
                RecipeDetailBean bean = viewModel.getRecipeDetailBeanList().get(position);
                // The incoming extras are passed on, so DATA_ID and the other keys reach
                // RecipeDetailActivity together with the recipe's title, id and type added below.
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                bundle.putString("DATA_TITLE", bean.getName());
                bundle.putString("DATA_RECIPE_ID", bean.getId());
                bundle.putInt("DATA_TYPE", bean.getRecipeType());
                RecipeDetailActivity.startActivity(KitchenFoodDetailActivity.this, bundle);
            }
        });
    }

    @Override
    public void initData() {
        // The two requests run independently, and each response refreshes only its own section of
        // the page.
        viewModel.getIngredientDetail(id);
        viewModel.getRecipeDetailByIngredient(id);
    }

    // Collapsed view shows at most four nutrition items
    private void changeList() {
        // The list is cleared first so it reflects only the current state. For example, seven
        // items give four when collapsed and seven when open, three items give three either way,
        // and a missing detail or empty list leaves the grid empty.
        list.clear();
        if (viewModel.getDetailBean() == null || viewModel.getDetailBean().getNutritionList() == null || viewModel.getDetailBean().getNutritionList().size() <= 0) {

        } else if (isOpen) {
            list.addAll(viewModel.getDetailBean().getNutritionList());
        } else {
            if (viewModel.getDetailBean().getNutritionList().size() > 4) {
                for (int i = 0; i < 4; i++) {
                    list.add(viewModel.getDetailBean().getNutritionList().get(i));
                }
            } else {
                list.addAll(viewModel.getDetailBean().getNutritionList());
            }
        }
        nutAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

    }

    public void refreshData() {
        // The ingredient's category name is formatted into the kitchen_recipe_detail_name string.
        mViewDataBinding.tvFoodType.setText(String.format(getString(R.string.kitchen_recipe_detail_name), viewModel.getDetailBean().getIngCategoryName()));
        try {
            changeList();
            // The toggle row appears only with more than four items, because with four or fewer
            // the collapsed and open views are the same. A null nutrition list throws here,
            // leaving the row unchanged while the image and texts below still load.
            mViewDataBinding.llNutritionOpen.setVisibility(viewModel.getDetailBean().getNutritionList().size() > 4 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {

        }
        GlideUtils.loadRecipeUrl(mContext, viewModel.getDetailBean().getImage(), mViewDataBinding.ivPic);
        mViewDataBinding.tvName.setText(viewModel.getDetailBean().getName());
        mViewDataBinding.tvSummary.setText(viewModel.getDetailBean().getDescription());
    }

    public void refreshList() {
        footAdapter.notifyDataSetChanged();
    }

    /**
     * The bean replaces the entry at position and only that row redraws; position comes from a
     * click and must still be a valid index in the shared list.
     */
    public void refreshFavorite(RecipeDetailBean bean, int position) {
        viewModel.getRecipeDetailBeanList().set(position, bean);
        footAdapter.notifyItemChanged(position);
    }
}
