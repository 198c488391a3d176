/*
 * Binds one recipe card in a horizontal strip. Each card shows the recipe image, name and
 * description. A tap is passed to the single registered OnItemClickListener along with that card's
 * bean. Cards are inflated in getViewBinding and filled in convert. Each item id is its position,
 * and the owning provider turns stable ids on to match.
 */
package cn.aldevia.vatti.business.kitchen.rec.food;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.databinding.KitchenItemKitchenRecFoodBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class KitchenRecFoodItemAdapter extends BaseViewBindingAdapter<RecipeDetailBean, BaseViewBindingHolder<KitchenItemKitchenRecFoodBinding>> implements LoadMoreModule {
    /**
     * Optional. The click handler in convert reads this field at tap time, so a listener set after
     * binding still gets later taps, and a null listener just drops them.
     */
    private OnItemClickListener onItemClickListener;

    public KitchenRecFoodItemAdapter(List<RecipeDetailBean> data) {
        super(R.layout.kitchen_item_kitchen_rec_food, data);
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemKitchenRecFoodBinding> dataBindingHolder, RecipeDetailBean bean) {

        // The first card gets the wider spc_width_24 left inset and every other card gets
        // spc_width_20. A detached holder reports NO_POSITION (-1) and falls into the else branch.
        // Writing the params back is what makes the new margin get laid out.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBindingHolder.getViewBind().ivImage.getLayoutParams();
        if (layoutParams != null) {
            if (dataBindingHolder.getBindingAdapterPosition() == 0) {
                int left = getContext().getResources().getDimensionPixelOffset(R.dimen.spc_width_24);
                layoutParams.leftMargin = left;
            } else {
                int left = getContext().getResources().getDimensionPixelOffset(R.dimen.spc_width_20);
                layoutParams.leftMargin = left;
            }
            dataBindingHolder.getViewBind().ivImage.setLayoutParams(layoutParams);
        }
        // The image is loaded through the image view's own context rather than the adapter's.
        GlideUtils.loadRecipeUrl(dataBindingHolder.getViewBind().ivImage.getContext(), bean.getImage(), dataBindingHolder.getViewBind().ivImage, 0);
        dataBindingHolder.getViewBind().tvName.setText(bean.getName());
        dataBindingHolder.getViewBind().tvDes.setText(bean.getDescription());
        dataBindingHolder.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Copies the bean's isSelect flag onto the root's selected state instead of
                // toggling it, so the card's look follows the bean.
                dataBindingHolder.getViewBind().clRoot.setSelected(bean.isSelect());
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
    }


    /**
     * Replaces any earlier listener. Cards already bound pick up the new one on their next tap.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public BaseViewBindingHolder<KitchenItemKitchenRecFoodBinding> getViewBinding(int position, LayoutInflater inflater, ViewGroup group) {
        return new BaseViewBindingHolder<>(KitchenItemKitchenRecFoodBinding.inflate(LayoutInflater.from(getContext()), group, false));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean bean);
    }

    /**
     * Ids equal positions, so with stable ids on, an item's id shifts whenever rows are inserted
     * or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
