/*
 * Binds each RecipeTagBean to a row showing its title, its selection description in full-width
 * parentheses, and a nested, wrapping list of its user tags. Each bind creates a new
 * FlexboxLayoutManager and a new RecFilterDialogItemChildAdapter for the row, so the nested list
 * is built from the bean's current tags and select type.
 */
package cn.aldevia.vatti.ui.vmenu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.databinding.ItemDialogDefRecFilterLayoutBinding;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RecFilterDialogItemAdapter extends RecyclerView.Adapter<RecFilterDialogItemAdapter.VideoHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<RecipeTagBean> mItems = new ArrayList<>();

    public RecFilterDialogItemAdapter(Context context, List<RecipeTagBean> items) {
        this.mContext = context;
        // Stores the list reference, not a copy; a null list gives zero rows through getItemCount.
        this.mItems = items;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogDefRecFilterLayoutBinding mViewBinding = ItemDialogDefRecFilterLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(mViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        RecipeTagBean bean = mItems.get(position);
        holder.mViewBinding.tvTitle.setText(bean.getTitle());
        // A description X is shown as （X）, with full-width brackets.
        holder.mViewBinding.tvDec.setText("（" + bean.getSelectDesc() + "）");

        FlexboxLayoutManager fm = new FlexboxLayoutManager(holder.mViewBinding.rvList.getContext());
        fm.setFlexDirection(FlexDirection.ROW);
        holder.mViewBinding.rvList.setLayoutManager(fm);
        // The child adapter copies the tag list but shares the tag objects, so selections made in
        // it change the beans held here.
        RecFilterDialogItemChildAdapter adapter = new RecFilterDialogItemChildAdapter(mContext, bean.getUserTagList(), bean.getSelectType());
        holder.mViewBinding.rvList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they identify slots rather than particular tags.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a row's holder is reused only for that same
        // position.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
    	void onItemClick(int pos);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemDialogDefRecFilterLayoutBinding mViewBinding;

        public VideoHolder(ItemDialogDefRecFilterLayoutBinding dialogViewBinding) {
            super(dialogViewBinding.getRoot());
            this.mViewBinding = dialogViewBinding;
        }
    }
}
