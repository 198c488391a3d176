/*
 * Renders each RecipeTagBean as a titled group whose tags sit in a child
 * KitchenAllRecFilterDialogItemChildAdapter under a flexbox layout. In the collapsible mode set
 * through setDatas, groups with more than four tags get an open/close toggle. A group whose last
 * selected tag lies past the fourth is opened automatically. Outside that mode every group is
 * forced open with no toggle. Open state is stored on each RecipeTagBean, so it survives
 * rebinding, and getSelItems scans those same beans.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.dialog;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.databinding.KitchenItemDialogRecFilterLayoutBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.google.android.flexbox.FlexboxLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class KitchenAllRecFilterDialogItemAdapter extends RecyclerView.Adapter<KitchenAllRecFilterDialogItemAdapter.VideoHolder> {

    private List<RecipeTagBean> mItems = new ArrayList<>();
    private Context mContext;
    private boolean isAll = false;

    public KitchenAllRecFilterDialogItemAdapter(Context mContext, List<RecipeTagBean> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
    }

    public KitchenAllRecFilterDialogItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the RecyclerView never hands one group's holder
        // to a different position.
        return position;
    }

    public RecipeTagBean getItemBean(int position) {
        // Any failure, such as an out-of-range index or a null list, yields null instead of
        // throwing.
        try {
            return mItems.get(position);
        } catch (Exception e) {
            return null;
        }

    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Scans groups in list order and each group's tags in order. Returns the first tag whose shows
     * value is 1, or null when no tag has it.
     */
    public UserTagBean getSelItems() {
        for (RecipeTagBean item : mItems) {
            for (UserTagBean userTagBean : item.getUserTagList()) {
                if (userTagBean.getShows() == 1) {
                    return userTagBean;
                }
            }
        }
        return null;
    }

    public List<RecipeTagBean> getmItems() {
        return mItems;
    }

    /**
     * Replaces the backing list and the collapsible mode together, then redraws every row.
     */
    public void setDatas(boolean isAll, List<RecipeTagBean> mItems) {
        this.mItems = mItems;
        this.isAll = isAll;
        notifyDataSetChanged();
    }

    /**
     * When true, the description is hidden on every row, whatever its selectType.
     */
    private boolean isHintDes = false;

    public void setHintDes(boolean hintDes) {
        isHintDes = hintDes;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemDialogRecFilterLayoutBinding mViewBinding;

        public VideoHolder(KitchenItemDialogRecFilterLayoutBinding viewBinding) {
            super(viewBinding.getRoot());
            this.mViewBinding = viewBinding;
        }
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KitchenItemDialogRecFilterLayoutBinding binding = KitchenItemDialogRecFilterLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(binding);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int positon);
    }


    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {

        final RecipeTagBean bean = mItems.get(position);
        holder.mViewBinding.tvTitle.setText(bean.getName());
        // The description shows only for selectType 0 with non-empty text. For that type the text
        // is wrapped in full-width parentheses; other types get the raw text.
        holder.mViewBinding.tvDec.setVisibility(bean.getSelectType() == 0 && !TextUtils.isEmpty(bean.getSelectDesc()) ? View.VISIBLE : View.GONE);
        if (bean.getSelectType() == 0) {
            holder.mViewBinding.tvDec.setText("（" + bean.getSelectDesc() + "）");
        } else {
            holder.mViewBinding.tvDec.setText(bean.getSelectDesc());
        }
        if (isHintDes) {
            holder.mViewBinding.tvDec.setVisibility(View.GONE);
        }
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        // 0 is the flexbox row direction, so tags run horizontally.
        manager.setFlexDirection(0);
        holder.mViewBinding.rvItemList.setLayoutManager(manager);


        final KitchenAllRecFilterDialogItemChildAdapter adapter = new KitchenAllRecFilterDialogItemChildAdapter(mContext, bean.getUserTagList(), bean.getSelectType(), false);
        if (isAll) {
            // After the loop, size holds the zero-based index of the last tag with shows 1, or 0
            // if none has it. For example, six tags selected at indexes 1 and 5 give size 5, so
            // the group opens. A selection only at index 2 gives 2, and the stored open state is
            // kept.
            int index = 0;
            int size = 0;
            for (UserTagBean userTagBean : bean.getUserTagList()) {
                if (userTagBean.getShows() == 1) {
                    size = index;
                }
                index++;
            }
            if (size >= 4) {
                // This only forces a group open, never closed, so a user's earlier toggle stands
                // unless a selection sits past the fourth tag.
                bean.setOpen(true);
            }
            adapter.setOpen(bean.isOpen());
            holder.mViewBinding.tvClose.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Flips the state on the bean, pushes it to the child adapter and redraws the
                    // tags. It then updates the label and arrow, with 0 degrees for open and 180
                    // for closed.
                    bean.setOpen(!bean.isOpen());
                    adapter.setOpen(bean.isOpen());
                    adapter.notifyDataSetChanged();
                    holder.mViewBinding.tvClose.setText(bean.isOpen() ? R.string.str_food_detail_tv_nutrition_open : R.string.str_kitchen_all_rec_filter_dialog_item_adapter);
                    holder.mViewBinding.ivClose.setRotation(bean.isOpen() ? 0 : 180);
                    // When the last group is opened, true is posted on the
                    // VMENU_FILTER_SCROLL_BOTTOM event. position here is the value captured at
                    // bind time.
                    if (bean.isOpen() && position == getItemCount() - 1) {
                        LiveEventBus.get("VMENU_FILTER_SCROLL_BOTTOM").post(true);
                    }
                }
            });
            holder.mViewBinding.ivClose.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The arrow reuses the label's click handler, so both views toggle the same
                    // way.
                    holder.mViewBinding.tvClose.performClick();
                }
            });
            holder.mViewBinding.tvClose.setText(bean.isOpen() ? R.string.str_food_detail_tv_nutrition_open : R.string.str_kitchen_all_rec_filter_dialog_item_adapter);
            holder.mViewBinding.ivClose.setRotation(bean.isOpen() ? 0 : 180);
            // The toggle appears only when a group has more than four tags: five tags show it,
            // four hide it.
            boolean close = bean.getUserTagList() != null && !bean.getUserTagList().isEmpty() && bean.getUserTagList().size() > 4;
            holder.mViewBinding.tvClose.setVisibility(close ? View.VISIBLE : View.GONE);
            holder.mViewBinding.ivClose.setVisibility(close ? View.VISIBLE : View.GONE);
        } else {
            // Writes open into the shared bean itself, so after switching to collapsible mode
            // these groups start open.
            bean.setOpen(true);
            adapter.setOpen(true);
            holder.mViewBinding.tvClose.setVisibility(View.GONE);
            holder.mViewBinding.ivClose.setVisibility(View.GONE);
        }
        holder.mViewBinding.rvItemList.setAdapter(adapter);
    }
}
