/*
 * Lists virtual devices, loading each picture from its URL through GlideUtils and showing the
 * device name, and reports row taps with both the position and the row's root view to an
 * OnItemClickListener. The list passed to the constructor is kept by reference and read on each
 * bind, and a null list yields no rows.
 */
package cn.aldevia.vatti.business.device.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.business.device.api.model.VirtualDeviceDetailDTO;
import cn.aldevia.vatti.databinding.RecyclerVirtualDeviceExperienceBinding;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class VirtualDeviceItemChildAdapter2 extends RecyclerView.Adapter<VirtualDeviceItemChildAdapter2.VideoHolder> {
    private Context mContext;
    private List<VirtualDeviceDetailDTO> mItems;

    public VirtualDeviceItemChildAdapter2(Context context, List<VirtualDeviceDetailDTO> videos) {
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
        VirtualDeviceDetailDTO bean = mItems.get(position);
        // The picture comes from a URL on the entry rather than a bundled drawable.
        GlideUtils.loadUrl(mContext, bean.getPicUrl(), holder.mViewBinding.ivDevice);
        holder.mViewBinding.tvName.setText(bean.getVirtualDeviceName());

        holder.mViewBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position captured at bind time together with the tapped row's
                    // root view.
                    onItemClickListener.onItemClick(position, holder.mViewBinding.getRoot());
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
        void onItemClick(int position, View showView);
    }
}
