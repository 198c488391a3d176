/*
 * Lists recipe search results by name and colours the first place where the search text appears in
 * each name. setData stores the query and copies the results into the adapter's own list, then
 * redraws. Tapping either the name or the whole row hands the recipe to the click listener.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuSearchRecipeBinding;
import cn.aldevia.vatti.utils.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class KitchenSearchRecipeItemAdapter extends RecyclerView.Adapter<KitchenSearchRecipeItemAdapter.VideoHolder> {

    private Context mContext;
    /**
     * Query shown in the highlight; a null or empty value means names are shown plain.
     */
    private String searchContent;
    private List<RecipeDetailBean> mItems;
    private OnItemClickListener onItemClickListener;

    public KitchenSearchRecipeItemAdapter(Context context) {
        mItems = new ArrayList<>();
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Copies into the adapter's own list instead of keeping the caller's, so later changes by the
     * caller don't alter what is shown until setData runs again.
     */
    public void setData(String searchContent, List<RecipeDetailBean> mItems) {
        this.searchContent = searchContent;
        this.mItems.clear();
        if (mItems != null && mItems.size() > 0) this.mItems.addAll(mItems);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        // Any failure while binding one row is printed and that row is left partly bound, instead
        // of crashing the list.
        try {
            RecipeDetailBean item = mItems.get(position);
            String text = item.getName();
            // With an empty name no text is set, so the row keeps whatever text its layout or
            // holder already had.
            if (!TextUtils.isEmpty(text)) {
                if (!TextUtils.isEmpty(searchContent)) {
                    // Matching is exact and case-sensitive; for a name "tomato egg soup" and query
                    // "egg", start is 7 and the span covers characters 7 to 10.
                    int start = text.indexOf(searchContent);
                    SpannableString spannableString = new SpannableString(text);
                    // highlight only when the name actually contains the search text
                    if (start >= 0) {
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.mViewBinding.tvName.getContext(),
                                R.color.kitchenColorAccent)), start, start + searchContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    holder.mViewBinding.tvName.setText(spannableString);
                    // Set only on highlighted names; the plain-text branch leaves the movement
                    // method unchanged.
                    holder.mViewBinding.tvName.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.mViewBinding.tvName.setText(item.getName());
                }
            }

            // The name view gets its own listener as well as the root, so taps on the text also
            // report the item.
            holder.mViewBinding.tvName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item);
                    }
                }
            });

            holder.mViewBinding.clRoot.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KitchenItemVmenuSearchRecipeBinding viewBinding = KitchenItemVmenuSearchRecipeBinding.
                inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoHolder(viewBinding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are never reused across rows.
        return position;
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        KitchenItemVmenuSearchRecipeBinding mViewBinding;

        public VideoHolder(KitchenItemVmenuSearchRecipeBinding viewBinding) {
            super(viewBinding.getRoot());
            mViewBinding = viewBinding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecipeDetailBean item);
    }
}
