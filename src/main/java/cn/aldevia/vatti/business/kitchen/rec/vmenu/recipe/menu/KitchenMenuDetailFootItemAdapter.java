/*
 * RecyclerView adapter that lists cooking ingredients, each row showing a name and a dosage
 * followed by a unit. A flag fixed at construction chooses the mode. In cook mode each row shows a
 * selection indicator, and a click toggles the bean's have value in place. Otherwise the indicator
 * is hidden and a click is passed with the row position to the registered listener. setmItems
 * replaces the whole list and redraws every row.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu;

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
import cn.aldevia.vatti.databinding.KitchenItemVmenuMenuDetailFoodBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class KitchenMenuDetailFootItemAdapter extends RecyclerView.Adapter<KitchenMenuDetailFootItemAdapter.VideoHolder> {
    private Context mContext;
    /**
     * Decides the name colour, the indicator visibility and the click behaviour for all rows.
     */
    private boolean isCook;
    private OnItemClickListener onItemClickListener;
    private List<CookingIngredientsBean> mItems = new ArrayList<>();

    public KitchenMenuDetailFootItemAdapter(Context mContext,boolean isCook) {
        this.mContext = mContext;
        this.isCook = isCook;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setmItems was given null.
        return mItems == null ? 0 : mItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public void setmItems(List<CookingIngredientsBean> mItems) {
        // Keeps the caller's list itself, so cook-mode toggles change the caller's beans.
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        CookingIngredientsBean bean = mItems.get(position);
        holder.mViewBinding.tvName.setText(bean.getName());
        holder.mViewBinding.tvName.setTextColor(ContextCompat.getColor(mContext,isCook? R.color.kitchen_color_414141 : R.color.kitchen_color_747676));
        // An empty or null dosage shows only the unit, so dosage "" with unit "g" gives "g".
        holder.mViewBinding.tvContent.setText((TextUtils.isEmpty(bean.getDosage())?"":bean.getDosage())+bean.getUnit());
        holder.mViewBinding.llSel.setVisibility(isCook?View.VISIBLE:View.GONE);
        holder.mViewBinding.ivSel.setSelected(bean.getHave() == 1);
        holder.mViewBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(isCook) {
                    // A have value of 1 becomes 0, and any other value counts as unselected and
                    // becomes 1.
                    if (bean.getHave() == 1) {
                        bean.setHave(0);
                    } else {
                        bean.setHave(1);
                    }
                    // Refreshes only the indicator, without notifying the adapter, so the row is
                    // not rebound.
                    holder.mViewBinding.ivSel.setSelected(bean.getHave() == 1);
                }else{
                    if(onItemClickListener!=null){
                        // Reports the position captured at bind time.
                        onItemClickListener.onItemClick(position);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KitchenItemVmenuMenuDetailFoodBinding viewBinding = KitchenItemVmenuMenuDetailFoodBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(viewBinding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is never reused for another position.
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemVmenuMenuDetailFoodBinding mViewBinding;
        public VideoHolder(KitchenItemVmenuMenuDetailFoodBinding viewBinding) {
            super(viewBinding.getRoot());
            mViewBinding = viewBinding;
        }
    }

    public interface OnItemClickListener {
        /**
         * Called with the clicked item's position when not in cook mode.
         * @param position
         */
        void onItemClick(int position);
    }
}
