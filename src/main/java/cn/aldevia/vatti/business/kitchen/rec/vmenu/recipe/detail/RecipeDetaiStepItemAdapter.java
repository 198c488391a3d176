/*
 * Binds cooking steps into rows that show a step counter, a picture and a description. setmItems
 * swaps in the list and rebinds every row. Each bind reads the step at that position and takes the
 * list size for the counter, so the counters follow any list set through setmItems.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeDetailStepBinding;
import cn.aldevia.vatti.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RecipeDetaiStepItemAdapter extends RecyclerView.Adapter<RecipeDetaiStepItemAdapter.VideoHolder> {
    /**
     * Replaced wholesale by setmItems; a null list counts as empty in getItemCount.
     */
    private List<CookingStepBean> mItems = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public RecipeDetaiStepItemAdapter(Context context) {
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
        // Every position has its own view type, so holders are not reused across positions.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setmItems(List<CookingStepBean> mItems) {
        // Stores the caller's list itself and redraws all rows, which also refreshes every
        // "n/total" counter.
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        CookingStepBean bean = mItems.get(position);
        // Positions are zero-based, so the first of five steps reads "1/5" and the last reads
        // "5/5".
        holder.mViewBinding.tvPosition.setText((position + 1) + "/" + mItems.size());
        // Image loading is handed to GlideUtils with the adapter's context and the step's image
        // value.
        GlideUtils.loadRecipeUrl(mContext, bean.getImage(), holder.mViewBinding.ivPic, true);
        holder.mViewBinding.tvMessage.setText(bean.getDescription());

    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One binding is inflated per holder; the view type is ignored.
        ItemVmenuRecipeDetailStepBinding viewBinding = ItemVmenuRecipeDetailStepBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(viewBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeDetailStepBinding mViewBinding;

        public VideoHolder(ItemVmenuRecipeDetailStepBinding viewBinding) {
            super(viewBinding.getRoot());
            this.mViewBinding = viewBinding;
        }
    }
}
