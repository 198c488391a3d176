/*
 * Builds the food recommendation row of the kitchen feed. The row has a fixed title, tip and
 * "more" label above a horizontal RecyclerView of KitchenRecFoodItemAdapter cards built from the
 * entity's recipe list. Card taps are relayed to this provider's listener with the tapped bean,
 * and the "more" label calls the same method with null. The row's root is set to GONE at the start
 * of every bind, and convert leaves it GONE.
 */
package cn.aldevia.vatti.business.kitchen.rec.food;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecItemBean;
import cn.aldevia.vatti.databinding.ItemKitchenRecFoodListBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KitchenRecFoodProvider extends BaseItemProvider {

    /**
     * Shared by both click paths below and read at click time, so setOnItemClickListener also
     * affects rows that are already bound.
     */
    private OnItemClickListener onItemClickListener;

    public KitchenRecFoodProvider(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The hosting multi-type adapter sends entities of item type 4 to this provider. The season
     * and new providers use 2 and 3 with the same layout.
     */
    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitchen_rec_food_list;
    }

    /**
     * The library passes items as Object. The cast assumes every item of this view type is a
     * KitchenMultiItemEntity and throws ClassCastException otherwise.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        convert(baseViewHolder, (KitchenMultiItemEntity) o);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void convert(@NonNull BaseViewHolder baseViewHolder, KitchenMultiItemEntity kitchenMultiItemEntity) {
        ItemKitchenRecFoodListBinding binding = ItemKitchenRecFoodListBinding.bind(baseViewHolder.itemView);
        binding.tvTitle.setText(R.string.str_kitchen_rec_food_provider_tv_title);
        binding.tvTitleTip.setText(R.string.str_kitchen_rec_food_provider_tv_title_tip);
        binding.tvAll.setText(R.string.main_home_recipe_more);
        binding.getRoot().setVisibility(View.GONE);
        // When the entity has no item bean, the labels are still set but no list or click handlers
        // are attached.
        KitchenRecItemBean kitchenRecItemBean = kitchenMultiItemEntity.getItemBean();
        if (kitchenRecItemBean != null) {

            // A fresh inner adapter is created on every bind, so a recycled row drops its previous
            // adapter and that adapter's listener.
            KitchenRecFoodItemAdapter kitchenRecSeasonItemAdapter = new KitchenRecFoodItemAdapter(kitchenRecItemBean.getRecipeList().getList());
            kitchenRecSeasonItemAdapter.setOnItemClickListener(new KitchenRecFoodItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecipeDetailBean bean) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean);
                    }
                }
            });
            binding.tvAll.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onItemClickListener != null) {
                        // Null stands for the "see all" action, so any listener must accept a null
                        // bean.
                        onItemClickListener.onItemClick(null);
                    }
                }
            });
            binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Needed because the item adapter's getItemId returns positions. It has to come before
            // setAdapter, because RecyclerView refuses to change stable ids once the adapter has
            // registered observers.
            kitchenRecSeasonItemAdapter.setHasStableIds(true);
            binding.rvList.setAdapter(kitchenRecSeasonItemAdapter);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean bean);
    }
}
