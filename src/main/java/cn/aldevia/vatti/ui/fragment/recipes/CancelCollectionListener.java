/*
 * Click handler for a recipe card's collection flag; it passes the recipe and the holder's
 * position to the owning fragment, which asks the server to drop the favourite and removes the row
 * on success.
 */
package cn.aldevia.vatti.ui.fragment.recipes;

import android.view.View;

import cn.aldevia.vatti.bean.recipes.CollectionRecipes;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

class CancelCollectionListener implements View.OnClickListener {
    final RecipeAdapter adapter;
    final CollectionRecipes recipes;
    final BaseViewHolder holder;

    CancelCollectionListener(RecipeAdapter recipeAdapter, CollectionRecipes recipe, BaseViewHolder helper) {
        this.adapter = recipeAdapter;
        this.recipes = recipe;
        this.holder = helper;
    }

    @Override
    public void onClick(View v) {
        RecipeAdapter recipeAdapter = adapter;
        // The position is read when the click happens, not when the item was bound, so it accounts
        // for rows removed in between.
        recipeAdapter.fragment.cancelCollection(recipes, holder.getAdapterPosition());
    }
}
