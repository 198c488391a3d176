/*
 * Shows OTA upgrade tasks as a single-choice list. Each row displays a firmware version and its
 * description. Tapping a row marks it selected, redraws every row and reports the item and its
 * position to the listener given at construction. The selection lives in mSelectedPosition, where
 * -1 means none, and setList resets it whenever a new list is swapped in.
 */
package cn.aldevia.vatti.ui.aftersale.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.ota.OtaUpgradeTaskBean;
import cn.aldevia.vatti.databinding.ItemOtaUpgradeBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;

import java.util.List;

public class OtaUpgradeListAdapter extends BaseViewBindingAdapter<OtaUpgradeTaskBean, BaseViewBindingHolder<ItemOtaUpgradeBinding>> {

    /**
     * Kept alongside the data handed to the superclass; getItemCount and getSelectedItem read this
     * reference.
     */
    private List<OtaUpgradeTaskBean> mList;
    private OnItemClickListener mListener;
    private int mSelectedPosition = -1;

    public OtaUpgradeListAdapter(List<OtaUpgradeTaskBean> data, OnItemClickListener listener) {
        super(R.layout.item_ota_upgrade, data);
        this.mList = data;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return mList != null ? mList.size() : 0;
    }

    public OtaUpgradeTaskBean getSelectedItem() {
        // Out-of-range values return null, including -1 and any number passed to
        // setSelectedPosition.
        if (mSelectedPosition >= 0 && mSelectedPosition < mList.size()) {
            return mList.get(mSelectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setList(List<OtaUpgradeTaskBean> list) {
        this.mList = list;
        this.mSelectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * No bounds check is made here; the full notifyDataSetChanged rebinds every row, so the old
     * row loses its highlight.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<ItemOtaUpgradeBinding> holder, OtaUpgradeTaskBean item) {
        holder.getViewBind().tvVersionName.setText(item.firmwareVersion);
        holder.getViewBind().tvDescription.setText(item.firmwareDesc == null ? "" : item.firmwareDesc);

        // The row highlight comes from the view's selected state, which is true only for the row
        // whose current position equals mSelectedPosition.
        holder.getViewBind().llRoot.setSelected(mSelectedPosition == holder.getBindingAdapterPosition());
        holder.getViewBind().llRoot.setOnClickListener(v -> {
            // With no listener, taps neither change the selection nor refresh the list.
            if (mListener != null) {
                mSelectedPosition = holder.getBindingAdapterPosition();
                notifyDataSetChanged();
                mListener.onItemClick(item, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public BaseViewBindingHolder<ItemOtaUpgradeBinding> getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        // Inflates with the adapter's context instead of the inflater argument; false keeps the
        // row unattached so the RecyclerView can add it itself.
        return new BaseViewBindingHolder<>(ItemOtaUpgradeBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    public interface OnItemClickListener {
        void onItemClick(OtaUpgradeTaskBean bean, int position);
    }
}
