/*
 * Shows one recipe's detail screen and lets the user favourite it, pick it for a selection, or
 * send it to a cooking device. initView reads the intent extras, builds the view model, wires the
 * collapsing-header listener and the lists, and subscribes to the "VMENU_GET_RECIPE_DETAIL" bus
 * event. initData then asks the view model to load the recipe, so it relies on initView having run
 * first. When the event arrives with true, bindRecipeData copies the loaded detail into the
 * header, tags, nutrition, ingredients, steps and tips. In select mode (a SEL_DATA extra whose
 * isAdd() is true), the add buttons post the chosen recipe on the bus and close the screen.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail;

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
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.main.KitchenVMenuActivity;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.main.KitchenVMenuRecipeNutritionAdapter;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step.KitchenRecipeCookStepActivity;
import cn.aldevia.vatti.utils.ImageLoader;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import com.jeremyliao.liveeventbus.LiveEventBus;
import cn.belreren.base.util.SharedPreferencesUtils;

/**
 * 菜谱详情
 */
public class RecipeDetailActivity extends BaseDatabindActivity<ActivityVmenuRecipeDetailBinding> {

    /**
     * Created in initView; holds the loaded detail that binding, clicks and the scroll listener
     * all read.
     */
    private RecipeDetailViewModel viewModel;
    private RecipeDetailCategoryItemAdapter categoryAdapter;
    private KitchenVMenuRecipeNutritionAdapter nutritionAdapter;
    private KitchenRecipeDetailFootItemAdapter mainIngredientAdapter;
    private KitchenRecipeDetailFootItemAdapter accessoryIngredientAdapter;
    private RecipeDetaiStepItemAdapter readyStepAdapter;
    private RecipeDetaiStepItemAdapter cookingStepAdapter;
    /**
     * Ids already taken in the current selection, read from the SEL_IDS extra; saveAndFinish
     * refuses a recipe whose id is in this list.
     */
    private List<String> selIds;
    /**
     * Passed to the view model in initData to load the detail.
     */
    private String recipeId;
    /**
     * Filled from the detail in bindRecipeData and shown both in the header and in the collapsed
     * toolbar title.
     */
    private String recipeName = "";
    /**
     * Null when the intent has no SEL_DATA extra; when present, isAdd() switches the screen into
     * select mode, which hides the favourite icon and shows the add controls.
     */
    private SelRecipeBean selRecipe;

