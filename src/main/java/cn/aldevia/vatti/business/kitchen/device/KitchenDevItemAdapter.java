/*
 * Renders a mixed list of KitchenMultiItemEntity rows by handing each row to one of two item
 * providers, chosen by the row's own item type. The device-card provider reports device picks, and
 * the recipe provider (view type 2) reports recipe taps, hot/new switches and favourite toggles.
 * Every provider callback is passed on to a single OnItemClickListener of this adapter, and each
 * forward first checks that listener for null.
 */
package cn.aldevia.vatti.business.kitchen.device;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.business.kitchen.KitchenMultiItemEntity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class KitchenDevItemAdapter extends BaseProviderMultiAdapter<KitchenMultiItemEntity> implements LoadMoreModule {

    private OnItemClickListener onItemClickListener;

    public KitchenDevItemAdapter(List<KitchenMultiItemEntity> data, OnItemClickListener onItemClickListener) {
        super(data);
        this.onItemClickListener = onItemClickListener;
        // These anonymous callbacks capture the constructor's listener argument, which shadows the
        // field, so a listener later given to setOnItemClickListener only updates the field.
        addItemProvider(new KitchenMyDevProvider(new KitchenMyDevProvider.OnItemClickListener() {
            @Override
            public void onItemClick(DeviceListBean.ListBean bean) {
                if (onItemClickListener != null)
                    onItemClickListener.selDev(bean);
            }
        }));
        addItemProvider(new KitchenDevMoreProvider(new KitchenDevMoreProvider.OnItemClickListener() {
            @Override
            public void onItemClick(RecipeDetailBean bean) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(bean);
            }

            @Override
            public void selType(int type) {
                if (onItemClickListener != null)
                    onItemClickListener.selType(type);
            }

            @Override
            public void collItem(RecipeDetailBean bean) {
                if (onItemClickListener != null)
                    onItemClickListener.collItem(bean);
            }
        }));
    }

    /**
     * Each row's view type is read from the entity itself and matched against the providers'
     * getItemViewType values; a row whose type no provider declares has no binder.
     */
    @Override
    public int getItemType(@NonNull List<? extends KitchenMultiItemEntity> data, int position) {
        return data.get(position).getItemType();
    }


    /**
     * The id is the row's index, so a row's id changes whenever rows before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Delegates to the interface default, which creates the load-more module for this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }


    /**
     * onItemClick opens a recipe, selDev reports the picked device, selType receives the
     * provider's 0 or 1 tab value, and collItem reports a favourite toggle.
     */
    public interface OnItemClickListener {

        void onItemClick(RecipeDetailBean bean);

        void selDev(DeviceListBean.ListBean bean);

        void selType(int type);

        void collItem(RecipeDetailBean bean);
    }
}
