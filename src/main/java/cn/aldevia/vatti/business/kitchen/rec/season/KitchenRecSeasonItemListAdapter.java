/*
 * Lays out the columns of a horizontal strip. Each KitchenRecTwoItemBean becomes a fixed-width
 * column holding a non-scrolling vertical list of its recipes through KitchenRecSeasonItemAdapter.
 * Column width is derived from the screen width, so each column is half of what remains after an
 * offset. The first column gets an extra left margin. Taps on inner rows are relayed up to this
 * adapter's listener, which the season and new providers attach.
 */
package cn.aldevia.vatti.business.kitchen.rec.season;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecTwoItemBean;
import cn.aldevia.vatti.databinding.KitchenItemKitchenRecSeasonItemListBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class KitchenRecSeasonItemListAdapter extends BaseViewBindingAdapter<KitchenRecTwoItemBean, BaseViewBindingHolder<KitchenItemKitchenRecSeasonItemListBinding>> implements LoadMoreModule {
    /**
     * Read at tap time inside each inner adapter's relay, so a listener set later still applies.
     * Null drops taps.
     */
    private OnItemClickListener onItemClickListener;

    public KitchenRecSeasonItemListAdapter(List<KitchenRecTwoItemBean> data) {
        super(R.layout.kitchen_item_kitchen_rec_season_item_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemKitchenRecSeasonItemListBinding> dataBindingHolder, KitchenRecTwoItemBean kitchenRecSeasonItemBean) {

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dataBindingHolder.getViewBind().rvList.getLayoutParams();
        // Half of the screen width left after the spc_width_55 offset, using integer division. For
        // example, a 1080 px screen with a 55 px offset gives (1080 - 55) / 2 = 512 px. It is
        // recomputed on every bind.
        int w = (SysUtils.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.spc_width_55)) / 2;
        // The inner list's width is fixed only when it already has layout params.
        if (layoutParams != null) {
            layoutParams.width = w;
            dataBindingHolder.getViewBind().rvList.setLayoutParams(layoutParams);
        }
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) dataBindingHolder.getViewBind().slRoot.getLayoutParams();
        if (layoutParams2 != null) {
            // Only the first column gets the dp_10 left margin. Other columns are set to 0
            // explicitly, since a recycled holder could still carry the first column's margin.
            if (dataBindingHolder.getBindingAdapterPosition() == 0) {
                int left = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10);
                layoutParams2.leftMargin = left;
            } else {
                layoutParams2.leftMargin = 0;
            }
            dataBindingHolder.getViewBind().slRoot.setLayoutParams(layoutParams2);
        }
        // A new inner adapter is built on every bind around the column's own list, so it holds
        // only that pair's one or two recipes.
        KitchenRecSeasonItemAdapter kitchenRecSeasonItemAdapter = new KitchenRecSeasonItemAdapter(kitchenRecSeasonItemBean.getList());
        kitchenRecSeasonItemAdapter.setOnItemClickListener(new KitchenRecSeasonItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean bean) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });

        // A one-span vertical staggered grid stacks the rows. Turning off nested scrolling keeps
        // the inner list from taking part in nested scrolling with the horizontal strip around it.
        dataBindingHolder.getViewBind().rvList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Must come before setAdapter, because RecyclerView rejects a stable-id change while
        // observers are registered. The inner ids come from positions through getItemId.
        kitchenRecSeasonItemAdapter.setHasStableIds(true);
        dataBindingHolder.getViewBind().rvList.setAdapter(kitchenRecSeasonItemAdapter);
        dataBindingHolder.getViewBind().rvList.setNestedScrollingEnabled(false);
    }


    /**
     * Replaces the single listener. Every inner relay reads it at tap time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public BaseViewBindingHolder<KitchenItemKitchenRecSeasonItemListBinding> getViewBinding(int position, LayoutInflater inflater, ViewGroup group) {
        return new BaseViewBindingHolder<>(KitchenItemKitchenRecSeasonItemListBinding.inflate(LayoutInflater.from(getContext()), group, false));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean bean);
    }

    /**
     * Ids equal column positions, so inserting or removing a column shifts the ids of all columns
     * after it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
