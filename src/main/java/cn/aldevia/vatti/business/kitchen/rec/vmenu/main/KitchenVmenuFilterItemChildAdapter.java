/*
 * Shows a grid or list of tag chips for one filter group and tracks which ones are selected.
 * Selections live in a map from adapter position to tag, which callers read through getMap. The
 * map is seeded from each tag's shows flag when data is set, and toggled on click. In
 * single-select mode, clicking first drops the previous selection so only one entry remains. Each
 * click redraws every row and then reports the clicked position to the listener.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.databinding.KitchenItemDialogRecFilterChildLayoutBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KitchenVmenuFilterItemChildAdapter extends RecyclerView.Adapter<KitchenVmenuFilterItemChildAdapter.VideoHolder> {

    private Context mContext;
    private List<UserTagBean> mItems;
    /**
     * Only 0 switches on single-select behaviour; any other value lets clicks toggle
     * independently.
     */
    private int selectType; // 0: 单选, 1：多选
    /**
     * Key is the item's position in mItems, so it goes stale if the list is reordered without
     * calling setDataList.
     */
    private Map<Integer, UserTagBean> map;
    /**
     * Position of the current single-select choice, or -1 when none is known.
     */
    private int selPos = -1;
    private OnItemClickListener onItemClickListener;

    public KitchenVmenuFilterItemChildAdapter(Context context) {
        mItems = new ArrayList<>();
        map = new HashMap<>();
        mContext = context;
    }

    /**
     * Unlike setDataList, this constructor leaves the map empty, so no tag starts selected.
     */
    public KitchenVmenuFilterItemChildAdapter(Context context, List<UserTagBean> mItems, int selectType) {
        map = new HashMap<>();
        mContext = context;
        this.mItems = mItems;
        this.selectType = selectType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Returns the live map, so the caller sees later clicks and can also change the selection.
     */
    public Map<Integer, UserTagBean> getMap() {
        return map;
    }

    /**
     * Rebuilds the selection from scratch: for tags A, B, C with shows values 0, 1, 1, the map
     * becomes {1=B, 2=C}.
     */
    public void setDataList(List<UserTagBean> mItems, int selectType) {
        this.mItems = mItems;
        map.clear();
        if (mItems != null && mItems.size() > 0) {
            int position = 0;
            for (UserTagBean item : mItems) {
                if (item.getShows() == 1) map.put(position, item);
                position++;
            }
        }
        this.selectType = selectType;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        final UserTagBean bean = mItems.get(position);
        holder.mViewBinding.tvName.setText(bean.getName());

        UserTagBean entity = map.get(position);
        if (selectType == 0) {
            // Remembers the last bound selected row, so a later click knows which entry to drop.
            if (entity != null) selPos = position;
        }

        holder.mViewBinding.tvName.setSelected(entity != null);

        holder.mViewBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (selectType == 0) {
                    // In single mode, tapping the already-selected row removes it here and re-adds
                    // it below, so it stays selected.
                    if (selPos > -1) {
                        map.remove(selPos);
                    }
                }
                if (map.get(position) == null) {
                    selPos = position;
                    map.put(selPos, bean);
                } else {
                    map.remove(position);
                    selPos = -1;
                }
                // A full refresh is needed because the previously selected row must also lose its
                // highlight.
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
        KitchenItemDialogRecFilterChildLayoutBinding viewBinding = KitchenItemDialogRecFilterChildLayoutBinding.
                inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(viewBinding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are never reused across rows.
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        KitchenItemDialogRecFilterChildLayoutBinding mViewBinding;

        public VideoHolder(KitchenItemDialogRecFilterChildLayoutBinding viewBinding) {
            super(viewBinding.getRoot());
            mViewBinding = viewBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
