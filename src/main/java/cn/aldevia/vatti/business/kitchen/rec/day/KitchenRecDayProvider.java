/*
 * Binds one recommendation row in a multi-type list. Each bind sets fixed tip and more texts,
 * wires the more link, and, when the entity holds a subject bean, shows its name as the title and
 * fills a horizontal list with one card per child subject. Card clicks and more clicks both go to
 * one listener, given at construction or set later.
 */
package cn.aldevia.vatti.business.kitchen.rec.day;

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

public class KitchenRecDayProvider extends BaseItemProvider<KitchenMultiItemEntity> {
    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean recipeDetailBean);
        void gotoMore(KitchenMultiItemEntity item);

    }

    @Override
    public int getItemViewType() {
        // The multi-item adapter sends entities whose item type is 1 to this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitchen_rec_food_list;
    }

    public KitchenRecDayProvider(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, KitchenMultiItemEntity item) {
        ItemKitchenRecFoodListBinding binding = ItemKitchenRecFoodListBinding.bind(helper.itemView);
        KitchenRecItemBean bean = item.getItemBean();
        binding.tvTitleTip.setText(R.string.kitchen_food_recommend_tip);
        binding.tvAll.setText(R.string.main_home_recipe_more);
        // The more click forwards the whole entity, not just its bean, so the listener gets the
        // entity even when the bean is null.
        binding.tvAll.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.gotoMore(item);
                }
            }
        });
        // The more link is wired before this check, so it still works when the entity has no bean.
        // The title and card list are then left untouched.
        if (bean == null) {
            return;
        }
        binding.tvTitle.setText(bean.getSubjectName());
        // A new inner adapter is built on each bind, over the bean's child list as it stands.
        KitchenRecDayItemAdapter adapter = new KitchenRecDayItemAdapter(bean.getSubSubject());
        adapter.setOnItemClickListener(new KitchenRecDayItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean recipeDetailBean) {
                // Reads the outer listener at click time, so a listener set through the setter
                // after binding still gets card clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(recipeDetailBean);
                }
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Stable ids must be turned on before setAdapter, because RecyclerView rejects this change
        // once the adapter has observers. The ids come from the inner adapter's position-based
        // getItemId.
        adapter.setHasStableIds(true);
        binding.rvList.setAdapter(adapter);
        // Keeps the inner horizontal list out of the parent's nested scrolling.
        binding.rvList.setNestedScrollingEnabled(false);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
