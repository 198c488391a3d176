/*
 * Shows a list of UserTagBean tags as chips in a RecyclerView, sized so four fit across the
 * screen, where a bean's shows flag equal to 1 marks it as selected. setDataList swaps in a new
 * list along with a selectType: type 0 makes the list single-select, and any other value lets
 * several tags be on at once. A tap flips the flag on the bean itself, redraws every row and then
 * reports the position to the optional listener.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.databinding.KitchenItemDialogRecFilterChildLayoutBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class KitchenRecFilterDialogItemChildAdapter extends RecyclerView.Adapter<KitchenRecFilterDialogItemChildAdapter.VideoHolder> {
    private List<UserTagBean> mItems = new ArrayList();
    private Context mContext;
    /**
     * Only the value 0 is tested, so every other value gives multi-select behaviour.
     */
    private int selectType = 0;
    /**
     * Index of the selected row in single-select mode, or -1 for none; it is written both while
     * binding and on click.
     */
    private int selPos = -1;

    public KitchenRecFilterDialogItemChildAdapter(Context context) {
        mContext = context;
    }

    public KitchenRecFilterDialogItemChildAdapter(Context context, List<UserTagBean> dataList, int type) {
        mContext = context;
        mItems = dataList;
        selectType = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setDataList(List<UserTagBean> list, int type) {
        mItems = list;
        selectType = type;
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // Four chips per row: the minimum width is the screen width less the home1 offset, split
        // four ways, e.g. 1080 px minus 40 px gives 260 px per chip.
        int lineNums = 4;
        int pwX = (SysUtils.getScreenWidth() - holder.mViewBinding.tvName.getContext().getResources().getDimensionPixelOffset(R.dimen.home1)); //相对设计图稿剩余宽度
        pwX /= lineNums;
        holder.mViewBinding.tvName.setMinWidth(pwX);
        UserTagBean bean = mItems.get(position);
        holder.mViewBinding.tvName.setText(bean.getName());
        // Remembers the selected row as it is bound, so a later tap in single-select mode can
        // clear it; rows not yet bound are not seen here.
        if (selectType == 0 && bean.getShows() == 1) {
            selPos = position;
        }
        holder.mViewBinding.tvName.setSelected(bean.getShows() == 1);
        holder.mViewBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // In single-select mode the old choice is cleared first. A tap on the row already
                // selected clears it here, then finds shows equal to 0 below and selects it again,
                // so a single-select list cannot be emptied by tapping.
                if (selectType == 0 && selPos > -1) {
                    mItems.get(selPos).setShows(0);
                }
                if (bean.getShows() == 0) {  //选中
                    selPos = position;
                    bean.setShows(1);
                } else {  //取消
                    bean.setShows(0);
                    selPos = -1;
                }
                // A full refresh is used because the row that was cleared may be anywhere in the
                // list.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KitchenItemDialogRecFilterChildLayoutBinding binding = KitchenItemDialogRecFilterChildLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(binding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemDialogRecFilterChildLayoutBinding mViewBinding;

        public VideoHolder(KitchenItemDialogRecFilterChildLayoutBinding binding) {
            super(binding.getRoot());
            mViewBinding = binding;
        }

    }
}
