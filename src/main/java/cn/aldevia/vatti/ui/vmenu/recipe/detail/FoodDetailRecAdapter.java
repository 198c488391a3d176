/*
 * A RecyclerView adapter for the recipe grid on the ingredient screen. Each card shows the
 * recipe's image, name, cooking heat, a type label and a favorite icon. Taps on the card and on
 * the icon go to one OnItemClickListener as the bean's current position. The first card is drawn
 * at a different image ratio from the others.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeTypeDetailBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class FoodDetailRecAdapter extends BaseViewBindingAdapter<RecipeDetailBean, BaseViewBindingHolder<ItemVmenuRecipeTypeDetailBinding>> implements LoadMoreModule {

    /**
     * Callbacks for the two tappable parts of a card: the whole card and the favorite icon.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void addCollect(int position);
    }

    private FoodDetailRecAdapter.OnItemClickListener onItemClickListener;

    public FoodDetailRecAdapter(List<RecipeDetailBean> data) {
        super(R.layout.layout_select_recipe_type_detail_item_adapter, data);
    }

    public void setOnItemClickListener(FoodDetailRecAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<ItemVmenuRecipeTypeDetailBinding> holderViewBinding, RecipeDetailBean bean) {
        // The first card is square, the others use a 165:220 image ratio.
        ConstraintSet set = new ConstraintSet();
        // The set is cloned and applied on every bind because recycled cards keep the ratio from
        // their last position, and the first card's ratio has to be reset on each bind.
        set.clone(holderViewBinding.getViewBind().clRoot);
        // "h," makes the height follow the width: a 330 px wide card gets a 330 px image when
        // first and a 440 px image (330 × 220 / 165) otherwise.
        set.setDimensionRatio(R.id.iv_image, getItemPosition(bean) == 0 ? "h,1:1" : "h,165:220");
        set.applyTo(holderViewBinding.getViewBind().clRoot);

        GlideUtils.loadRecipeUrl(holderViewBinding.getViewBind().ivImage.getContext(), bean.getImage(), holderViewBinding.getViewBind().ivImage);
        holderViewBinding.getViewBind().tvName.setText(bean.getName());
        holderViewBinding.getViewBind().tvHotCount.setText(String.valueOf(bean.getCookingHeat()));
        // A recipe type of 0 picks the type_2 label; otherwise a subType of 1 picks type_3, and
        // anything else picks the plain type label.
        holderViewBinding.getViewBind().tvType.setText(bean.getRecipeType() == 0 ? R.string.str_kitchen_hot_coll_item_adapter_tv_type_2 : (bean.getSubType() == 1 ? R.string.str_kitchen_hot_coll_item_adapter_tv_type_3 : R.string.str_kitchen_hot_coll_item_adapter_tv_type));
        holderViewBinding.getViewBind().ivCollect.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getOnRecItemClickListener() != null) {
                    // The position is looked up from the bean at tap time, not captured at bind
                    // time, so it follows the bean's current index in the adapter data.
                    getOnRecItemClickListener().addCollect(getItemPosition(bean));
                }
            }
        });
        holderViewBinding.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getOnRecItemClickListener() != null) {
                    getOnRecItemClickListener().onItemClick(getItemPosition(bean));
                }
            }
        });
        // The drawable id is boxed as an Integer for GlideUtils.loadUrl; a favorite flag of 1
        // shows the filled icon, any other value shows the empty one.
        GlideUtils.loadUrl(holderViewBinding.getViewBind().ivCollect.getContext(), Integer.valueOf(bean.isFavorite() == 1 ? R.drawable.ic_collection_yes : R.drawable.ic_collection_no), holderViewBinding.getViewBind().ivCollect);
    }

    private OnItemClickListener getOnRecItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Each item's id is its position, which the activity pairs with setHasStableIds(true).
        return position;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        // Delegates to the interface's default load-more module.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public BaseViewBindingHolder<ItemVmenuRecipeTypeDetailBinding> getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflates with attachToParent false, so RecyclerView attaches the card itself.
        return new BaseViewBindingHolder<>(ItemVmenuRecipeTypeDetailBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }
}
