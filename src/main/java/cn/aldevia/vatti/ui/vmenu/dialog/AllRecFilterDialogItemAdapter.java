/*
 * Binds one row per recipe tag category: its name, a selection hint, and a nested grid of tag
 * chips driven by AllRecFilterDialogItemChildAdapter. Each bind builds a new layout manager and
 * child adapter over the category's tag list. It also decides whether the chips start expanded and
 * wires a toggle that flips the category's open flag, which makes the child show four chips or all
 * of them. The open flag lives on the category bean, so it survives rebinding.
 */
package cn.aldevia.vatti.ui.vmenu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.bean.recipes.UserTagBean;
import cn.aldevia.vatti.databinding.ItemDialogRecFilterLayoutBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AllRecFilterDialogItemAdapter  extends RecyclerView.Adapter<AllRecFilterDialogItemAdapter.VideoHolder> {

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    private List<RecipeTagBean> mItems = new ArrayList<>();

    @Override
    public int getItemCount() {
        return (mItems == null ?
                0 : mItems.size());
    }


    public AllRecFilterDialogItemAdapter(Context context, List<RecipeTagBean> items) {
        mContext = context;
        mItems = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same row.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, final int position) {
        final RecipeTagBean item = mItems.get(position);
        holder.mViewBinding.tvTitle.setText(item.getName());
        // Only single-select categories (type 0) show the hint, wrapped in full-width parentheses;
        // for other types the text is set but the view stays hidden.
        holder.mViewBinding.tvDec.setVisibility(item.getSelectType() ==0 ? View.VISIBLE : View.GONE);
        if (item.getSelectType() ==0) {
            holder.mViewBinding.tvDec.setText("（"+item.getSelectDesc()+"）");
        }else {
            holder.mViewBinding.tvDec.setText(item.getSelectDesc());
        }
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        // 0 is FlexDirection.ROW, so chips are laid out in horizontal lines.
        layoutManager.setFlexDirection(0);
        holder.mViewBinding.rvList.setLayoutManager(layoutManager);
        AllRecFilterDialogItemChildAdapter mAdapter = new AllRecFilterDialogItemChildAdapter(mContext, item.getUserTagList(),item.getSelectType());
        /**
         * 选中项位于前4个之外时默认展开
         */
        List<UserTagBean> listContent=item.getUserTagList();
        // pos holds the index of the last selected tag seen so far. With six tags and only index 5
        // selected, the check passes at i = 5 and the row opens. The loop calls size() on the
        // list, so it needs a non-null tag list. Because the loop runs on every bind, a row with
        // such a selection opens again whenever it is rebound, even after the user collapsed it.
        for (int i=0,pos=0;i<listContent.size();i++) {
            UserTagBean userTagBean = listContent.get(i);
            if (userTagBean.getShows() == 1 ){
                pos=i;
            }
            if (pos >= 4 ){
                item.setOpen(true);
                mAdapter.setOpen(item.isOpen());
                break;
            }
        }
        mAdapter.setOpen(item.isOpen());
        holder.mViewBinding.rvList.setAdapter(mAdapter);

        holder.mViewBinding.tvClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the child adapter is refreshed, so the outer row is not rebound and the
                // expand check above does not run again.
                item.setOpen(!item.isOpen());
                mAdapter.setOpen(item.isOpen());
                mAdapter.notifyDataSetChanged();
                holder.mViewBinding.tvClose.setText(item.isOpen() ? R.string.set_up :R.string.hide);
                holder.mViewBinding.ivClose.setRotation(item.isOpen() ?0f : 180f);
            }
        });
        holder.mViewBinding.ivClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Forwards to tvClose so the arrow and the label share one toggle handler.
                holder.mViewBinding.tvClose.performClick();

            }
        });

        holder.mViewBinding.tvClose.setText(item.isOpen() ? R.string.set_up :R.string.hide);
        holder.mViewBinding.ivClose.setRotation(item.isOpen() ?0f : 180f);
        // The toggle is hidden for four tags or fewer, because the collapsed child already shows
        // up to four. With five tags the toggle appears, and four chips show while the row is
        // closed.
        boolean isGone = item.getUserTagList() == null || item.getUserTagList().isEmpty() || item.getUserTagList().size()<=4;
        holder.mViewBinding.tvClose.setVisibility(isGone ? View.GONE : View.VISIBLE);
        holder.mViewBinding.ivClose.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogRecFilterLayoutBinding mViewBinding = ItemDialogRecFilterLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(mViewBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemDialogRecFilterLayoutBinding mViewBinding;

        public VideoHolder(ItemDialogRecFilterLayoutBinding mViewBinding) {
            super(mViewBinding.getRoot());
            this.mViewBinding = mViewBinding;

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
