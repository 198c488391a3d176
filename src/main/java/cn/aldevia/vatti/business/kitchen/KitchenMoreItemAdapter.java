/*
 * Binds recipe cards in a load-more list: convert fills the image, name, heat count, type label
 * and time for each RecipeDetailBean. Collect and card taps are forwarded to an optional
 * OnItemClickListener. The first item gets a square image and the rest a taller 165:220 one, and
 * item ids are the adapter positions.
 */
package cn.aldevia.vatti.business.kitchen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.databinding.KitchenItemKitchenMoreBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class KitchenMoreItemAdapter extends BaseViewBindingAdapter<RecipeDetailBean, BaseViewBindingHolder<KitchenItemKitchenMoreBinding>> implements LoadMoreModule {

    private boolean isEdit = false;

    public KitchenMoreItemAdapter(List<RecipeDetailBean> mData) {
        super(R.layout.layout_kitchen_more_item_adapter, mData);
    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Optional; when none is set, a tap only changes the collect icon.
     */
    private KitchenMoreItemAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void collItem(RecipeDetailBean bean);
        void onItemClick(RecipeDetailBean bean);
    }

    public void setOnItemClickListener(KitchenMoreItemAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemKitchenMoreBinding> viewBindingHolder, RecipeDetailBean recipeDetailBean) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(viewBindingHolder.getViewBind().clRoot);
        // Position 0 gets h,1:1 and every other item h,165:220, so height follows width: a
        // 330-wide image is 330 high at position 0 and 440 high elsewhere. The clone and apply run
        // on every bind because holders are reused across positions.
        constraintSet.setDimensionRatio(R.id.iv_image,getItemPosition(recipeDetailBean)==0?"h,1:1":"h,165:220");
        constraintSet.applyTo(viewBindingHolder.getViewBind().clRoot);
        GlideUtils.loadRecipeUrl(viewBindingHolder.getViewBind().ivImage.getContext(), recipeDetailBean.getImage(), viewBindingHolder.getViewBind().ivImage);
        viewBindingHolder.getViewBind().tvName.setText(recipeDetailBean.getName());
        viewBindingHolder.getViewBind().tvHotCount.setText(String.valueOf(recipeDetailBean.getCookingHeat()));

        // recipeType 0 picks tv_type_2; any other type with subType 1 picks tv_type_3; everything
        // else gets tv_type.
        viewBindingHolder.getViewBind().tvType.setText(recipeDetailBean.getRecipeType() == 0 ? R.string.str_kitchen_hot_coll_item_adapter_tv_type_2 : recipeDetailBean.getSubType() == 1 ? R.string.str_kitchen_hot_coll_item_adapter_tv_type_3 : R.string.str_kitchen_hot_coll_item_adapter_tv_type);
        // A time of zero hides the label, although its text is still set below.
        viewBindingHolder.getViewBind().tvTime.setVisibility(recipeDetailBean.getTime() == 0 ? View.GONE : View.VISIBLE);
        viewBindingHolder.getViewBind().tvTime.setText(TimeUtils.getTimeStrSec(getContext(), recipeDetailBean.getTime()));
        viewBindingHolder.getViewBind().tvHotCount.setVisibility(View.VISIBLE);
        viewBindingHolder.getViewBind().tvType.setVisibility(View.VISIBLE);
        viewBindingHolder.getViewBind().ivHot.setVisibility(View.VISIBLE);
        viewBindingHolder.getViewBind().ivCollect.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Shows the opposite of the bean's favorite flag at once; the bean is not changed
                // here, so unless collItem updates it, the next bind restores the old icon.
                viewBindingHolder.getViewBind().ivCollect.setImageResource(recipeDetailBean.isFavorite() == 1 ? R.drawable.ic_collection_no : R.drawable.ic_collection_yes);
                if (onItemClickListener != null) {
                    onItemClickListener.collItem(recipeDetailBean);
                }
            }
        });
        // Set from isFavorite on every bind, with 1 meaning collected, so a recycled holder never
        // keeps another item's icon.
        viewBindingHolder.getViewBind().ivCollect.setImageResource(recipeDetailBean.isFavorite() == 1 ? R.drawable.ic_collection_yes : R.drawable.ic_collection_no);
        viewBindingHolder.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(recipeDetailBean);
                }
            }
        });
    }

    @Override
    public BaseViewBindingHolder<KitchenItemKitchenMoreBinding> getViewBinding(int viewType, @NonNull LayoutInflater inflater, ViewGroup container) {
        return new BaseViewBindingHolder<KitchenItemKitchenMoreBinding>(KitchenItemKitchenMoreBinding.inflate(LayoutInflater.from(getContext()),container,false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
