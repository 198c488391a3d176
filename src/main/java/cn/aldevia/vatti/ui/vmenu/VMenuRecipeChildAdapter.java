/*
 * Shows the recipes of one plan as cards that are each one third of the screen width less a fixed
 * margin. In edit mode it shows delete and refresh overlays, and it appends an "add" cell while
 * the plan has fewer than MAX_RECIPE_SIZE recipes. Which callback a tap reaches depends on the
 * mode when the tap happens: onItemClick in normal mode; in edit mode doAdd, or doDel for the
 * delete icon. doAdd's flag is true for the add cell and false for an existing recipe card.
 */
package cn.aldevia.vatti.ui.vmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeChildBinding;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class VMenuRecipeChildAdapter extends RecyclerView.Adapter<VMenuRecipeChildAdapter.VideoHolder> {
    private Context mContext;
    private List<RecipeBean> mItems;
    /**
     * Never read by any code here.
     */
    private List<RecipeBean> childItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Changes the item count, which is why setEdit redraws the whole list.
     */
    private boolean isEdit = false;

    private int width = 0;
    /**
     * Once a plan holds eleven recipes, edit mode offers no add cell.
     */
    public static final int MAX_RECIPE_SIZE = 11;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void doDel(int position);

        void doAdd(int position, boolean isEditTv);
    }

    public VMenuRecipeChildAdapter(Context mContext, List<RecipeBean> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
        // Worked example: a 1080 px screen with a 372 px margin gives (1080 - 372) / 3 = 236 px
        // per card. Integer division drops any remainder.
        width = (SysUtils.getScreenWidth() - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_124)) / 3;
    }

    @Override
    public int getItemCount() {
        // Examples: five recipes in edit mode give 6, eleven give 11, and a null list in edit mode
        // gives 1, which is only the add cell.
        int smallSize = mItems == null ? 0 : mItems.size();
        // in edit mode an extra "add" cell is appended while below the limit
        if (isEdit && smallSize < MAX_RECIPE_SIZE) {
            return smallSize + 1;
        }
        return smallSize;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeChildBinding mViewBinding;

        public VideoHolder(ItemVmenuRecipeChildBinding mViewBinding) {
            super(mViewBinding.getRoot());
            this.mViewBinding = mViewBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // Card width is set on the existing layout params at every bind. If the root has no params
        // yet, the width is not applied.
        if (holder.mViewBinding.getRoot().getLayoutParams() != null) {
            holder.mViewBinding.getRoot().getLayoutParams().width = width;
        }
        // Mirrors the condition in getItemCount. With five recipes in edit mode the count is 6, so
        // position 5 is the add cell and is never looked up in mItems.
        if (position == getItemCount() - 1 && isEdit && (mItems == null || mItems.size() < MAX_RECIPE_SIZE)) {
            // Clears every field a recipe bind fills, so nothing from an earlier recipe bind of
            // this holder stays visible.
            holder.mViewBinding.ivImage.setImageDrawable(ContextCompat.getDrawable(holder.mViewBinding.ivImage.getContext(), R.drawable.ic_default_recipe_pl_image));
            holder.mViewBinding.ivPreCenter.setVisibility(View.VISIBLE);
            holder.mViewBinding.ivPreCenter.setImageResource(R.mipmap.ic_vmenu_recipe_add);
            holder.mViewBinding.ivPreImage.setVisibility(View.GONE);
            holder.mViewBinding.ivDel.setVisibility(View.GONE);
            holder.mViewBinding.tvType.setVisibility(View.GONE);
            holder.mViewBinding.tvContent.setText("");
            holder.mViewBinding.tvHeat.setText("");

            holder.mViewBinding.llItem.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onItemClickListener != null && isEdit) {
                        // true tells the listener that the add cell was tapped rather than an
                        // existing recipe.
                        onItemClickListener.doAdd(position, true);
                    }
                }
            });
        } else {
            final RecipeBean item = mItems.get(position);
            GlideUtils.loadRecipeUrl(holder.mViewBinding.ivImage.getContext(), item.getImage(), holder.mViewBinding.ivImage);
            holder.mViewBinding.ivPreCenter.setImageResource(R.mipmap.ic_vmenu_recipe_refresh);
            // Label choice: recipe type 0 uses type_2; any other type uses type_3 when subType is
            // 1 and the plain type label otherwise.
            holder.mViewBinding.tvType.setText(item.getRecipeType() == 0 ?
                    R.string.str_kitchen_hot_coll_item_adapter_tv_type_2 : (item.getSubType() == 1 ?
                            R.string.str_kitchen_hot_coll_item_adapter_tv_type_3 : R.string.str_kitchen_hot_coll_item_adapter_tv_type));
            holder.mViewBinding.tvContent.setText(item.getName());

            // Inserts the cooking heat value into the adapter's format string resource.
            holder.mViewBinding.tvHeat.setText(String.format(holder.mViewBinding.tvHeat.getContext().getString(R.string.str_v_menu_recipe_child_adapter), item.getCookingHeat()));

            holder.mViewBinding.llItem.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // isEdit is read when the tap happens, not when the cell was bound. After
                    // setEdit, taps follow the new mode even before the redraw.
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

            // The overlays appear only in edit mode. tvType is made visible again because the
            // add-cell branch hides it.
            holder.mViewBinding.ivPreImage.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            holder.mViewBinding.ivDel.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            holder.mViewBinding.ivPreCenter.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            holder.mViewBinding.tvType.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuRecipeChildBinding viewBinding = ItemVmenuRecipeChildBinding.inflate(LayoutInflater.from(this.mContext), parent, false);
        return new VideoHolder(viewBinding);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
