/*
 * Shows a list of recipes as rows, each with a name and an image loaded through GlideUtils. The
 * host fills the list with setmItems, and every call redraws all rows. The size of each row
 * depends on the total item count: lists longer than six items get a smaller image and smaller
 * text, and when curType is nonzero they also get tighter padding. A click listener can be
 * registered, but the adapter only stores it.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.RecipeBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuShareRecipeCookBinding;
import cn.aldevia.vatti.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class KitchenShareRecipeCookItemAdapter extends RecyclerView.Adapter<KitchenShareRecipeCookItemAdapter.VideoHolder> {
    /**
     * Starts empty so counts are zero before the first setmItems call; setmItems replaces the
     * reference with the caller's list.
     */
    private List<RecipeBean> mItems = new ArrayList<>();
    private Context mContext;
    private int width = 0;
    private int curType;


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public KitchenShareRecipeCookItemAdapter(Context context, int curType) {
        this.mContext = context;
        // curType only matters when binding: any nonzero value adds the compact padding for lists
        // longer than six.
        this.curType = curType;
    }

    @Override
    public int getItemCount() {
        // Returns zero when setmItems was given a null list.
        return mItems == null ? 0 : mItems.size();
    }

    public int getTotalCount() {
        // Reads the size straight from the list, so it matches getItemCount whenever the list is
        // non-null.
        return mItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setmItems(List<RecipeBean> items, int width) {
        // Stores the caller's list reference, then notifyDataSetChanged rebinds every visible row,
        // because each row's size depends on the total count.
        mItems = items;
        this.width = width;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        RecipeBean bean = mItems.get(position);
        holder.mViewBinding.tvContent.setText(bean.getName());
        GlideUtils.loadRecipeUrl(mContext, bean.getImage(), holder.mViewBinding.ivImage, true);

        // The defaults hold for six or fewer items; for example, 4 items give a dp_77 image and
        // sp_12 text, while 7 items switch to dp_58 and sp_10.
        int imgSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_77);
        // Holds a dimension resource id, not a size; it is resolved to pixels only when the text
        // size is set.
        int textSize = R.dimen.sp_12;


        if (mItems.size() > 6) {
            imgSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_58);
            textSize = R.dimen.sp_10;
        }

        // The pixel value is applied with COMPLEX_UNIT_PX, so the already-scaled resource size is
        // not scaled a second time.
        holder.mViewBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(textSize));


        // Padding is only changed in this branch; otherwise the row keeps the padding from its
        // layout.
        if (curType != 0 && mItems.size() > 6) {
            int padding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_3);
            int space = mContext.getResources().getDimensionPixelSize(R.dimen.dp_6);
            holder.mViewBinding.llRoot.setPadding(space, padding, space, padding);
        }


        /**
         * 动态设置图片尺寸
         */
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.mViewBinding.ivImage.getLayoutParams();
        // The cast requires the image's parent to be a ConstraintLayout; calling setLayoutParams
        // again makes the new width and height take effect.
        if (layoutParams != null) {
            layoutParams.width = imgSize;
            layoutParams.height = imgSize;
            holder.mViewBinding.ivImage.setLayoutParams(layoutParams);
        }

    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KitchenItemVmenuShareRecipeCookBinding binding = KitchenItemVmenuShareRecipeCookBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(binding);
    }


    @Override
    public long getItemId(int position) {
        // Ids are simply the row positions.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the position is returned, each row is its own view type, so a holder is only
        // reused at the same position.
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the binder direct access to the inflated row's views.
         */
        KitchenItemVmenuShareRecipeCookBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuShareRecipeCookBinding viewBinding) {
            super(viewBinding.getRoot());
            mViewBinding = viewBinding;
        }
    }
}
