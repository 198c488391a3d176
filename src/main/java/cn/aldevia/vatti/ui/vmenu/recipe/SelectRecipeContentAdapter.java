/*
 * Outer list of the recipe picker: each RecipeTagBean becomes a row with a title and a two-column
 * staggered grid of its tags, filled by SelectRecipeContentChildAdapter. A click in a grid is
 * reported as the outer position plus the child position. The final item in the data is never
 * shown, so the second-to-last item is the last visible row. setLastItemSpace can give that row a
 * bottom spacer of a chosen height.
 */
package cn.aldevia.vatti.ui.vmenu.recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeContentBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectRecipeContentAdapter extends RecyclerView.Adapter<SelectRecipeContentAdapter.VideoHolder> {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, which may be null;
     * getItemCount treats null as zero rows.
     */
    private List<RecipeTagBean> mItems = new ArrayList<>();
    private SelectRecipeContentAdapter.OnItemClickListener onItemClickListener;
    /**
     * Spacer height for the last visible row; zero disables the spacer on every row.
     */
    private int heightSpace = 0;

    public SelectRecipeContentAdapter(Context context, List<RecipeTagBean> data) {
        this.mContext = context;
        this.mItems = data;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public int getHeightSpace() {
        return heightSpace;
    }

    public void setLastItemSpace(int heightSpace) {
        this.heightSpace = heightSpace;
        // Rebinds only the last visible row. For example, with 5 items the row at index 3 is
        // refreshed.
        notifyItemChanged(getItemCount() - 2);
    }

    public void setOnItemClickListener(SelectRecipeContentAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int i) {
        final int position = i;
        RecipeTagBean bean = mItems.get(position);
        // The final position is collapsed to GONE and skips the rest of the binding. For example,
        // with 5 items index 4 is hidden.
        if (position == getItemCount() - 1) {
            holder.mViewBinding.getRoot().setVisibility(View.GONE);
            return;
        } else {
            holder.mViewBinding.getRoot().setVisibility(View.VISIBLE);
        }

        holder.mViewBinding.tvTitle.setText(bean.getName());
        // A fresh layout manager and child adapter are created on every bind, so a rebind always
        // shows the current tag list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        holder.mViewBinding.rvList.setLayoutManager(layoutManager);
        SelectRecipeContentChildAdapter adapter = new SelectRecipeContentChildAdapter(mContext, bean.getTagList());
        holder.mViewBinding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectRecipeContentChildAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position2) {
                if (onItemClickListener != null) {
                    // position is this row's index captured at bind time, and position2 is the
                    // tag's index inside the child grid.
                    onItemClickListener.onItemClick(position, position2);
                }
            }
        });

        // When heightSpace is above zero the spacer is visible on every row, but only the
        // second-to-last row gets a non-zero height; all others are set to 0.
        holder.mViewBinding.vSpace.setVisibility(heightSpace > 0 ? View.VISIBLE : View.GONE);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.mViewBinding.vSpace.getLayoutParams();
        if (heightSpace > 0 && position == getItemCount() - 2) {
            if (lp != null) {
                lp.height = heightSpace;
                holder.mViewBinding.vSpace.setLayoutParams(lp);
            }
        } else {
            if (lp != null) {
                lp.height = 0;
                holder.mViewBinding.vSpace.setLayoutParams(lp);
            }
        }
    }

    @Override
    @NonNull
    public SelectRecipeContentAdapter.VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuRecipeContentBinding binding = ItemVmenuRecipeContentBinding.inflate(LayoutInflater.from(mContext), parent, false);
        SelectRecipeContentAdapter.VideoHolder viewHolder = new SelectRecipeContentAdapter.VideoHolder(binding);
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is reused only at
        // the same position.
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeContentBinding mViewBinding;

        public VideoHolder(ItemVmenuRecipeContentBinding binding) {
            super(binding.getRoot());
            mViewBinding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int subPostion);
    }
}