    /**
     * Callers pass the extras read in initView: DATA_TITLE, DATA_RECIPE_ID, SEL_IDS and SEL_DATA.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RecipeDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        viewModel.getRecipeDetail(recipeId);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        viewModel = new RecipeDetailViewModel(this, null);
        mViewDataBinding.toolbar.setTitle("");
        setSupportActionBar(mViewDataBinding.toolbar);

        mViewDataBinding.tvTitleName.setText(getIntent().getStringExtra("DATA_TITLE"));

        recipeId = getIntent().getStringExtra("DATA_RECIPE_ID");
        // The intent must carry extras here, since getExtras() is dereferenced directly.
        selIds = getIntent().getExtras().getStringArrayList("SEL_IDS");
        selRecipe = (SelRecipeBean) getIntent().getExtras().getSerializable("SEL_DATA");
        mViewDataBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // In select mode the favourite icon is hidden and the add-recipe text is shown instead;
        // otherwise the reverse.
        boolean isAddView = selRecipe != null && selRecipe.isAdd();
        //收藏按钮
        mViewDataBinding.ivCollection.setVisibility(isAddView ? View.GONE : View.VISIBLE);
        //添加到指定集合
        mViewDataBinding.tvAddRecipe.setVisibility(isAddView ? View.VISIBLE : View.GONE);
        //标题
        mViewDataBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset listener can still fire while the activity is going away; returning
                // early keeps it from touching views then.
                if (!ActivityUtils.isActivityAlive(getContext())) {
                    return;
                }
                // verticalOffset is zero when fully expanded and grows negative while collapsing.
                // The header counts as collapsed once the scrolled distance leaves no more than
                // the action bar's height; e.g. with a scroll range of 600 and a bar of 150, any
                // offset of -450 or less takes this branch.
                if (Math.abs(verticalOffset) >= (appBarLayout.getTotalScrollRange() - getSupportActionBar().getHeight())) {
                    //收起列表
                    mViewDataBinding.toolbar.getNavigationIcon().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                    //刷新收藏状态
                    if (viewModel.getDetailBean() != null && viewModel.getDetailBean().isFavorite() == 1) {
                        // The favourite icon is picked again on each offset change so it matches
                        // the current favourite flag in both header states.
                        ImageLoader.loadResource(getContext(), R.drawable.ic_recipe_detail_iv_collection_2, mViewDataBinding.ivCollection);
                    } else {
                        ImageLoader.loadResource(getContext(), R.drawable.ic_recipe_detail_iv_collection, mViewDataBinding.ivCollection);
                    }
                    BarUtils.setStatusBarLightMode(getWindow(), true);
                    mViewDataBinding.tvTitleName.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvAddRecipe.setTextColor(ContextCompat.getColor(RecipeDetailActivity.this, R.color.color_recipe_detail_tv_add_recipe));
                } else {
                    //展开列表
                    mViewDataBinding.toolbar.getNavigationIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                    BarUtils.setStatusBarLightMode(getWindow(), false);
                    mViewDataBinding.tvTitleName.setVisibility(View.INVISIBLE);

                    if (viewModel.getDetailBean() != null && viewModel.getDetailBean().isFavorite() == 1) {
                        ImageLoader.loadResource(getContext(), R.drawable.ic_recipe_detail_iv_collection_2, mViewDataBinding.ivCollection);
                    } else {
                        mViewDataBinding.ivCollection.setImageResource(R.mipmap.ic_recipe_detail_iv_collection);
                    }
                    mViewDataBinding.tvAddRecipe.setTextColor(ContextCompat.getColor(RecipeDetailActivity.this, R.color.color_recipe_detail_tv_add_recipe_2));
                }
                // Share of the app bar scrolled away, e.g. offset -300 on a bar 500 tall gives
                // 0.6.
                Float height = Float.valueOf(-verticalOffset) / Float.valueOf(appBarLayout.getHeight());

                //滚动联动
                if (getSelRecipe(RecipeDetailActivity.this) != null) {
                    // Only in select mode does the bottom bar follow scrolling: it shows once more
                    // than half the bar is scrolled away and hides again below that.
                    if (getSelRecipe(RecipeDetailActivity.this).isAdd()) { //是否为选择模式
                        if (height > 0.5) {
                            mViewDataBinding.llBottom.setVisibility(View.VISIBLE);
                        } else {
                            mViewDataBinding.llBottom.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        mViewDataBinding.ivCollection.setOnClickListener(this);
        mViewDataBinding.tvCook.setOnClickListener(this);

        mViewDataBinding.tvAdd.setOnClickListener(this);
        mViewDataBinding.tvAddRecipe.setOnClickListener(this);

        // With no selection object, the bottom bar and its spacer keep their layout visibility.
        if (selRecipe != null) {
            if (!selRecipe.isAdd()) {
                mViewDataBinding.llBottom.setVisibility(View.GONE);
                mViewDataBinding.svContent.vBottom.setVisibility(View.GONE);
            } else {
                mViewDataBinding.llBottom.setVisibility(View.VISIBLE);
                mViewDataBinding.svContent.vBottom.setVisibility(View.VISIBLE);
            }
        }

        initRecyclerViews();
        observeRecipeDetail();
    }

    private void initRecyclerViews() {
        // 分类和标签
        categoryAdapter = new RecipeDetailCategoryItemAdapter(this);
        mViewDataBinding.svContent.rvCategory.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvCategory.setAdapter(categoryAdapter);

        // 营养
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        // Nutrition entries are laid out four per row.
        mViewDataBinding.svContent.rvNutrition.setLayoutManager(staggeredGridLayoutManager);
        nutritionAdapter = new KitchenVMenuRecipeNutritionAdapter(getContext());
        mViewDataBinding.svContent.rvNutrition.setAdapter(nutritionAdapter);

        // 主食材列表
        mainIngredientAdapter = new KitchenRecipeDetailFootItemAdapter(this, true);
        mainIngredientAdapter.setOnItemClickListener(position -> {
            // The position maps into the detail's main list because bindRecipeData filled this
            // adapter from that same list; clicks before loading are not expected as the list is
            // empty until then.
            CookingIngredientsBean ing = viewModel.getDetailBean().getIngredientsMainList().get(position);
            openFoodDetail(ing);
        });
        mViewDataBinding.svContent.rvFoot.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvFoot.setAdapter(mainIngredientAdapter);

        // 配料
        accessoryIngredientAdapter = new KitchenRecipeDetailFootItemAdapter(this, true);
        accessoryIngredientAdapter.setOnItemClickListener(position -> {
            // Same mapping as the main list, against the non-main ingredient list.
            CookingIngredientsBean ing = viewModel.getDetailBean().getIngredientsNotMainList().get(position);
            openFoodDetail(ing);
        });
        mViewDataBinding.svContent.rvFootAccessories.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvFootAccessories.setAdapter(accessoryIngredientAdapter);

        // 准备步骤
        readyStepAdapter = new RecipeDetaiStepItemAdapter(this);
        mViewDataBinding.svContent.rvReady.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvReady.setAdapter(readyStepAdapter);

        // 烹饪步骤
        cookingStepAdapter = new RecipeDetaiStepItemAdapter(this);
        mViewDataBinding.svContent.rvStep.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.svContent.rvStep.setAdapter(cookingStepAdapter);
    }

    private void observeRecipeDetail() {
        // The observer is tied to this activity's lifecycle; a false value is ignored, so only a
        // successful load triggers binding.
        LiveEventBus.get("VMENU_GET_RECIPE_DETAIL", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    bindRecipeData();
                }
            }
        });
    }

    /**
     * Package-level accessors that let other classes in this package reach the private state and
     * handlers.
     */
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
     * Taps are ignored until the detail has loaded, because toRecipeBean is called on it.
     */
    private void saveAndFinish() {
        if (selRecipe != null) {
            RecipeDetailBean detail = viewModel.getDetailBean();
            if (detail == null) {
                return;
            }
            RecipeBean editedRecipeBean = detail.toRecipeBean();
            if (selIds != null) {
                // If the recipe is already one of the selected ids, a toast is shown and the
                // screen stays open with nothing posted.
                for (String itemId : selIds) {
                    if (itemId != null && itemId.equals(editedRecipeBean.getId())) {
                        showCustomCenterToast(R.string.str_recipe_detail_message);
                        return;
                    }
                }
            }
            // The selection object carries the chosen recipe back to whoever listens on
            // VMENU_SET_REC_CHANGE.
            selRecipe.setBean(editedRecipeBean);
            LiveEventBus.get("VMENU_SET_REC_CHANGE").post(selRecipe);
        }
        //关闭列表
        LiveEventBus.get("VMENU_SET_RECIPE_FINISH").post(true);
        finish();
    }

