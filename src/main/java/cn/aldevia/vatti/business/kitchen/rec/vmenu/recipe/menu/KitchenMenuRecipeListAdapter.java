/*
 * Displays recipe tiles, each with an image and a name, and keeps one tile highlighted by drawing
 * its image at a larger size. The highlight starts on position 0. A click moves the highlight by
 * updating curPosition, rebinding the old and new rows, and then reporting the position to the
 * listener. setmItems replaces the whole list and redraws every row.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.CookRecipeBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecipeListBinding;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class KitchenMenuRecipeListAdapter extends RecyclerView.Adapter<KitchenMenuRecipeListAdapter.VideoHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setmItems is called. setmItems
     * stores the passed list reference itself.
     */
    private List<CookRecipeBean> mItems = new ArrayList<>();
    /**
     * Index of the highlighted tile. Replacing the list through setmItems does not reset it.
     */
    private int curPosition = 0;

    public KitchenMenuRecipeListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rebinds every row. The highlight index is kept, so the tile at that index in the new list is
     * drawn enlarged.
     */
    public void setmItems(List<CookRecipeBean> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }


    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemVmenuRecipeListBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuRecipeListBinding mViewBinding) {
            super(mViewBinding.getRoot());
            this.mViewBinding = mViewBinding;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // The click listener below captures this bind-time position, not a position looked up when
        // the click happens.
        CookRecipeBean bean = mItems.get(position);
        GlideUtils.loadRecipeUrl(holder.mViewBinding.ivImage.getContext(), bean.getImage(), holder.mViewBinding.ivImage);
        holder.mViewBinding.tvContent.setText(bean.getName());
        holder.mViewBinding.llItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clicking the tile that is already highlighted returns early, so the listener is
                // not told about it.
                if (curPosition == position) {
                    return;
                } else {
                    // The old index is saved so that both rows rebind: the old tile shrinks back
                    // to the small size and the new tile grows to the big size.
                    int temp = curPosition;
                    curPosition = position;
                    notifyItemChanged(temp);
                    notifyItemChanged(curPosition);
                }


                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        // The image is kept square. Its side is the small dimension, or the big dimension for the
        // highlighted position, and it is reapplied on every bind because recycled views keep
        // their old size.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.mViewBinding.ivImage.getLayoutParams();
        if (params != null) {
            int width = mContext.getResources().getDimensionPixelOffset(R.dimen.kitchen_vline_item_width_little);
            if (curPosition == position) {
                width = mContext.getResources().getDimensionPixelOffset(R.dimen.kitchen_vline_item_width_big);
            }
            params.height = width;
            params.width = width;
            holder.mViewBinding.ivImage.setLayoutParams(params);
        }


    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KitchenItemVmenuRecipeListBinding mViewBinding = KitchenItemVmenuRecipeListBinding.inflate(LayoutInflater.from(mContext), parent, false);


        return new VideoHolder(mViewBinding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type means RecyclerView only reuses a holder for the same
        // position.
        return position;
    }
}
