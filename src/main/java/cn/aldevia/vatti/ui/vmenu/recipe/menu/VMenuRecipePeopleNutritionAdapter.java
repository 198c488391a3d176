/*
 * Shows up to four nutrients, each as a quarter-width cell holding its amount with unit, its label
 * followed by "NRV%", and a donut pie chart. The chart has two slices: the nutrient's NRV fraction
 * capped at 1, and the remainder. Slice colours come from two four-entry palettes indexed by
 * position, and the count cap of four keeps that index inside them. The ring colour is reused for
 * the centre percentage text.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.menu;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.bean.recipes.NutritionBean;
import cn.aldevia.vatti.databinding.ItemVmenuMenuNurPeopleBinding;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class VMenuRecipePeopleNutritionAdapter extends RecyclerView.Adapter<VMenuRecipePeopleNutritionAdapter.VideoHolder> {
    private List<NutritionBean> mItems = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * Strong colours for the NRV slice and centre text, one per position 0 to 3.
     */
    private String[] COLOR_NRV = {"#FFD193", "#9BCEE8", "#A1D7D7", "#9CD5A2"};
    /**
     * Paler colours for the remainder slice, paired with COLOR_NRV by index.
     */
    private String[] COLOR_OTHER = {"#F6E8D1", "#C8DFEF", "#CAE4E4", "#CEDFCF"};

    private int width = 0;

    /**
     * This constructor sets width to a quarter of the available row width, as the other one does.
     */
    public VMenuRecipePeopleNutritionAdapter(Context context, List<NutritionBean> mItems) {
        this(context);
        // The list is stored as given, and getItemCount shows at most its first four entries.
        this.mItems = mItems;
    }

    public VMenuRecipePeopleNutritionAdapter(Context context) {
        mContext = context;
        // four items per row
        width = (SysUtils.getScreenWidth() - context.getResources().getDimensionPixelOffset(R.dimen.dp_70)) / 4;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuMenuNurPeopleBinding viewBinding = ItemVmenuMenuNurPeopleBinding
                .inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(viewBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull VMenuRecipePeopleNutritionAdapter.VideoHolder holder, int position) {
        View view = holder.mViewBinding.getRoot();
        if (view.getLayoutParams() != null) {
            view.getLayoutParams().width = width;
        }
        NutritionBean nutritionBean = mItems.get(position);
        holder.mViewBinding.tvContent.setText(nutritionBean.getPerContent() + nutritionBean.getUnit());
        // The label gets "NRV%" appended, since the chart shows that percentage.
        holder.mViewBinding.tvName.setText(nutritionBean.getLabel() + "NRV%");

        List<PieEntry> yValues = new ArrayList<>();
        // Capping at 1 keeps the remainder slice non-negative, e.g. nrv 0.3 gives slices 0.3 and
        // 0.7, while nrv 1.35 gives 1 and 0, a full ring.
        float c1R = Math.min(nutritionBean.getNrv(), 1f);
        yValues.add(new PieEntry(c1R));
        yValues.add(new PieEntry(1f - c1R));
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor(COLOR_NRV[position]));
        colors.add(Color.parseColor(COLOR_OTHER[position]));

        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(false);
        pieDataSet.setDrawIcons(false);

        PieData pieData = new PieData(pieDataSet);
        holder.mViewBinding.pcChart.setData(pieData);
        holder.mViewBinding.pcChart.setDrawSliceText(false);
        holder.mViewBinding.pcChart.setTransparentCircleRadius(0);
        // MPAndroidChart takes the hole radius as a percent of the chart radius, so 45 leaves a
        // ring over the outer 55 percent.
        holder.mViewBinding.pcChart.setHoleRadius((float) (25 + 20d));
        holder.mViewBinding.pcChart.setRotationEnabled(false);
        // Rotation and touch are off, so the chart is a static display.
        holder.mViewBinding.pcChart.setTouchEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        holder.mViewBinding.pcChart.setDescription(description);
        holder.mViewBinding.pcChart.setDrawHoleEnabled(true);
        holder.mViewBinding.pcChart.setHoleColor(Color.WHITE);
        // Highlights the first entry of data set 0, the NRV slice, and passes true so any
        // selection listener is notified.
        holder.mViewBinding.pcChart.highlightValue(0f, 0, true);
        holder.mViewBinding.pcChart.setDrawCenterText(true);
        // The centre text uses the uncapped value truncated to an int, so nrv 1.35 reads "135%"
        // even though the ring is full.
        holder.mViewBinding.pcChart.setCenterText((int) (nutritionBean.getNrv() * 100) + "%");
        holder.mViewBinding.pcChart.setCenterTextColor(Color.parseColor(COLOR_NRV[position]));
        holder.mViewBinding.pcChart.setCenterTextSize(7f);
        holder.mViewBinding.pcChart.setExtraOffsets(0, 0, 0, 0);

        Legend legend = holder.mViewBinding.pcChart.getLegend();
        legend.setDrawInside(false);
        // Both the legend and the description are disabled, leaving only the ring and the centre
        // text.
        legend.setEnabled(false);
        holder.mViewBinding.pcChart.invalidate(); // 刷新
    }

    @Override
    public int getItemCount() {
        // Four is the length of both palettes, so positions stay within COLOR_NRV and COLOR_OTHER;
        // a null list shows nothing.
        return mItems == null ? 0 : Math.min(mItems.size(), 4);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuMenuNurPeopleBinding mViewBinding;

        public VideoHolder(ItemVmenuMenuNurPeopleBinding itemView) {
            super(itemView.getRoot());
            mViewBinding = itemView;
        }
    }

    public void setmItems(List<NutritionBean> mItems) {
        this.mItems = mItems;
        this.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }
}
