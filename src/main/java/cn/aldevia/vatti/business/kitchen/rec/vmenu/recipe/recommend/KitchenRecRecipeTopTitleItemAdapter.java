/*
 * Shows a row of recipe category titles with a single selected entry, stored in each bean's select
 * flag. The selected title is drawn larger, from the 26px dimension, and the others from the 24px
 * dimension. Tapping an unselected title clears every other flag, selects it, redraws the list and
 * passes the bean to the listener. Tapping the selected title does nothing.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeTypeBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuMyRecipeTitleBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * @ClassName: KitchenRecRecipeTopTitleItemAdapter
 * @Description: 厨房-vmenu-菜谱-推荐-标题
 */
public class KitchenRecRecipeTopTitleItemAdapter extends BaseViewBindingAdapter<RecipeTypeBean, BaseViewBindingHolder<KitchenItemVmenuMyRecipeTitleBinding>> implements LoadMoreModule {
    /**
     * While null, taps still move the selection but no callback runs.
     */
    private OnItemClickListener onItemClickListener;
    private int width = 0;


    public KitchenRecRecipeTopTitleItemAdapter(List<RecipeTypeBean> list) {
        super(R.layout.kitchen_item_vmenu_my_recipe_title, list);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewBindingHolder<KitchenItemVmenuMyRecipeTitleBinding> getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflates with the adapter context's inflater; the RecyclerView attaches the row itself.
        return new BaseViewBindingHolder<>(KitchenItemVmenuMyRecipeTitleBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemVmenuMyRecipeTitleBinding> holder, RecipeTypeBean recipeTypeBean) {
        holder.getViewBind().tvName.setText(recipeTypeBean.getName());
        // The selected state is set on every bind because holders are recycled.
        holder.getViewBind().tvName.setSelected(recipeTypeBean.isSelect());


        // getDimensionPixelSize already returns pixels, so the size is applied in PX units to
        // avoid scaling it a second time.
        holder.getViewBind().tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(recipeTypeBean.isSelect() ? R.dimen.common_text_size_26px : R.dimen.common_text_size_24px));

        holder.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A repeat tap on the current title returns early, so the listener fires only when
                // the selection moves.
                if (recipeTypeBean.isSelect()) return;
                for (RecipeTypeBean bean : getData()) {
                    if (recipeTypeBean != bean) bean.setSelect(false);
                }
                // The guard leaves isSelect false here, so this always sets it to true.
                recipeTypeBean.setSelect(!recipeTypeBean.isSelect());
                // The full redraw updates both the selected state and the text size of the old and
                // new titles.
                notifyDataSetChanged();
                if (onItemClickListener != null) onItemClickListener.onItemClick(recipeTypeBean);
            }
        });

    }

    //列表点击回调
    public interface OnItemClickListener {
        /**
         * Receives the newly selected bean, not its position.
         */
        void onItemClick(RecipeTypeBean item);
    }


    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids change when items are inserted or removed.
        return position;
    }
}
