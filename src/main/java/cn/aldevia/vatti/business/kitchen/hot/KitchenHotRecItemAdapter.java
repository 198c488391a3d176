/*
 * Shows a horizontal row of recipe cards laid out like KitchenHotCollItemAdapter, but it shows
 * favourite state through the icon view's selected flag rather than by swapping images, and it
 * loads pictures with loadRecipeUrlDef45. convert sets edge margins from the card's position,
 * fills in the name, cooking heat and type label, wires the favourite and card click handlers, and
 * finally sets the selected flag from the bean. The bean's favourite value is only read here; the
 * owner of the listener performs the change.
 */
package cn.aldevia.vatti.business.kitchen.hot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.databinding.KitchenItemKitchenHotRecBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class KitchenHotRecItemAdapter extends BaseViewBindingAdapter<RecipeDetailBean, BaseViewBindingHolder<KitchenItemKitchenHotRecBinding>> implements LoadMoreModule {

    /**
     * Receives card taps and favourite taps; it may stay null, and each handler checks for that
     * before calling it.
     */
    private OnItemClickListener onItemClickListener;

    public KitchenHotRecItemAdapter(List<RecipeDetailBean> data) {
        super(R.layout.kitchen_item_kitchen_hot_rec, data);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so with stable ids enabled an id names a slot in the row, not a
        // recipe.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewBindingHolder<KitchenItemKitchenHotRecBinding> getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewBindingHolder<>(KitchenItemKitchenHotRecBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemKitchenHotRecBinding> dataBindingHolder, RecipeDetailBean bean) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBindingHolder.getViewBind().ivImage.getLayoutParams();
        if (layoutParams != null) {
            // For a row of 4, position 0 gets left dp_16, positions 1 to 3 get left dp_11, and
            // position 3 also gets right dp_16.
            int bindAdapterPosition = dataBindingHolder.getBindingAdapterPosition();
            if (bindAdapterPosition == 0) {
                layoutParams.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_16);
            } else {
                layoutParams.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_11);
            }
            if (bindAdapterPosition == getItemCount() - 1) {
                layoutParams.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_16);
            }
            dataBindingHolder.getViewBind().ivImage.setLayoutParams(layoutParams);
        }
        GlideUtils.loadRecipeUrlDef45(dataBindingHolder.getViewBind().ivImage.getContext(), bean.getImage(), dataBindingHolder.getViewBind().ivImage);
        // recipeType 0 gives tv_type_2 whatever the subType is. A nonzero recipeType with subType
        // 1 gives tv_type_3, and any other subType gives tv_type.
        String typeString = getContext().getString(bean.getRecipeType() == 0 ? R.string.str_kitchen_hot_coll_item_adapter_tv_type_2 : (bean.getSubType() == 1 ? R.string.str_kitchen_hot_coll_item_adapter_tv_type_3 : R.string.str_kitchen_hot_coll_item_adapter_tv_type));
        dataBindingHolder.getViewBind().tvName.setText(bean.getName());
        dataBindingHolder.getViewBind().tvHotCount.setText(String.valueOf(bean.getCookingHeat()));
        dataBindingHolder.getViewBind().tvType.setText(typeString);
        dataBindingHolder.getViewBind().ivCollect.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A tap selects the icon when the bean's flag is not 1 and clears it when the flag
                // is 1, before the listener is told.
                dataBindingHolder.getViewBind().ivCollect.setSelected(bean.isFavorite() == 1 ? false : true);
                if (onItemClickListener != null) {
                    onItemClickListener.collItem(bean);
                }
            }
        });

        dataBindingHolder.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });

        // This is set last from the bean's current flag, so a reused view does not keep a selected
        // state left by an earlier tap.
        dataBindingHolder.getViewBind().ivCollect.setSelected(bean.isFavorite() == 1 ? true : false);
    }

    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean item);

        void collItem(RecipeDetailBean item);
    }
}
