/*
 * Renders a list section of view type 3 as a titled two-column staggered grid of
 * KitchenMoreItemAdapter cards, forwarding the cards' onItemClick and collItem to the listener
 * held by this provider. It binds the same way as KitchenHotCollProvider, but lays the cards out
 * in a vertical grid instead of a horizontal row.
 */
package cn.aldevia.vatti.business.kitchen.hot;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.KitchenMoreItemAdapter;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.databinding.ItemKitchenHotMoreListBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KitchenHotMoreProvider extends BaseItemProvider {

    private OnItemClickListener onItemClickListener;

    public KitchenHotMoreProvider(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType() {
        // KitchenHotItemAdapter routes entities here when their getItemType returns 3.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitchen_hot_more_list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Every entity routed to type 3 has to be a KitchenMultiItemEntity, or this cast throws.
        convert(helper, (KitchenMultiItemEntity) item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void convert(@NonNull BaseViewHolder helper, KitchenMultiItemEntity item) {
        ItemKitchenHotMoreListBinding binding = ItemKitchenHotMoreListBinding.bind(helper.itemView);
        binding.tvTitle.setText(R.string.str_kitchen_hot_more_provider_tv_title);
        // A new inner adapter is built over item.getList() on each bind, so a rebound row shows
        // whatever that list holds at that moment.
        KitchenMoreItemAdapter mAdapter = new KitchenMoreItemAdapter(item.getList());
        mAdapter.setOnItemClickListener(new KitchenMoreItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean item) {
                // A missing listener just drops the tap.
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
        // 2 is the column count; cards flow vertically and each column stacks cards at their own
        // heights.
        binding.rvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setHasStableIds(true);
        binding.rvList.setAdapter(mAdapter);
    }

    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean item);

        void collItem(RecipeDetailBean item);
    }
}
