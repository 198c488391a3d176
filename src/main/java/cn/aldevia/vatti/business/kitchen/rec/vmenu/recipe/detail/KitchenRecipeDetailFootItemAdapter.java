/*
 * Binds ingredient entries into rows of name and amount and reports row clicks by position.
 * setmItems swaps in the list and rebinds everything. onBindViewHolder writes the name, joins
 * dosage and unit into one text, and attaches a click handler that forwards the bound position to
 * the listener set through setOnItemClickListener. The two-argument constructor turns on detail
 * mode, which recolours the names.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.CookingIngredientsBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecipeFoodBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class KitchenRecipeDetailFootItemAdapter extends RecyclerView.Adapter<KitchenRecipeDetailFootItemAdapter.VideoHolder> {
    /**
     * Replaced wholesale by setmItems; getItemCount treats a null list as empty.
     */
    private List<CookingIngredientsBean> mItems = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Fixed at construction; when true, every name is drawn in the color_B6070D resource.
     */
    private boolean isDetail = false;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public KitchenRecipeDetailFootItemAdapter(Context context) {
        mContext = context;
    }

    public KitchenRecipeDetailFootItemAdapter(Context context, boolean isDetail) {
        mContext = context;
        this.isDetail = isDetail;
    }

    @Override
    public int getItemCount() {
        return null == mItems ? 0 : mItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never shared between positions.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setmItems(List<CookingIngredientsBean> mItems) {
        // Stores the caller's list itself and redraws all rows.
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        CookingIngredientsBean bean = mItems.get(position);
        holder.mViewBinding.tvName.setText(bean.getName());
        if (isDetail) {
            holder.mViewBinding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_B6070D));
        }
        // Null or empty parts become "", so dosage "200" with unit "g" gives "200g", a missing
        // dosage with "g" gives "g", and both missing give an empty text.
        holder.mViewBinding.tvContent.setText((TextUtils.isEmpty(bean.getDosage()) ? "" : bean.getDosage()) +
                (!TextUtils.isEmpty(bean.getUnit()) ? bean.getUnit() : ""));
        // A new listener is attached on every bind and captures this bind's position. The null
        // check runs at click time, so clicks before setOnItemClickListener do nothing.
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
        KitchenItemVmenuRecipeFoodBinding viewBinding = KitchenItemVmenuRecipeFoodBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(viewBinding);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemVmenuRecipeFoodBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuRecipeFoodBinding viewBinding) {
            super(viewBinding.getRoot());
            this.mViewBinding = viewBinding;
        }
    }
}
