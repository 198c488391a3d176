/*
 * Shows a row of recipe tiles, each a quarter of the screen width less a margin, and appends an
 * "add" tile while there are fewer than 11 recipes. The item count and the bind step share that
 * threshold: the count reserves one extra slot, and the bind step turns that last slot into the
 * add tile instead of reading a recipe. Taps on a tile, its delete icon or the add tile go to the
 * registered OnItemClickListener with the bound position. setmItems swaps in a new list and
 * rebinds everything.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.CookRecipeBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeBinding;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class MenuRecipeAdapter extends RecyclerView.Adapter<MenuRecipeAdapter.VideoHolder> {
    private List<CookRecipeBean> mItems = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Pixel width forced onto every tile's root view during binding; computed once in the
     * constructor.
     */
    private int width = 0;

    public MenuRecipeAdapter(Context context) {
        this.mContext = context;
        // four items per row
        width = (SysUtils.getScreenWidth() - context.getResources().getDimensionPixelOffset(R.dimen.dp_32)) / 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only hands a recycled holder back
        // to the same position.
        return position;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuRecipeBinding viewBinding = ItemVmenuRecipeBinding
                .inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(viewBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull MenuRecipeAdapter.VideoHolder holder, int position) {
        View view = holder.mViewBinding.getRoot();
        // The width is applied only when the root already has layout params; otherwise the
        // inflated size is kept.
        if (view.getLayoutParams() != null) {
            view.getLayoutParams().width = width;
        }
        // The last slot exists only while the list holds fewer than 11 recipes, because
        // getItemCount adds one slot then, so this position has no bean behind it.
        if (position == getItemCount() - 1 && mItems.size() < 11) {
            holder.mViewBinding.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.mViewBinding.ivImage.getContext(), R.drawable.bg_vmenu_custom_padding_10));
            holder.mViewBinding.ivPreCenter.setVisibility(View.VISIBLE);
            holder.mViewBinding.tvContent.setText("");
            holder.mViewBinding.ivPreCenter.setImageResource(R.mipmap.ic_add);
            holder.mViewBinding.ivDel.setVisibility(View.GONE);
            holder.mViewBinding.llItem.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (MenuRecipeAdapter.this.onItemClickListener != null) {
                        // The add tile reports true as isMenu.
                        MenuRecipeAdapter.this.onItemClickListener.doAdd(position, true);
                    }
                }
            });

        } else {
            // Recipe tiles hide the add-icon overlay that the add tile shows.
            holder.mViewBinding.ivPreCenter.setVisibility(View.GONE);
            CookRecipeBean recipeBean = mItems.get(position);
            GlideUtils.loadRecipeUrl(holder.mViewBinding.ivImage.getContext(), recipeBean.getImage(), holder.mViewBinding.ivImage);
            holder.mViewBinding.tvContent.setText(recipeBean.getName());
            holder.mViewBinding.llItem.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (MenuRecipeAdapter.this.onItemClickListener != null) {
                        MenuRecipeAdapter.this.onItemClickListener.onItemClick(position);
                    }
                }
            });
            holder.mViewBinding.ivDel.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (MenuRecipeAdapter.this.onItemClickListener != null) {
                        MenuRecipeAdapter.this.onItemClickListener.doDel(position);
                    }
                }
            });
            // The delete icon is visible only on recipe tiles; the add tile hides it.
            holder.mViewBinding.ivDel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        int size = mItems == null ? 0 : mItems.size();
        // For example, 3 recipes give 4 slots with the add tile at position 3, and 11 or more
        // recipes give exactly that many slots with no add tile.
        return size < 11 ? (size + 1) : size;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeBinding mViewBinding;

        public VideoHolder(ItemVmenuRecipeBinding itemView) {
            super(itemView.getRoot());
            mViewBinding = itemView;
        }
    }

    /**
     * Stores the caller's list itself and refreshes all rows, so the count and any add tile are
     * recomputed.
     */
    public void setmItems(List<CookRecipeBean> mItems) {
        this.mItems = mItems;
        this.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void doDel(int position);

        void doAdd(int position, boolean isMenu);
    }
}
