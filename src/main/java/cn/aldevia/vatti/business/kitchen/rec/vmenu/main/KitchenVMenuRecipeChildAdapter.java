/*
 * Shows a list of recipe cards and has an edit mode. In edit mode it appends an extra "add" cell
 * while the list holds fewer than MAX_RECIPE_SIZE recipes, and it shows preview and delete
 * overlays on each recipe cell. The owner turns edit mode on or off with setEdit, which rebinds
 * every cell. setSelectLine picks a fixed-width cell or a full-width cell, but it does not notify,
 * so it must be called before binding. Taps go through OnItemClickListener: in normal mode a
 * recipe tap calls onItemClick; in edit mode a tap calls doAdd (isNew is true only for the add
 * cell) and the delete icon calls doDel.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecipeChildBinding;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class KitchenVMenuRecipeChildAdapter extends RecyclerView.Adapter<KitchenVMenuRecipeChildAdapter.VideoHolder> {

    /**
     * Once the list holds 11 recipes no add cell is appended. With 10 recipes in edit mode the
     * count is 11, and position 10 is the add cell.
     */
    public static final int MAX_RECIPE_SIZE = 11;
    private Context mContext;
    private List<RecipeBean> mItems = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    /**
     * The click handlers read this again when a tap happens, so a later setEdit changes how cells
     * that are already bound react.
     */
    private boolean isEdit = false;
    private boolean isSelectLine;
    /**
     * Pixel size of the dp_130 dimension. It is applied to each cell's root only when isSelectLine
     * is set.
     */
    private int width = 0;

    public KitchenVMenuRecipeChildAdapter(Context context, List<RecipeBean> recipeBeanList) {
        this.mContext =  context;
        this.mItems = recipeBeanList;
        width = context.getResources().getDimensionPixelOffset(R.dimen.dp_130);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after a removal every later row takes the id of the row
        // before it.
        return position;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        int itemCount = mItems == null ? 0 : mItems.size();
        // in edit mode an extra "add" cell is appended while below the limit
        if (isEdit && itemCount < MAX_RECIPE_SIZE) {
            itemCount+=1;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    public void setSelectLine(boolean selectLine) {
        // Nothing is notified here, so the new width only applies to cells bound after this call.
        isSelectLine = selectLine;
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoHolder holder, final int position) {
        final View mView = holder.mViewBinding.getRoot();
        // Resizing is skipped when the root has no layout params yet.
        if (mView.getLayoutParams() != null) {
            if (isSelectLine) {
                mView.getLayoutParams().width = width;
            } else {
                mView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        // A cell is the add cell when it is last, edit mode is on and the list is below the cap.
        // With 11 recipes there is no extra cell, so the last position shows a recipe. With a null
        // list, edit mode yields one cell, and that cell is the add cell.
        if (position == getItemCount() - 1 && isEdit && (mItems == null || mItems.size() < MAX_RECIPE_SIZE)) {
            //添加菜品
            holder.mViewBinding.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.mViewBinding.ivImage.getContext(), R.drawable.app_vd_img_def));
            holder.mViewBinding.ivPreCenter.setVisibility(View.VISIBLE);
            holder.mViewBinding.ivPreCenter.setImageResource(R.drawable.kitchen_rec_opt_icon_add);
            holder.mViewBinding.ivPreImage.setVisibility(View.GONE);
            holder.mViewBinding.ivDel.setVisibility(View.GONE);
            holder.mViewBinding.tvType.setVisibility(View.GONE);
            // Texts are cleared so that a holder which showed a recipe at this position before
            // does not keep its name and heat.
            holder.mViewBinding.tvContent.setText("");
            holder.mViewBinding.tvHeat.setText("");

            holder.mViewBinding.llItem.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onItemClickListener != null && isEdit) {
                        // The position captured at bind time equals the recipe count, which is
                        // where a new recipe would go.
                        onItemClickListener.doAdd(position, true);
                    }
                }
            });

        } else {
            //显示菜品
            RecipeBean recipeBean = mItems.get(position);
            // Recipe branch: the position indexes mItems directly, because the add cell can only
            // sit after the last recipe.
            GlideUtils.loadRecipeUrl(holder.mViewBinding.ivImage.getContext(), recipeBean.getImage(), holder.mViewBinding.ivImage);
            holder.mViewBinding.ivPreCenter.setImageResource(R.mipmap.app_ic_preview_icon);
            // A recipeType of 0 shows the water label. Any other type shows the oven label when
            // subType is 1, and the microwave label otherwise.
            holder.mViewBinding.tvType.setText(recipeBean.getRecipeType() == 0 ? R.string.kitchen_main_water : recipeBean.getSubType() == 1 ? R.string.kitchen_main_oven : R.string.kitchen_main_microwave);
            holder.mViewBinding.tvContent.setText(recipeBean.getName());
            holder.mViewBinding.tvHeat.setText(String.valueOf(recipeBean.getCookingHeat()));

            holder.mViewBinding.llItem.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Outside edit mode a tap opens the recipe. In edit mode the same tap asks to
                    // replace it, so doAdd is called with isNew false.
                    if (onItemClickListener != null && !isEdit) {
                        onItemClickListener.onItemClick(position);
                    } else if (onItemClickListener != null && isEdit) {
                        onItemClickListener.doAdd(position, false);
                    }
                }
            });
            holder.mViewBinding.ivDel.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onItemClickListener != null && isEdit) {
                        onItemClickListener.doDel(position);
                    }
                }
            });


            // All three overlays appear only in edit mode. The type label is always shown for
            // recipe cells, which undoes the GONE set by the add-cell branch.
            holder.mViewBinding.ivPreImage.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            holder.mViewBinding.ivDel.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            holder.mViewBinding.ivPreCenter.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            holder.mViewBinding.tvType.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // The view is inflated without attaching it, because RecyclerView attaches it to the
        // parent itself.
        KitchenItemVmenuRecipeChildBinding mViewBinding = KitchenItemVmenuRecipeChildBinding.inflate(LayoutInflater.from(mContext), parent, false);

        return new VideoHolder(mViewBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemVmenuRecipeChildBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuRecipeChildBinding itemView) {
            super(itemView.getRoot());
            this.mViewBinding = itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        void doDel(int position);
        void doAdd(int position, boolean isNew);
    }
}
