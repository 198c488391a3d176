/*
 * Lists filter groups vertically. Each row shows the group's title and its description in
 * full-width parentheses, and nests a flex-wrapped RecyclerView of the group's tags using
 * KitchenRecFilterDialogItemChildAdapter. The adapter keeps the list it is given rather than a
 * copy, so the owner can change that list in place and call notifyDataSetChanged to redraw. Every
 * bind builds a new layout manager and child adapter for the nested list.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.databinding.KitchenItemDialogDefRecFilterLayoutBinding;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class KitchenRecFilterDialogItemAdapter extends RecyclerView.Adapter<KitchenRecFilterDialogItemAdapter.VideoHolder> {
    private List<RecipeTagBean> mItems = new ArrayList<>();
    private Context mContext;

    public KitchenRecFilterDialogItemAdapter(Context context, List<RecipeTagBean> datas) {
        this.mContext = context;
        mItems = datas;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mItems == null ? 0 : mItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int pos);
    }

    private OnItemClickListener onItemClickListener;


    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        RecipeTagBean bean = mItems.get(position);
        holder.mViewBinding.tvTitle.setText(bean.getTitle());
        // Java concatenation turns a description "x" into "（x）" and a null description into
        // "（null）".
        holder.mViewBinding.tvDec.setText("（" + bean.getSelectDesc() + "）");
        // A fresh layout manager and child adapter on every bind means the nested list always
        // reflects the bean's current tags.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(holder.mViewBinding.rvList.getContext());
        flexboxLayoutManager.setFlexDirection(0);
        holder.mViewBinding.rvList.setLayoutManager(flexboxLayoutManager);
        // Passes the group's tag list and selectType through unchanged.
        KitchenRecFilterDialogItemChildAdapter adapter = new KitchenRecFilterDialogItemChildAdapter(mContext, bean.getUserTagList(), bean.getSelectType());
        holder.mViewBinding.rvList.setAdapter(adapter);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        KitchenItemDialogDefRecFilterLayoutBinding binding = KitchenItemDialogDefRecFilterLayoutBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        return new VideoHolder(binding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemDialogDefRecFilterLayoutBinding mViewBinding;

        public VideoHolder(KitchenItemDialogDefRecFilterLayoutBinding binding) {
            super(binding.getRoot());
            this.mViewBinding = binding;
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
