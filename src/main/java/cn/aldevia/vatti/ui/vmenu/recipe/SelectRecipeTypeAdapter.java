/*
 * Draws the category column of the picker from a caller-owned list of RecipeTagBean, styling each
 * row by its select flag. The last row always shows a fixed label and never takes the selected
 * style. Selection changes come from two sides. Row taps set flags and leave the redraw to the
 * listener. setSelItem, driven by scrolling, changes flags and notifies only the rows it changed.
 */
package cn.aldevia.vatti.ui.vmenu.recipe;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeTagBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeTypeBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SelectRecipeTypeAdapter extends RecyclerView.Adapter<SelectRecipeTypeAdapter.VideoHolder> {

    private Context mContext;
    /**
     * The constructor replaces this with its argument, so the adapter works on the caller's list
     * and sees later changes to it.
     */
    private List<RecipeTagBean> mItems = new ArrayList<>();
    private OnItemClickListener mListener;

    public SelectRecipeTypeAdapter(Context mContext, List<RecipeTagBean> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
    }

    public void setOnItemClickListener(OnItemClickListener l){
        mListener=l;
    }

    /**
     * Walks the list once, clearing each selected row before position and selecting the row at
     * position if it is not already selected. For example, with row 2 selected and position 5, it
     * clears 2 and then selects 5. If the row at position is already selected the walk stops
     * there, so rows after it are left as they are.
     */
    public void setSelItem(int position){
        int i=0;
        for(RecipeTagBean bean: mItems){
            if(bean.isSelect()){
                if(i==position){
                    break;
                }
                bean.setSelect(false);
                notifyItemChanged(i);
            }else if(i==position){
                bean.setSelect(true);
                notifyItemChanged(i);
            }
            i++;
        }
    }

    /**
     * Each position gets its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVmenuRecipeTypeBinding viewBinding = ItemVmenuRecipeTypeBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // The last position ignores its bean and shows a fixed label in the unselected style;
        // tapping it only reports the position and changes no select flags.
        if(position==getItemCount()-1){
            holder.mViewBinding.tvName.setText(R.string.vmenu_recipe_juhe);
            holder.mViewBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.color_button_normal));
            holder.mViewBinding.tvName.setTypeface(Typeface.SANS_SERIF,Typeface.NORMAL);
            holder.mViewBinding.viewLine.setVisibility(View.INVISIBLE);
            holder.mViewBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelSize(R.dimen.normal_text_size));
            holder.mViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (mListener != null) {
                        // The position is captured at bind time; rebinding replaces this listener.
                        mListener.onItemClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return;
        }
        RecipeTagBean bean = mItems.get(position);
        holder.mViewBinding.tvName.setText(bean.getName());
        if(bean.isSelect()){
            holder.mViewBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.color_button_check));
            holder.mViewBinding.tvName.setTypeface(Typeface.SANS_SERIF,Typeface.BOLD);
            holder.mViewBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelSize(R.dimen.middle_text_size));
            holder.mViewBinding.viewLine.setVisibility(View.VISIBLE);
        }else{
            holder.mViewBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.color_button_normal));
            holder.mViewBinding.tvName.setTypeface(Typeface.SANS_SERIF,Typeface.NORMAL);
            holder.mViewBinding.viewLine.setVisibility(View.INVISIBLE);
            holder.mViewBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimensionPixelSize(R.dimen.normal_text_size));
        }

        holder.mViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Clears every row whose id differs from the tapped one; if the tapped id is
                // empty, no other row is cleared. Nothing is notified here, and the activity's
                // listener does the redraw.
                for(RecipeTagBean item: mItems){
                    if(!TextUtils.isEmpty(bean.getId())&&!bean.getId().equals(item.getId())){
                        item.setSelect(false);
                    }
                }
                bean.setSelect(true);
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Holds the inflated row binding so binding can reach the name text and the underline view.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        ItemVmenuRecipeTypeBinding mViewBinding;

        public VideoHolder(ItemVmenuRecipeTypeBinding viewBinding) {
            super(viewBinding.getRoot());
            mViewBinding = viewBinding;
        }
    }

    /**
     * Receives the adapter position of the tapped row, including the last fixed row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
