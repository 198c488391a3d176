/*
 * Binds each favourite recipe to a card in the fragment's two-column grid. It sizes the cover and
 * sets side margins from the card's position, formats the cooking time, and shows the selection
 * icon only while the fragment is in edit mode. The fragment's editMode flag and recipe type are
 * read on every bind. The card's two click handlers are created here, so each rebind replaces them
 * with handlers holding the current recipe.
 */
package cn.aldevia.vatti.ui.fragment.recipes;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.CollectionRecipes;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;
import cn.aldevia.vatti.utils.ImageLoader;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.belreren.base.util.SysUtils;

class RecipeAdapter extends LoadMoreAdapter<CollectionRecipes> {
    final RecipesCollectionFragment fragment;

    RecipeAdapter(RecipesCollectionFragment recipesCollectionFragment, int item_recipe_collection_rv_layout) {
        super(item_recipe_collection_rv_layout);
        fragment = recipesCollectionFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionRecipes item) {
        CollectionRecipes recipe = item;
        // Three 12dp gaps (left edge, middle, right edge) are taken from the screen width and the
        // rest is split between two columns. For example, on a 1080px screen where 12dp is 36px,
        // (1080 - 108) / 2 = 486px wide and 729px tall.
        int width = (SysUtils.getScreenWidth() - SysUtils.dp2px(12) * 3) / 2;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.width = width;
        params.height = (int) (width * 1.5);
        helper.getView(R.id.iv_recipe_cover).setLayoutParams(params);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Even positions are the left column (12dp outer, 6dp inner margin) and odd positions the
        // right column (6dp, 12dp), so the middle gap adds up to 12dp. Position 0 alone gets a
        // square cover (486x486 in the example above), which offsets the staggered grid.
        if (helper.getAdapterPosition() % 2 == 0) {
            if (helper.getAdapterPosition() == 0) {
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.width = width;
                params.height = width;
                helper.getView(R.id.iv_recipe_cover).setLayoutParams(params);
            }
            layoutParams.leftMargin = SysUtils.dp2px(12);
            layoutParams.rightMargin = SysUtils.dp2px(6);
            helper.itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.leftMargin = SysUtils.dp2px(6);
            layoutParams.rightMargin = SysUtils.dp2px(12);
            helper.itemView.setLayoutParams(layoutParams);
        }
        // An empty time or "0" hides the label. For recipe type 2 the text is shown as given.
        // Otherwise it is parsed as an integer, divided by 60 and shown in minutes, e.g. "150"
        // gives 2 because of integer division. Text that won't parse lands in the catch, and the
        // label is hidden.
        if (!TextUtils.isEmpty(recipe.time) && !"0".equals(recipe.time)) {
            try {
                if (fragment.getRecipeType()==2){
                    helper.itemView.findViewById(R.id.tv_time).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_time,recipe.time);
                }else {
                    helper.itemView.findViewById(R.id.tv_time).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_time, Integer.valueOf(recipe.time) / 60 + "分钟");
                }
            } catch (Exception e) {
                e.printStackTrace();
                helper.itemView.findViewById(R.id.tv_time).setVisibility(View.GONE);
            }
        } else {
            helper.itemView.findViewById(R.id.tv_time).setVisibility(View.GONE);
        }
        ImageView ivCover = helper.itemView.findViewById(R.id.iv_recipe_cover);
        ImageView ivCollectionFlag = helper.itemView.findViewById(R.id.iv_collection_flag);
        ImageView iSelect = helper.itemView.findViewById(R.id.iv_select);
        TextView tvName = helper.itemView.findViewById(R.id.tv_recipe_name);
        ImageLoader.loadImage(fragment.getContext(), recipe.recipeImage, ivCover);
        tvName.setText(recipe.recipeName);
        // The icon reflects the recipe's isSelect flag but is only visible in edit mode, so
        // selections survive while the icon is hidden.
        iSelect.setImageResource(recipe.isSelect ? R.mipmap.default_select : R.mipmap.delete_default);
        if (fragment.editMode)
            iSelect.setVisibility(View.VISIBLE);
        else
            iSelect.setVisibility(View.GONE);
        // Each listener captures this bind's recipe, so a recycled view never acts on the recipe
        // it showed before.
        ivCollectionFlag.setOnClickListener(new CancelCollectionListener(this, recipe, helper));
        helper.itemView.setOnClickListener(new RecipeClickListener(this, recipe));
    }
}
