/*
 * Binds a list of cooking steps to RecyclerView rows in two modes. Collapsed mode shows a single
 * row holding the step at currPosition, with its name, seat, gear and time labels. Expanded mode
 * shows one row per step, with an "n/total" counter, a picture row and a highlight on the current
 * step. Callers hand over the list with setmItems and then steer the display with setCurrPosition
 * and setShowALL, each of which rebinds every row; setSpe only hides the title labels at the next
 * bind. Row clicks go to the registered OnItemClickListener with the row's position.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.CookingStepBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecipeCookStepBinding;
import cn.aldevia.vatti.utils.TimeUtils;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class KitchenRecipeCookStepItemAdapter extends RecyclerView.Adapter<KitchenRecipeCookStepItemAdapter.VideoHolder> {
    /**
     * Holds the caller's list by reference, not a copy. It starts empty, so every count is 0
     * before data arrives.
     */
    private List<CookingStepBean> mItems = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * False means collapsed mode with one row; true means one row per step.
     */
    private boolean isShowALL = false;
    /**
     * When true, the name, seat, gear and time labels are hidden even in collapsed mode.
     */
    private boolean isSpe = false;
    /**
     * Index into mItems of the current step. It picks which step the collapsed row shows and which
     * row is highlighted when expanded, so callers keep it within 0 to size-1.
     */
    private int currPosition = 0;

    public KitchenRecipeCookStepItemAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Precondition: mItems is non-empty and currPosition is in range; otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    public CookingStepBean getCurrCookingStepBean() {
        return mItems.get(currPosition);
    }

    public int getCurrPosition() {
        return currPosition;
    }

    @Override
    public int getItemCount() {
        // Example: with 4 steps, collapsed gives 1 and expanded gives 4. A null or empty list
        // gives 0 in either mode.
        return mItems != null && !mItems.isEmpty() ? (isShowALL ? mItems.size() : 1) : 0;
    }

    /**
     * Unlike getItemCount, this counts every step whatever the mode; mItems must be non-null here.
     */
    public int getTotalCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, which only matters to RecyclerView when stable ids
        // are turned on.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only recycled back into the same
        // position; onCreateViewHolder ignores the type.
        return position;
    }

    public boolean isShowALL() {
        return isShowALL;
    }

    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
        // Rebinds everything: in collapsed mode the single row switches to the new step, and in
        // expanded mode the highlight moves.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setShowALL(boolean showALL) {
        isShowALL = showALL;
        notifyDataSetChanged();
    }

    public void setSpe(boolean spe) {
        // There is no notify here, so the flag takes effect on the next bind, for example from
        // setmItems, setShowALL or setCurrPosition.
        isSpe = spe;
    }

    public void setmItems(List<CookingStepBean> items) {
        // Stores the caller's list itself, so later changes to that list appear only after the
        // next notify.
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // In collapsed mode position is always 0, so this first reads step 0 and then swaps in the
        // step at currPosition.
        CookingStepBean stepBean = mItems.get(position);
        if (!isShowALL) {//显示当前
            stepBean = mItems.get(currPosition);
        }
        // The counter uses the row position: row 2 of 5 steps reads "3/5". It is visible only when
        // expanded.
        holder.mViewBinding.tvPosition.setText((position + 1) + "/" + mItems.size());
        GlideUtils.loadRecipeUrl(mContext, stepBean.getImage(), holder.mViewBinding.ivPic, true);
        holder.mViewBinding.tvMessage.setText(stepBean.getDescription());
        holder.mViewBinding.tvPosition.setVisibility(isShowALL ? View.VISIBLE : View.GONE);
        holder.mViewBinding.rlPic.setVisibility(isShowALL ? View.VISIBLE : View.GONE);
        // Rows are highlighted only in expanded mode, and only the row whose position equals
        // currPosition.
        holder.mViewBinding.tvPosition.setSelected(isShowALL && (currPosition == position));
        holder.mViewBinding.tvMessage.setSelected(isShowALL && (currPosition == position));
        holder.mViewBinding.ivPrePic.setSelected(isShowALL && (currPosition == position));
        holder.mViewBinding.llRoot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the row position captured at bind time; in collapsed mode this is 0,
                    // not currPosition.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        //处理执行方式
        switch (stepBean.getSeat()) {
            // Seat codes 5, 3, 2 and 1 each fill the seat template with their own string. Any
            // other code, including 4, fills it with an empty string.
            case 5:
                holder.mViewBinding.tvSeat.setText(String.format(holder.mViewBinding.tvSeat.getContext().getString(R.string.kitchen_step_seat), holder.mViewBinding.tvSeat.getContext().getString(R.string.kitchen_step_seat_5)));
                break;
            case 3:
                holder.mViewBinding.tvSeat.setText(String.format(holder.mViewBinding.tvSeat.getContext().getString(R.string.kitchen_step_seat), holder.mViewBinding.tvSeat.getContext().getString(R.string.kitchen_step_seat_3)));
                break;
            case 2:
                holder.mViewBinding.tvSeat.setText(String.format(holder.mViewBinding.tvSeat.getContext().getString(R.string.kitchen_step_seat), holder.mViewBinding.tvSeat.getContext().getString(R.string.kitchen_step_seat_2)));
                break;
            case 1:
                holder.mViewBinding.tvSeat.setText(String.format(holder.mViewBinding.tvSeat.getContext().getString(R.string.kitchen_step_seat), holder.mViewBinding.tvSeat.getContext().getString(R.string.kitchen_step_seat_1)));
                break;
            default:
                holder.mViewBinding.tvSeat.setText(String.format(holder.mViewBinding.tvSeat.getContext().getString(R.string.kitchen_step_seat), ""));
                break;
        }
        switch (stepBean.getGear()) {
            // Gear codes 1 to 5 each map to their own label; any other code uses
            // str_recipe_cook_step_item_adapter_7.
            case 5:
                holder.mViewBinding.tvGear.setText(String.format(holder.mViewBinding.tvGear.getContext().getString(R.string.kitchen_step_gear), holder.mViewBinding.tvGear.getContext().getString(R.string.kitchen_step_gear_5)));
                break;
            case 4:
                holder.mViewBinding.tvGear.setText(String.format(holder.mViewBinding.tvGear.getContext().getString(R.string.kitchen_step_gear), holder.mViewBinding.tvGear.getContext().getString(R.string.kitchen_step_gear_4)));
                break;
            case 3:
                holder.mViewBinding.tvGear.setText(String.format(holder.mViewBinding.tvGear.getContext().getString(R.string.kitchen_step_gear), holder.mViewBinding.tvGear.getContext().getString(R.string.kitchen_step_gear_3)));
                break;
            case 2:
                holder.mViewBinding.tvGear.setText(String.format(holder.mViewBinding.tvGear.getContext().getString(R.string.kitchen_step_gear), holder.mViewBinding.tvGear.getContext().getString(R.string.kitchen_step_gear_2)));
                break;
            case 1:
                holder.mViewBinding.tvGear.setText(String.format(holder.mViewBinding.tvGear.getContext().getString(R.string.kitchen_step_gear), holder.mViewBinding.tvGear.getContext().getString(R.string.kitchen_step_gear_1)));
                break;
            default:
                holder.mViewBinding.tvGear.setText(String.format(holder.mViewBinding.tvGear.getContext().getString(R.string.kitchen_step_gear), holder.mViewBinding.tvGear.getContext().getString(R.string.str_recipe_cook_step_item_adapter_7)));
                break;
        }
        // Both the name and time labels are formatted with tvName's context; the step time goes
        // through TimeUtils.getTimeStrSec before filling its template.
        holder.mViewBinding.tvName.setText(String.format(holder.mViewBinding.tvName.getContext().getString(R.string.kitchen_step_name), stepBean.getName()));
        holder.mViewBinding.tvTime.setText(String.format(holder.mViewBinding.tvName.getContext().getString(R.string.kitchen_step_time), TimeUtils.getTimeStrSec(holder.mViewBinding.tvName.getContext(), stepBean.getStepTime())));
        //处理任务标题
        holder.mViewBinding.tvName.setVisibility(isShowALL || isSpe ? View.GONE : View.VISIBLE);
        // These four labels show only in collapsed mode with isSpe false; expanded rows show only
        // the description, counter and picture.
        holder.mViewBinding.tvSeat.setVisibility(isShowALL || isSpe ? View.GONE : View.VISIBLE);
        holder.mViewBinding.tvGear.setVisibility(isShowALL || isSpe ? View.GONE : View.VISIBLE);
        holder.mViewBinding.tvTime.setVisibility(isShowALL || isSpe ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's own context and not attached, because RecyclerView attaches
        // the row itself.
        KitchenItemVmenuRecipeCookStepBinding viewBinding = KitchenItemVmenuRecipeCookStepBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(viewBinding);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Inner holder that keeps the generated binding, so onBindViewHolder reaches the row's views
     * directly.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        KitchenItemVmenuRecipeCookStepBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuRecipeCookStepBinding viewBinding) {
            super(viewBinding.getRoot());
            this.mViewBinding = viewBinding;
        }
    }

}
