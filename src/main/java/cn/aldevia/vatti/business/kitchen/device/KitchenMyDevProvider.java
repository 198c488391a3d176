/*
 * Renders the device section of a kitchen multi-type list by binding each entity's device list
 * into a nested horizontal list and passing device taps on to an outer listener. The provider
 * answers for view type 1, the same type the view model gives its device entry. When the entity
 * has no devices, the title and root container are hidden and the nested adapter gets an
 * empty-state layout.
 */
package cn.aldevia.vatti.business.kitchen.device;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.databinding.ItemKitchenMyDevListBinding;
import cn.aldevia.vatti.widget.BounceViewExtKt;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KitchenMyDevProvider extends BaseItemProvider<KitchenMultiItemEntity> {

    private OnItemClickListener onItemClickListener;

    /**
     * The listener may be null; it is checked only when a device is tapped, so one set later
     * through the setter also applies to rows bound earlier.
     */
    public KitchenMyDevProvider(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType() {
        // Must match the item type 1 that the view model assigns to its device entry, or this
        // layout is never chosen for it.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitchen_my_dev_list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, KitchenMultiItemEntity item) {
        ItemKitchenMyDevListBinding binding = ItemKitchenMyDevListBinding.bind(helper.itemView);
        binding.tvTitle.setText(R.string.kitchen_my_dev);
        binding.tvTitle.setVisibility(item.getDevList().isEmpty() ? View.GONE : View.VISIBLE);
        binding.clRoot.setVisibility(item.getDevList().isEmpty() ? View.GONE : View.VISIBLE);
        // A fresh adapter is built on every bind, so the nested list always shows the entity's
        // current device list.
        KitchenMyDevItemAdapter kitchenMyDevItemAdapter = new KitchenMyDevItemAdapter(item.getDevList());
        kitchenMyDevItemAdapter.setCanCancel(false);
        kitchenMyDevItemAdapter.setOnItemClickListener(new KitchenMyDevItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DeviceListBean.ListBean itemInfo) {
                // Reads the provider's field at click time rather than capturing the listener at
                // bind time.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(itemInfo);
                }
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        kitchenMyDevItemAdapter.setHasStableIds(true);
        binding.rvList.setAdapter(kitchenMyDevItemAdapter);
        if (item.getDevList().isEmpty()) {
            kitchenMyDevItemAdapter.setEmptyView(R.layout.no_kitchen_dev_layout);
        }
        BounceViewExtKt.setBounceEdgeEffect(binding.rvList);
    }

    public interface OnItemClickListener {
        void onItemClick(DeviceListBean.ListBean itemInfo);
    }
}
