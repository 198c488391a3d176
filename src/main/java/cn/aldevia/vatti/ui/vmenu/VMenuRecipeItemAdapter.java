/*
 * Shows recommended menu plans, one row each, through a BaseQuickAdapter subclass with load-more
 * support. Each bind builds new inner adapters: a four-column grid of the first four nutrition
 * entries and a VMenuRecipeChildAdapter of the plan's recipes. The recipes are laid out as a
 * horizontal line with a scroll indicator or as a three-column grid, depending on isSelectLine.
 * editPost marks the one row in edit mode, and taps on the edit and cook buttons toggle it. Child
 * taps are forwarded to OnCurItemClickListener with the row index from getItemPosition plus the
 * child index. After an add has started, scrollToEnd refreshes and scrolls the inner list
 * remembered in childRecyclerView.
 */
package cn.aldevia.vatti.ui.vmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.recipes.NutritionBean;
import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.bean.recipes.RecipeRecBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeLayoutBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class VMenuRecipeItemAdapter extends BaseViewBindingAdapter<RecipeRecBean, BaseViewBindingHolder<ItemVmenuRecipeLayoutBinding>> implements LoadMoreModule {
    private OnCurItemClickListener onItemClickListener;
    private Context mContext;
    private boolean isSelectLine;
    /**
     * Position of the row whose recipes are in edit mode, or -1 when none. Only one row can be in
     * edit mode, because this single field holds it.
     */
    private int editPost = -1;
    /**
     * Inner recipe list where the last add started. It is set by the child doAdd callback and
     * cleared by scrollToEnd's delayed task.
     */
    private RecyclerView childRecyclerView;

    public interface OnCurItemClickListener {
        void onItemClick(int position);

        void onItemChildClick(RecipeBean recipeBean, int position, int childPos);

        void doDel(int position, int childPos);

        void doAdd(int position, int childPos, boolean isEdit);

        void doEdit(int position);

        void doCook(int position);
    }

    /**
     * Line mode scrolls recipes horizontally in one row, and grid mode stacks them three per line
     * vertically.
     */
    public RecyclerView.LayoutManager getLayoutManager(boolean isSelectLine) {
        if (isSelectLine)
            return new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        else
            return new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
    }

    public VMenuRecipeItemAdapter(Context mContext, List<RecipeRecBean> mItems) {
        super(R.layout.item_vmenu_recipe_layout, mItems);
        this.mContext = mContext;
    }

    public void setOnCurItemClickListener(OnCurItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectLine(boolean isSelectLine) {
        this.isSelectLine = isSelectLine;
        // Rebinds every row so each one rebuilds its inner layout manager and indicator for the
        // new mode.
        notifyDataSetChanged();
    }

    public void resetEdit() {
        // Only clears the field. Rows keep their current edit appearance until they are next
        // bound.
        editPost = -1;
    }

    @Override
    public void convert(@NonNull final BaseViewBindingHolder<ItemVmenuRecipeLayoutBinding> holder, final RecipeRecBean item) {
        final int position = getItemPosition(item);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, RecyclerView.VERTICAL);
        holder.getViewBind().rvNutrition.setLayoutManager(layoutManager);
        List<NutritionBean> objectList = new ArrayList<>();
        if (item.getNutrition() != null) {
            // Caps the nutrition grid at four entries: six entries show the first four, and a null
            // list shows an empty grid.
            if (item.getNutrition().size() > 4) {
                for (int i = 0; i < 4; i++) {
                    objectList.add(item.getNutrition().get(i));
                }
            } else {
                objectList.addAll(item.getNutrition());
            }
        }

        VMenuRecipeNutritionAdapter adapter = new VMenuRecipeNutritionAdapter(getContext(), objectList);
        holder.getViewBind().rvNutrition.setAdapter(adapter);

        holder.getViewBind().rvList.setLayoutManager(getLayoutManager(isSelectLine));
        List<RecipeBean> recipeList = item.getRecipeList();
        // A new adapter is built at every bind, so edit state and recipes come from editPost and
        // the item's data, not from an earlier adapter.
        final VMenuRecipeChildAdapter recipeAdapter = new VMenuRecipeChildAdapter(getContext(), recipeList);
        recipeAdapter.setHasStableIds(true);
        // The inner list is in edit mode only for the row that editPost names.
        recipeAdapter.setEdit(editPost == position);
        SimpleItemAnimator animator = (SimpleItemAnimator) holder.getViewBind().rvList.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        holder.getViewBind().rvList.setItemAnimator(null);
        // Shown only in line mode with more than three cells. The add cell counts, so three
        // recipes in edit mode give four cells and show the indicator.
        holder.getViewBind().hIndicator.setVisibility(!isSelectLine || recipeAdapter.getItemCount() <= 3 ? View.GONE : View.VISIBLE);
        if (isSelectLine) {
            holder.getViewBind().hIndicator.bindRecyclerView(holder.getViewBind().rvList);
            holder.getViewBind().rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Progress is offset divided by the scrollable distance. Example: offset 150,
                    // range 1200 and extent 900 give 150 / 300 = 0.5, and offset 300 gives 1.0.
                    float progress = (recyclerView.computeHorizontalScrollOffset() * 1.0f) / (recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent());
                    holder.getViewBind().hIndicator.setProgress(progress);
                }
            });
        }
        recipeAdapter.setOnItemClickListener(new VMenuRecipeChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int childPos) {
                if (onItemClickListener != null) {
                    // getItemPosition is called again at tap time so the row index matches the
                    // current data list.
                    onItemClickListener.onItemChildClick(item.getRecipeList().get(childPos), getItemPosition(item), childPos);
                }
            }

            @Override
            public void doDel(int childPos) {
                // A plan must keep at least one recipe, so deleting the last one only shows a
                // toast.
                if (item.getRecipeList().size() == 1) {
                    ToastUtils.INSTANCE.showToast(getContext(), R.string.vmenu_plan_not_delete);
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.doDel(getItemPosition(item), childPos);
                }
                // The outer listener hears of the delete first, and then the recipe is removed
                // from the shared item list. The range change rebinds the cells after childPos, so
                // their click handlers capture their new, shifted positions.
                item.getRecipeList().remove(item.getRecipeList().get(childPos));
                recipeAdapter.notifyItemRangeChanged(childPos, recipeAdapter.getItemCount());
                recipeAdapter.notifyItemRemoved(childPos);
            }

            @Override
            public void doAdd(int childPos, boolean isEdit) {
                // Remembers this row's inner list so that scrollToEnd can later refresh and scroll
                // it.
                childRecyclerView = holder.getViewBind().rvList;
                onItemClickListener.doAdd(getItemPosition(item), childPos, isEdit);
            }
        });
        holder.getViewBind().rvList.setAdapter(recipeAdapter);

        // Splits total seconds into units: 3725 s gives 1 hour, (125 / 60) = 2 minutes and 125 %
        // 60 = 5 seconds.
        int hour = item.getAllTime() / 3600;
        int min = ((item.getAllTime() % 3600) / 60);
        int sec = (item.getAllTime() % 3600) % 60;
        holder.getViewBind().tvTimeHour.setText(String.valueOf(hour));
        holder.getViewBind().tvTimeMin.setText(String.valueOf(min));
        holder.getViewBind().tvTimeSec.setText(String.valueOf(sec));


        holder.getViewBind().tvEdit.setText(editPost == position ? R.string.str_v_menu_recipe_item_adapter_tv_edit : R.string.editor);
        holder.getViewBind().tvEdit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // doEdit fires only when the row is already in edit mode, so it marks the end of
                // editing and runs before editPost toggles.
                if (editPost == position && onItemClickListener != null) {
                    onItemClickListener.doEdit(getItemPosition(item));
                }

                // A tap on a row not in edit mode moves edit mode to that row. A tap on the row
                // already in edit mode sets editPost to -1.
                if (editPost != position) {
                    editPost = position;
                } else {
                    editPost = -1;
                }
                holder.getViewBind().tvEdit.setText(editPost == position ? R.string.str_v_menu_recipe_item_adapter_tv_edit : R.string.editor);
                recipeAdapter.setEdit(editPost == position);
            }
        });

        holder.getViewBind().tvCook.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.doCook(getItemPosition(item));
                }
                // While any row is in edit mode, the cook tap also runs this row's edit-button
                // click handler, which toggles editPost as described above.
                if (editPost != -1) {
                    holder.getViewBind().tvEdit.performClick();
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public BaseViewBindingHolder<ItemVmenuRecipeLayoutBinding> getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new BaseViewBindingHolder(ItemVmenuRecipeLayoutBinding.inflate(LayoutInflater.from(this.getContext()), viewGroup, false));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    public void scrollToEnd(int position) {
        if (childRecyclerView != null) {
            // Passes the outer item count as the change payload and refreshes the given cell of
            // the remembered inner list.
            childRecyclerView.getAdapter().notifyItemChanged(position, getItemCount());
            final RecyclerView targetRecyclerView = childRecyclerView;
            // Waits 500 ms. Then, in line mode only, it scrolls the inner list so its last cell
            // sits at offset 0, and it forgets the list in both modes.
            childRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isSelectLine)
                        ((LinearLayoutManager) targetRecyclerView.getLayoutManager()).scrollToPositionWithOffset(targetRecyclerView.getAdapter().getItemCount() - 1, 0);
                    childRecyclerView = null;
                }
            }, 500);
        }
    }
}
