/*
 * Handles a tap on a recipe card in two ways. In the fragment's edit mode it toggles the recipe's
 * selection and refreshes the selected count and the select-all icon on the hosting activity.
 * Otherwise it opens the recipe detail screen for known recipe types and shows a toast for any
 * other type.
 */
package cn.aldevia.vatti.ui.fragment.recipes;

import android.os.Bundle;
import android.view.View;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.CollectionRecipes;
import cn.aldevia.vatti.ui.cooking.vcoo.MyRecipesActivity;
import cn.aldevia.vatti.ui.cooking.vcoo.SmartRecipesDetailActivity;

import com.blankj.utilcode.util.ToastUtils;

class RecipeClickListener implements View.OnClickListener {
    final RecipeAdapter adapter;
    final CollectionRecipes recipes;

    RecipeClickListener(RecipeAdapter recipeAdapter, CollectionRecipes recipe) {
        this.adapter = recipeAdapter;
        this.recipes = recipe;
    }

    @Override
    public void onClick(View v) {
        if (adapter.fragment.editMode) {
            RecipeAdapter recipeAdapter = adapter;
            // After the toggle, the whole list is recounted. isAll stays true only if every loaded
            // recipe is selected, and count is the number selected, e.g. 3 of 5 gives "共3道菜谱" and
            // the unselected icon.
            recipes.isSelect = !recipes.isSelect;
            boolean isAll = true;
            int count = 0;
            for (CollectionRecipes recipe1 : recipeAdapter.getData()) {
                if (!recipe1.isSelect) {
                    isAll = false;
                } else {
                    count++;
                }
            }
            ((MyRecipesActivity) adapter.fragment.getActivity()).tvCount.setText("共" + count + "道菜谱");
            if (isAll) {
                ((MyRecipesActivity) adapter.fragment.getActivity()).ivSelectAll.setImageResource(R.mipmap.default_select);
            } else {
                ((MyRecipesActivity) adapter.fragment.getActivity()).ivSelectAll.setImageResource(R.mipmap.delete_default);
            }
            // A full rebind lets convert redraw the tapped card's selection icon from the new
            // isSelect value.
            recipeAdapter.notifyDataSetChanged();
        } else {
            Bundle bundle = new Bundle();
            // Types "0", "1" and "2" all open the same detail screen, keyed by recipeId, with the
            // name as the title.
            switch (recipes.recipeType) {
                case "0":
                case "1":
                case "2":
                    bundle.putString("title", recipes.recipeName);
                    bundle.putString("recipeId", recipes.recipeId);
                    adapter.fragment.readyGo(SmartRecipesDetailActivity.class, bundle);
                    break;
                default:
                    ToastUtils.showShort("当前菜谱数据还没定义类型跳转,type:"+recipes.recipeType);
                    break;
            }
        }
    }
}
