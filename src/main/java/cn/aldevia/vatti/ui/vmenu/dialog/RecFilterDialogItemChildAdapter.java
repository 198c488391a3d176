/*
 * Shows a group's user tags as selectable items and flips each tag's shows flag when it is tapped.
 * selectType 0 means single choice; any other value means multiple choice. selPos remembers the
 * selected position in single mode; it is learned while binding tags whose shows is 1 and is
 * updated on each tap. After a change the whole list is rebound, and the listener, if one is set,
 * receives the tapped position.
 */
package cn.aldevia.vatti.ui.vmenu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.databinding.ItemDialogRecFilterChildLayoutBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecFilterDialogItemChildAdapter extends RecyclerView.Adapter<RecFilterDialogItemChildAdapter.VideoHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<UserTagBean> mItems = new ArrayList<>();
    private int selectType = 0;
    /**
     * -1 means no selected position is known.
     */
    private int selPos = -1;

    /**
     * Leaves the list empty until setDataList supplies one.
     */
    public RecFilterDialogItemChildAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogRecFilterChildLayoutBinding mViewBinding = ItemDialogRecFilterChildLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(mViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        UserTagBean bean = mItems.get(position);
        holder.mViewBinding.tvName.setText(bean.getName());
        // In single mode, binding records a selected tag's position; if several tags arrive with
        // shows 1, only the one bound last is remembered.
        if (selectType == 0 && bean.getShows() == 1) {
            selPos = position;
        }
        // The selected state drives the item's appearance and mirrors the shows flag.
        holder.mViewBinding.tvName.setSelected(bean.getShows() == 1);
        holder.mViewBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //单选特殊处理
                if (selectType == 0 && selPos > -1) {
                    // Trace in single mode with A selected (selPos 0): a tap on B first clears A
                    // here.
                    mItems.get(selPos).setShows(0);
                }

                // Continuing the trace, B then has shows 0, so it is selected and selPos becomes
                // 1. A second tap on B clears B above, finds shows 0 here and selects it again, so
                // one tag stays selected. In multiple mode a tap simply flips the tapped tag.
                if (bean.getShows() == 0) {
                    selPos = position;
                    bean.setShows(1);
                } else {
                    bean.setShows(0);
                    selPos = -1;
                }
                // A full rebind redraws both the old and the new selection.
                RecFilterDialogItemChildAdapter.this.notifyDataSetChanged();
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void setDataList(List<UserTagBean> items, int selectType) {
        // Stores the given list by reference and switches the mode before rebinding.
        mItems = items;
        this.selectType = selectType;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
    	void onItemClick(int pos);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemDialogRecFilterChildLayoutBinding mViewBinding;

        public VideoHolder(ItemDialogRecFilterChildLayoutBinding dialogViewBinding) {
            super(dialogViewBinding.getRoot());
            this.mViewBinding = dialogViewBinding;
        }
    }
    /**
     * Copies the incoming tag references into this adapter's own list: later changes to the
     * caller's list do not reach it, but changes to the tags do. Null or empty input leaves the
     * list empty.
     */
    public RecFilterDialogItemChildAdapter(Context mContext, List<UserTagBean> mItems, int selectType) {
        this.mContext = mContext;
        this.mItems.clear();
        if (mItems != null && mItems.size() > 0) {
            this.mItems.addAll(mItems);
        }
        this.selectType =selectType;
        notifyDataSetChanged();
    }
}
