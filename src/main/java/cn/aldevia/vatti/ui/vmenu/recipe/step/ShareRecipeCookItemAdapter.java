/*
 * Shows RecipeBean entries as rows of a name and an image loaded through GlideUtils. setmItems
 * swaps in the list and rebinds every row. onBindViewHolder then sizes the icon, the text and the
 * padding from the list's total size and the constructor's type, so all rows switch together once
 * the list passes six items.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.step;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.databinding.ItemVmenuShareRecipeCookBinding;
import cn.aldevia.vatti.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareRecipeCookItemAdapter extends RecyclerView.Adapter<ShareRecipeCookItemAdapter.VideoHolder> {
    private List<RecipeBean> mItems = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private int width = 0;
    private int curType;


    public ShareRecipeCookItemAdapter(Context context, int type) {
        mContext = context;
        curType = type;

    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public int getTotalCount() {
        return mItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /**
     * Keeps the given list itself, so later changes to it show on the next bind. The full
     * notifyDataSetChanged is needed because every row's sizing depends on the list size, not just
     * on its own item.
     */
    public void setmItems(List<RecipeBean> list, int itemWidth) {
        mItems = list;
        width = itemWidth;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        RecipeBean item = mItems.get(position);
        holder.mViewBinding.tvContent.setText(item.getName());

        GlideUtils.loadRecipeUrlDef25(mContext, item.getImage(), holder.mViewBinding.ivImage);
        // Defaults to the larger layout. With 5 items the icon stays at dp_77 and the text at
        // sp_12; with 7 items both shrink, to dp_58 and sp_10.
        int iconSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_77);
        int txtSize;
        // more than six items use a smaller icon and text
        if (mItems.size() > 6) {
            iconSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_58);
            txtSize = R.dimen.sp_10;
        } else {
            txtSize = R.dimen.sp_12;
        }
        // getDimensionPixelSize already converts to pixels, so COMPLEX_UNIT_PX applies the value
        // as is instead of scaling it a second time.
        holder.mViewBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(txtSize));
        // Only a nonzero type with more than six items gets the tighter padding of dp_6
        // horizontally and dp_3 vertically; other rows keep the padding from the layout.
        if (curType != 0) {
            if (mItems.size() > 6) {
                int vDis = mContext.getResources().getDimensionPixelSize(R.dimen.dp_3);
                int pd = mContext.getResources().getDimensionPixelSize(R.dimen.dp_6);
                holder.mViewBinding.llRoot.setPadding(pd, vDis, pd, vDis);
            }
        }
        // The cast assumes ivImage sits in a ConstraintLayout. The square size is written back
        // with setLayoutParams so the image is laid out again.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.mViewBinding.ivImage.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = iconSize;
            layoutParams.height = iconSize;
            holder.mViewBinding.ivImage.setLayoutParams(layoutParams);
        }
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuShareRecipeCookBinding mViewBinding = ItemVmenuShareRecipeCookBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(mViewBinding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so the RecyclerView never
        // reuses a holder across positions.
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuShareRecipeCookBinding mViewBinding;

        public VideoHolder(ItemVmenuShareRecipeCookBinding mViewBinding) {
            super(mViewBinding.getRoot());
            this.mViewBinding = mViewBinding;

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
