/*
 * Binds device cards that show an image, a name and a selected state, and keeps at most one card
 * selected. A tap clears every other card with a different deviceId, flips the tapped card,
 * redraws the whole list and reports the card when it became selected, or null when it was
 * deselected. When canCancel is false, tapping the card that is already selected does nothing, so
 * a selection cannot be cleared by tapping it again. The first card gets the dp_15 left margin and
 * every other card the dp_10 one.
 */
package cn.aldevia.vatti.business.kitchen.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.databinding.KitchenItemKitchenMyDevBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class KitchenMyDevItemAdapter extends BaseViewBindingAdapter<DeviceListBean.ListBean, BaseViewBindingHolder<KitchenItemKitchenMyDevBinding>> implements LoadMoreModule {

    /**
     * Stays null until setOnItemClickListener is called; taps still change the selection without
     * it.
     */
    private OnItemClickListener onItemClickListener;

    public KitchenMyDevItemAdapter(List<DeviceListBean.ListBean> data) {
        super(R.layout.test_item_report, data);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemKitchenMyDevBinding> helper, DeviceListBean.ListBean item) {
        // The cast needs clRoot's parent to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) helper.getViewBind().clRoot.getLayoutParams();

        if (params != null) {
            // The margin is set on both branches because holders are recycled, so a card that
            // moves away from position 0 drops the wider margin.
            if (helper.getBindingAdapterPosition() == 0) {
                params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_15);
            } else {
                params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10);
            }
            helper.getViewBind().clRoot.setLayoutParams(params);
        }
        GlideUtils.loadRecipeUrl(helper.getViewBind().ivImage.getContext(), item.picUrl, helper.getViewBind().ivImage, 0);
        helper.getViewBind().tvName.setText(item.getShowName());
        helper.getViewBind().clRoot.setSelected(item.isSelect);
        helper.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The early return comes before any change, so other cards keep their state as
                // well.
                if (item.isSelect && !canCancel) {
                    return;
                }
                // equals is called on the tapped card's deviceId, so that id must be non-null;
                // cards sharing the tapped card's deviceId are left as they are.
                for (DeviceListBean.ListBean itemS : getData()) {
                    if (!item.deviceId.equals(itemS.deviceId)) {
                        itemS.isSelect = false;
                    }
                }
                // An unselected card becomes selected; a selected card becomes unselected, which
                // is reachable only when canCancel is true.
                item.isSelect = !item.isSelect;
                // A full redraw is needed because other cards may have been deselected as well.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    // Listeners receive null when the tap left nothing selected, e.g. tapping the
                    // already selected card with canCancel true.
                    onItemClickListener.onItemClick(item.isSelect ? item : null);
                }
            }
        });
    }

    /**
     * Starts as true, so deselecting by a second tap is allowed until setCanCancel(false) is
     * called.
     */
    public boolean canCancel = true;


    @Override
    public BaseViewBindingHolder<KitchenItemKitchenMyDevBinding> getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewBindingHolder<>(KitchenItemKitchenMyDevBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The id is the card's index, so it follows position rather than the device.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(DeviceListBean.ListBean bean);
    }
}
