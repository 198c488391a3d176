/*
 * Binds recipe beans to cards in a load-more list. Each bind resets the image's aspect ratio by
 * position, loads the image, and fills in name, heat, duration and a type label. It also wires two
 * click targets to one optional listener. Clicks report the bean's index in the adapter data,
 * looked up when the tap happens. Implementing LoadMoreModule lets the base adapter library attach
 * paging, and getViewBinding inflates the item binding.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecipeTypeDetailBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class KitchenSelectRecipeTypeDetailItemAdapter extends BaseViewBindingAdapter<RecipeBean, BaseViewBindingHolder<KitchenItemVmenuRecipeTypeDetailBinding>> implements LoadMoreModule {

    /**
     * Receives both card and collect clicks; while it is null, taps are ignored.
     */
    private OnItemClickListener onItemClickListener;
    private int width = 0;

    /**
     * Hands the card layout and the backing list to the base adapter, which uses the list as its
     * data.
     */
    public KitchenSelectRecipeTypeDetailItemAdapter(List<RecipeBean> data) {
        super(R.layout.kitchen_item_vmenu_recipe_type_detail, data);
    }

    /**
     * Uses the adapter position as the id, so an item's id changes whenever items before it are
     * inserted or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * onItemClick fires on a tap anywhere on the card, addItem on a tap on the collect icon; both
     * get the bean's index in the adapter data.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);

        void addItem(int index);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Delegates to the interface's default so the library builds the load-more module for this
     * adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }


    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemVmenuRecipeTypeDetailBinding> holder, RecipeBean bean) {
        // 比例约束, 设置宽高比
        ConstraintSet constraintSet = new ConstraintSet();
        // Rebuilt on every bind because holders are recycled, so a holder last used for the first
        // item would otherwise keep its square ratio; clone copies clRoot's constraints, only the
        // image ratio changes, and applyTo writes them back.
        constraintSet.clone(holder.getViewBind().clRoot);
        // The first item gets a square image; every other item is width:height 165:220 with the
        // height derived from the width, e.g. 330px wide becomes 440px tall.
        constraintSet.setDimensionRatio(R.id.iv_image, getItemPosition(bean) == 0 ? "h,1:1" : "h,165:220");
        constraintSet.applyTo(holder.getViewBind().clRoot);
        GlideUtils.loadRecipeUrl(holder.getViewBind().ivImage.getContext(),bean.getImage(),holder.getViewBind().ivImage);
        holder.getViewBind().tvName.setText(bean.getName());
        holder.getViewBind().tvHotCount.setText(String.valueOf(bean.getCookingHeat()));
        // A zero duration hides the time label; any other value shows it, formatted from seconds.
        holder.getViewBind().tvTime.setVisibility(bean.getTime() == 0 ? View.GONE : View.VISIBLE);
        holder.getViewBind().tvTime.setText(TimeUtils.getTimeStrSec(getContext(),bean.getTime())); // 单位：s
        // recipeType 0 picks the video label whatever subType is; otherwise subType 1 picks the
        // super label and any other subType the pictures label.
        holder.getViewBind().tvType.setText(bean.getRecipeType()==0? R.string.recipes_string_recipe_tip_video: bean.getSubType()==1?
                R.string.recipes_string_recipe_tip_super:R.string.recipes_string_recipe_tip_pictures);
        holder.getViewBind().ivCollect.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null){
                    // The index comes from the bean at tap time rather than bind time, so it
                    // follows inserts or removals made since the bind.
                    onItemClickListener.addItem(getItemPosition(bean));
                }
            }
        });
        holder.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getItemPosition(bean));
                }
            }
        });
    }

    @Override
    public BaseViewBindingHolder<KitchenItemVmenuRecipeTypeDetailBinding> getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        // Inflates with the adapter's context into the parent without attaching, since the
        // RecyclerView attaches item views itself; the supplied inflater is not used.
        return new BaseViewBindingHolder<>(KitchenItemVmenuRecipeTypeDetailBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

}
