/*
 * Binds a list of nutrition entries into rows that show a label, a unit in full-width parentheses
 * and a content value. setmItems stores the list and triggers a full rebind. onCreateViewHolder
 * inflates one row binding per holder, and onBindViewHolder fills it from the entry at that
 * position. Empty content and numeric zero both show as "--", so a zero amount and a missing one
 * look alike.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.NutritionBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecipeDetailFoodBinding;

import java.util.ArrayList;
import java.util.List;

public class KitchenFootDetailItemAdapter extends RecyclerView.Adapter<KitchenFootDetailItemAdapter.VideoHolder> {
    /**
     * Replaced wholesale by setmItems; getItemCount treats a null list as empty.
     */
    private List<NutritionBean> mItems = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public KitchenFootDetailItemAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return null == mItems ? 0 : mItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so a holder created
        // for one position is never rebound at another.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row, so later edits to
     * that list appear only after another notify.
     */
    public void setmItems(List<NutritionBean> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        NutritionBean bean = mItems.get(position);
        holder.mViewBinding.tvName.setText(bean.getLabel());
        // A unit of "g" is shown as "（g）".
        holder.mViewBinding.tvUnit.setText("（" + bean.getUnit() + "）");
        // Traced: "0" or "0.00" parses to zero and becomes "--", "12.5" stays "12.5", and text
        // that is not a number, such as "trace", fails to parse and is shown unchanged.
        String c = bean.getContent();
        if (!TextUtils.isEmpty(bean.getContent())) {
            //判断是否是数字
            try {
                float fl = Float.parseFloat(bean.getContent());
                if (fl == 0) {
                    c = "--";
                }
            } catch (Exception e) {

            }
        } else {
            c = "--";
        }
        holder.mViewBinding.tvContent.setText(c);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One row binding is inflated per holder with the adapter's context; the view type is not
        // consulted.
        KitchenItemVmenuRecipeDetailFoodBinding viewBinding = KitchenItemVmenuRecipeDetailFoodBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(viewBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemVmenuRecipeDetailFoodBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuRecipeDetailFoodBinding viewBinding) {
            super(viewBinding.getRoot());
            this.mViewBinding = viewBinding;
        }
    }
}
