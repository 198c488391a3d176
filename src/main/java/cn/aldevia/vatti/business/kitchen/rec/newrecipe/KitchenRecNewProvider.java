/*
 * Builds a subject row of new recipes: the entity's subject name as the title, a tip, and a "more"
 * link above a horizontal strip of two-card columns. The flat recipe list is paired into
 * KitchenRecTwoItemBean columns. KitchenRecSeasonItemListAdapter shows those columns and nests a
 * KitchenRecSeasonItemAdapter in each one. A tap on any card travels up through both adapters to
 * this provider's listener. The "more" link calls gotoMore with the whole entity.
 */
package cn.aldevia.vatti.business.kitchen.rec.newrecipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecItemBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecTwoItemBean;
import cn.aldevia.vatti.business.kitchen.rec.season.KitchenRecSeasonItemListAdapter;
import cn.aldevia.vatti.databinding.ItemKitchenRecFoodListBinding;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.widget.BounceViewExtKt;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class KitchenRecNewProvider extends BaseItemProvider {

    /**
     * Read at click time by both the "more" handler and the relay given to the column adapter, so
     * replacing it affects rows already bound.
     */
    private OnItemClickListener onItemClickListener;

    public KitchenRecNewProvider(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType() {
        // View type 3 sends matching entities here. The layout is shared with the food and season
        // providers.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitchen_rec_food_list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // Throws ClassCastException if an item of this view type is not a KitchenMultiItemEntity.
        convert(baseViewHolder, (KitchenMultiItemEntity) o);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void convert(@NonNull BaseViewHolder baseViewHolder, KitchenMultiItemEntity kitchenMultiItemEntity) {
        ItemKitchenRecFoodListBinding binding = ItemKitchenRecFoodListBinding.bind(baseViewHolder.itemView);
        KitchenRecItemBean bean = kitchenMultiItemEntity.getItemBean();
        binding.tvTitleTip.setText(R.string.str_kitchen_rec_new_provider_tv_title_tip);
        binding.tvAll.setText(R.string.str_device_more_title);
        // Wired before the null check, so "more" still responds when the entity has no item bean.
        // The handler captures the entity from this bind.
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
                // Even indexes open a new column, so five recipes give columns of 2, 2 and 1, and
                // an empty list gives no columns. The column is never null at the add below,
                // because index 0 always creates one first.
                if (i % 2 == 0) {
                    kitchenRecSeasonItemBean = new KitchenRecTwoItemBean();
                    kitchenRecSeasonItemBeanList.add(kitchenRecSeasonItemBean);
                }
                kitchenRecSeasonItemBean.getList().add(recipeList.get(i));
            }


            // The column adapter is rebuilt on every bind and receives the pairs, not the flat
            // recipes.
            KitchenRecSeasonItemListAdapter kitchenRecSeasonItemAdapter = new KitchenRecSeasonItemListAdapter(kitchenRecSeasonItemBeanList);
            // Forwards the bean from the nested row adapter unchanged, keeping the null check at
            // this level too.
            kitchenRecSeasonItemAdapter.setOnItemClickListener(new KitchenRecSeasonItemListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecipeDetailBean bean) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean);
                    }
                }
            });

            binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Turned on before setAdapter, since RecyclerView rejects a stable-id change while
            // observers are registered. The column adapter's ids are its positions.
            kitchenRecSeasonItemAdapter.setHasStableIds(true);
            binding.rvList.setAdapter(kitchenRecSeasonItemAdapter);
            // Applied only after the layout manager and adapter are attached to the strip.
            BounceViewExtKt.setBounceEdgeEffect(binding.rvList);
        }
    }


    /**
     * onItemClick receives the tapped card's bean. gotoMore receives the full entity that was
     * bound to the row.
     */
    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean bean);

        void gotoMore(KitchenMultiItemEntity recipeList);
    }
}
