/*
 * Shows filter categories as selectable chips in a RecyclerView, capped at the first four entries
 * of the caller's list. Selection is kept both in each RecipeTagBean's select flag and in
 * selPosition, which the click handler uses to clear the previous choice. A click toggles the
 * tapped chip, redraws the changed rows and then reports the position to the registered
 * OnItemClickListener. resetAdapter and resetSelItem clear the selection from outside.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuFilterLayoutBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选菜单
 */
public class KitchenVMenuFilterItemAdapter extends RecyclerView.Adapter<KitchenVMenuFilterItemAdapter.VideoHolder> {

    private Context mContext;
    private List<RecipeTagBean> mItems;

    private Map<Integer, UserTagBean> map = new HashMap<>();

    private OnItemClickListener onItemClickListener;
    /**
     * Index of the chip last selected by a click, -1 when none.
     */
    private int selPosition = -1;

    /**
     * 使用这个重置
     */
    public void resetAdapter() {
        // Scans the beans instead of using selPosition, and clears only the first selected one it
        // finds before returning.
        selPosition = -1 ;
        int index = 0 ;
        for (RecipeTagBean rec : mItems) {
            if(rec.isSelect()){
                rec.setSelect(false);
                notifyItemChanged(index);
                return ;
            }
            index++ ;
        }
    }

    public void resetSelItem() {
        // Relies on selPosition alone, so a select flag set on a bean by other code is not cleared
        // here.
        if (selPosition >= 0) {
            mItems.get(selPosition).setSelect(false);
            notifyItemChanged(selPosition);
            selPosition = -1 ;
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int pos);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemVmenuFilterLayoutBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuFilterLayoutBinding itemView) {
            super(itemView.getRoot());
            mViewBinding = itemView;
        }

    }

    public KitchenVMenuFilterItemAdapter(Context context, List<RecipeTagBean> items) {
        mContext = context;
        mItems = items;
    }


    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        RecipeTagBean bean = mItems.get(position);
        // 优先显示 id 不为空且 shows 为 1 的用户标签名称，否则显示筛选项名称
        UserTagBean shownTag = null;
        if (bean.getUserTagList() != null) {
            for (UserTagBean us : bean.getUserTagList()) {
                if (!TextUtils.isEmpty(us.getId()) && us.getShows() == 1) {
                    shownTag = us;
                    break;
                }
            }
        }
        if (shownTag != null) {
            holder.mViewBinding.tvName.setText(shownTag.getName());
        } else {
            holder.mViewBinding.tvName.setText(bean.getName());
        }

        holder.mViewBinding.llItem.setSelected(bean.isSelect());
        holder.mViewBinding.tvName.setSelected(bean.isSelect());
        holder.mViewBinding.ivArr.setSelected(bean.isSelect());

        holder.mViewBinding.llItem.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Tapping a different chip first deselects the previous one; tapping the selected
                // chip again only toggles it off and leaves selPosition at that index.
                if (selPosition != position) {
                    if (selPosition >= 0) {
                        mItems.get(selPosition).setSelect(false);
                        notifyItemChanged(selPosition);
                    }
                }
                bean.setSelect(!bean.isSelect());
                if (bean.isSelect()) {
                    selPosition = position;

                }

                notifyItemChanged(position);

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        KitchenItemVmenuFilterLayoutBinding binding = KitchenItemVmenuFilterLayoutBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        return new VideoHolder(binding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }


    @Override
    public int getItemCount() {
        // Caps the count at four: six filters show four, three show three, and a null list shows
        // none.
        return mItems == null ? 0 : mItems.size() > 4 ? 4 : mItems.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
