/*
 * Shows nutrition values in a row of cells, capped at minSize entries, four by default. Each cell
 * shows its value with one decimal, a unit and a label. A divider separates the cells. Items come
 * from the constructor or from setmItems, which rebinds the list.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.NutritionBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecipeNutritionBinding;

import java.util.ArrayList;
import java.util.List;

public class KitchenVMenuRecipeNutritionAdapter extends RecyclerView.Adapter<KitchenVMenuRecipeNutritionAdapter.VideoHolder> {

    private Context mContext;
    private List<NutritionBean> mItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Upper bound on the number of cells shown. setMinSize changes it without notifying.
     */
    private int minSize = 4;

    public KitchenVMenuRecipeNutritionAdapter(Context context) {
        this.mContext =  context;
    }

    public KitchenVMenuRecipeNutritionAdapter(Context context, List<NutritionBean> nutritionBeanList) {
        this.mContext =  context;
        this.mItems = nutritionBeanList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 cells. With 6 items and the default of 4, four cells are shown.
        return mItems == null ? 0 : Math.min(mItems.size(), minSize);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    public void setmItems(List<NutritionBean> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoHolder holder, final int position) {
        NutritionBean nutritionBean = mItems.get(position);
        // Empty content shows "0". Other content is parsed as a float and formatted with one
        // decimal in the default locale, so "12.345" becomes "12.3". Content that is not a number
        // throws NumberFormatException.
        holder.mViewBinding.tvContent.setText(TextUtils.isEmpty(nutritionBean.getContent()) ? "0" : String.format("%.1f", Float.parseFloat(nutritionBean.getContent())));
        holder.mViewBinding.tvUnit.setText(nutritionBean.getUnit());
        holder.mViewBinding.tvLabel.setText(nutritionBean.getLabel());
        // The divider is hidden on the last cell shown, so none trails the row.
        holder.mViewBinding.vLine.setVisibility(position == getItemCount()-1 ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        KitchenItemVmenuRecipeNutritionBinding mViewBinding = KitchenItemVmenuRecipeNutritionBinding.inflate(LayoutInflater.from(mContext), parent, false);

        return new VideoHolder(mViewBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemVmenuRecipeNutritionBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuRecipeNutritionBinding itemView) {
            super(itemView.getRoot());
            this.mViewBinding = itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
