/*
 * Binds KitchenRecTypeBean items into view-binding holders, showing one image and one name per
 * cell. A tap on a whole cell is reported to an optional OnItemClickListener. Load-more support
 * comes from LoadMoreModule's default implementation, and item ids are simply positions.
 */
package cn.aldevia.vatti.business.kitchen.rec.type;

import cn.aldevia.vatti.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.business.kitchen.rec.bean.KitchenRecTypeBean;
import cn.aldevia.vatti.databinding.KitchenItemKitchenRecTypeBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class KitchenRecTypeItemAdapter extends BaseViewBindingAdapter<KitchenRecTypeBean, BaseViewBindingHolder<KitchenItemKitchenRecTypeBinding>> implements LoadMoreModule {

    public KitchenRecTypeItemAdapter(List<KitchenRecTypeBean> list) {
        super(R.layout.layout_kitchen_rec_type_item_adapter, list);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        // Load-more support is delegated to LoadMoreModule's default, attached to the given outer adapter.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(KitchenRecTypeBean positon);
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemKitchenRecTypeBinding> holder, KitchenRecTypeBean bean) {
        // getRes is used directly as a drawable resource id, so the bean must carry a resource id
        // rather than any other kind of image reference.
        holder.getViewBind().ivImage.setImageResource(bean.getRes());
        holder.getViewBind().tvName.setText(bean.getName());
        // The handler captures the bean bound at this moment, so a tap reports the item most
        // recently bound to this holder. With no listener set, the tap is ignored.
        holder.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public BaseViewBindingHolder<KitchenItemKitchenRecTypeBinding> getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        // Inflates with the adapter's own context rather than the supplied inflater.
        // attachToParent is false so that RecyclerView adds the view itself.
        return new BaseViewBindingHolder<>(KitchenItemKitchenRecTypeBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions. With stable ids enabled, an item's id therefore changes whenever
        // items are inserted or removed before it.
        return position;
    }
}
