/*
 * Renders a single image entry in the kitchen list. Tapping the image first passes the image view
 * to SensorsUtil.setVHelpThink, then calls gotoVmenu on the listener if one is set. The entity
 * cast in convert puts no data into the view.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu;

import android.view.View;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.databinding.ItemKitchenRecVmenuBinding;
import cn.aldevia.vatti.utils.SensorsUtil;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KitchenRecVmenuProvider extends BaseItemProvider {
    public KitchenRecVmenuProvider(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType() {
        // The owning multi-item adapter binds rows it types as 5 through this provider.
        return 5;
    }

    /**
     * Given in the constructor or replaced through the setter. May be null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void gotoVmenu();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitchen_rec_vmenu;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        KitchenMultiItemEntity kitchenMultiItemEntity = (KitchenMultiItemEntity) o;
        ItemKitchenRecVmenuBinding binding = ItemKitchenRecVmenuBinding.bind(helper.itemView);
        binding.ivImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Runs before the listener is called, and runs whether or not a listener is set.
                SensorsUtil.INSTANCE.setVHelpThink(binding.ivImage);
                if (onItemClickListener != null) {
                    onItemClickListener.gotoVmenu();
                }
            }
        });
    }
}
