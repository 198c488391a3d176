/*
 * A RecyclerView adapter that shows recipe tags as a row of selectable tabs. Selection is stored
 * in each bean's select flag, and the flags are shared with whoever supplied the list. Tapping a
 * tab updates those flags and then reports the position to the registered listener. In cook mode
 * the last position is drawn as a search button instead of its bean, and callers can read or set
 * the selection with the position helpers.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecipeTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class KitchenSelectRecipeTypeAdapter extends RecyclerView.Adapter<KitchenSelectRecipeTypeAdapter.VideoHolder> {


    /**
     * The constructor replaces this with the caller's list reference, so flag changes made here
     * are visible to the caller.
     */
    private List<RecipeTagBean> mItems = new ArrayList<>();
    private Context mContext;
    private boolean isCook;

    public KitchenSelectRecipeTypeAdapter(Context context, List<RecipeTagBean> recipeTypes, boolean isCook) {
        this.mContext = context;
        this.mItems = recipeTypes;
        this.isCook = isCook;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only ever reused for the same
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the index of the first selected bean, or 0 when none is selected or the list is
     * empty; for flags [false, true, true] it returns 1.
     */
    public int getSelPosition(){
        int i =0;
        for (RecipeTagBean item : mItems) {
            if (item.isSelect()) {
                return i;
            }
            i++;
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Clears selected items and selects pos, notifying each changed row; it returns as soon as it
     * reaches pos already selected, so only earlier items are cleared in that case.
     */
    public void setSelItem(int pos) {
        int i =0;
        for (RecipeTagBean item : mItems) {
            if (item.isSelect()) {
                if (i == pos) return ;
                item.setSelect(false);
                notifyItemChanged(i);
            } else {
                if (i == pos) {
                    item.setSelect(true);
                    notifyItemChanged(i);
                }
            }
            i++;
        }
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KitchenItemVmenuRecipeTypeBinding binding = KitchenItemVmenuRecipeTypeBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {

        if (isCook && position == (getItemCount() - 1)) { //菜谱模式下最后一项为额外按钮
            holder.mViewBinding.tvName.setText(R.string.kitchen_search);
            holder.mViewBinding.tvName.setSelected(false);
            holder.mViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(position);
                }
            });
            return;
        }

        // Reached for every row in normal mode, and for every row except the last in cook mode.
        RecipeTagBean bean = mItems.get(position);
        holder.mViewBinding.tvName.setText(bean.getName());
        holder.mViewBinding.tvName.setSelected(bean.isSelect());
        holder.mViewBinding.viewLine.setVisibility((bean.isSelect()) ? View.VISIBLE : View.GONE);
        // A selected first tab gets the circular blue background, other selected tabs get the
        // transparent blue one, and unselected tabs get the plain transparent one.
        holder.mViewBinding.getRoot().setBackground(ContextCompat.getDrawable(mContext, (bean.isSelect()) ? (position == 0 ? R.drawable.button_blue_circle : R.drawable.button_transparent_bule)
                : R.drawable.button_transparent));
        holder.mViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Other beans are cleared only when the tapped bean has a non-empty id; beans
                // sharing its id keep their flag.
                for (RecipeTagBean item : mItems) {
                    if (!TextUtils.isEmpty(bean.getId()) && !bean.getId().equals(item.getId())) {
                        item.setSelect(false);
                    }
                }
                // Only the flags are changed here; the listener receives the position captured
                // when the row was bound.
                bean.setSelect(true);
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Holds the inflated item binding so binding can reach the name, underline and root views
     * directly.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        KitchenItemVmenuRecipeTypeBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuRecipeTypeBinding mViewBinding) {
            super(mViewBinding.getRoot());
            this.mViewBinding = mViewBinding;
        }
    }
}
