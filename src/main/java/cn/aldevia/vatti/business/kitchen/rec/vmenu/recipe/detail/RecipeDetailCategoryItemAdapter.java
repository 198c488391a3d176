/*
 * Binds recipe tag groups into rows of a name, a local icon and the group's tag names joined into
 * one line. setmItems swaps in the list and rebinds every row. onBindViewHolder builds the joined
 * text in a buffer and sets it on the content view.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.TagBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeDetailCategoryBinding;

import java.util.ArrayList;
import java.util.List;

public class RecipeDetailCategoryItemAdapter extends RecyclerView.Adapter<RecipeDetailCategoryItemAdapter.VideoHolder> {
    /**
     * Replaced wholesale by setmItems; getItemCount treats null as empty.
     */
    private List<RecipeTagBean> mItems = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public RecipeDetailCategoryItemAdapter(Context context) {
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
        // Each position has its own view type, so a holder is never rebound at another position.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setmItems(List<RecipeTagBean> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        RecipeTagBean bean = mItems.get(position);
        holder.mViewBinding.tvName.setText(bean.getName());
        // getImageRes is used as a drawable resource id, not a URL.
        holder.mViewBinding.ivImg.setImageResource(bean.getImageRes());
        // With a null or empty tag list the buffer stays empty, so the content view is cleared.
        StringBuffer buffer = new StringBuffer();
        if (bean.getTagList() != null && bean.getTagList().size() > 0) {
            // Counts the names appended so far, so no separator comes before the first name.
            int index = 0;
            for (TagBean tagBean : bean.getTagList()) {
                // Trace for the names "", "A", "B": the leading empty one adds nothing and leaves
                // index at 0, "A" is appended without a separator, and "B" gets "、" first, giving
                // "A、B".
                if (index > 0) {
                    buffer.append("、");
                }
                if (!TextUtils.isEmpty(tagBean.getName())) {
                    buffer.append(tagBean.getName());
                    index++;
                }

            }
        }
        holder.mViewBinding.tvContent.setText(buffer);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One binding is inflated per holder with the adapter's context.
        ItemVmenuRecipeDetailCategoryBinding viewBinding = ItemVmenuRecipeDetailCategoryBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(viewBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeDetailCategoryBinding mViewBinding;

        public VideoHolder(ItemVmenuRecipeDetailCategoryBinding viewBinding) {
            super(viewBinding.getRoot());
            this.mViewBinding = viewBinding;
        }
    }
}
