/*
 * Binds recipe beans to list rows that show an image, name, heat count, type label, cooking time,
 * a select icon and a favorite star. Two separate selection schemes exist. Edit mode keeps chosen
 * recipes in selMap, keyed by recipe id. Long-press mode, only when enabled, flags each bean
 * through setSelect and shows a checkbox. Taps are reported to OnItemClickListener by adapter
 * position, and entering long-press mode is reported to OnLongClickCallBackListener. setEdit,
 * setSelAll and resetLongClick redraw every row so that the bound state matches the flags.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean;
import cn.aldevia.vatti.databinding.KitchenItemVmenuRecRecipeBinding;
import cn.aldevia.vatti.ui.BaseViewBindingAdapter;
import cn.aldevia.vatti.ui.BaseViewBindingHolder;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.utils.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: KitchenRecRecipeItemAdapter
 * @Description: 厨房-推荐vmenu 菜谱
 */
public class KitchenRecRecipeItemAdapter extends BaseViewBindingAdapter<RecipeDetailBean, BaseViewBindingHolder<KitchenItemVmenuRecRecipeBinding>> implements LoadMoreModule {


    /**
     * Receives the row position for star taps, select toggles and plain taps; while null, taps
     * only change local state.
     */
    private OnItemClickListener onItemClickListener;
    private OnLongClickCallBackListener onLongClickListener;

    private boolean isEdit = false;//编辑状态
    /**
     * Set to true only by a long press on a row and cleared only by resetLongClick.
     */
    private boolean isSelMore = false;//长按多选状态
    private boolean isSupperLongClick = false;//是否允许长按多选
    /**
     * Holds the edit-mode selection keyed by recipe id, so two beans with the same id count as one
     * entry.
     */
    private Map<String, RecipeDetailBean> selMap = new HashMap<>();

    public KitchenRecRecipeItemAdapter(List<RecipeDetailBean> list) {
        super(R.layout.kitchen_item_vmenu_rec_recipe, list);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    //获取选中列表数据
    public Map<String, RecipeDetailBean> getSelMap() {
        // Returns the adapter's own map, so changes a caller makes show up in rows on their next
        // bind.
        return selMap;
    }

    //重置脱离多选
    public void resetLongClick() {
        // Leaves selMap untouched, so the edit-mode selection survives leaving long-press mode.
        isSelMore = false;
        for (RecipeDetailBean item : getData()) {
            if (item.isSelect()) item.setSelect(false);
        }
        // A full redraw is needed so every bound row hides its checkbox and clears its check.
        notifyDataSetChanged();
    }


    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }


    //设置长按多选监听
    public void setLongClickCallBackListener(OnLongClickCallBackListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }


