/*
 * Inner grid for one recipe category: it binds each TagBean's name and image, and reports clicks
 * by index to a listener that the outer adapter sets. Names longer than two characters are shown
 * on two lines, split after the first two characters. Both the item id and the view type equal the
 * position.
 */
package cn.aldevia.vatti.ui.vmenu.recipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.TagBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeContentChildBinding;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectRecipeContentChildAdapter extends RecyclerView.Adapter<SelectRecipeContentChildAdapter.VideoHolder> {


    private Context mContext;
    /**
     * Replaced by the caller's list in the constructor; a null list shows zero items.
     */
    private List<TagBean> mItems = new ArrayList<>();
    private SelectRecipeContentChildAdapter.OnItemClickListener onItemClickListener;

    public SelectRecipeContentChildAdapter(Context context, List<TagBean> data) {
        this.mContext = context;
        this.mItems = data;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }


    public void setOnItemClickListener(SelectRecipeContentChildAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int i) {
        final int position = i;
        TagBean bean = mItems.get(position);
        // An empty or null name leaves the text view as it was instead of setting it.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.mViewBinding.tvName.setText(getName(bean.getName()));
        }
        GlideUtils.loadRecipeUrl(holder.mViewBinding.ivImage.getContext(), bean.getImage(), holder.mViewBinding.ivImage);
        holder.mViewBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the position captured when this holder was bound.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    private String getName(String name) {
        // The first two characters go on the first line and the rest after a "\n\r" break. For
        // example, a five-character name becomes two characters, the break, then three characters.
        // Names of two or fewer characters are returned unchanged.
        return name.length() > 2 ? new StringBuffer().append(name.substring(0, 2)).append("\n\r").append(name.substring(2, name.length())).toString() : name;
    }

    @Override
    @NonNull
    public SelectRecipeContentChildAdapter.VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuRecipeContentChildBinding binding = ItemVmenuRecipeContentChildBinding.inflate(LayoutInflater.from(mContext), parent, false);
        SelectRecipeContentChildAdapter.VideoHolder viewHolder = new SelectRecipeContentChildAdapter.VideoHolder(binding);
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not recycled across positions.
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeContentChildBinding mViewBinding;

        public VideoHolder(ItemVmenuRecipeContentChildBinding binding) {
            super(binding.getRoot());
            mViewBinding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
