/*
 * Shows nutrition entries as rows with a formatted amount and a label, capped at minSize rows (4
 * unless changed). The list from the constructor or setmItems is held by reference. getItemCount
 * applies the cap, and onBindViewHolder formats each amount and hides the divider on the last
 * shown row.
 */
package cn.aldevia.vatti.ui.vmenu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.NutritionBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeNutritionBinding;

import java.util.ArrayList;
import java.util.List;

public class VMenuRecipeNutritionAdapter extends RecyclerView.Adapter<VMenuRecipeNutritionAdapter.VideoHolder> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<NutritionBean> mItems = new ArrayList<>();
    /**
     * Upper bound on rows shown: with 6 entries and the default 4, getItemCount returns 4, so
     * entries 5 and 6 are never bound.
     */
    private int minSize = 4;


    @Override
    public int getItemCount() {
        return (mItems == null ?
                0 : Math.min(mItems.size(), minSize)
        );
    }


    public VMenuRecipeNutritionAdapter(Context context) {
        mContext = context;
    }

    public VMenuRecipeNutritionAdapter(Context context, List<NutritionBean> items) {
        mContext = context;
        mItems = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * This setter does not notify the adapter, so a new cap appears only after the next refresh,
     * such as a call to setmItems.
     */
    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    public void setmItems(List<NutritionBean> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, final int position) {
        final NutritionBean itemBean = mItems.get(position);
        // Empty content shows a bare "0" with no unit. Otherwise the text is parsed as a float and
        // printed with one decimal and the unit, so "12.34" with "g" becomes "12.3g". Content that
        // is not a number makes Float.parseFloat throw NumberFormatException.
        holder.mViewBinding.tvContent.setText(TextUtils.isEmpty(itemBean.getContent()) ? "0" : String.format("%.1f",Float.parseFloat(itemBean.getContent()))+itemBean.getUnit());
        holder.mViewBinding.tvLabel.setText(itemBean.getLabel());
        // Compares against the capped count, so the divider is dropped on the last visible row
        // even when more entries lie past the cap.
        holder.mViewBinding.vLine.setVisibility(position == getItemCount()-1 ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuRecipeNutritionBinding mViewBinding = ItemVmenuRecipeNutritionBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(mViewBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeNutritionBinding mViewBinding;

        public VideoHolder(ItemVmenuRecipeNutritionBinding mViewBinding) {
            super(mViewBinding.getRoot());
            this.mViewBinding = mViewBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
