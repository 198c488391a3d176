/*
 * Shows a recipe's cooking steps in a RecyclerView in one of two modes, switched by setShowALL. In
 * one mode a single card always renders the step at currPosition; in the other, every step is a
 * compact row and the row at currPosition is marked selected. The step list, the mode flag and the
 * current index are the shared state. Each setter replaces one of them and calls
 * notifyDataSetChanged, so every visible row is rebound from scratch. The single-step card also
 * shows the step's seat, gear, name and time and a preview of the following step, and row taps are
 * passed to the registered OnItemClickListener.
 */
package cn.aldevia.vatti.ui.vmenu.recipe.step;

import cn.aldevia.vatti.R;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.databinding.ItemVmenuRecipeCookStepBinding;
import cn.aldevia.vatti.utils.TimeUtils;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecipeCookStepItemAdapter extends RecyclerView.Adapter<RecipeCookStepItemAdapter.VideoHolder> {
    
    /**
     * Step list. setmItems replaces this reference outright, and getItemCount accepts null here by
     * returning 0.
     */
    private List<CookingStepBean> mItems = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Mode flag: false means one card for currPosition, true means one row per step.
     */
    private boolean isShowALL = false;
    /**
     * Index into mItems of the step being cooked. onBindViewHolder reads it without a bounds
     * check, so it must stay between 0 and size minus one while items are shown.
     */
    private int currPosition = 0;
    
    /**
     * Returns null instead of throwing when currPosition is outside the list or the list is null,
     * so callers must check the result.
     */
    public CookingStepBean getCurrCookingStepBean() {
        try {
            return mItems.get(currPosition);
        } catch (Exception e) {
            return null;
        }
    }
    
    public int getCurrPosition() {
        return currPosition;
    }
    
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    
    public RecipeCookStepItemAdapter(Context activity) {
        mContext = activity;
    }
    
    public class VideoHolder extends RecyclerView.ViewHolder {
        ItemVmenuRecipeCookStepBinding mViewBinding;
        
        public VideoHolder(ItemVmenuRecipeCookStepBinding binding) {
            super(binding.getRoot());
            mViewBinding = binding;
        }
    }
    
    /**
     * Ids equal positions, so an id tells where a row is, not which step it holds.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    /**
     * Every position gets its own view type, so RecyclerView only reuses a holder for the same
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    
    @Override
    public int getItemCount() {
        // Example: with 4 steps, single-step mode reports 1 row and list mode reports 4; a null or
        // empty list gives 0 in both modes.
        return (mItems != null && !mItems.isEmpty()) ? isShowALL ? mItems.size() : 1 : 0;
    }
    
    /**
     * Counts every step regardless of mode, unlike getItemCount.
     */
    public int getTotalCount() {
        return mItems.size();
    }
    
    public boolean isShowALL() {
        return isShowALL;
    }
    
    /**
     * Rebinds all rows. This moves the selected highlight in list mode, and swaps both the card's
     * step and the next-step preview in single-step mode.
     */
    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
        notifyDataSetChanged();
    }
    
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    
    /**
     * Toggling the mode changes getItemCount between 1 and the list size, and notifyDataSetChanged
     * makes RecyclerView pick up the new count.
     */
    public void setShowALL(boolean showALL) {
        isShowALL = showALL;
        notifyDataSetChanged();
    }
    
    public void setmItems(List<CookingStepBean> items) {
        mItems = items;
        notifyDataSetChanged();
    }
    
    /**
     * Binds either the row's own step (list mode) or the current step (single-step mode) and
     * styles every view for the active mode. Every view is set on every bind because
     * notifyDataSetChanged rebinds existing holders, and values from an earlier bind would
     * otherwise stay.
     */
    @Override
    public void onBindViewHolder(@NonNull final VideoHolder holder, final int position) {
        // Set only when the gear value falls into the default branch; it then hides tvGear.
        boolean noTimeGear = false;
        CookingStepBean bean = mItems.get(position);
        // In single-step mode getItemCount is 1, so position is 0 and the step is taken from
        // currPosition instead.
        if (!isShowALL) {//单步
            bean = mItems.get(currPosition);
        }
        
        // The counter is position plus one over the list size; for example, position 2 of 5 steps
        // shows 3/5. In single-step mode position is always 0.
        holder.mViewBinding.tvPosition.setText(position + 1 + "" + "/" + mItems.size());
        GlideUtils.loadRecipeUrl(mContext, bean.getImage(), holder.mViewBinding.ivPic, true);
        holder.mViewBinding.tvMessage.setText(bean.getDescription());
        holder.mViewBinding.llItemLeft.setVisibility(isShowALL ? View.VISIBLE : View.GONE);
        // The selection highlight applies only in list mode, and only to the row at currPosition.
        holder.mViewBinding.ivPrePic.setSelected(isShowALL && currPosition == position);
        holder.mViewBinding.rlPic.setVisibility(isShowALL ? View.VISIBLE : View.GONE);
        holder.mViewBinding.tvPosition.setSelected(isShowALL && currPosition == position);
        holder.mViewBinding.tvMessage.setSelected(isShowALL && currPosition == position);
        holder.mViewBinding.ivPrePic.setSelected(isShowALL && currPosition == position);
        // Single-step mode uses a drawable card background; list mode uses a transparent one.
        holder.mViewBinding.llRoot.setBackground(ContextCompat.getDrawable(mContext, isShowALL ? R.color.transparent : R.drawable.ic_recipe_cook_step_item_adapter_ll_root));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from getDimensionPixelSize is
        // applied unchanged rather than scaled again.
        holder.mViewBinding.tvMessage.setTextSize(0, mContext.getResources().getDimensionPixelSize(isShowALL ? R.dimen.sp_12 : R.dimen.sp_16));
        // The listener captures this bind's position, so in single-step mode it reports 0, not
        // currPosition.
        holder.mViewBinding.llRoot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        
        // Seat values 1, 2, 3 and 5 each put their own label into the shared format string. Any
        // other value formats an empty label and clears tvSeatItem.
        switch (bean.getSeat()) {
            case 1:
                String seatStr = String.format(holder.mViewBinding.tvSeat.getContext().getString(R.string.str_recipe_cook_step_item_adapter_seat_str_2), holder.mViewBinding.tvSeat.getContext().getString(R.string.str_recipe_cook_step_item_adapter_seat_str));
                SpannableString spannableString = new SpannableString(seatStr);
                // Bolds the last two characters of the formatted text; for a 10-character string
                // the span covers indices 8 up to 10.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), seatStr.length() - 2, seatStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置的粗体
                holder.mViewBinding.tvSeat.setText(spannableString);
                holder.mViewBinding.tvSeatItem.setText(holder.mViewBinding.tvSeat.getContext().getString(R.string.str_recipe_cook_step_item_adapter_seat_str));
                break;
            case 2:
                String seatStr2 = String.format(holder.mViewBinding.tvSeat.getContext().getString(R.string.str_recipe_cook_step_item_adapter_seat_str_2), holder.mViewBinding.tvSeat.getContext().getString(R.string.str_recipe_cook_step_item_adapter_seat_str2));
                SpannableString spannableString2 = new SpannableString(seatStr2);
                spannableString2.setSpan(new StyleSpan(Typeface.BOLD), seatStr2.length() - 2, seatStr2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置的粗体
                holder.mViewBinding.tvSeat.setText(spannableString2);
                holder.mViewBinding.tvSeatItem.setText(holder.mViewBinding.tvSeat.getContext().getString(R.string.str_recipe_cook_step_item_adapter_seat_str2));
                break;
            case 3:
                String seatStr3 = String.format(holder.mViewBinding.tvSeat.getContext().getString(R.string.str_recipe_cook_step_item_adapter_seat_str_2), holder.mViewBinding.tvSeat.getContext().getString(R.string.str_recipe_cook_step_item_adapter_seat_str3));
                SpannableString spannableString3 = new SpannableString(seatStr3);
                spannableString3.setSpan(new StyleSpan(Typeface.BOLD), seatStr3.length() - 2, seatStr3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置的粗体
                holder.mViewBinding.tvSeat.setText(spannableString3);
                holder.mViewBinding.tvSeatItem.setText(holder.mViewBinding.tvSeat.getContext().getString(R.string.str_recipe_cook_step_item_adapter_seat_str3));
                break;
            case 5:
                String seatStr5 = String.format(holder.mViewBinding.tvSeat.getContext().getString(R.string.str_recipe_cook_step_item_adapter_seat_str_2), holder.mViewBinding.tvSeat.getContext().getString(R.string.str_recipe_cook_step_item_adapter_seat_str5));
                SpannableString spannableString5 = new SpannableString(seatStr5);
                spannableString5.setSpan(new StyleSpan(Typeface.BOLD), seatStr5.length() - 2, seatStr5.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置的粗体
                holder.mViewBinding.tvSeat.setText(spannableString5);
                holder.mViewBinding.tvSeatItem.setText(holder.mViewBinding.tvSeat.getContext().getString(R.string.str_recipe_cook_step_item_adapter_seat_str5));
                break;
            default:
                holder.mViewBinding.tvSeat.setText(String.format(holder.mViewBinding.tvSeat.getContext().getString(R.string.str_recipe_cook_step_item_adapter_seat_str_2), ""));
                holder.mViewBinding.tvSeatItem.setText("");
                break;
        }
        // Gear values 1 to 5 pick their own label. Any other value writes a fallback label but
        // also sets noTimeGear, so tvGear is hidden and that label never shows.
        switch (bean.getGear()) {
            case 1:
                holder.mViewBinding.tvGear.setText(String.format(holder.mViewBinding.tvGear.getContext().getString(R.string.str_recipe_cook_step_item_adapter), holder.mViewBinding.tvGear.getContext().getString(R.string.str_recipe_cook_step_item_adapter_2)));
                break;
            case 2:
                holder.mViewBinding.tvGear.setText(String.format(holder.mViewBinding.tvGear.getContext().getString(R.string.str_recipe_cook_step_item_adapter), holder.mViewBinding.tvGear.getContext().getString(R.string.str_recipe_cook_step_item_adapter_3)));
                break;
            case 3:
                holder.mViewBinding.tvGear.setText(String.format(holder.mViewBinding.tvGear.getContext().getString(R.string.str_recipe_cook_step_item_adapter), holder.mViewBinding.tvGear.getContext().getString(R.string.str_recipe_cook_step_item_adapter_4)));
                break;
            case 4:
                holder.mViewBinding.tvGear.setText(String.format(holder.mViewBinding.tvGear.getContext().getString(R.string.str_recipe_cook_step_item_adapter), holder.mViewBinding.tvGear.getContext().getString(R.string.str_recipe_cook_step_item_adapter_5)));
                break;
            case 5:
                holder.mViewBinding.tvGear.setText(String.format(holder.mViewBinding.tvGear.getContext().getString(R.string.str_recipe_cook_step_item_adapter), holder.mViewBinding.tvGear.getContext().getString(R.string.str_recipe_cook_step_item_adapter_6)));
                break;
            default:
                holder.mViewBinding.tvGear.setText(String.format(holder.mViewBinding.tvGear.getContext().getString(R.string.str_recipe_cook_step_item_adapter), holder.mViewBinding.tvGear.getContext().getString(R.string.str_recipe_cook_step_item_adapter_7)));
                noTimeGear = true;
                break;
        }
        
        holder.mViewBinding.tvName.setText(String.format(holder.mViewBinding.tvName.getContext().getString(R.string.str_recipe_cook_step_item_adapter_8), bean.getName()));
        // The time string is formatted from stepTime through TimeUtils.
        holder.mViewBinding.tvTime.setText(String.format(holder.mViewBinding.tvName.getContext().getString(R.string.str_recipe_cook_step_item_adapter_9), TimeUtils.getTimeStrSec(holder.mViewBinding.tvTime.getContext(), bean.getStepTime())));
        
        // Name, seat, gear and time appear only on the single-step card, while rlPic and
        // llItemLeft are visible only in list mode.
        holder.mViewBinding.tvName.setVisibility(isShowALL ? View.GONE : View.VISIBLE);
        holder.mViewBinding.tvSeat.setVisibility(isShowALL ? View.GONE : View.VISIBLE);
        holder.mViewBinding.tvGear.setVisibility(isShowALL || noTimeGear ? View.GONE : View.VISIBLE);
        holder.mViewBinding.tvTime.setVisibility(isShowALL ? View.GONE : View.VISIBLE);
        // The next-step strip is hidden in list mode and on the last step; with 5 steps, that is
        // when currPosition is 4.
        holder.mViewBinding.llNext.setVisibility(isShowALL || currPosition + 1 == mItems.size() ? View.GONE : View.VISIBLE);
        
        // tvNextContent is only rewritten here, so in every other case it keeps whatever text it
        // had before.
        if (!isShowALL && currPosition + 1 < mItems.size()) {//单步并且不是最后一步
            CookingStepBean beanNext = mItems.get(currPosition + 1);
            // A null next entry is skipped and the earlier preview text stays.
            if (beanNext != null) {
                holder.mViewBinding.tvNextContent.setText("【" + beanNext.getName() + "】" + beanNext.getDescription());
            }
        }
    }
    
    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the root's layout params are resolved.
        ItemVmenuRecipeCookStepBinding itemVmenuRecipeCookStepBinding
                = ItemVmenuRecipeCookStepBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(itemVmenuRecipeCookStepBinding);
    }
}
