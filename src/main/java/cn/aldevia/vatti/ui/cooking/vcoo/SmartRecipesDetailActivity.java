/*
 * Opens the kitchen recipe detail page, copying the recipeId and title extras into DATA_RECIPE_ID
 * and DATA_TITLE on the intent before the parent's initView runs.
 */
package cn.aldevia.vatti.ui.cooking.vcoo;

import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail.RecipeDetailActivity;

/**
 * 智能菜谱详情：厨房的菜谱详情页，按旧入口传来的 recipeId、title 打开
 */
public class SmartRecipesDetailActivity extends RecipeDetailActivity {

    @Override
    public void initView() {
        getIntent().putExtra("DATA_RECIPE_ID", getIntent().getStringExtra("recipeId"));
        getIntent().putExtra("DATA_TITLE", getIntent().getStringExtra("title"));
        super.initView();
    }
}
