/*
 * Binds each RecipeDetailBean to a recipe card showing its image, name, heat count, type label and
 * favourite icon. Favourite taps and card taps are forwarded to an OnItemClickListener as
 * positions. Those positions are looked up with getItemPosition(bean) when the tap happens, not
 * when the card is bound. The activity supplies the listener and turns each position back into a
 * bean through the view model's list.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecRecipeBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class KitchenFoodDetailRecAdapter extends BaseViewBindingAdapter<RecipeDetailBean, BaseViewBindingHolder<KitchenItemVmenuRecRecipeBinding>> implements LoadMoreModule {
    /**
     * Set by the activity; while it is null, card taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public KitchenFoodDetailRecAdapter(List<RecipeDetailBean> data) {
        super(R.layout.kitchen_item_vmenu_rec_recipe, data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position, and the activity turns stable ids on.
        return position;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public BaseViewBindingHolder<KitchenItemVmenuRecRecipeBinding> getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
        return new BaseViewBindingHolder<>(KitchenItemVmenuRecRecipeBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemVmenuRecRecipeBinding> helper, RecipeDetailBean bean) {

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(helper.getViewBind().clRoot);
        // The "h," prefix makes height follow width. The first card is square, and the others get
        // width to height of 165:220, so a 165dp wide card is 220dp tall.
        constraintSet.setDimensionRatio(R.id.iv_image, getItemPosition(bean) == 0 ? "h,1:1" : "h,165:220");
        constraintSet.applyTo(helper.getViewBind().clRoot);
        GlideUtils.loadRecipeUrl(helper.getViewBind().ivImage.getContext(), bean.getImage(), helper.getViewBind().ivImage);
        helper.getViewBind().tvName.setText(bean.getName());
        helper.getViewBind().tvHotCount.setText(String.valueOf(bean.getCookingHeat()));
        // recipeType 0 shows type_4; otherwise subType 1 shows type_0 and any other subType shows
        // type_1.
        helper.getViewBind().tvType.setText(bean.getRecipeType() == 0 ? R.string.kitchen_recipe_type_4 : bean.getSubType() == 1 ? R.string.kitchen_recipe_type_0 : R.string.kitchen_recipe_type_1);


        helper.getViewBind().ivCollect.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (onItemClickListener != null) {
                    // The position is looked up at tap time, so it follows list changes made after
                    // this card was bound.
                    onItemClickListener.addCollect(getItemPosition(bean));
                }
            }
        });
        helper.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(@NonNull View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getItemPosition(bean));
                }
            }
        });

        // A favourite value of 1 shows the collection icon; any other value shows the unselected
        // icon.
        GlideUtils.loadUrl(helper.getViewBind().ivCollect.getContext(), bean.isFavorite() == 1 ? R.mipmap.kitchen_icon_collection : R.mipmap.kitchen_icon_unselpllect, helper.getViewBind().ivCollect);
    }

    /**
     * Implemented by the activity: addCollect toggles the favourite, and onItemClick opens the
     * recipe detail.
     */
    public interface OnItemClickListener {
        void addCollect(int position);

        void onItemClick(int position);
    }
}
