/*
 * A plain RecyclerView adapter for the nutrition table. Each row shows a label with its unit in
 * full-width parentheses, followed by its content. It renders whatever list it was given by
 * reference, so the owner refills that list and calls notifyDataSetChanged.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.NutritionBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeDetailFoodBinding;

import java.util.ArrayList;
import java.util.List;

public class FootDetailItemAdapter extends RecyclerView.Adapter<FootDetailItemAdapter.VideoHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;
    private List<NutritionBean> mItems = new ArrayList<>();
    private Context mContext;

    public FootDetailItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setting null shows no rows instead of throwing.
        return mItems == null ? 0 : mItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setmItems(List<NutritionBean> mItems) {
        // Keeps the caller's list object; changes the caller makes to that list later show up
        // after a notify.
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoHolder holder, final int position) {
        NutritionBean bean = mItems.get(position);
        // Example: label "Protein" with unit "g" shows as "Protein（g）".
        holder.mViewBinding.tvName.setText(String.format("%s（%s）", bean.getLabel(), bean.getUnit()));
        holder.mViewBinding.tvContent.setText(bean.getContent());

    }

    @Override
    @NonNull
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuRecipeDetailFoodBinding itemVideoBinding = ItemVmenuRecipeDetailFoodBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(itemVideoBinding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so a holder is
        // only reused for the same position.
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeDetailFoodBinding mViewBinding;

        public VideoHolder(ItemVmenuRecipeDetailFoodBinding itemVideoBinding) {
            super(itemVideoBinding.getRoot());
            this.mViewBinding = itemVideoBinding;
        }
    }
}
