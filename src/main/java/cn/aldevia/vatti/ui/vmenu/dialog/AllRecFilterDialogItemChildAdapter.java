/*
 * Displays the tag chips of one filter category and stores each chip's selection directly in its
 * UserTagBean's shows flag (1 selected, 0 not). These are the beans held by the category, so the
 * outer adapter's expand check and any other holder of that list see the changes. getItemCount
 * limits the chips to four unless setOpen(true) has been called.
 */
package cn.aldevia.vatti.ui.vmenu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.databinding.ItemDialogAllRecFilterChildLayoutBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class AllRecFilterDialogItemChildAdapter extends RecyclerView.Adapter<AllRecFilterDialogItemChildAdapter.VideoHolder> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    private List<UserTagBean> mItems = new ArrayList<>();
    private int selectType = 0; //0- 单选 1- 多选
    /***
     * 单选时 记录上次点击的position
     */
    private int selPos = -1;
    private boolean isOpen = false;
    @Override
    public int getItemCount() {
        // With seven tags this returns 4 while closed and 7 while open; a null list gives 0.
        return mItems == null ? 0 : isOpen ? mItems.size() : Math.min(mItems.size(),4);
    }

    public AllRecFilterDialogItemChildAdapter(Context context, List<UserTagBean> user, int type) {
        mContext = context;
        mItems = user;
        selectType = type;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, final int position) {
        final UserTagBean item = mItems.get(position);
        holder.mViewBinding.tvName.setText(item.getName());
        if (selectType == 0){
            if (item.getShows()==1){
               selPos = position;
            }
        }
        holder.mViewBinding.tvName.setSelected(item.getShows()==1);
        holder.mViewBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                /***
                 * 单选
                 */
                if (selectType == 0){
                    // Single-select clears every tag first. The clicked tag's flag is then 0, so
                    // the click selects it again instead of clearing it.
                    for (UserTagBean tag : mItems){
                        tag.setShows(0);
                    }
                }
                // In multi-select mode only the clicked tag changes, and its flag flips between 0
                // and 1.
                if (item.getShows()==0){
                    selPos = position;
                    item.setShows(1);
                }else {
                    selPos = -1;
                    item.setShows(0);
                }
                // The whole list is refreshed because single-select may have cleared a chip at
                // another position, and the clearing loop covers tags hidden past the first four
                // as well.
                notifyDataSetChanged();

                if (onItemClickListener != null) {
                    // The listener gets the clicked position after the flags have been updated.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogAllRecFilterChildLayoutBinding mViewBinding = ItemDialogAllRecFilterChildLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(mViewBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemDialogAllRecFilterChildLayoutBinding mViewBinding;

        public VideoHolder(ItemDialogAllRecFilterChildLayoutBinding mViewBinding) {
            super(mViewBinding.getRoot());
            this.mViewBinding = mViewBinding;

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Does not notify; the outer adapter sets it before attaching this adapter, or calls
     * notifyDataSetChanged afterwards in its toggle handler.
     */
    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
