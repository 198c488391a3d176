/*
 * Shows at most four recipe filter tags as selectable chips and keeps one tag selected at a time.
 * Each chip's label is the name of the first user tag marked shown, or the tag's own name if there
 * is none. Selection is stored in each RecipeTagBean's select flag and mirrored by selPosition.
 * The click handler, resetAdapter and resetSelItem each clear the old selection and redraw only
 * the rows that changed. The registered listener hears every tap.
 */
package cn.aldevia.vatti.ui.vmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.databinding.ItemVmenuFilterLayoutBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class VMenuFilterItemAdapter extends RecyclerView.Adapter<VMenuFilterItemAdapter.VideoHolder> {
    private Context mContext;
    private List<RecipeTagBean> mItems;
    private List<UserTagBean> childItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the tag that was last selected by a tap, or -1 when none. resetSelItem relies on it
     * to find the row to clear.
     */
    private int selPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public VMenuFilterItemAdapter(Context mContext, List<RecipeTagBean> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
    }

    @Override
    public int getItemCount() {
        // Caps the list at four rows, so six tags show four, an empty list shows none and a null
        // list gives 0.
        if (mItems == null) return 0;
        if (mItems.size() > 4) return 4;
        return mItems.size();
    }

    /**
     * Finds the selected tag by scanning the flags rather than using selPosition, then clears and
     * redraws it. It stops at the first match, so it assumes at most one flag is set.
     */
    public void resetAdapter() {
        selPosition = -1;
        int i = 0;
        for (RecipeTagBean item : mItems) {
            if (item.isSelect()) {
                item.setSelect(false);
                notifyItemChanged(i);
                return;
            }
            i++;
        }
    }

    /**
     * Does nothing when selPosition is -1. Otherwise it clears the tracked tag and resets the
     * index.
     */
    public void resetSelItem() {
        if (selPosition >= 0) {
            mItems.get(selPosition).setSelect(false);
            notifyItemChanged(selPosition);
            selPosition = -1;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuFilterLayoutBinding mViewBinding;

        public VideoHolder(ItemVmenuFilterLayoutBinding mViewBinding) {
            super(mViewBinding.getRoot());
            this.mViewBinding = mViewBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        final RecipeTagBean item = mItems.get(position);
        // A user tag with shows == 1 takes over the chip label. If the list is null or none
        // qualify, the tag's own name is used.
        if (item.getUserTagList() != null) {
            boolean isSetShow = false;
            for (UserTagBean bean : item.getUserTagList()) {
                if (bean.getShows() == 1) {
                    isSetShow = true;
                    holder.mViewBinding.tvName.setText(bean.getName());
                    break;
                }
            }
            if (!isSetShow) {
                holder.mViewBinding.tvName.setText(item.getName());
            }
        } else {
            holder.mViewBinding.tvName.setText(item.getName());
        }

        // The same flag drives the selected state of the container, text and arrow, so all three
        // selectors change together.
        holder.mViewBinding.llItem.setSelected(item.isSelect());
        holder.mViewBinding.tvName.setSelected(item.isSelect());
        holder.mViewBinding.ivArr.setSelected(item.isSelect());

        holder.mViewBinding.llItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Example: with selPosition 1, tapping row 3 clears and redraws row 1, turns row 3
                // on and sets selPosition to 3. Tapping row 3 again only turns it off and leaves
                // selPosition at 3.
                if (selPosition != position && selPosition >= 0) {
                    mItems.get(selPosition).setSelect(false);
                    notifyItemChanged(selPosition);
                }
                item.setSelect(!item.isSelect());
                if (item.isSelect()) {
                    selPosition = position;
                }
                notifyItemChanged(position);
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuFilterLayoutBinding viewBinding = ItemVmenuFilterLayoutBinding.inflate(LayoutInflater.from(this.mContext), parent, false);
        return new VideoHolder(viewBinding);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
