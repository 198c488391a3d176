/*
 * Shows cooking tips in a RecyclerView, one row per tip, each with the recipe name and its tip
 * text. setmItems swaps the whole list and redraws. Rows are built from the tip item binding and
 * filled in onBindViewHolder.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.CookingTipBean;
import cn.aldevia.vatti.databinding.ItemVmenuMenuDetailTipBinding;

import java.util.ArrayList;
import java.util.List;

public class MenuDetailTipsItemAdapter extends RecyclerView.Adapter<MenuDetailTipsItemAdapter.VideoHolder> {
    /**
     * May become null through setmItems; getItemCount then reports 0, so bind is not called.
     */
    private List<CookingTipBean> mItems = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public MenuDetailTipsItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses
        // one row's holder for another row.
        return i;
    }

    @Override
    public int getItemCount() {
        if (mItems == null)
            return 0;
        return mItems.size();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setmItems(List<CookingTipBean> items) {
        // The list is kept as passed in, not copied. A full redraw follows because no per-item
        // change is known.
        this.mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MenuDetailTipsItemAdapter.VideoHolder videoHolder, int i) {
        CookingTipBean bean = mItems.get(i);
        // The recipe name is followed by a full-width colon, then the tip text.
        videoHolder.mViewBinding.tvName.setText(bean.getRecipeName() + "：");
        videoHolder.mViewBinding.tvContent.setText(bean.getTips());
    }

    @NonNull
    @Override
    public MenuDetailTipsItemAdapter.VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuMenuDetailTipBinding binding = ItemVmenuMenuDetailTipBinding.inflate(LayoutInflater.from(mContext), parent, false);
        VideoHolder holder = new VideoHolder(binding);
        return holder;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuMenuDetailTipBinding mViewBinding;

        public VideoHolder(ItemVmenuMenuDetailTipBinding binding) {
            super(binding.getRoot());
            this.mViewBinding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
