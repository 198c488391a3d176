/*
 * Renders the recipe category section of the kitchen list. Each bind builds a
 * KitchenRecTypeItemAdapter over the entity's rec type list and lays it out in a four-column
 * staggered grid. A tapped category bean is forwarded to this provider's own OnItemClickListener,
 * which the constructor or setter supplies.
 */
package cn.aldevia.vatti.business.kitchen.rec.type;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecTypeBean;
import cn.aldevia.vatti.databinding.ItemKitchenRecTypeListBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KitchenRecTypeProvider extends BaseItemProvider {
    public KitchenRecTypeProvider(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType() {
        // The owning multi-item adapter binds rows it types as 6 through this provider.
        return 6;
    }

    /**
     * Null is allowed. The forwarding callback checks it before each call.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(KitchenRecTypeBean positon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitchen_rec_type_list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        KitchenMultiItemEntity kitchenMultiItemEntity = (KitchenMultiItemEntity) o;
        ItemKitchenRecTypeListBinding binding = ItemKitchenRecTypeListBinding.bind(helper.itemView);
        // A new inner adapter is made per bind, so a recycled row never keeps the previous
        // entity's categories.
        KitchenRecTypeItemAdapter kitchenMoreItemAdapter = new KitchenRecTypeItemAdapter(kitchenMultiItemEntity.getRecTypeList());
        kitchenMoreItemAdapter.setOnItemClickListener(new KitchenRecTypeItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(KitchenRecTypeBean positon) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(positon);
                }
            }
        });
        binding.rvList.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // Set before setAdapter, because stable-id mode cannot change once the adapter is attached
        // and observed. The ids themselves are positions, as returned by
        // KitchenRecTypeItemAdapter.
        kitchenMoreItemAdapter.setHasStableIds(true);
        binding.rvList.setAdapter(kitchenMoreItemAdapter);
    }
}
