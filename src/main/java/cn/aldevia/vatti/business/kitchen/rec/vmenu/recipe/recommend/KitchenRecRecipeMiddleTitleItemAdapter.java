/*
 * Shows a row of recipe category titles whose selection lives in each bean's select flag. Tapping
 * an unselected title clears the flag on all other titles, sets it on the tapped one, redraws the
 * list and hands the bean to the listener. Tapping the already selected title does nothing.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeTypeBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecRecipeTitleBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * @ClassName: KitchenRecRecipeMiddleTitleItemAdapter
 * @Description: 厨房-vmenu-菜谱-推荐-标题
 */
public class KitchenRecRecipeMiddleTitleItemAdapter extends BaseViewBindingAdapter<RecipeTypeBean, BaseViewBindingHolder<KitchenItemVmenuRecRecipeTitleBinding>> implements LoadMoreModule {
    /**
     * While null, taps still change the selection but nobody is told.
     */
    private OnItemClickListener onItemClickListener;
    private int width = 0;


    public KitchenRecRecipeMiddleTitleItemAdapter(List<RecipeTypeBean> list) {
        super(R.layout.kitchen_item_vmenu_rec_recipe_title, list);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewBindingHolder<KitchenItemVmenuRecRecipeTitleBinding> getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflates with the adapter context's inflater; the RecyclerView attaches the row itself.
        return new BaseViewBindingHolder<>(KitchenItemVmenuRecRecipeTitleBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemVmenuRecRecipeTitleBinding> holder, RecipeTypeBean recipeTypeBean) {
        holder.getViewBind().tvName.setText(recipeTypeBean.getName());
        // The text view's selected state mirrors the bean flag on every bind, so recycled rows are
        // redrawn correctly.
        holder.getViewBind().tvName.setSelected(recipeTypeBean.isSelect());

        holder.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The guard means a repeat tap fires no callback. With A selected, tapping C
                // clears A and B, sets C, redraws and reports C.
                if (recipeTypeBean.isSelect()) return;
                for (RecipeTypeBean bean : getData()) {
                    if (recipeTypeBean != bean) bean.setSelect(false);
                }
                // The guard above leaves isSelect false here, so this always sets it to true.
                recipeTypeBean.setSelect(!recipeTypeBean.isSelect());
                // Other rows' flags changed as well, so the whole list is redrawn.
                notifyDataSetChanged();
                if (onItemClickListener != null) onItemClickListener.onItemClick(recipeTypeBean);
            }
        });

    }

    //列表点击回调
    public interface OnItemClickListener {
        /**
         * Receives the tapped bean itself rather than its position.
         */
        void onItemClick(RecipeTypeBean item);
    }


    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids change when items are inserted or removed.
        return position;
    }
}
