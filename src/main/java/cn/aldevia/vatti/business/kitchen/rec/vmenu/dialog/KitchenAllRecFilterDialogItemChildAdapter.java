/*
 * Shows a group's user tags as selectable chips in a RecyclerView and toggles each tag's shows
 * flag when it is tapped. When collapsed it shows at most four tags; setOpen only sets the flag
 * without notifying, so call it before attaching the adapter or refresh afterwards. When
 * selectType is 0, a tap first clears every tag, so at most one stays selected; any other value
 * lets several be selected. The selection is stored in the UserTagBean objects themselves, so
 * whoever shares the list sees the change. After each tap all rows are rebound and the position is
 * passed to the optional listener.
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
import cn.aldevia.vatti.databinding.KitchenItemDialogAllRecFilterChildLayoutBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class KitchenAllRecFilterDialogItemChildAdapter extends RecyclerView.Adapter<KitchenAllRecFilterDialogItemChildAdapter.VideoHolder> {
    private boolean isDialog;
    private List<UserTagBean> mItems = new ArrayList<>();
    private Context mContext;
    /**
     * Index of the tag last marked selected, or -1 after a tap clears the tapped tag.
     */
    private int selPos = -1;
    private boolean isOpen = false;
    private int selectType;

    public KitchenAllRecFilterDialogItemChildAdapter(Context context, List<UserTagBean> datas, int selectType, boolean isDialog) {
        this.mContext = context;
        mItems = datas;
        this.selectType = selectType;
        this.isDialog = isDialog;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. Otherwise, with 10 tags, the count is 10 when open and 4
        // when collapsed.
        int itemcount = 0;
        if (mItems == null) {
            itemcount = 0;
        } else if (isOpen) {
            itemcount = mItems.size();
        } else {
            // collapsed: show at most 4 items
            itemcount = Math.min(mItems.size(), 4);
        }
        return itemcount;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int pos);
    }

    private OnItemClickListener onItemClickListener;


    public void setOpen(boolean open) {
        this.isOpen = open;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // Minimum chip width: screen width minus the horizontal margin dimension (w_50 in a
        // dialog, w_40 elsewhere), split into four so four chips fit on a row. For example, a 1080
        // px screen with a 100 px margin gives 245 px.
        int width = (SysUtils.getScreenWidth() - holder.mViewBinding.tvName.getContext().getResources().getDimensionPixelOffset(isDialog ? R.dimen.w_50 : R.dimen.w_40) ) / 4;
        holder.mViewBinding.tvName.setMinWidth(width);
        UserTagBean bean = mItems.get(position);
        holder.mViewBinding.tvName.setText(bean.getName());
        // In single-choice mode, remember which bound row holds the selected tag.
        if (selectType == 0 && bean.getShows() == 1) {
            selPos = position;
        }
        holder.mViewBinding.tvName.setSelected(bean.getShows() == 1);
        holder.mViewBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Single choice: clear every tag first. Because this also clears the tapped tag,
                // tapping the tag that is already selected selects it again rather than clearing
                // it.
                if (selectType == 0) {
                    for (UserTagBean tag : mItems) {
                        tag.setShows(0);
                    }
                }

                // Toggle the tapped tag. In multi-choice mode this flips only the tapped tag and
                // leaves the other tags as they are.
                if (bean.getShows() == 0) {
                    selPos = position;
                    bean.setShows(1);
                } else {
                    selPos = -1;
                    bean.setShows(0);
                }
                // Rebind everything, because clearing in single-choice mode can change rows other
                // than the tapped one.
                notifyDataSetChanged();
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        KitchenItemDialogAllRecFilterChildLayoutBinding binding = KitchenItemDialogAllRecFilterChildLayoutBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        return new VideoHolder(binding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemDialogAllRecFilterChildLayoutBinding mViewBinding;

        public VideoHolder(KitchenItemDialogAllRecFilterChildLayoutBinding binding) {
            super(binding.getRoot());
            this.mViewBinding = binding;
        }

    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder from one
     * position at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
