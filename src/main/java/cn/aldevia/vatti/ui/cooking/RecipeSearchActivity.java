/*
 * Opens the kitchen recipe search, copying the Key_SearchMessage extra into SEL_TEXT on the intent
 * before the parent's initView runs.
 */
package cn.aldevia.vatti.ui.cooking;

import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.KitchenSelectRecipeActivity;

/**
 * 菜谱搜索：厨房的搜索页，按旧入口传来的 Key_SearchMessage 作为搜索词打开
 */
public class RecipeSearchActivity extends KitchenSelectRecipeActivity {

    @Override
    public void initView() {
        getIntent().putExtra(SEL_TEXT, getIntent().getStringExtra("Key_SearchMessage"));
        super.initView();
    }
}
