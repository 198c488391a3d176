/*
 * Shows a list of cooking tips in a RecyclerView, one row per tip. Each row shows the recipe name
 * followed by a full-width colon, and the tip text beside it. Rows are inflated through the
 * generated view binding. setmItems swaps in a new list and redraws every row.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.CookingTipBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuMenuDetailTipBinding;

import java.util.ArrayList;
import java.util.List;

public class KitchenMenuDetailTipsItemAdapter extends RecyclerView.Adapter<KitchenMenuDetailTipsItemAdapter.VideoHolder> {
    /**
     * Used only to obtain the LayoutInflater for new rows.
     */
    private Context mContext;
    private List<CookingTipBean> mItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public KitchenMenuDetailTipsItemAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list by reference rather than copying it. A null list is allowed and
     * counts as zero rows.
     */
    public void setmItems(List<CookingTipBean> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KitchenItemVmenuMenuDetailTipBinding viewBinding = KitchenItemVmenuMenuDetailTipBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        CookingTipBean item = mItems.get(position);
        // The full-width colon matches Chinese punctuation between the name and the tip.
        holder.mViewBinding.tvName.setText(item.getRecipeName()+"：");
        holder.mViewBinding.tvContent.setText(item.getTips());
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Holds the row's binding so that binding a row can set tvName and tvContent directly.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemVmenuMenuDetailTipBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuMenuDetailTipBinding viewBinding) {
            super(viewBinding.getRoot());
            mViewBinding = viewBinding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView only recycles holders within the
        // same type. For example, the rows at positions 0 and 5 never share a holder.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever the list order changes.
        return position;
    }
}
