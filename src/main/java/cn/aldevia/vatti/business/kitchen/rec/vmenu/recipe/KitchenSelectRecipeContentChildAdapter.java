/*
 * Shows one group's recipe tags as cells that each have a name and an image, where the image is
 * loaded through GlideUtils. A tap on a cell passes the cell's position to the listener, and the
 * parent adapter adds the group position to it. Taps go through SingleClickListener.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.TagBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecipeContentChildBinding;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class KitchenSelectRecipeContentChildAdapter extends RecyclerView.Adapter<KitchenSelectRecipeContentChildAdapter.VideoHolder> {
    private Context mContext;
    private List<TagBean> mItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public KitchenSelectRecipeContentChildAdapter(Context context, List<TagBean> items) {
        mContext = context;
        // Kept by reference; a null list gives zero items rather than an error.
        mItems = items;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private String getName(String name){
        return name.length() > 2 ? new StringBuffer().append(name.substring(0,2)).append("\n\r").append(name.substring(2, name.length())).toString() : name;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, final int position) {
        TagBean item = mItems.get(position);
        // If the name is null or empty, setText is skipped and the text view keeps whatever it
        // already shows.
        if (!TextUtils.isEmpty(item.getName()))
            holder.mViewBinding.tvName.setText(item.getName());
        GlideUtils.loadRecipeUrlDef25(holder.mViewBinding.ivImage.getContext(), item.getImage(), holder.mViewBinding.ivImage);
        // The listener is set again on each bind and reports the position captured for this bind.
        holder.mViewBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KitchenItemVmenuRecipeContentChildBinding viewBinding = KitchenItemVmenuRecipeContentChildBinding.inflate(LayoutInflater.from(mContext),parent,false);
        return new VideoHolder(viewBinding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps holders tied to one position.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemVmenuRecipeContentChildBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuRecipeContentChildBinding viewBinding) {
            super(viewBinding.getRoot());
            mViewBinding = viewBinding;
        }
    }
}
