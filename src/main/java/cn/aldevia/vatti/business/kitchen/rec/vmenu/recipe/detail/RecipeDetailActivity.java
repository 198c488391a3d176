package cn.aldevia.vatti.ui.vmenu.recipe.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.CookingIngredientsBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.SelRecipeBean;
import cn.aldevia.vatti.bean.recipes.TagBean;
import cn.aldevia.vatti.databinding.ActivityVmenuRecipeDetailBinding;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.ui.login.vcoo.LoginForAliPhoneActivity;
import cn.aldevia.vatti.ui.vmenu.VMenuRecipeNutritionAdapter;
import cn.aldevia.vatti.ui.vmenu.recipe.step.RecipeCookStepActivity;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import com.jeremyliao.liveeventbus.LiveEventBus;
import storage.SpUtils;

/**
 * 菜谱详情
 */
public class RecipeDetailActivity extends BaseDatabindActivity<ActivityVmenuRecipeDetailBinding> {

    private RecipeDetailViewModel viewModel;
    private RecipeDetailCategoryItemAdapter categoryAdapter;
    private VMenuRecipeNutritionAdapter nutritionAdapter;
    private RecipeDetailFootItemAdapter mainIngredientAdapter;
    private RecipeDetailFootItemAdapter accessoryIngredientAdapter;
    private RecipeDetaiStepItemAdapter readyStepAdapter;
    private RecipeDetaiStepItemAdapter cookingStepAdapter;
    private List<String> selIds;
    private String recipeId;
    private String recipeName = "";
    private SelRecipeBean selRecipe;

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RecipeDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        viewModel.loadDetail(recipeId);
        viewModel.getCookInfo();
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.m0(this).d0(true).E();
    }

    @Override
    protected void initView() {
        viewModel = new RecipeDetailViewModel(this);
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);

        binding.tvTitleName.setText(getIntent().getStringExtra("DATA_TITLE"));

        recipeId = getIntent().getStringExtra("DATA_RECIPE_ID");
        // getExtras is assumed non-null here, so the activity must be started through start with a
        // bundle. SEL_IDS and SEL_DATA may be missing, and then the fields stay null.
        selIds = getIntent().getExtras().getStringArrayList("SEL_IDS");
        selRecipe = (SelRecipeBean) getIntent().getExtras().getSerializable("SEL_DATA");
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Favouriting and adding to a set are mutually exclusive: add mode needs a non-null
        // selRecipe with isAdd true, and every other case shows the favourite button.
        boolean isAddView = selRecipe != null && selRecipe.isAdd();
        //收藏按钮
        binding.ivCollection.setVisibility(isAddView ? View.GONE : View.VISIBLE);
        //添加到指定集合
        binding.tvAddRecipe.setVisibility(isAddView ? View.VISIBLE : View.GONE);
        //标题
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset callbacks can still arrive while the activity is going away, so they stop
                // here before touching views or the action bar.
                if (!ActivityUtils.o(context)) {
                    return;
                }
                // Collapsed once the offset has scrolled to within one action-bar height of the
                // full scroll range; for example, with a range of 600 and a bar of 150, any offset
                // of 450 or more counts as collapsed and switches to the dark toolbar style.
                if (Math.abs(verticalOffset) >= (appBarLayout.getTotalScrollRange() - getSupportActionBar().getHeight())) {
                    //收起列表
                    binding.toolbar.getNavigationIcon().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                    //刷新收藏状态
                    if (viewModel.getDetail() != null && viewModel.getDetail().isFavorite() == 1) {
                        ImageLoader.loadResource(context, 2131230982, binding.ivCollection);
                    } else {
                        ImageLoader.loadResource(context, 2131230980, binding.ivCollection);
                    }
                    BarUtils.c(getWindow(), true);
                    binding.tvTitleName.setVisibility(View.VISIBLE);
                    binding.tvAddRecipe.setTextColor(ContextCompat.getColor(RecipeDetailActivity.this, 2131099728));
                } else {
                    //展开列表
                    binding.toolbar.getNavigationIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                    BarUtils.c(getWindow(), false);
                    binding.tvTitleName.setVisibility(View.INVISIBLE);

                    // When expanded, a non-favourite gets a different drawable from the collapsed
                    // state, while a favourite uses the same image in both states.
                    if (viewModel.getDetail() != null && viewModel.getDetail().isFavorite() == 1) {
                        ImageLoader.loadResource(context, 2131230982, binding.ivCollection);
                    } else {
                        binding.ivCollection.setImageResource(R.mipmap.ic_recipe_detail_iv_collection);
                    }
                    binding.tvAddRecipe.setTextColor(ContextCompat.getColor(RecipeDetailActivity.this, 2131100695));
                }
                // This is the fraction of the whole app bar height scrolled away, not of the
                // scroll range; for example, an offset of -300 on a 600-pixel bar gives 0.5. It is
                // boxed as Float, and the comparison below unboxes it.
                Float height = Float.valueOf(-verticalOffset) / Float.valueOf(appBarLayout.getHeight());

                //滚动联动
                if (getSelRecipe(RecipeDetailActivity.this) != null) {
                    if (getSelRecipe(RecipeDetailActivity.this).isAdd()) { //是否为选择模式
                        // In add mode the bottom bar is shown only after more than half the header
                        // has scrolled away, and this overrides the visibility set during
                        // initView.
                        if (height > 0.5) {
                            binding.llBottom.setVisibility(View.VISIBLE);
                        } else {
                            binding.llBottom.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        binding.ivCollection.setOnClickListener(this);
        binding.tvCook.setOnClickListener(this);

        binding.tvAdd.setOnClickListener(this);
        binding.tvAddRecipe.setOnClickListener(this);

        // With no selRecipe the bottom views keep their layout defaults; only an explicit
        // selection decides whether they are shown.
        if (selRecipe != null) {
            if (!selRecipe.isAdd()) {
                binding.llBottom.setVisibility(View.GONE);
                binding.svContent.vBottom.setVisibility(View.GONE);
            } else {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.svContent.vBottom.setVisibility(View.VISIBLE);
            }
        }

        initRecyclerViews();
        observeRecipeDetail();
    }

    private void initRecyclerViews() {
        // 分类和标签
        categoryAdapter = new RecipeDetailCategoryItemAdapter(this);
        binding.svContent.rvCategory.setLayoutManager(new LinearLayoutManager(this));
        binding.svContent.rvCategory.setAdapter(categoryAdapter);

        // 营养
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.svContent.rvNutrition.setLayoutManager(staggeredGridLayoutManager);
        nutritionAdapter = new VMenuRecipeNutritionAdapter(getContext());
        binding.svContent.rvNutrition.setAdapter(nutritionAdapter);

        // 主食材列表
        mainIngredientAdapter = new RecipeDetailFootItemAdapter(this, true);
        mainIngredientAdapter.setOnItemClickListener(position -> {
            // Positions map straight onto the current detail list, so the adapter items must be
            // the same list that bindRecipeData passed in.
            CookingIngredientsBean ing = viewModel.getDetail().getIngredientsMainList().get(position);
            openFoodDetail(ing);
        });
        binding.svContent.rvFoot.setLayoutManager(new LinearLayoutManager(this));
        binding.svContent.rvFoot.setAdapter(mainIngredientAdapter);

        // 配料
        accessoryIngredientAdapter = new RecipeDetailFootItemAdapter(this, true);
        accessoryIngredientAdapter.setOnItemClickListener(position -> {
            CookingIngredientsBean ing = viewModel.getDetail().getIngredientsNotMainList().get(position);
            openFoodDetail(ing);
        });
        binding.svContent.rvFootAccessories.setLayoutManager(new LinearLayoutManager(this));
        binding.svContent.rvFootAccessories.setAdapter(accessoryIngredientAdapter);

        // 准备步骤
        readyStepAdapter = new RecipeDetaiStepItemAdapter(this);
        binding.svContent.rvReady.setLayoutManager(new LinearLayoutManager(this));
        binding.svContent.rvReady.setAdapter(readyStepAdapter);

        // 烹饪步骤
        cookingStepAdapter = new RecipeDetaiStepItemAdapter(this);
        binding.svContent.rvStep.setLayoutManager(new LinearLayoutManager(this));
        binding.svContent.rvStep.setAdapter(cookingStepAdapter);
    }

    private void observeRecipeDetail() {
        // The detail is bound only when the view model posts true on this channel; a false value
        // leaves the screen as it was. The observer is tied to this activity's lifecycle.
        LiveEventBus.get("VMENU_GET_RECIPE_DETAIL", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    bindRecipeData();
                }
            }
        });
    }

    static SelRecipeBean getSelRecipe(RecipeDetailActivity activity) {
        return activity.selRecipe;
    }

    static RecipeDetailViewModel getViewModel(RecipeDetailActivity activity) {
        return activity.viewModel;
    }

    static void onRecipeDetailLoaded(RecipeDetailActivity activity) {
        activity.bindRecipeData();
    }

    static void onIngredientClicked(RecipeDetailActivity activity, CookingIngredientsBean ing) {
        activity.openFoodDetail(ing);
    }

    /**
     * Assumes the detail has already loaded, because toRecipeBean is called on it without a null
     * check.
     */
    private void saveAndFinish() {
        if (selRecipe != null) {
            RecipeDetailBean detail = viewModel.getDetail();
            RecipeBean editedRecipeBean = detail.toRecipeBean();
            // If the recipe id is already among the selected ids, a message is shown and the
            // activity stays open, so nothing is posted.
            if (selIds != null) {
                for (String itemId : selIds) {
                    if (itemId != null && itemId.equals(editedRecipeBean.getId())) {
                        showMessage(R.string.str_recipe_detail_message);
                        return;
                    }
                }
            }
            selRecipe.setBean(editedRecipeBean);
            LiveEventBus.get("VMENU_SET_REC_CHANGE").post(selRecipe);
        }
        //关闭列表
        LiveEventBus.get("VMENU_SET_RECIPE_FINISH").post(true);
        finish();
    }

    private void addRecipeToList() {
        // When getRecipeCount reports a non-zero count, the user must confirm before the recipe is
        // sent; with none, it is sent at once. Either way the list holds exactly one recipe.
        if (viewModel.getCookInfo() != null && viewModel.getCookInfo().getRecipeCount() != 0) {
            DialogUtils.createConfirmDialog(this).setCallback(new NormalMsgDialog.Callback() {
                @Override
                public void onConfirm() {
                    List<RecipeBean> list = new ArrayList<>();
                    RecipeBean recipe = RecipeDetailActivity.this.getViewModel(RecipeDetailActivity.this).getDetail().toRecipeBean();
                    list.add(recipe);
                    RecipeDetailActivity.this.getViewModel(RecipeDetailActivity.this).sendRecipes(list);
                }

                @Override
                public void onCancel() {
                }
            }).showPopupWindow();
        } else {
            List<RecipeBean> list = new ArrayList<>();
            list.add(viewModel.getDetail().toRecipeBean());
            viewModel.sendRecipes(list);
        }
    }

    /**
     * The six groups are built in a fixed order: type, scene, series, nutrition, heat and time.
     * Type, heat and time always hold one tag each, and that tag may be empty. The three category
     * groups are empty when their source list is null.
     */
    private List<RecipeTagBean> buildTagList(RecipeDetailBean detail) {
        List<RecipeTagBean> tagList = new ArrayList<>();

        RecipeTagBean tag1 = new RecipeTagBean();
        tag1.setName(getString(R.string.str_recipe_detail_tag1));
        List<TagBean> list1 = new ArrayList<>();
        TagBean bean1 = new TagBean();
        bean1.setName(detail.getRecipeTypeStr());
        list1.add(bean1);
        tag1.setTagList(list1);
        tagList.add(tag1);

        RecipeTagBean tag2 = new RecipeTagBean();
        tag2.setName(getString(R.string.str_recipe_detail_tag2));
        List<TagBean> list2 = new ArrayList<>();
        if (detail.getCategoryScene() != null) {
            for (String s : detail.getCategoryScene()) {
                TagBean bean = new TagBean();
                bean.setName(s);
                list2.add(bean);
            }
        }
        tag2.setTagList(list2);
        tagList.add(tag2);

        RecipeTagBean tag3 = new RecipeTagBean();
        tag3.setName(getString(R.string.str_recipe_detail_tag3));
        List<TagBean> list3 = new ArrayList<>();
        if (detail.getCategorySeries() != null) {
            for (String s : detail.getCategorySeries()) {
                TagBean bean = new TagBean();
                bean.setName(s);
                list3.add(bean);
            }
        }
        tag3.setTagList(list3);
        tagList.add(tag3);

        RecipeTagBean tag4 = new RecipeTagBean();
        tag4.setName(getString(R.string.str_recipe_detail_tag4));
        List<TagBean> list4 = new ArrayList<>();
        if (detail.getCategoryNutrition() != null) {
            for (String s : detail.getCategoryNutrition()) {
                TagBean bean = new TagBean();
                bean.setName(s);
                list4.add(bean);
            }
        }
        tag4.setTagList(list4);
        tagList.add(tag4);

        RecipeTagBean tag5 = new RecipeTagBean();
        tag5.setName(getString(R.string.str_recipe_detail_tag5));
        List<TagBean> list5 = new ArrayList<>();
        TagBean bean5 = new TagBean();
        // String.valueOf turns the heat value into text as it is, with no unit added.
        bean5.setName(String.valueOf(detail.getCookingHeat()));
        list5.add(bean5);
        tag5.setTagList(list5);
        tagList.add(tag5);

        RecipeTagBean tag6 = new RecipeTagBean();
        tag6.setName(getString(R.string.str_recipe_detail_tag6));
        List<TagBean> list6 = new ArrayList<>();
        TagBean bean6 = new TagBean();
        String timeStr;
        // The time is in seconds. Hours appear only when non-zero, but minutes and seconds are
        // always added because they are never negative; for example, 3725 gives 1 hour, 2 minutes
        // and 5 seconds, and 120 gives 0 hours omitted, 2 minutes and 0 seconds.
        if (detail.getTime() != 0) { //如果存在
            int hh = detail.getTime() / 3600; //转换小时
            int mm = detail.getTime() % 3600 / 60; //转换分钟
            int ss = detail.getTime() % 3600 % 60; //转换秒钟
            timeStr = (hh > 0) ? hh + getString(R.string.str_recipe_detail_time_str) : "";
            timeStr += (mm >= 0) ? mm + getString(R.string.str_recipe_detail) : "";
            timeStr += (ss >= 0) ? ss + getString(R.string.str_recipe_detail_2) : "";
        } else {
            // A zero time still produces a time tag, but with an empty name.
            timeStr = "";
        }
        bean6.setName(timeStr);
        list6.add(bean6);
        tag6.setTagList(list6);
        tagList.add(tag6);

        return tagList;
    }

    public void openCookStep() {
        // The incoming extras are reused, so the recipe id, title and selection keys are passed on
        // together with the device data.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPoint));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceInfo));
        RecipeCookStepActivity.start(RecipeDetailActivity.this, bundle);
    }

    private void openFoodDetail(CookingIngredientsBean ing) {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPoint));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceInfo));
        // DATA_TITLE is overwritten with the ingredient name for the next screen.
        bundle.putString("DATA_TITLE", ing.getName());
        bundle.putString("DATA_ID", ing.getIngId());
        FoodDetailActivity.start(this, bundle);
    }

    private void bindRecipeData() {
        RecipeDetailBean detail = viewModel.getDetail();

        // This is the same hour, minute and second formatting as in buildTagList, but here a zero
        // time hides the view instead of showing an empty string.
        if (detail.getTime() != 0) { //如果存在
            int hh = detail.getTime() / 3600; //转换小时
            int mm = detail.getTime() % 3600 / 60; //转换分钟
            int ss = detail.getTime() % 3600 % 60; //转换秒钟
            String timeStr = (hh > 0) ? hh + getString(R.string.str_recipe_detail_time_str) : "";
            timeStr += (mm >= 0) ? mm + getString(R.string.str_recipe_detail) : "";
            timeStr += (ss >= 0) ? ss + getString(R.string.str_recipe_detail_2) : "";
            binding.tvRecipeTime.setText(timeStr);
            binding.tvRecipeTime.setVisibility(View.VISIBLE);
        } else {
            binding.tvRecipeTime.setVisibility(View.GONE);
        }

        updateCollectionIcon(detail.isFavorite() == 1);
        // The stored name is reused for both the title shown when collapsed and the recipe name.
        recipeName = detail.getName();
        binding.svContent.tvSummary.setText(detail.getDescription());

        // 分类/标签列表
        List<RecipeTagBean> tagList = buildTagList(detail);
        categoryAdapter.setData(tagList);

        // 营养价值列表
        if (detail.getNutritionList() != null) {
            nutritionAdapter.setItems(detail.getNutritionList());
        }

        // 食材
        boolean ingIsEmpty = false;
        if (detail.getIngredientsMainList() == null || detail.getIngredientsMainList().isEmpty()) {
            ingIsEmpty = true;
            binding.svContent.rvFoot.setVisibility(View.GONE);
            binding.svContent.tvFoodMain.setVisibility(View.GONE);
        } else {
            binding.svContent.rvFoot.setVisibility(View.VISIBLE);
            binding.svContent.tvFoodMain.setVisibility(View.VISIBLE);
            mainIngredientAdapter.setItems(detail.getIngredientsMainList());
        }

        // 配料
        if (detail.getIngredientsNotMainList() == null || detail.getIngredientsNotMainList().isEmpty()) {
            binding.svContent.rvFootAccessories.setVisibility(View.GONE);
            binding.svContent.tvFoodListAccessories.setVisibility(View.GONE);
        } else {
            ingIsEmpty = false;
            accessoryIngredientAdapter.setItems(detail.getIngredientsNotMainList());
            binding.svContent.rvFootAccessories.setVisibility(View.VISIBLE);
            binding.svContent.tvFoodListAccessories.setVisibility(View.VISIBLE);
        }

        binding.svContent.tvFood.setVisibility(ingIsEmpty ? View.GONE : View.VISIBLE);
        binding.svContent.vFood.setVisibility(ingIsEmpty ? View.GONE : View.VISIBLE);

        // 准备步骤
        if (detail.getPrepareStepsList() == null || detail.getPrepareStepsList().isEmpty()) {
            binding.svContent.rvReady.setVisibility(View.GONE);
            binding.svContent.tvReady.setVisibility(View.GONE);
            binding.svContent.vReady.setVisibility(View.GONE);
        } else {
            readyStepAdapter.setSteps(detail.getPrepareStepsList());
            binding.svContent.rvReady.setVisibility(View.VISIBLE);
            binding.svContent.tvReady.setVisibility(View.VISIBLE);
            binding.svContent.vReady.setVisibility(View.VISIBLE);
        }

        // 烹饪步骤
        if (detail.getCookingStepsList() == null || detail.getCookingStepsList().isEmpty()) {
            binding.svContent.rvStep.setVisibility(View.GONE);
            binding.svContent.tvStep.setVisibility(View.GONE);
            binding.svContent.vStep.setVisibility(View.GONE);
        } else {
            cookingStepAdapter.setSteps(detail.getCookingStepsList());
            binding.svContent.rvStep.setVisibility(View.VISIBLE);
            binding.svContent.tvStep.setVisibility(View.VISIBLE);
            binding.svContent.vStep.setVisibility(View.VISIBLE);
        }

        // 小贴士
        ImageLoader.loadImage(context, detail.getTipImage(), binding.svContent.ivTipsHead);
        binding.svContent.tvTipsData.setText(detail.getTips());
        // The tip text and tip image are shown separately, and the shared heading and divider
        // appear if either one is present.
        boolean hasDesc = !TextUtils.isEmpty(detail.getTips());
        boolean hasImg = !TextUtils.isEmpty(detail.getTipImage());
        binding.svContent.tvTipsData.setVisibility(hasDesc ? View.VISIBLE : View.GONE);
        binding.svContent.cvTipsHead.setVisibility(hasImg ? View.VISIBLE : View.GONE);
        binding.svContent.tvTips.setVisibility((hasDesc || hasImg) ? View.VISIBLE : View.GONE);
        binding.svContent.vLineTip.setVisibility((hasDesc || hasImg) ? View.VISIBLE : View.GONE);

        // 标题、菜谱名称和主图
        binding.tvRecipeName.setText(recipeName);
        binding.tvTitleName.setText(recipeName);
        ImageLoader.loadCover(this, detail.getImage(), binding.ivHead);
        binding.ivHead.setCornerRadius(0);
        binding.ivHead.setMinGradientHeight(250);
        binding.ivHead.setHasTopGradient(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_collection:
                // Taps are ignored until the detail has loaded. After that, the favourite flag
                // value 1 decides whether to cancel or add.
                if (viewModel.getDetail() == null) {
                    return;
                }

                if (viewModel.getDetail().isFavorite() == 1) {
                    //已收藏
                    viewModel.cancelFavorite();
                } else {
                    viewModel.addFavorite();
                }
                break;
            case R.id.tv_add:
            case R.id.tv_add_recipe:
                saveAndFinish();
                break;
            case R.id.tv_cook:
                // An empty stored login token sends the user to log in instead of adding the
                // recipe to the cooking list.
                if (TextUtils.isEmpty(SpUtils.getString("login", "token"))) {
                    startActivity(new Intent(this, LoginForAliPhoneActivity.class));
                    return;
                } else {
                    addRecipeToList();
                }
                break;
            default:
                break;
        }
    }

    public void updateCollectionIcon(boolean fav) {
        if (fav) {
            ImageLoader.loadResource(context, 2131230982, binding.ivCollection);
        } else {
            ImageLoader.loadResource(context, 2131230980, binding.ivCollection);
        }
    }
}
