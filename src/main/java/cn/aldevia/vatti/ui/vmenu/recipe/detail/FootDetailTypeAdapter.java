/*
 * A RecyclerView adapter that shows one row per NutritionBean, writing the bean's label into the
 * name field of an inflated food-item layout in a fixed color. setmItems swaps in a new list and
 * redraws every row; a click listener can be stored, but binding attaches no click handling to the
 * rows.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.detail;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.NutritionBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeDetailFoodBinding;

import java.util.ArrayList;
import java.util.List;

public class FootDetailTypeAdapter extends RecyclerView.Adapter<FootDetailTypeAdapter.VideoHolder> {
    private Context mContext;
    private List<NutritionBean> mItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public FootDetailTypeAdapter(Context context) {
        mContext = context;
    }


    @Override
    public int getItemCount() {
        // A null list passed to setmItems gives zero rows here instead of a crash on size().
        return mItems == null ? 0 : mItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list
     * appear only after another notify call.
     */
    public void setmItems(List<NutritionBean> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position, so an id tells nothing about which bean a row shows
        // once the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView only reuses a holder for the same
        // position it was created for; a list of 10 items can keep 10 separate holder pools.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        NutritionBean data = mItems.get(position);

        holder.mViewBinding.tvName.setText(data.getLabel());
        // The color is set on every bind, so a recycled holder never keeps a color from elsewhere.
        holder.mViewBinding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.black_70));
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuRecipeDetailFoodBinding mViewBinding = ItemVmenuRecipeDetailFoodBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(mViewBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeDetailFoodBinding mViewBinding;

        public VideoHolder(ItemVmenuRecipeDetailFoodBinding mViewBinding) {
            super(mViewBinding.getRoot());
            this.mViewBinding = mViewBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
