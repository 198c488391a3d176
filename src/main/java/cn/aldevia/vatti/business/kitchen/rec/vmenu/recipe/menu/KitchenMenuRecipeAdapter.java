/*
 * Shows a menu's recipes in a RecyclerView, each item with its image and name. In cook mode every
 * recipe item also gets a delete button, and while there are fewer than 11 recipes a trailing add
 * tile follows them. Taps go to an OnItemClickListener: onItemClick for a recipe, doDel for its
 * delete button and doAdd for the add tile. setmItems swaps the backing list and redraws every
 * item.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.CookRecipeBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecipeBinding;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class KitchenMenuRecipeAdapter extends RecyclerView.Adapter<KitchenMenuRecipeAdapter.VideoHolder> {
    private Context mContext;
    private List<CookRecipeBean> mItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int width = 0;
    /**
     * Switches on the delete buttons and the trailing add tile.
     */
    private boolean isCook;

    public KitchenMenuRecipeAdapter(Context contextin, boolean isCook) {
        mContext = contextin;
        this.isCook = isCook;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void doDel(int position);

        void doAdd(int position, boolean isEmpty);
    }

    @Override
    public int getItemCount() {
        // In cook mode, 4 recipes give a count of 5 with the add tile at position 4, while 11
        // recipes give 11 and no tile. Outside cook mode the count is just the list size.
        int count = mItems == null ? 0 : mItems.size();
        if (isCook && count < 11)
            count++;
        return count;
    }

    public void setOnItemClickListener(KitchenMenuRecipeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list reference rather than copying it, then rebinds every item.
     */
    public void setmItems(List<CookRecipeBean> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viniewType) {
        KitchenItemVmenuRecipeBinding viewBinding = KitchenItemVmenuRecipeBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        return new VideoHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, final int position) {
        // Matches the extra slot added by getItemCount. With 4 recipes the count is 5, so position
        // 4 is bound as the add tile and returns before the recipe list is read.
        if (isCook && position == getItemCount() - 1 && mItems.size() < 11) {
            holder.mViewBinding.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.mViewBinding.ivImage.getContext(), R.drawable.kitchen_vmenu_bg_selector));
            holder.mViewBinding.ivPreCenter.setVisibility(View.VISIBLE);
            holder.mViewBinding.tvContent.setText("");
            holder.mViewBinding.ivPreCenter.setImageResource(R.drawable.ic_tag_add);
            holder.mViewBinding.ivDel.setVisibility(View.GONE);
            holder.mViewBinding.llItem.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.doAdd(position, true);
                }
            });
            return;
        }
        // Reset here because this holder may last have been bound as the add tile.
        holder.mViewBinding.ivPreCenter.setVisibility(View.GONE);
        CookRecipeBean data = mItems.get(position);
        GlideUtils.loadRecipeUrl(holder.mViewBinding.ivImage.getContext(), data.getImage(), holder.mViewBinding.ivImage);
        holder.mViewBinding.tvContent.setText(data.getName());
        holder.mViewBinding.llItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            }
        });
        holder.mViewBinding.ivDel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.doDel(position);
            }
        });

        // The delete button shows only in cook mode.
        holder.mViewBinding.ivDel.setVisibility(isCook ? View.VISIBLE : View.GONE);
    }

    /**
     * Ids follow the position, not a recipe, so they change when items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView pools holders per position and reuses
     * a holder only at the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemVmenuRecipeBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuRecipeBinding viewBinding) {
            super(viewBinding.getRoot());
            mViewBinding = viewBinding;
        }
    }
}
