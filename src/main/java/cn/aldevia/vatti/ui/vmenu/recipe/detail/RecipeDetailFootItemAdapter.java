/*
 * A RecyclerView adapter for ingredient rows built from CookingIngredientsBean items. Each row
 * shows the ingredient name, plus the dosage and unit joined into one string. Tapping a row
 * reports its position to an optional listener. The two-argument constructor's isDetail flag
 * switches the name to a highlight color.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.detail;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.CookingIngredientsBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeDetailFoodBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecipeDetailFootItemAdapter extends RecyclerView.Adapter<RecipeDetailFootItemAdapter.VideoHolder> {
    private Context mContext;
    private List<CookingIngredientsBean> mItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Set only through the two-argument constructor. The one-argument constructor leaves it false,
     * so names keep the layout's own color.
     */
    private boolean isDetail=false;

    public RecipeDetailFootItemAdapter(Context context) {
        mContext = context;
    }


    @Override
    public int getItemCount() {
        // Guards against setmItems(null), which would otherwise crash the row count.
        return mItems == null ? 0 : mItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public RecipeDetailFootItemAdapter(Context context, boolean isDetail) {
        mContext = context;
        this.isDetail=isDetail;
    }

    public void setmItems(List<CookingIngredientsBean> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are never shared between positions.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        CookingIngredientsBean data = mItems.get(position);

        holder.mViewBinding.tvName.setText(data.getName());
        // Only the detail mode sets a color, and the other mode never resets it. Since holders are
        // never shared across positions (view type equals position), a holder keeps the color that
        // matches the adapter's mode.
        if(isDetail){
            holder.mViewBinding.tvName.setTextColor(ContextCompat.getColor(mContext,R.color.color_18D0B4));
        }
        // An empty dosage is replaced with "" before the unit is appended. For example, dosage
        // "200" and unit "g" give "200g", while an empty dosage with unit "g" gives just "g".
        holder.mViewBinding.tvContent.setText((TextUtils.isEmpty(data.getDosage())?"":data.getDosage()) + data.getUnit());
        // The listener captures the position given to this bind call. A click reports that bound
        // index, which stays correct only while the list is not changed without a rebind.
        holder.mViewBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener is optional. Clicks before setOnItemClickListener, or with a null
                // listener, are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuRecipeDetailFoodBinding mViewBinding = ItemVmenuRecipeDetailFoodBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(mViewBinding);
    }


    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeDetailFoodBinding mViewBinding;

        public VideoHolder(ItemVmenuRecipeDetailFoodBinding mViewBinding) {
            super(mViewBinding.getRoot());
            this.mViewBinding = mViewBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