    private void addRecipeToList() {
        // 进入第一台能做此菜谱的设备的V菜单，在那里加入待烹饪清单；没有这样的设备时提示
        if (viewModel.getDevList().isEmpty()) {
            showCustomCenterToast(R.string.recipe_cooking_device_error);
            return;
        }
        Bundle bundle = new Bundle();
        // The device is passed as a JSON string and the target opens in cooking mode through
        // IS_COOK.
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(viewModel.getDevList().get(0)));
        bundle.putBoolean(KitchenVMenuActivity.IS_COOK, true);
        KitchenVMenuActivity.startActivity(this, bundle);
    }

    /**
     * Builds six label groups in a fixed order: type, scene, series, nutrition, heat and time.
     * Type, heat and time each hold exactly one tag; the other three hold one tag per string and
     * stay empty when the source list is null.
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
        // The heat value is shown as its plain string form.
        bean5.setName(String.valueOf(detail.getCookingHeat()));
        list5.add(bean5);
        tag5.setTagList(list5);
        tagList.add(tag5);

        RecipeTagBean tag6 = new RecipeTagBean();
        tag6.setName(getString(R.string.str_recipe_detail_tag6));
        List<TagBean> list6 = new ArrayList<>();
        TagBean bean6 = new TagBean();
        String timeStr;
        if (detail.getTime() != 0) { //如果存在
            // The time is in seconds and split into hours, minutes and seconds; e.g. 3725 gives 1,
            // 2 and 5, and 125 gives 0, 2 and 5, so the hour part is left out.
            int hh = detail.getTime() / 3600; //转换小时
            int mm = detail.getTime() % 3600 / 60; //转换分钟
            int ss = detail.getTime() % 3600 % 60; //转换秒钟
            timeStr = (hh > 0) ? hh + getString(R.string.str_recipe_detail_time_str) : "";
            timeStr += (mm >= 0) ? mm + getString(R.string.str_recipe_detail) : "";
            timeStr += (ss >= 0) ? ss + getString(R.string.str_recipe_detail_2) : "";
        } else {
            // A zero time gives an empty time tag rather than dropping the group.
            timeStr = "";
        }
        bean6.setName(timeStr);
        list6.add(bean6);
        tag6.setTagList(list6);
        tagList.add(tag6);

        return tagList;
    }

    /**
     * Passes this screen's own extras on, adding product entity, data points and device info as
     * JSON, to the cooking-step screen.
     */
    public void openCookStep() {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        KitchenRecipeCookStepActivity.startActivity(RecipeDetailActivity.this, bundle);
    }

    private void openFoodDetail(CookingIngredientsBean ing) {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        // Same extras as openCookStep, plus the ingredient's name and id for the food detail
        // screen.
        bundle.putString("DATA_TITLE", ing.getName());
        bundle.putString("DATA_ID", ing.getIngId());
        KitchenFoodDetailActivity.startActivity(this, bundle);
    }

    /**
     * Needs a loaded detail, as it dereferences it without a check; it is reached from the bus
     * event, refreshData and onRecipeDetailLoaded.
     */
    private void bindRecipeData() {
        RecipeDetailBean detail = viewModel.getDetailBean();

        // Same hours/minutes/seconds split as in buildTagList; a zero time hides the time label
        // instead of showing an empty one.
        if (detail.getTime() != 0) { //如果存在
            int hh = detail.getTime() / 3600; //转换小时
            int mm = detail.getTime() % 3600 / 60; //转换分钟
            int ss = detail.getTime() % 3600 % 60; //转换秒钟
            String timeStr = (hh > 0) ? hh + getString(R.string.str_recipe_detail_time_str) : "";
            timeStr += (mm >= 0) ? mm + getString(R.string.str_recipe_detail) : "";
            timeStr += (ss >= 0) ? ss + getString(R.string.str_recipe_detail_2) : "";
            mViewDataBinding.tvRecipeTime.setText(timeStr);
            mViewDataBinding.tvRecipeTime.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.tvRecipeTime.setVisibility(View.GONE);
        }

        updateCollectionIcon(detail.isFavorite() == 1);
        recipeName = detail.getName();
        mViewDataBinding.svContent.tvSummary.setText(detail.getDescription());

        // 分类/标签列表
        List<RecipeTagBean> tagList = buildTagList(detail);
        // Replaces the category list with the six groups built above.
        categoryAdapter.setmItems(tagList);

        // 营养价值列表
        if (detail.getNutritionList() != null) {
            nutritionAdapter.setmItems(detail.getNutritionList());
        }

        // 食材
        boolean ingIsEmpty = false;
        if (detail.getIngredientsMainList() == null || detail.getIngredientsMainList().isEmpty()) {
            ingIsEmpty = true;
            mViewDataBinding.svContent.rvFoot.setVisibility(View.GONE);
            mViewDataBinding.svContent.tvFoodMain.setVisibility(View.GONE);
        } else {
            mViewDataBinding.svContent.rvFoot.setVisibility(View.VISIBLE);
            mViewDataBinding.svContent.tvFoodMain.setVisibility(View.VISIBLE);
            mainIngredientAdapter.setmItems(detail.getIngredientsMainList());
        }

        // 配料
        if (detail.getIngredientsNotMainList() == null || detail.getIngredientsNotMainList().isEmpty()) {
            mViewDataBinding.svContent.rvFootAccessories.setVisibility(View.GONE);
            mViewDataBinding.svContent.tvFoodListAccessories.setVisibility(View.GONE);
        } else {
            // Any accessory entry means there is something under the ingredient heading, even if
            // the main list is empty.
            ingIsEmpty = false;
            accessoryIngredientAdapter.setmItems(detail.getIngredientsNotMainList());
            mViewDataBinding.svContent.rvFootAccessories.setVisibility(View.VISIBLE);
            mViewDataBinding.svContent.tvFoodListAccessories.setVisibility(View.VISIBLE);
        }

        mViewDataBinding.svContent.tvFood.setVisibility(ingIsEmpty ? View.GONE : View.VISIBLE);
        mViewDataBinding.svContent.vFood.setVisibility(ingIsEmpty ? View.GONE : View.VISIBLE);

        // 准备步骤
        if (detail.getPrepareStepsList() == null || detail.getPrepareStepsList().isEmpty()) {
            mViewDataBinding.svContent.rvReady.setVisibility(View.GONE);
            mViewDataBinding.svContent.tvReady.setVisibility(View.GONE);
            mViewDataBinding.svContent.vReady.setVisibility(View.GONE);
        } else {
            readyStepAdapter.setmItems(detail.getPrepareStepsList());
            mViewDataBinding.svContent.rvReady.setVisibility(View.VISIBLE);
            mViewDataBinding.svContent.tvReady.setVisibility(View.VISIBLE);
            mViewDataBinding.svContent.vReady.setVisibility(View.VISIBLE);
        }

        // 烹饪步骤
        if (detail.getCookingStepsList() == null || detail.getCookingStepsList().isEmpty()) {
            mViewDataBinding.svContent.rvStep.setVisibility(View.GONE);
            mViewDataBinding.svContent.tvStep.setVisibility(View.GONE);
            mViewDataBinding.svContent.vStep.setVisibility(View.GONE);
        } else {
            cookingStepAdapter.setmItems(detail.getCookingStepsList());
            mViewDataBinding.svContent.rvStep.setVisibility(View.VISIBLE);
            mViewDataBinding.svContent.tvStep.setVisibility(View.VISIBLE);
            mViewDataBinding.svContent.vStep.setVisibility(View.VISIBLE);
        }

        // 小贴士
        ImageLoader.loadImage(getContext(), detail.getTipImage(), mViewDataBinding.svContent.ivTipsHead);
        mViewDataBinding.svContent.tvTipsData.setText(detail.getTips());
        // The tip text and tip image are shown independently; the tips heading and its divider
        // appear if at least one of them is present.
        boolean hasDesc = !TextUtils.isEmpty(detail.getTips());
        boolean hasImg = !TextUtils.isEmpty(detail.getTipImage());
        mViewDataBinding.svContent.tvTipsData.setVisibility(hasDesc ? View.VISIBLE : View.GONE);
        mViewDataBinding.svContent.cvTipsHead.setVisibility(hasImg ? View.VISIBLE : View.GONE);
        mViewDataBinding.svContent.tvTips.setVisibility((hasDesc || hasImg) ? View.VISIBLE : View.GONE);
        mViewDataBinding.svContent.vLineTip.setVisibility((hasDesc || hasImg) ? View.VISIBLE : View.GONE);

        // 标题、菜谱名称和主图
        mViewDataBinding.tvRecipeName.setText(recipeName);
        mViewDataBinding.tvTitleName.setText(recipeName);
        // The cover is drawn square-cornered with a top gradient at least 250 tall.
        ImageLoader.loadCover(this, detail.getImage(), mViewDataBinding.ivHead);
        mViewDataBinding.ivHead.setCornerRadius(0);
        mViewDataBinding.ivHead.setMinGradientHeight(250);
        mViewDataBinding.ivHead.setHasTopGradient(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_collection:
                // Taps before the detail has loaded do nothing.
                if (viewModel.getDetailBean() == null) {
                    return;
                }

                // A favourite flag of 1 means the recipe is already saved, so the tap removes it;
                // any other value adds it.
                if (viewModel.getDetailBean().isFavorite() == 1) {
                    //已收藏
                    viewModel.cancelRecipeFavorite();
                } else {
                    viewModel.saveRecipeFavorite();
                }
                break;
            case R.id.tv_add:
            // Both add controls go through saveAndFinish.
            case R.id.tv_add_recipe:
                saveAndFinish();
                break;
            case R.id.tv_cook:
                // An empty stored login token sends the user to the login screen instead of
                // starting cooking.
                if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                } else {
                    addRecipeToList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Public entry for rebinding the whole screen from the view model's current detail.
     */
    public void refreshData() {
        bindRecipeData();
    }

    /**
     * 有智能菜谱详情时显示烹饪播放按钮
     */
    public void refreshStoveData() {
        // The play button depends only on whether the view model has smart-recipe detail.
        mViewDataBinding.ivCookPlay.setVisibility(viewModel.getSmartRecipesDetailBean() != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Delegates to updateCollectionIcon so callers can refresh the icon after a favourite change.
     */
    public void refreshFavorite(boolean fav) {
        updateCollectionIcon(fav);
    }

    /**
     * True shows the filled favourite icon, false the outline one.
     */
    public void updateCollectionIcon(boolean fav) {
        if (fav) {
            ImageLoader.loadResource(getContext(), R.drawable.ic_recipe_detail_iv_collection_2, mViewDataBinding.ivCollection);
        } else {
            ImageLoader.loadResource(getContext(), R.drawable.ic_recipe_detail_iv_collection, mViewDataBinding.ivCollection);
        }
    }
}
