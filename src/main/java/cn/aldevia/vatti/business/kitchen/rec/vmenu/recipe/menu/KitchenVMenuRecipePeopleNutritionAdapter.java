/*
 * Shows at most four nutrition entries. Each entry has its per-serving content, its label followed
 * by "NRV%", its unit, and a chart filled to its NRV percentage. Each of the four positions has a
 * fixed pair of colours: an end colour used for the percentage text and chart, and a start colour
 * for the chart. The single-argument constructor sets every item's width to a quarter of the
 * screen width after spacing. The two-argument constructor leaves that width at 0.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.NutritionBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuMenuNurPeopleBinding;

import java.util.ArrayList;
import java.util.List;

public class KitchenVMenuRecipePeopleNutritionAdapter extends RecyclerView.Adapter<KitchenVMenuRecipePeopleNutritionAdapter.VideoHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private List<NutritionBean> mItems;
    /**
     * One colour per position, and position indexes this array directly. It is the second colour
     * given to setColorList and also the colour of the percentage text.
     */
    private String[] COLOR_NRV = new String[]{"#FF8F00", "#1784FC", "#F70000", "#4CCDB5"};
    /**
     * The first colour given to setColorList, matched by index with the entry of the same position
     * in COLOR_NRV.
     */
    private String[] COLOR_NRV_START = new String[]{"#FFD562", "#7FBCFF", "#FFBBBB", "#8ECD7E"};
    /**
     * Written into each root view's layout width on bind. Only the single-argument constructor
     * sets it.
     */
    private int width = 0;

    public KitchenVMenuRecipePeopleNutritionAdapter(Context mContext, List<NutritionBean> items) {
        this.mContext = mContext;
        this.mItems = items;
    }

    @Override
    public int getItemCount() {
        // The cap of four matches the length of the colour arrays, so every bound position indexes
        // them within range.
        return mItems == null ? 0 : Math.min(mItems.size(), 4);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setmItems(List<NutritionBean> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }


    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemVmenuMenuNurPeopleBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuMenuNurPeopleBinding mViewBinding) {
            super(mViewBinding.getRoot());
            this.mViewBinding = mViewBinding;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        View view = holder.mViewBinding.getRoot();
        if (view.getLayoutParams() != null) {
            // Overrides the width from the inflated layout so the items split the row evenly.
            view.getLayoutParams().width = width;
        }

        NutritionBean bean = mItems.get(position);
        holder.mViewBinding.tvContent.setText(String.valueOf(bean.getPerContent()));
        holder.mViewBinding.tvName.setText(bean.getLabel() + "NRV%");
        holder.mViewBinding.tvUnit.setText(bean.getUnit());

        // The NRV value is read as a fraction, capped at 1, scaled and then truncated. For
        // example, 0.456 becomes 45 and 1.3 becomes 100.
        int value = (int) (Math.min(bean.getNrv(), 1) * 100);
        holder.mViewBinding.tvValue.setText(value + "%");
        holder.mViewBinding.tvValue.setTextColor(Color.parseColor(COLOR_NRV[position]));
        holder.mViewBinding.pcChart.setProgress(value);

        holder.mViewBinding.pcChart.setColorList(Color.parseColor(COLOR_NRV_START[position]), Color.parseColor(COLOR_NRV[position]));

    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KitchenItemVmenuMenuNurPeopleBinding mViewBinding = KitchenItemVmenuMenuNurPeopleBinding.inflate(LayoutInflater.from(mContext), parent, false);


        return new VideoHolder(mViewBinding);
    }

    /**
     * Builds an empty list, so nothing shows until setmItems supplies entries.
     */
    public KitchenVMenuRecipePeopleNutritionAdapter(Context mContext) {
        this.mItems = new ArrayList<>();
        this.mContext = mContext;
        // four items share the screen width minus the surrounding spacing
        width = (SysUtils.getScreenWidth() - mContext.getResources().getDimensionPixelOffset(R.dimen.kitchen_vmenu_rep_nur_space_whole)) / 4;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
