/*
 * Shows a list of recipe tag groups, one row per group, with the group's name and the names of its
 * tags joined by "、". setData swaps in a new list and asks RecyclerView to rebind everything.
 * onCreateViewHolder inflates the row binding with the context given to the constructor, and
 * onBindViewHolder fills that binding from the group at the given position.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.detail;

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
     * Starts empty, but setData stores whatever reference it is given, including null, which
     * getItemCount reports as zero rows.
     */
    private List<RecipeTagBean> recipeTags = new ArrayList<>();
    private Context context;

    public RecipeDetailCategoryItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        final RecipeTagBean detailBean = recipeTags.get(position);
        holder.binding.tvName.setText(detailBean.getName());
        StringBuffer sb = new StringBuffer();

        // A null or empty tag list leaves the StringBuffer empty, so the content line is cleared
        // rather than keeping text from a row this holder showed before.
        if(detailBean.getTagList() != null && detailBean.getTagList().size() > 0){
            int size = 0;
            for(TagBean bean:detailBean.getTagList()){
                // size counts names already written, so the separator goes only between names:
                // tags "A" and "B" give "A、B", never a leading "、".
                if(size > 0){
                    sb.append("、");
                }
                if(!TextUtils.isEmpty(bean.getName())) {
                    sb.append(bean.getName());
                    size++;
                }
            }
        }

        holder.binding.tvContent.setText(sb);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuRecipeDetailCategoryBinding binding = ItemVmenuRecipeDetailCategoryBinding.inflate(LayoutInflater.from(context), parent, false);

        VideoHolder holder = new VideoHolder(binding);
        return holder;
    }

    public void setData(List<RecipeTagBean> recipeTags) {
        // Keeps the caller's list itself, so later edits to that list reach the screen only after
        // another notify call.
        this.recipeTags = recipeTags;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return recipeTags == null ? 0 : recipeTags.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder made for one position is only
        // reused for that same position.
        return position;
    }

    public void setOnItemClickListener(OnCategoryItemClickListener l) {
    }

    public interface OnCategoryItemClickListener {

    }

    /**
     * Holds the inflated binding so binds reach the row's views without lookups.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeDetailCategoryBinding binding;

        VideoHolder(ItemVmenuRecipeDetailCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
