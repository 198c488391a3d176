/*
 * Binds the cards of a horizontal recommendation row. Each card is one child subject, shown
 * through the first recipe of that subject's recipe page. Every card is sized to a third of the
 * screen width less a margin, and only the first card gets a left margin. Clicks pass that recipe
 * to a listener that can be swapped at any time, because it is read only when a click happens.
 * Item ids are list positions, which works with the stable ids that the day provider turns on.
 */
package cn.aldevia.vatti.business.kitchen.rec.day;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecItemBean;
import cn.aldevia.vatti.databinding.KitchenItemKitchenRecDayBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class KitchenRecDayItemAdapter extends BaseViewBindingAdapter<KitchenRecItemBean, BaseViewBindingHolder<KitchenItemKitchenRecDayBinding>> implements LoadMoreModule {
    public KitchenRecDayItemAdapter(List<KitchenRecItemBean> list) {
        super(R.layout.kitchen_item_kitchen_rec_day, list);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        // Delegates to LoadMoreModule's default implementation.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean recipeDetailBean);
    }

    /**
     * May stay null. Clicks then do nothing, because the card listener checks the field when the
     * click happens, not at bind time.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewBindingHolder<KitchenItemKitchenRecDayBinding> getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new BaseViewBindingHolder<>(KitchenItemKitchenRecDayBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false));
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemKitchenRecDayBinding> holder, KitchenRecItemBean item) {
        // The cast assumes clRoot sits inside a FrameLayout, so that its layout params are of that
        // type.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.getViewBind().clRoot.getLayoutParams();
        // Integer division gives each card a third of the screen width, less one margin_15_dp. For
        // example, with a 1080 px screen and a 45 px margin, (1080 - 45) / 3 = 345 px per card.
        int width = (SysUtils.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.margin_15_dp)) / 3;
        if (lp != null) {
            lp.width = width;
            holder.getViewBind().clRoot.setLayoutParams(lp);
        }
        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) holder.getViewBind().slRoot.getLayoutParams();
        if (lp2 != null) {
            // Only the card at position 0 gets the margin_9_dp left inset. Other cards must be
            // reset to 0, or a recycled holder that once showed the first card would keep the
            // inset.
            if (holder.getBindingAdapterPosition() == 0) {
                lp2.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.margin_9_dp);
            } else {
                lp2.leftMargin = 0;
            }
            holder.getViewBind().slRoot.setLayoutParams(lp2);
        }
        // A subject without a recipe page, or with an empty list, gets a cleared card with no
        // click listener.
        if (item.getRecipeList() != null && item.getRecipeList().getList() != null && item.getRecipeList().getList().size() > 0) {
            // Only the first recipe of the subject's page is shown; any later recipes in the list
            // are ignored.
            RecipeDetailBean recipeBean = item.getRecipeList().getList().get(0);
            GlideUtils.loadRecipeUrlDef25(holder.getViewBind().ivImage.getContext(), recipeBean.getImage(), holder.getViewBind().ivImage);
            holder.getViewBind().tvName.setText(recipeBean.getName());
            holder.getViewBind().tvHotCount.setText(String.valueOf(recipeBean.getCookingHeat()));
            // A recipeType of 0 shows recipe_type_cook. For any other recipeType, a subType of 1
            // shows recipe_sub_type_2 and every other subType shows recipe_sub_type_1. For
            // example, recipeType 2 with subType 0 gives recipe_sub_type_1.
            holder.getViewBind().tvType.setText(recipeBean.getRecipeType() == 0 ? R.string.recipe_type_cook : (recipeBean.getSubType() == 1 ? R.string.recipe_sub_type_2 : R.string.recipe_sub_type_1));
            holder.getViewBind().tvFoodType.setText(item.getSubjectName());
            // The listener keeps the recipe bound at this moment, so a click reports the card's
            // current recipe, not one from an earlier bind.
            holder.getViewBind().clRoot.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(recipeBean);
                    }
                }
            });
        } else {
            // Recycled holders keep the previous item's image, texts and click listener. Each of
            // these must be cleared here, or an empty subject would show and open another
            // subject's recipe.
            holder.getViewBind().ivImage.setImageDrawable(null);
            holder.getViewBind().tvName.setText("");
            holder.getViewBind().tvHotCount.setText("");
            holder.getViewBind().tvType.setText("");
            holder.getViewBind().tvFoodType.setText(item.getSubjectName());
            holder.getViewBind().clRoot.setOnClickListener(null);
        }
    }

    /**
     * Ids equal positions, so with stable ids turned on, an id follows a slot in the list rather
     * than a subject.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
