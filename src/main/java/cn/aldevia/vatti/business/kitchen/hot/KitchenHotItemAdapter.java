/*
 * A multi-type adapter for the hot-recipes list: each KitchenMultiItemEntity is drawn by one of
 * three registered providers, chosen by its getItemType value. Each provider gets a small
 * forwarding listener that passes onItemClick and collItem straight to the listener given to the
 * constructor, so card taps from every section arrive at one place.
 */
package cn.aldevia.vatti.business.kitchen.hot;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class KitchenHotItemAdapter extends BaseProviderMultiAdapter<KitchenMultiItemEntity> implements LoadMoreModule {

    private OnItemClickListener onItemClickListener;

    public KitchenHotItemAdapter(List<KitchenMultiItemEntity> data, OnItemClickListener onItemClickListener) {
        super(data);
        this.onItemClickListener = onItemClickListener;
        // These callbacks call the constructor parameter, not the field, and do not check it for
        // null. The constructor listener must therefore be non-null, and setOnItemClickListener
        // does not change where these calls go.
        addItemProvider(new KitchenHotRecProvider(new KitchenHotRecProvider.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean item) {
                onItemClickListener.onItemClick(item);
            }

            @Override
            public void collItem(RecipeDetailBean item) {
                onItemClickListener.collItem(item);
            }
        }));
        addItemProvider(new KitchenHotCollProvider(new KitchenHotCollProvider.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean item) {
                onItemClickListener.onItemClick(item);
            }

            @Override
            public void collItem(RecipeDetailBean item) {
                onItemClickListener.collItem(item);
            }
        }));
        addItemProvider(new KitchenHotMoreProvider(new KitchenHotMoreProvider.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean item) {
                onItemClickListener.onItemClick(item);
            }

            @Override
            public void collItem(RecipeDetailBean item) {
                onItemClickListener.collItem(item);
            }
        }));
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify slots in the list rather than particular sections.
        return position;
    }

    @Override
    public int getItemType(@NonNull List<? extends KitchenMultiItemEntity> data, int position) {
        // The returned value must match some provider's getItemViewType: 2 routes to
        // KitchenHotCollProvider and 3 to KitchenHotMoreProvider.
        return data.get(position).getItemType();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean item);

        void collItem(RecipeDetailBean item);
    }
}
