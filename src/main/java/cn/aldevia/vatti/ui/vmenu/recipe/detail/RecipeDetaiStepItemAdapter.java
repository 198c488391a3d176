/*
 * Shows a recipe's cooking steps in a RecyclerView, one row per CookingStepBean with its image,
 * description and a position counter. setSteps supplies the list and forces a full rebind.
 * onCreateViewHolder inflates a binding that VideoHolder keeps, and onBindViewHolder fills it from
 * the step at that position. The constructor's Context is used both to inflate rows and to load
 * images.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeDetailStepBinding;
import cn.aldevia.vatti.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RecipeDetaiStepItemAdapter extends RecyclerView.Adapter<RecipeDetaiStepItemAdapter.VideoHolder> {

    private List<CookingStepBean> steps = new ArrayList<>();
    private Context context;

    public RecipeDetaiStepItemAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a row's holder for
        // another position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        CookingStepBean bean = steps.get(position);
        // Counter is one-based over the current list, e.g. position 0 of 5 steps shows "1/5".
        holder.binding.tvPosition.setText(String.valueOf(position + 1) + "/" + steps.size());
        ImageLoader.load(context, bean.getImage(), holder.binding.ivPic, true);
        holder.binding.tvMessage.setText(bean.getDescription());
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here, since RecyclerView adds the row itself.
        ItemVmenuRecipeDetailStepBinding binding = ItemVmenuRecipeDetailStepBinding.inflate(LayoutInflater.from(context), parent, false);
        return new VideoHolder(binding);
    }

    /**
     * Keeps the caller's list itself and rebinds every row.
     */
    public void setSteps(List<CookingStepBean> steps) {
        this.steps = steps;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list from setSteps counts as empty, so no row is bound.
        return steps == null ? 0 : steps.size();
    }

    public interface OnItemClickListener {
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeDetailStepBinding binding;

        VideoHolder(ItemVmenuRecipeDetailStepBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
