/*
 * Builds the seasonal subject row: the subject name as the title, a seasonal tip, and a "more"
 * link above a horizontal strip. The entity's recipe list is cut into KitchenRecTwoItemBean pairs,
 * each shown as a column by KitchenRecSeasonItemListAdapter, and each column nests its own
 * KitchenRecSeasonItemAdapter. A card tap passes up through those two adapters to this provider's
 * onItemClick. The "more" link sends the whole entity to gotoMore.
 */
package cn.aldevia.vatti.business.kitchen.rec.season;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecItemBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecTwoItemBean;
import cn.aldevia.vatti.databinding.ItemKitchenRecFoodListBinding;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.widget.BounceViewExtKt;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class KitchenRecSeasonProvider extends BaseItemProvider {

    /**
     * Shared by the "more" handler and the column relay, and read when a click happens rather than
     * at bind time.
     */
    private OnItemClickListener onItemClickListener;

    public KitchenRecSeasonProvider(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType() {
        // View type 2 sends matching entities to this provider. The layout is shared with the food
        // and new providers, and only the texts differ.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitchen_rec_food_list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // The cast fails with ClassCastException for any item that is not a
        // KitchenMultiItemEntity.
        convert(baseViewHolder, (KitchenMultiItemEntity) o);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void convert(@NonNull BaseViewHolder baseViewHolder, KitchenMultiItemEntity kitchenMultiItemEntity) {
        ItemKitchenRecFoodListBinding binding = ItemKitchenRecFoodListBinding.bind(baseViewHolder.itemView);
        KitchenRecItemBean bean = kitchenMultiItemEntity.getItemBean();
        binding.tvTitleTip.setText(R.string.str_kitchen_rec_season_provider_tv_title_tip);
        binding.tvAll.setText(R.string.str_device_more_title);
        // Set up even when the item bean is null, and it captures the entity from this bind, so a
        // recycled row reports its current entity.
        binding.tvAll.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.gotoMore(kitchenMultiItemEntity);
                }
            }
        });
        if (bean != null) {
            binding.tvTitle.setText(bean.getSubjectName());
            List<RecipeDetailBean> recipeList = bean.getRecipeList().getList();
            int recipeCount = recipeList.size();
            List<KitchenRecTwoItemBean> kitchenRecSeasonItemBeanList = new ArrayList<>();
            KitchenRecTwoItemBean kitchenRecSeasonItemBean = null;
            // group the recipes in pairs, one column per pair
            for (int i = 0; i < recipeCount; i++) {
                // Index 0 always opens the first pair before any add, so the pair is never null.
                // Six recipes give three full pairs and seven give a fourth pair holding one
                // recipe.
                if (i % 2 == 0) {
                    kitchenRecSeasonItemBean = new KitchenRecTwoItemBean();
                    kitchenRecSeasonItemBeanList.add(kitchenRecSeasonItemBean);
                }
                kitchenRecSeasonItemBean.getList().add(recipeList.get(i));
            }


            // A new column adapter is made on every bind and fed the pairs, replacing whatever a
            // recycled row held.
            KitchenRecSeasonItemListAdapter kitchenRecSeasonItemAdapter = new KitchenRecSeasonItemListAdapter(kitchenRecSeasonItemBeanList);
            // Keeps the null check at this level as well, so taps are dropped quietly when no
            // listener is set.
            kitchenRecSeasonItemAdapter.setOnItemClickListener(new KitchenRecSeasonItemListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecipeDetailBean bean) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean);
                    }
                }
            });

            binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Enabled before setAdapter, since stable ids cannot change once observers are
            // registered. The column adapter's ids are positions.
            kitchenRecSeasonItemAdapter.setHasStableIds(true);
            binding.rvList.setAdapter(kitchenRecSeasonItemAdapter);
            // Called only after the strip has its layout manager and adapter.
            BounceViewExtKt.setBounceEdgeEffect(binding.rvList);
        }
    }


    /**
     * onItemClick carries the tapped recipe's bean. gotoMore carries the bound entity.
     */
    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean bean);

        void gotoMore(KitchenMultiItemEntity recipeList);
    }
}
