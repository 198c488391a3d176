/*
 * Shows one horizontal row of recipe cards, each with an image, name, cooking heat count, type
 * label and favourite icon, and passes taps on to an OnItemClickListener. convert runs for each
 * bound card. It sets the image's edge margins from the card's position, loads the picture and
 * favourite icon through GlideUtils, and wires two click handlers. The adapter never changes a
 * bean's favourite flag itself: on a tap it only shows the opposite icon and reports the bean
 * through collItem, so the owner of the listener makes the real change.
 */
package cn.aldevia.vatti.business.kitchen.hot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.databinding.KitchenItemKitchenHotCollBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class KitchenHotCollItemAdapter extends BaseViewBindingAdapter<RecipeDetailBean, BaseViewBindingHolder<KitchenItemKitchenHotCollBinding>> implements LoadMoreModule {

    /**
     * Receives card taps and favourite taps; it may stay null, and each handler checks for that
     * before calling it.
     */
    private OnItemClickListener onItemClickListener;

    public KitchenHotCollItemAdapter(List<RecipeDetailBean> data) {
        super(R.layout.kitchen_item_kitchen_hot_coll, data);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, and KitchenHotCollProvider turns stable ids on, so an id names a
        // slot in the row rather than a particular recipe.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewBindingHolder<KitchenItemKitchenHotCollBinding> getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        // Inflates from the adapter's own context and does not attach to the parent, because
        // RecyclerView attaches the view itself.
        return new BaseViewBindingHolder<>(KitchenItemKitchenHotCollBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemKitchenHotCollBinding> dataBindingHolder, RecipeDetailBean bean) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBindingHolder.getViewBind().ivImage.getLayoutParams();
        if (layoutParams != null) {
            // The first card gets the wider dp_16 left inset and the others get dp_11. For a row
            // of 3, position 0 gets left dp_16, position 1 gets left dp_11, and position 2 gets
            // left dp_11 plus right dp_16.
            int bindAdapterPosition = dataBindingHolder.getBindingAdapterPosition();
            if (bindAdapterPosition == 0) {
                layoutParams.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_16);
            } else {
                layoutParams.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_11);
            }
            // Only the last card gets a right margin; a single-card row has position 0 as both
            // first and last, so it gets dp_16 on both sides.
            if (bindAdapterPosition == getItemCount() - 1) {
                layoutParams.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_16);
            }
            dataBindingHolder.getViewBind().ivImage.setLayoutParams(layoutParams);
        }
        GlideUtils.loadRecipeUrlDef25(dataBindingHolder.getViewBind().ivImage.getContext(), bean.getImage(), dataBindingHolder.getViewBind().ivImage);
        dataBindingHolder.getViewBind().tvName.setText(bean.getName());
        dataBindingHolder.getViewBind().tvHotCount.setText(String.valueOf(bean.getCookingHeat()));

        // recipeType 0 picks tv_type_2 whatever the subType is. Any other recipeType with subType
        // 1 picks tv_type_3, and everything else falls to tv_type.
        if (bean.getRecipeType() == 0) {
            dataBindingHolder.getViewBind().tvType.setText(R.string.str_kitchen_hot_coll_item_adapter_tv_type_2);
        } else if (bean.getSubType() == 1) {
            dataBindingHolder.getViewBind().tvType.setText(R.string.str_kitchen_hot_coll_item_adapter_tv_type_3);
        } else {
            dataBindingHolder.getViewBind().tvType.setText(R.string.str_kitchen_hot_coll_item_adapter_tv_type);
        }

        dataBindingHolder.getViewBind().ivCollect.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The icon flips to the opposite of the bean's current flag before the listener
                // runs, because the flag itself is left unchanged here.
                dataBindingHolder.getViewBind().ivCollect.setImageResource(bean.isFavorite() == 1 ? R.drawable.ic_collection_no : R.drawable.ic_collection_yes);
                if (onItemClickListener != null) {
                    onItemClickListener.collItem(bean);
                }
            }
        });

        // At bind time the icon comes from the bean's flag: 1 shows ic_collection_yes and any
        // other value shows ic_collection_no.
        if (bean.isFavorite() == 1) {
            GlideUtils.loadUrl(getContext(), Integer.valueOf(R.drawable.ic_collection_yes), dataBindingHolder.getViewBind().ivCollect);
        } else {
            GlideUtils.loadUrl(getContext(), Integer.valueOf(R.drawable.ic_collection_no), dataBindingHolder.getViewBind().ivCollect);
        }

        dataBindingHolder.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean item);

        void collItem(RecipeDetailBean item);
    }
}
