/*
 * Lists product entries, each showing a bundled drawable and a name, and forwards row taps to an
 * OnItemClickListener as the tapped position. The list given to the constructor is kept by
 * reference and read on each bind, and a null list is shown as empty.
 */
package cn.aldevia.vatti.business.device.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.databinding.RecyclerVirtualDeviceExperienceBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class VirtualDeviceItemChildAdapter extends RecyclerView.Adapter<VirtualDeviceItemChildAdapter.VideoHolder> {
    private Context mContext;
    private List<VcooDeviceTypeList.ProductEntity> mItems;

    public VirtualDeviceItemChildAdapter(Context context, List<VcooDeviceTypeList.ProductEntity> videos) {
        // Replaced by the argument two lines later, so a null argument leaves mItems null.
        mItems = new ArrayList<>();
        mContext = context;
        mItems = videos;
    }

    /**
     * 获取条目的总数
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mItems == null ? 0 : mItems.size();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, final int position) {
        // The position must lie within the current list, since the entry is read directly.
        VcooDeviceTypeList.ProductEntity bean = mItems.get(position);
        holder.mViewBinding.ivDevice.setImageResource(bean.drawableId);
        holder.mViewBinding.tvName.setText(bean.name);

        holder.mViewBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the position captured when this row was bound.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * 创建VH
     */
    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerVirtualDeviceExperienceBinding binding = RecyclerVirtualDeviceExperienceBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        // Each position doubles as its item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With a distinct view type per position, RecyclerView only reuses a holder for the same
        // position; onCreateViewHolder ignores the type.
        return position;
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the image and name views.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        RecyclerVirtualDeviceExperienceBinding mViewBinding;

        public VideoHolder(RecyclerVirtualDeviceExperienceBinding binding) {
            super(binding.getRoot());
            mViewBinding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
