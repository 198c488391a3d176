/*
 * A RecyclerView adapter that lists cooking ingredients, one row each, showing name, dosage with
 * unit and a selected indicator driven by the bean's have flag. Tapping a row flips that flag on
 * the bean itself and refreshes only the indicator, so the list passed to setmItems carries the
 * user's choices.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.CookingIngredientsBean;
import cn.aldevia.vatti.databinding.ItemVmenuMenuDetailFoodBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class MenuDetailFootItemAdapter extends RecyclerView.Adapter<MenuDetailFootItemAdapter.VideoHolder> {

    /**
     * Holds the caller's list reference rather than a copy, so row taps change the caller's beans
     * directly; a null list is counted as zero rows.
     */
    private List<CookingIngredientsBean> mItems = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public MenuDetailFootItemAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return (mItems == null) ? 0 : mItems.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the whole list and redraws every row, with no item-level change notifications.
     */
    public void setmItems(List<CookingIngredientsBean> list) {
        this.mItems = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        final CookingIngredientsBean bean = mItems.get(position);
        holder.mViewBinding.tvName.setText(bean.getName());
        // A null or empty dosage becomes "", so only the unit shows; dosage "200" with unit "g"
        // displays "200g".
        String dosage = TextUtils.isEmpty(bean.getDosage()) ? "" : bean.getDosage();
        holder.mViewBinding.tvContent.setText(dosage + bean.getUnit());
        holder.mViewBinding.ivSel.setSelected(bean.getHave() == 1);
        holder.mViewBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Any have value other than 1 counts as not had, so a tap sets it to 1, while 1
                // goes back to 0.
                if (bean.getHave() == 1) {
                    bean.setHave(0);
                } else {
                    bean.setHave(1);
                }
                // Only the indicator is refreshed here rather than rebinding the row.
                holder.mViewBinding.ivSel.setSelected(bean.getHave() == 1);
            }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuMenuDetailFoodBinding viewBinding = ItemVmenuMenuDetailFoodBinding.inflate(LayoutInflater.from(mContext), parent, false);
        VideoHolder holder = new VideoHolder(viewBinding);
        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so holders are never reused
        // across different positions.
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuMenuDetailFoodBinding mViewBinding;

        public VideoHolder(ItemVmenuMenuDetailFoodBinding binding) {
            super(binding.getRoot());
            this.mViewBinding = binding;
        }
    }
}
