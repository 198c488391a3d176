/*
 * Renders a recommended recipe section inside a multi-type kitchen list. convert casts each row to
 * KitchenMultiItemEntity, sets a fixed title and tip, and builds a new KitchenMoreItemAdapter in a
 * two-column staggered grid from the entity's recipe list. Item clicks, collect clicks and the
 * "more" link click all go to one OnItemClickListener. That listener comes from the constructor or
 * from a later setter call.
 */
package cn.aldevia.vatti.business.kitchen.rec.spe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.KitchenMoreItemAdapter;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecItemBean;
import cn.aldevia.vatti.databinding.ItemKitchenRecFoodListBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class KitchenRecSpeProvider extends BaseItemProvider {
    public KitchenRecSpeProvider(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType() {
        // The owning multi-item adapter sends rows it types as 7 to this provider, so this value
        // must match the type it assigns to these rows.
        return 7;
    }

    /**
     * May be null. Every forwarding call checks it first, so clicks are dropped while no listener
     * is set.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void gotoMore(KitchenMultiItemEntity kitchenMultiItemEntity);

        void onItemClick(RecipeDetailBean positon);

        void collItem(RecipeDetailBean positon);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitchen_rec_food_list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        KitchenMultiItemEntity kitchenMultiItemEntity = (KitchenMultiItemEntity) o;
        ItemKitchenRecFoodListBinding binding = ItemKitchenRecFoodListBinding.bind(helper.itemView);
        binding.tvTitle.setText(R.string.str_kitchen_rec_spe_provider_tv_title);
        binding.tvTitleTip.setText(R.string.str_kitchen_rec_spe_provider_tv_title_tip);
        // The link is hidden here, but its text and click handler are still bound. If the link is
        // made visible, a tap passes this row's entity to gotoMore.
        binding.tvAll.setVisibility(View.GONE);
        binding.tvAll.setText(R.string.str_device_more_title);
        binding.tvAll.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.gotoMore(kitchenMultiItemEntity);
                }
            }
        });
        // Starts as an empty list, so the inner adapter still gets a list when the entity has no
        // item bean or no recipe list.
        List<RecipeDetailBean> list = new ArrayList<>();
        KitchenRecItemBean itemBean = kitchenMultiItemEntity.getItemBean();
        if (itemBean != null && itemBean.getRecipeList() != null) {
            list = itemBean.getRecipeList().getList();
        }
        // A new inner adapter is built on every bind, so no recipe data carries over from a
        // recycled row.
        KitchenMoreItemAdapter kitchenMoreItemAdapter = new KitchenMoreItemAdapter(list);
        kitchenMoreItemAdapter.setOnItemClickListener(new KitchenMoreItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean positon) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(positon);
                }
            }

            @Override
            public void collItem(RecipeDetailBean positon) {
                if (onItemClickListener != null) {
                    onItemClickListener.collItem(positon);
                }
            }


        });
        binding.rvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // This must come before setAdapter. RecyclerView.Adapter refuses to change stable-id mode
        // once it has observers, and attaching the adapter registers one.
        kitchenMoreItemAdapter.setHasStableIds(true);
        binding.rvList.setAdapter(kitchenMoreItemAdapter);
        // Turned off so the inner grid does not take part in nested scrolling, which leaves
        // scrolling to the outer list.
        binding.rvList.setNestedScrollingEnabled(false);
    }
}
