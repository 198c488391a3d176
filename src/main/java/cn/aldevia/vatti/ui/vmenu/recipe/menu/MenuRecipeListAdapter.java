/*
 * Shows recipes as a single-selection list in which only the item at curPosition shows its
 * ivPreCenter marker. A tap on another item moves the selection, rebinds the previously selected
 * row so its marker hides, shows the marker on the tapped row straight away, then reports the
 * position to the listener. Tapping the already selected item changes nothing and reports nothing.
 * setmItems swaps in a new list and rebinds all rows without resetting the selection.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.CookRecipeBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeListBinding;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class MenuRecipeListAdapter extends RecyclerView.Adapter<MenuRecipeListAdapter.VideoHolder> {
    private List<CookRecipeBean> mItems = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Selected position; starting at 0 means the first item is marked before any tap.
     */
    private int curPosition = 0;

    public MenuRecipeListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuRecipeListBinding viewBinding = ItemVmenuRecipeListBinding
                .inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuRecipeListAdapter.VideoHolder holder, int position) {
        CookRecipeBean recipeBean = mItems.get(position);
        GlideUtils.loadRecipeUrl(holder.mViewBinding.ivImage.getContext(), recipeBean.getImage(), holder.mViewBinding.ivImage);
        holder.mViewBinding.tvContent.setText(recipeBean.getName());
        holder.mViewBinding.llItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A repeat tap on the selected item returns early, so the listener is not called
                // again.
                if (curPosition == position) return;
                int oldPosition = curPosition;
                curPosition = position;
                // Rebinding the old row makes its bind step hide the marker now that curPosition
                // has moved.
                notifyItemChanged(oldPosition);
                // The tapped row is updated in place rather than rebound, so its marker appears
                // without waiting for a notify.
                holder.mViewBinding.ivPreCenter.setVisibility(curPosition == position ? View.VISIBLE : View.GONE);
                if (MenuRecipeListAdapter.this.onItemClickListener != null) {
                    MenuRecipeListAdapter.this.onItemClickListener.onItemClick(position);
                }
            }
        });
        // Every bind sets the marker from curPosition, so recycled rows cannot keep a stale
        // marker.
        holder.mViewBinding.ivPreCenter.setVisibility(curPosition == position ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeListBinding mViewBinding;

        public VideoHolder(ItemVmenuRecipeListBinding itemView) {
            super(itemView.getRoot());
            mViewBinding = itemView;
        }
    }

    /**
     * curPosition is kept as is, so the same index stays selected in the new list.
     */
    public void setmItems(List<CookRecipeBean> mItems) {
        this.mItems = mItems;
        this.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }
}