    //设置列表点击监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    //设置全选
    public void setSelAll(boolean isSel) {
        // Select-all puts each bean under its id, and a later bean with a repeated id replaces the
        // earlier one; deselect empties the map.
        if (isSel) {
            for (RecipeDetailBean item : getData()) {
                selMap.put(item.getId(), item);
            }
        } else {
            selMap.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 设置允许长按多选
     */
    public void setSupperLongClick(boolean supperLongClick) {
        // Read only in convert, so the change reaches rows when they are next bound; no redraw
        // happens here.
        isSupperLongClick = supperLongClick;
    }

    @Override
    public BaseViewBindingHolder<KitchenItemVmenuRecRecipeBinding> getViewBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflates with the adapter context's inflater rather than the one passed in;
        // attachToParent is false because the RecyclerView attaches the row itself.
        return new BaseViewBindingHolder<>(KitchenItemVmenuRecRecipeBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    public void convert(@NonNull BaseViewBindingHolder<KitchenItemVmenuRecRecipeBinding> dataBindingHolder, RecipeDetailBean bean) {
        //首项图片为正方形，其余按 165:220 比例
        ConstraintSet constraintSet = new ConstraintSet();
        // Copies the root's current constraints, changes only the image ratio, then applies them
        // back. With "h", height follows width: a 330 px wide image becomes 440 px tall at
        // 165:220.
        constraintSet.clone(dataBindingHolder.getViewBind().clRoot);
        // Looks the bean up in the data list, so only the first data item gets the square image.
        int index = getItemPosition(bean);
        constraintSet.setDimensionRatio(R.id.iv_image, index == 0 ? "h,1:1" : "h,165:220");
        constraintSet.applyTo(dataBindingHolder.getViewBind().clRoot);


        GlideUtils.loadRecipeUrl(dataBindingHolder.getViewBind().ivImage.getContext(), bean.getImage(), dataBindingHolder.getViewBind().ivImage);
        dataBindingHolder.getViewBind().tvName.setText(bean.getName());
        // Visibility is reset on each bind because holders are recycled.
        dataBindingHolder.getViewBind().tvHotCount.setVisibility(View.VISIBLE);
        dataBindingHolder.getViewBind().tvType.setVisibility(View.VISIBLE);
        dataBindingHolder.getViewBind().ivHot.setVisibility(View.VISIBLE);
        dataBindingHolder.getViewBind().tvHotCount.setText(String.valueOf(bean.getCookingHeat()));

        //显示菜谱类型
        dataBindingHolder.getViewBind().tvType.setText(bean.getRecipeType() == 0 ? R.string.kitchen_vmenu_rec_recipe_item_type : bean.getSubType() == 1 ? R.string.kitchen_vmenu_recipe_tab_personal_recipe : R.string.kitchen_vmenu_recipe_tab_new_recipe);


        // A time of 0 hides the view; its text is still set.
        dataBindingHolder.getViewBind().tvTime.setVisibility(bean.getTime() == 0 ? View.GONE : View.VISIBLE);
        dataBindingHolder.getViewBind().tvTime.setText(TimeUtils.getTimeStrSec(getContext(), bean.getTime()));


        //点击选择按钮
        dataBindingHolder.getViewBind().ivSel.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Selected state comes from selMap membership, not from the bean's select flag.
        dataBindingHolder.getViewBind().ivSel.setSelected(selMap.get(bean.getId()) != null);
        dataBindingHolder.getViewBind().ivSel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Toggles membership, refreshes only this row's icon, then reports the position.
                if (selMap.get(bean.getId()) != null) {
                    selMap.remove(bean.getId());
                } else {
                    selMap.put(bean.getId(), bean);
                }
                dataBindingHolder.getViewBind().ivSel.setSelected(selMap.get(bean.getId()) != null);
                if (onItemClickListener != null)
                    onItemClickListener.selItem(getItemPosition(bean));
            }
        });


        //收藏
        dataBindingHolder.getViewBind().ivCollect.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Flips the star using isFavorite as it is at tap time; the bean's flag is not
                // changed here, so a later rebind draws whatever isFavorite holds then.
                dataBindingHolder.getViewBind().ivCollect.setImageResource(bean.isFavorite() == 1 ? R.drawable.common_ic_star_un_selected : R.drawable.common_ic_star_selected);
                if (onItemClickListener != null)
                    onItemClickListener.addItem(getItemPosition(bean));
            }
        });

        dataBindingHolder.getViewBind().ivCollect.setImageResource(bean.isFavorite() == 1 ? R.drawable.common_ic_star_selected : R.drawable.common_ic_star_un_selected);

        //点击
        dataBindingHolder.getViewBind().getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Long-press mode wins, then edit mode, then a plain tap. In edit mode the tap
                // goes through ivSel so that selMap and selItem behave the same as a direct tap on
                // the icon.
                if (isSupperLongClick && isSelMore) {
                    bean.setSelect(!bean.isSelect());
                    dataBindingHolder.getViewBind().cbCheck.setChecked(bean.isSelect());
                } else if (isEdit) {
                    dataBindingHolder.getViewBind().ivSel.performClick();
                } else if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getItemPosition(bean));
                }
            }
        });


        //支持长按多选
        if (isSupperLongClick) {
            // The checkbox shows only while long-press mode is on, and its check mirrors the bean
            // flag.
            dataBindingHolder.getViewBind().cbCheck.setVisibility(isSelMore ? View.VISIBLE : View.GONE);
            dataBindingHolder.getViewBind().cbCheck.setChecked(bean.isSelect());
            dataBindingHolder.getViewBind().getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The full redraw shows checkboxes on all rows; returning false marks the long
                    // press as not consumed.
                    isSelMore = true;
                    notifyDataSetChanged();
                    if (onLongClickListener != null) onLongClickListener.showSelMore(isSelMore);
                    return false;
                }
            });
        }
    }


    //多选状态回调
    public interface OnLongClickCallBackListener {
        //长按状态回调
        void showSelMore(boolean isSelect);
    }

    //列表点击回调
    public interface OnItemClickListener {
        /**
         * Fired by the star tap.
         */
        void addItem(int pos);

        /**
         * Fired after the edit-mode select icon toggles selMap.
         */
        void selItem(int pos);

        /**
         * Fired by a plain tap when neither selection mode applies.
         */
        void onItemClick(int pos);
    }


    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids change when items are inserted or removed.
        return position;
    }
}
