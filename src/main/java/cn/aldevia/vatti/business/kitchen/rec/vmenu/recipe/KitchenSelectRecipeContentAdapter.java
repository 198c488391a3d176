/*
 * Shows recipe tag groups as a vertical list where each row has the group's name above a
 * four-column grid of its tags, built by a nested child adapter. Taps on a child tag go out
 * through this adapter's listener as a pair of group position and tag position. In cook mode the
 * last entry in the list is collapsed and never shown. The last group that is shown can get extra
 * bottom space through setLastItemSpace, and every other row resets that space to zero.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecipeContentBinding;

import java.util.ArrayList;
import java.util.List;

public class KitchenSelectRecipeContentAdapter extends RecyclerView.Adapter<KitchenSelectRecipeContentAdapter.VideoHolder> {
    private Context mContext;
    private List<RecipeTagBean> mItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * When true, the last list entry is hidden, so the last visible group sits at getItemCount() -
     * 2 instead of getItemCount() - 1.
     */
    private boolean isCook = true;
    /**
     * Extra height in pixels for the spacer under the last visible group; 0 means no extra space.
     */
    private int heightSpace = 0;

    /**
     * The list is kept by reference, so changes made to the caller's list show up after a notify
     * call.
     */
    public KitchenSelectRecipeContentAdapter(Context context, List<RecipeTagBean> items, boolean isCook) {
        mContext = context;
        mItems = items;
        this.isCook = isCook;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public int getHeightSpace() {
        return heightSpace;
    }

    /**
     * Rebinds only the last visible group so its spacer picks up the new height; for example, with
     * 5 items, cook mode rebinds position 3 and non-cook mode rebinds position 4.
     */
    public void setLastItemSpace(int heightSpace) {
        this.heightSpace = heightSpace;
        notifyItemChanged(isCook ? getItemCount() - 2 : getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, final int position) {
        RecipeTagBean item = mItems.get(position);
        // The hidden row still holds a position in the list, so position counts and indexes stay
        // aligned with mItems.
        if (isCook && position == getItemCount() - 1) {
            //cook 模式下最后一条隐藏
            holder.mViewBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        holder.mViewBinding.getRoot().setVisibility(View.VISIBLE);
        holder.mViewBinding.tvTitle.setText(item.getName());
        // A new grid manager and child adapter are made on each bind, so the grid always matches
        // this group's current tag list.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        holder.mViewBinding.rvList.setLayoutManager(layoutManager);
        KitchenSelectRecipeContentChildAdapter adapter = new KitchenSelectRecipeContentChildAdapter(mContext, item.getTagList());
        holder.mViewBinding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new KitchenSelectRecipeContentChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (onItemClickListener != null) {
                    // position is captured at bind time and paired with the child's index, which
                    // lets the listener look up mItems.get(groupPos).getTagList().get(pos).
                    onItemClickListener.onItemClick(position, pos);
                }
            }
        });
        // The spacer is made visible whenever any space is set, but below it only the last visible
        // group gets a non-zero height.
        holder.mViewBinding.vSpace.setVisibility(heightSpace > 0 ? View.VISIBLE : View.GONE);
        ConstraintLayout.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.mViewBinding.vSpace.getLayoutParams();
        if (heightSpace > 0 && position == (isCook ? getItemCount() - 2 : getItemCount() - 1)) {
            if (layoutParams != null) {
                layoutParams.height = heightSpace;
                holder.mViewBinding.vSpace.setLayoutParams(layoutParams);
            }

        } else {
            // Other rows reset the height to 0 so a holder that once showed the padding does not
            // keep it.
            if (layoutParams != null) {
                layoutParams.height = 0;
                holder.mViewBinding.vSpace.setLayoutParams(layoutParams);
            }
        }
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KitchenItemVmenuRecipeContentBinding viewBinding = KitchenItemVmenuRecipeContentBinding.inflate(LayoutInflater.from(mContext),parent,false);
        return new VideoHolder(viewBinding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int groupPos,int pos);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemVmenuRecipeContentBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuRecipeContentBinding viewBinding) {
            super(viewBinding.getRoot());
            mViewBinding = viewBinding;
        }
    }
}
