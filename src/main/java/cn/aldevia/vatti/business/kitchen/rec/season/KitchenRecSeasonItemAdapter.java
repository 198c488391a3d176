/*
 * Binds one recipe row inside a column: image, name, cooking heat count and a type label, with a
 * divider line hidden on the first row. A tap sets the root's selected state from the bean and
 * then passes the bean to the registered listener. Item ids are positions, which matches the
 * stable ids that KitchenRecSeasonItemListAdapter turns on.
 */
package cn.aldevia.vatti.business.kitchen.rec.season;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.databinding.KitchenItemKitchenRecSeasonBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class KitchenRecSeasonItemAdapter extends BaseViewBindingAdapter<RecipeDetailBean, BaseViewBindingHolder<KitchenItemKitchenRecSeasonBinding>> implements LoadMoreModule {
    /**
     * Read when a row is tapped. A null listener drops the tap.
     */
    private OnItemClickListener onItemClickListener;

    public KitchenRecSeasonItemAdapter(List<RecipeDetailBean> data) {
        // The binding actually used comes from getViewBinding below, not from this layout id.
        super(R.layout.kitchen_item_kitchen_rec_food, data);
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemKitchenRecSeasonBinding> dataBindingHolder, RecipeDetailBean bean) {

        // Columns hold one or two rows, so only the first row hides vLine and the line separates
        // the second row from the first. A NO_POSITION (-1) holder shows the line.
        int bindingAdapterPosition = dataBindingHolder.getBindingAdapterPosition();
        dataBindingHolder.getViewBind().vLine.setVisibility(bindingAdapterPosition == 0 ? View.GONE : View.VISIBLE);

        GlideUtils.loadRecipeUrlDef25(dataBindingHolder.getViewBind().ivImage.getContext(), bean.getImage(), dataBindingHolder.getViewBind().ivImage);
        dataBindingHolder.getViewBind().tvName.setText(bean.getName());
        dataBindingHolder.getViewBind().tvHotCount.setText(String.valueOf(bean.getCookingHeat()));
        // recipeType 0 picks type_2. Any other recipeType then checks subType: 1 picks type_3 and
        // anything else picks the plain type string. For example, recipeType 2 with subType 1
        // gives type_3.
        dataBindingHolder.getViewBind().tvType.setText(bean.getRecipeType() == 0
                ? R.string.str_kitchen_hot_coll_item_adapter_tv_type_2
                : (bean.getSubType() == 1 ? R.string.str_kitchen_hot_coll_item_adapter_tv_type_3 : R.string.str_kitchen_hot_coll_item_adapter_tv_type));

        dataBindingHolder.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Mirrors isSelect rather than toggling it, so repeated taps leave the look
                // unchanged unless the bean's flag changes.
                dataBindingHolder.getViewBind().clRoot.setSelected(bean.isSelect());
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public BaseViewBindingHolder<KitchenItemKitchenRecSeasonBinding> getViewBinding(int position, LayoutInflater inflater, ViewGroup group) {
        return new BaseViewBindingHolder<>(KitchenItemKitchenRecSeasonBinding.inflate(LayoutInflater.from(getContext()), group, false));
    }

    /**
     * Returns the interface's default load-more module unchanged.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean bean);
    }

    /**
     * Ids equal positions within the column, at most 0 and 1 here.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
