/*
 * Shows one ingredient: its picture, name, description and category, a nutrition table that can be
 * collapsed, and a two-column grid of recipes that use it, where each recipe can be opened or
 * favorited. initView creates the FoodDetailViewModel, reads DATA_ID, wires the title bar and the
 * collapse toggle, and sets up the three lists and the event-bus observer. initData then fires two
 * requests; the view model calls refreshData, refreshList and refreshFavorite with the results.
 * The nutrition adapter works on this activity's list, and the recipe adapter works on the view
 * model's recipe list, so both are refilled in place and then notified.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.detail;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.bean.recipes.NutritionBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;
import cn.aldevia.vatti.databinding.ActivityVmenuFoodDetailBinding;
import cn.aldevia.vatti.databinding.LayoutSimpleTitleBarBinding;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.blankj.utilcode.util.GsonUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class FoodDetailActivity extends BaseDatabindActivity<ActivityVmenuFoodDetailBinding> {

    /**
     * Key of the ingredient id extra that initView reads; DATA_TITLE is reused to pass a recipe's
     * name on to RecipeDetailActivity.
     */
    public static final String DATA_ID = "DATA_ID";
    public static final String DATA_TITLE = "DATA_TITLE";

    private LayoutSimpleTitleBarBinding titleBarBinding;
    /**
     * Collapsed (false) or expanded (true) state of the nutrition table, flipped by each tap on
     * llNutritionOpen.
     */
    private boolean isOpen = false;
    /**
     * The same list object is handed to nutAdapter in initRVView, so changeList must refill this
     * instance rather than assign a new one.
     */
    private List<NutritionBean> list = new ArrayList<>();


    // Shows the first four nutrition rows while collapsed, all of them when expanded.
    private void changeList() {
        // Clearing first means a toggle or a refresh never stacks rows; with no detail yet, or a
        // null or empty nutrition list, the table ends up empty.
        list.clear();
        if (viewModel.getDetailBean() != null && viewModel.getDetailBean().getNutritionList() != null && viewModel.getDetailBean().getNutritionList().size() > 0) {
            if (isOpen) {
                list.addAll((viewModel.getDetailBean().getNutritionList()));
            } else {
                // Example: 7 rows while collapsed gives rows 0 to 3; 3 rows gives all 3 whether
                // collapsed or not.
                if (viewModel.getDetailBean().getNutritionList().size() > 4) {
                    for (int i = 0; i < 4; i++) {
                        list.add((viewModel.getDetailBean().getNutritionList()).get(i));
                    }
                } else {
                    list.addAll((viewModel.getDetailBean().getNutritionList()));
                }
            }
        }
        nutAdapter.notifyDataSetChanged();
    }


    private FoodDetailViewModel viewModel;
    private String id;
    private FootDetailTypeAdapter typeAdapter;
    private FootDetailItemAdapter nutAdapter;
    private FoodDetailRecAdapter footAdapter;


    private void initEventBus() {
        // Listens for the key that FoodDetailViewModel posts after a favorite is saved or
        // cancelled, bound to this activity's lifecycle.
        LiveEventBus.get("VMENU_UPDATE_RECIPE_COLL", RecipeDetailBean.class).observe(this, new Observer<RecipeDetailBean>() {
            @Override
            public void onChanged(RecipeDetailBean recipeDetailBean) {
                List<RecipeDetailBean> list = viewModel.getRecipeDetailBeanList();
                for (int i = 0; i < list.size(); i++) {
                    // Matches by id and acts only when the flag differs; when this screen's own
                    // post comes back, the bean in the list already carries the new flag, so
                    // nothing is redrawn twice.
                    if (list.get(i).getId().equals(recipeDetailBean.getId())
                            && list.get(i).isFavorite() != recipeDetailBean.isFavorite()) {
                        list.get(i).setFavorite(recipeDetailBean.isFavorite());
                        footAdapter.notifyDataSetChanged();
                        // Only the first matching recipe is updated.
                        break;
                    }
                }
            }
        });
    }

    private void initRVView() {
        typeAdapter = new FootDetailTypeAdapter(this);
        mViewDataBinding.rvFoodType.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvFoodType.setAdapter(typeAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mViewDataBinding.rvNutrition.setLayoutManager(layoutManager);
        nutAdapter = new FootDetailItemAdapter(getContext());
        // Shares the activity's list by reference, so changeList plus notifyDataSetChanged is
        // enough to update the table.
        nutAdapter.setmItems(list);
        mViewDataBinding.rvNutrition.setAdapter(nutAdapter);


        // Built on the view model's list, so viewModel must already exist; the view model's clear
        // and addAll show up here once refreshList notifies.
        footAdapter = new FoodDetailRecAdapter(viewModel.getRecipeDetailBeanList());
        // With getItemId returning the position, stable ids here are simply positions.
        footAdapter.setHasStableIds(true);
        mViewDataBinding.rvFootRec.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mViewDataBinding.rvFootRec.setAdapter(footAdapter);
        ((SimpleItemAnimator) mViewDataBinding.rvFootRec.getItemAnimator()).setSupportsChangeAnimations(false);
        // With no item animator, the notifyItemChanged from refreshFavorite redraws a card in
        // place with no animation.
        mViewDataBinding.rvFootRec.setItemAnimator(null);
        footAdapter.setOnItemClickListener(new FoodDetailRecAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RecipeDetailBean bean = viewModel.getRecipeDetailBeanList().get(position);
                // Starts from this screen's own extras, so the keys it was opened with are passed
                // on, then adds the product, data-point and device info and the chosen recipe's
                // name, id and type.
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));

                bundle.putString(DATA_TITLE, bean.getName());
                bundle.putString("DATA_RECIPE_ID", String.valueOf(bean.getId()));
                bundle.putInt("DATA_TYPE", bean.getRecipeType());
                RecipeDetailActivity.startActivity(FoodDetailActivity.this, bundle);
            }

            @Override
            public void addCollect(int position) {
                RecipeDetailBean bean = viewModel.getRecipeDetailBeanList().get(position);
                // A flag of 1 means the recipe is already a favorite, so a tap cancels it; any
                // other value saves it.
                if (bean.isFavorite() == 1) {
                    viewModel.cancelRecipeFavorite(bean, position);
                } else {
                    viewModel.saveRecipeFavorite(bean, position);
                }
            }
        });


    }

    /**
     * The bundle must hold DATA_ID, because initView reads it from these extras.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FoodDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Both requests use the id set in initView, so this must run after initView; they run
        // independently, and either response may arrive first.
        viewModel.getIngredientDetail(id);
        viewModel.getRecipeDetailByIngredient(id);
    }

    @Override
    public void initView() {
        // Created before initRVView, which reads the view model's recipe list.
        viewModel = new FoodDetailViewModel(this);
        // Precondition: the intent carries extras, because getExtras() returns null without them
        // and this call would throw.
        id = getIntent().getExtras().getString(DATA_ID);
        titleBarBinding = LayoutSimpleTitleBarBinding.bind(mViewDataBinding.getRoot());
        titleBarBinding.tvBack.setText("");
        titleBarBinding.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        mViewDataBinding.llNutritionOpen.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Flips the state, rebuilds the visible rows, then sets the label and the arrow to
                // match the new state.
                isOpen = !isOpen;
                changeList();
                mViewDataBinding.tvNutritionOpen.setText(isOpen ? R.string.str_food_detail_tv_nutrition_open : R.string.str_food_detail_tv_nutrition_open_2);
                mViewDataBinding.ivNutritionOpen.setImageResource(isOpen ? R.mipmap.ic_vmenu_food_up : R.mipmap.ic_vmenu_food_down);
            }
        });
        initRVView();
        initEventBus();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Called by the view model after a successful ingredient response; the type list gets a single
     * row whose label is the category name.
     */
    public void refreshData() {
        List<NutritionBean> types = new ArrayList<>();
        NutritionBean typeBean = new NutritionBean();
        typeBean.setLabel(viewModel.getDetailBean().getIngCategoryName());
        types.add(typeBean);
        typeAdapter.setmItems(types);
        // If getNutritionList() returns null, size() throws inside this try, so the toggle keeps
        // its old visibility while the image, title and summary below are still set.
        try {
            changeList();
            // The toggle is shown only when collapsing hides something: 5 rows shows it, 4 rows
            // hides it.
            mViewDataBinding.llNutritionOpen.setVisibility(viewModel.getDetailBean().getNutritionList().size() > 4 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {

        }

        GlideUtils.loadRecipeUrl(mContext, viewModel.getDetailBean().getImage(), mViewDataBinding.ivPic);
        titleBarBinding.tvTitle.setText(viewModel.getDetailBean().getName());
        mViewDataBinding.tvSummary.setText(viewModel.getDetailBean().getDescription());
    }

    /**
     * Writes the updated bean back at the clicked position and redraws only that card.
     */
    public void refreshFavorite(RecipeDetailBean bean, int position) {
        viewModel.getRecipeDetailBeanList().set(position, bean);
        footAdapter.notifyItemChanged(position);
    }

    /**
     * Redraws the whole grid after the view model has replaced the list contents.
     */
    public void refreshList() {
        footAdapter.notifyDataSetChanged();
    }
}
