/*
 * Binds a list of RecipeBean items to rows of a load-more RecyclerView adapter, giving the first
 * row a square shape and every other row a taller one. Each row shows an image, name, cooking heat
 * and a type label, and passes taps to an OnItemClickListener with the item's current index. The
 * isAdd flag, set through setAdd, picks whether the collect icon or the add button is shown; both
 * lead to addItem.
 */
package cn.aldevia.vatti.ui.vmenu.recipe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeTypeDetailBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class SelectRecipeTypeDetailItemAdapter extends BaseViewBindingAdapter<RecipeBean, BaseViewBindingHolder<ItemVmenuRecipeTypeDetailBinding>> implements LoadMoreModule {

    private int width = 0;
    private OnItemClickListener onItemClickListener;
    /**
     * Read only during convert, so a change reaches rows only when they are bound again, for
     * example after notifyDataSetChanged.
     */
    private boolean isAdd = false;

    public SelectRecipeTypeDetailItemAdapter(List<RecipeBean> data) {
        super(R.layout.layout_select_recipe_type_detail_item_adapter, data);
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<ItemVmenuRecipeTypeDetailBinding> holder, RecipeBean bean) {

        // Views are recycled, so the ratio is set on every bind from a clone of the row's current
        // constraints. With a width of 330px, "h,165:220" gives a height of 440px, while the first
        // item stays 330 by 330.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.getViewBind().clRoot);
        if ((getItemPosition(bean) == 0)){
            constraintSet.setDimensionRatio(R.id.clRoot, "h,1:1");
        }else{
            constraintSet.setDimensionRatio(R.id.clRoot, "h,165:220");

        }
        constraintSet.applyTo(holder.getViewBind().clRoot);
        GlideUtils.loadRecipeUrl(holder.getViewBind().ivImage.getContext(), bean.getImage(), holder.getViewBind().ivImage);
        holder.getViewBind().tvName.setText(bean.getName());
        holder.getViewBind().tvHotCount.setText(bean.getCookingHeat()+"");
        // Label choice: recipeType 0 takes the type_2 string; any other recipeType takes type_3
        // when subType is 1, and the plain string otherwise.
        holder.getViewBind().tvType.setText(bean.getRecipeType()==0?R.string.str_kitchen_hot_coll_item_adapter_tv_type_2:(bean.getSubType()==1?R.string.str_kitchen_hot_coll_item_adapter_tv_type_3:R.string.str_kitchen_hot_coll_item_adapter_tv_type));
        holder.getViewBind().ivCollect.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The index is looked up at tap time rather than captured at bind time, so it
                // follows later inserts or removals; getItemPosition gives -1 if the bean is no
                // longer in the data.
                if (onItemClickListener != null)
                    onItemClickListener.addItem(getItemPosition(bean));
            }
        });
        holder.getViewBind().tvAdd.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.addItem(getItemPosition(bean));
            }
        });
        holder.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(getItemPosition(bean));
            }
        });
        // The collect icon and the add button are never shown together, and either one reaches the
        // same addItem callback.
        holder.getViewBind().ivCollect.setVisibility(isAdd?View.GONE:View.VISIBLE);
        holder.getViewBind().tvAdd.setVisibility(isAdd?View.VISIBLE:View.GONE);

    }

    @Override
    public BaseViewBindingHolder<ItemVmenuRecipeTypeDetailBinding> getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewBindingHolder<>(ItemVmenuRecipeTypeDetailBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * addItem is reached from the collect icon or the add button, and onItemClick from the row
     * itself; both receive the item's current index.
     */
    public interface OnItemClickListener {

        void addItem(int position);

        void onItemClick(int position);
    }

}
