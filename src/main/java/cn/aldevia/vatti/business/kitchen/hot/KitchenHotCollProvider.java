/*
 * Renders a list section of view type 2 as a titled, horizontally scrolling row of
 * KitchenHotCollItemAdapter cards. KitchenHotItemAdapter sends an entity here when its getItemType
 * returns 2. convert then binds the row's layout, builds an inner adapter over the entity's recipe
 * list, and forwards both card callbacks to the listener held by this provider.
 */
package cn.aldevia.vatti.business.kitchen.hot;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.databinding.ItemKitchenHotCollListBinding;
import cn.aldevia.vatti.widget.BounceViewExtKt;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KitchenHotCollProvider extends BaseItemProvider {

    private OnItemClickListener onItemClickListener;

    public KitchenHotCollProvider(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType() {
        // Must equal the getItemType value of the entities this provider should draw;
        // KitchenHotMoreProvider uses 3.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitchen_hot_coll_list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // The framework hands the item over as Object, so any entity routed to type 2 has to be a
        // KitchenMultiItemEntity or this cast throws.
        convert(helper, (KitchenMultiItemEntity) item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void convert(@NonNull BaseViewHolder helper, KitchenMultiItemEntity item) {
        // Each bind builds a new inner adapter and a new layout manager rather than reusing those
        // from an earlier bind of the same view.
        ItemKitchenHotCollListBinding binding = ItemKitchenHotCollListBinding.bind(helper.itemView);
        binding.tvTitle.setText(R.string.kitchen_my_dev);
        KitchenHotCollItemAdapter mAdapter = new KitchenHotCollItemAdapter(item.getList());
        mAdapter.setOnItemClickListener(new KitchenHotCollItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean item) {
                // With no listener set, taps on the cards are simply dropped.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }

            @Override
            public void collItem(RecipeDetailBean item) {
                if (onItemClickListener != null) {
                    onItemClickListener.collItem(item);
                }
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The stable ids come from KitchenHotCollItemAdapter.getItemId, which returns the
        // position.
        mAdapter.setHasStableIds(true);
        binding.rvList.setAdapter(mAdapter);
        BounceViewExtKt.setBounceEdgeEffect(binding.rvList);
    }

    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean item);

        void collItem(RecipeDetailBean item);
    }
}
