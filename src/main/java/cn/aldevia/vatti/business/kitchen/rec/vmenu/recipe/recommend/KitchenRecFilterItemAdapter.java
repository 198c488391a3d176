/*
 * Shows up to four tag chips and lets the user select at most one of them through clicks. Each
 * chip's label is the first user tag that has a non-empty id and shows equal to 1, or the tag's
 * own name if there is none. The selected state lives in each RecipeTagBean's select flag.
 * selPosition remembers the last selected index so that clicking a different chip can clear the
 * previous one. The right margin of a chip comes from space, and isLastSpace decides whether the
 * last chip also gets that margin.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.databinding.KitchenItemRecFilterLayoutBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VLine推荐分类筛选器
 */
public class KitchenRecFilterItemAdapter extends RecyclerView.Adapter<KitchenRecFilterItemAdapter.VideoHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<RecipeTagBean> mItems = new ArrayList<>();
    private Map<Integer, UserTagBean> map = new HashMap<>();
    /**
     * When true, every chip gets the right margin. When false, the last displayed chip gets 0.
     */
    private boolean isLastSpace = true;
    /**
     * A value of -1 means nothing is recorded as selected.
     */
    private int selPosition = -1;//上一个选中的位置
    /**
     * A value of 0 leaves the label width uncapped.
     */
    private int itemMaxWidth = 0;

    public KitchenRecFilterItemAdapter(Context mContext,List<RecipeTagBean> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
    }

    @Override
    public int getItemCount() {
        // Only the first four tags are shown, even when the list holds more.
        return mItems == null ? 0 : (mItems.size() > 4 ? 4 : mItems.size());
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Clears only the first selected bean found in the whole list, including tags beyond the four
     * that are shown, and stops there. It also forgets selPosition.
     */
    public void resetAdapter(){
        selPosition = -1;
        for (int i = 0; i < mItems.size(); i++) {
            RecipeTagBean bean = mItems.get(i);
            if (bean.isSelect()){
                bean.setSelect(false);
                notifyItemChanged(i);
                return;
            }
        }
    }
    /**
     * Clears the bean at selPosition and redraws it. It does nothing when selPosition is -1.
     */
    public void resetSelItem(){
        if (selPosition >= 0){
            mItems.get(selPosition).setSelect(false);
            notifyItemChanged(selPosition);
            selPosition = -1;
        }

    }
    /**
     * Forgets the index but leaves every bean's select flag as it is, so a later click on another
     * chip will not clear that chip.
     */
    public void resetSelPosition(){
        selPosition = -1;
    }
    public void setItemMaxWidth(int itemMaxWidth) {
        this.itemMaxWidth = itemMaxWidth;
    }

    public void setLastSpace(boolean lastSpace) {
        isLastSpace = lastSpace;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private int space;

    /**
     * Stores the gap that is applied as the right margin and rebinds every row so the new gap
     * appears at once.
     */
    public void setSpaceRefresh(int space) {
        this.space = space;
        notifyDataSetChanged();
    }


    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemRecFilterLayoutBinding mViewBinding;

        public VideoHolder(KitchenItemRecFilterLayoutBinding mViewBinding) {
            super(mViewBinding.getRoot());
            this.mViewBinding = mViewBinding;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        RecipeTagBean bean = mItems.get(position);
        // Only the first user tag that has an id and shows equal to 1 supplies the label. If none
        // qualifies, the label falls back to the tag name.
        if (bean.getUserTagList() != null) {
            boolean isContainUserTag = false;
            for (UserTagBean userTagBean : bean.getUserTagList()) {
                if (!TextUtils.isEmpty(userTagBean.getId())
                        && userTagBean.getShows() == 1) {
                    holder.mViewBinding.tvName.setText(userTagBean.getName());
                    isContainUserTag = true;
                    break;
                }
            }
            if (!isContainUserTag) {
                holder.mViewBinding.tvName.setText(bean.getName());
            }
        } else {
            holder.mViewBinding.tvName.setText(bean.getName());
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.mViewBinding.llItem.getLayoutParams();
        if (params != null) {
            // Trace with four chips and isLastSpace false: positions 0 to 2 get space as their
            // right margin and position 3 gets 0.
            if (isLastSpace) {
                params.rightMargin = space;
                holder.mViewBinding.llItem.setLayoutParams(params);
            } else {
                if (isLastSpace || position != getItemCount() - 1) {
                    params.rightMargin = space;
                    holder.mViewBinding.llItem.setLayoutParams(params);
                } else {
                    params.rightMargin = 0;
                    holder.mViewBinding.llItem.setLayoutParams(params);
                }
            }

        }
        // Caps the label width only when a positive maximum has been set.
        if (itemMaxWidth > 0) {
            holder.mViewBinding.tvName.setMaxWidth(itemMaxWidth);
        }
        // The same flag sets the selected state of the container, the label and the arrow so that
        // all three show it together.
        holder.mViewBinding.llItem.setSelected(bean.isSelect());
        holder.mViewBinding.tvName.setSelected(bean.isSelect());
        holder.mViewBinding.ivArr.setSelected(bean.isSelect());
        holder.mViewBinding.llItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clicking a different chip first clears the one selected before, which keeps at
                // most one chip selected.
                if (selPosition != position && selPosition >= 0){
                    mItems.get(selPosition).setSelect(false);
                    notifyItemChanged(selPosition);
                }
                // Clicking the selected chip deselects it. selPosition keeps that index, and
                // clearing it again later has no effect.
                bean.setSelect(!bean.isSelect());
               if (bean.isSelect()){
                   selPosition = position;
               }
               notifyItemChanged(position);

                // The listener is called on both selection and deselection. It must read isSelect
                // on the bean to tell which one happened.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KitchenItemRecFilterLayoutBinding mViewBinding = KitchenItemRecFilterLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);


        return new VideoHolder(mViewBinding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the position, so each holder is only reused for its own position.
        return position;
    }

}
