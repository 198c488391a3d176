/*
 * Outer list, built on BaseQuickAdapter with load-more support, in which each RecipeRecBean row
 * shows nutrition values, a total time and a nested recipe list. Each bind builds a new
 * KitchenVMenuRecipeChildAdapter for the row. At most one row is in edit mode, tracked by editPost
 * and toggled by the row's tvEdit button. Add, delete and tap events from the child adapter are
 * passed on through OnCurItemClickListener together with the row position. doAdd remembers the
 * child RecyclerView, so a later scrollToEnd can refresh it and, in horizontal mode, scroll it to
 * its last cell.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.main;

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
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecipeLayoutBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;
import java.util.List;

public class KitchenVMenuRecipeItemAdapter extends BaseViewBindingAdapter<RecipeRecBean,
        BaseViewBindingHolder<KitchenItemVmenuRecipeLayoutBinding>> implements LoadMoreModule {

    private Context mContext;
    private OnCurItemClickListener onItemClickListener;
    /**
     * Set only in the constructor. When true the row shows the edit and cook buttons; when false
     * it shows the detail button.
     */
    private boolean isCook;
    /**
     * Position of the row in edit mode, or -1 when no row is in edit mode.
     */
    private int editPost = -1;
    /**
     * Set by a child doAdd, then used and cleared by scrollToEnd once its delayed task runs.
     */
    private RecyclerView childRecyclerView;
    private boolean isSelectLine;

    public KitchenVMenuRecipeItemAdapter(Context context, List<RecipeRecBean> recipeRecBeans, boolean isCook) {
        super(R.layout.kitchen_item_vmenu_recipe_layout, recipeRecBeans);
        this.mContext =  context;
        this.isCook = isCook;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    /**
     * 获取LayoutManager
     */
    public RecyclerView.LayoutManager getLayoutManager(boolean isSelectLine) {
        if (isSelectLine) {
            return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        } else {
            // Without the line layout, recipes are laid out in a three-column vertical grid.
            return new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        }
    }

    public void resetEdit() {
        // Nothing is notified here; rows leave edit mode when they are next bound.
        editPost = -1;
    }

    public void scrollToEnd(int post) {
        if (childRecyclerView != null) {
            // Rebinds the child cell at post so it shows the updated recipe.
            childRecyclerView.getAdapter().notifyItemChanged(post, getItemCount());
            final RecyclerView targetRecyclerView = childRecyclerView;
            // The scroll waits 500 ms on the child list. Afterwards the field is cleared, so
            // further calls do nothing until the next doAdd.
            childRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isSelectLine) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) targetRecyclerView.getLayoutManager();
                        // Scrolls to the last child cell with offset 0. In edit mode below the
                        // cap, that cell is the add cell.
                        layoutManager.scrollToPositionWithOffset(targetRecyclerView.getAdapter().getItemCount()-1, 0);
                    }

                    childRecyclerView = null;
                }
            }, 500);
        }
    }

    public void setOnCurItemClickListener(OnCurItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectLine(boolean selectLine) {
        isSelectLine = selectLine;
        // Rebinding every row rebuilds each child adapter with the new layout manager and cell
        // width.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull final BaseViewBindingHolder<KitchenItemVmenuRecipeLayoutBinding> dataBindingHolder,final RecipeRecBean recipeRecBean) {
        // The row position is found from the bean. It is compared with editPost and captured by
        // the tvEdit handler.
        final int position = getItemPosition(recipeRecBean);
        dataBindingHolder.getViewBind().rvNutrition.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        List<NutritionBean> nutritionBeanList = new ArrayList<>();

        if (recipeRecBean.getNutrition() != null) {
            // Only the first four nutrition entries are passed on. With 6 entries, indices 0 to 3
            // are copied.
            if (recipeRecBean.getNutrition().size() > 4) {
                for (int i = 0; i < 4; i++) {
                    nutritionBeanList.add(recipeRecBean.getNutrition().get(i));
                }
            } else {
                nutritionBeanList.addAll(recipeRecBean.getNutrition());
            }
        }

        KitchenVMenuRecipeNutritionAdapter kitchenVMenuRecipeNutritionAdapter = new KitchenVMenuRecipeNutritionAdapter(getContext(), nutritionBeanList);
        dataBindingHolder.getViewBind().rvNutrition.setAdapter(kitchenVMenuRecipeNutritionAdapter);

        //料理
        dataBindingHolder.getViewBind().rvList.setLayoutManager(getLayoutManager(isSelectLine));
        // The child adapter shares the bean's recipe list, so removals in doDel change the bean's
        // data directly.
        final KitchenVMenuRecipeChildAdapter recipeAdapter = new KitchenVMenuRecipeChildAdapter(getContext(), recipeRecBean.getRecipeList());
        recipeAdapter.setHasStableIds(true);
        recipeAdapter.setSelectLine(isSelectLine);
        // Only the row that matches editPost starts in edit mode.
        recipeAdapter.setEdit(editPost == position);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) dataBindingHolder.getViewBind().rvList.getItemAnimator();
        // Change animations are turned off, and then the animator is removed entirely.
        if (itemAnimator != null) {itemAnimator.setSupportsChangeAnimations(false);}
        dataBindingHolder.getViewBind().rvList.setItemAnimator(null);
        recipeAdapter.setOnItemClickListener(new KitchenVMenuRecipeChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int post) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemChildClick(recipeRecBean.getRecipeList().get(post), getItemPosition(recipeRecBean), post);
                }
            }

            @Override
            public void doDel(int post) {
                // The last remaining recipe cannot be deleted. A toast is shown and no callback is
                // made.
                if (recipeRecBean.getRecipeList().size() == 1) {
                    ToastUtils.INSTANCE.showToast(getContext(), R.string.kitchen_no_last_recipe);
                    return;
                }
                if (onItemClickListener != null) {
                    // The listener runs before the removal, so it still sees the recipe at post.
                    onItemClickListener.doDel(getItemPosition(recipeRecBean), post);
                }
                // Removal is by object, which drops the first element equal to the recipe at post.
                recipeRecBean.getRecipeList().remove(recipeRecBean.getRecipeList().get(post));
                // Rebinding from post onward gives the later cells click handlers with their new
                // positions. The removal is notified after that.
                recipeAdapter.notifyItemRangeChanged(post, recipeAdapter.getItemCount());
                recipeAdapter.notifyItemRemoved(post);
            }

            @Override
            public void doAdd(int post, boolean isNew) {
                // Remembered so that scrollToEnd can refresh this list and scroll it.
                childRecyclerView = dataBindingHolder.getViewBind().rvList;
                if (onItemClickListener != null) {
                    onItemClickListener.doAdd(getItemPosition(recipeRecBean), post, isNew);
                }
            }
        });
        dataBindingHolder.getViewBind().rvList.setAdapter(recipeAdapter);

        int hour, min, sec;
        // allTime is split as seconds: 3725 gives 1 hour, 2 minutes and 5 seconds.
        hour=recipeRecBean.getAllTime()/3600;
        min= recipeRecBean.getAllTime() % 3600 / 60;
        sec=recipeRecBean.getAllTime() % 3600 % 60;

        dataBindingHolder.getViewBind().tvTimeHour.setText(String.valueOf(hour));
        dataBindingHolder.getViewBind().tvTimeMin.setText(String.valueOf(min));
        dataBindingHolder.getViewBind().tvTimeSec.setText(String.valueOf(sec));

        // The button shows the finish label while this row is in edit mode, and the cancel label
        // otherwise.
        dataBindingHolder.getViewBind().tvEdit.setText(editPost == position ? R.string.kitchen_rec_vmenu_tip_finish : R.string.app_cancel);
        dataBindingHolder.getViewBind().tvEdit.setVisibility(isCook ? View.VISIBLE : View.GONE);
        dataBindingHolder.getViewBind().tvCook.setVisibility(isCook ? View.VISIBLE : View.GONE);
        dataBindingHolder.getViewBind().tvDetail.setVisibility(isCook ? View.GONE : View.VISIBLE);

        dataBindingHolder.getViewBind().tvEdit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // doEdit fires only when the finish tap leaves edit mode, and it runs before
                // editPost is cleared.
                if (editPost == position && onItemClickListener != null) {
                    onItemClickListener.doEdit(getItemPosition(recipeRecBean));
                }
                if (editPost != position) {
                    // Other rows are not notified here; they pick up the new editPost when they
                    // are next bound.
                    editPost = position;
                } else {
                    editPost = -1;
                }
                dataBindingHolder.getViewBind().tvEdit.setText(editPost == position ? R.string.kitchen_rec_vmenu_tip_finish : R.string.app_cancel);
                // setEdit on the child rebinds its cells, which adds or removes the add cell.
                recipeAdapter.setEdit(editPost == position);
            }
        });

        dataBindingHolder.getViewBind().tvCook.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.doCook(getItemPosition(recipeRecBean));
                }
            }
        });

        dataBindingHolder.getViewBind().tvDetail.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {onItemClickListener.doDetail(getItemPosition(recipeRecBean));}
            }
        });


    }

    @Override
    public BaseViewBindingHolder<KitchenItemVmenuRecipeLayoutBinding> getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        KitchenItemVmenuRecipeLayoutBinding viewBind = KitchenItemVmenuRecipeLayoutBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new BaseViewBindingHolder<>(viewBind);
    }

    public interface OnCurItemClickListener {
        void onItemClick(int position);
        void onItemChildClick(RecipeBean recipeBean, int position, int post);
        void doCook(int position);
        void doDetail(int position);
        void doEdit(int position);
        void doDel(int position, int post);
        void doAdd(int position, int post, boolean isNew);
    }

}
