/*
 * Binds a user's collected recipes into list rows, with load-more paging from LoadMoreModule, an
 * edit mode with per-row selection, and a favorite toggle. Selection lives in selMap, keyed by
 * recipe id, and is shared by setSelAll, the row binding and the select icon's click handler, so
 * callers can read it after the user picks rows. Clicks reach the OnItemClickListener as
 * positions, and the adapter only flips icons locally.
 */
package cn.aldevia.vatti.business.mine.collect.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import cn.aldevia.vatti.R
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean
import cn.aldevia.vatti.utils.GlideUtils
import cn.aldevia.vatti.utils.SingleClickListener
import cn.aldevia.vatti.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class MyCollRecipeItemAdapter : BaseQuickAdapter<RecipeDetailBean, BaseViewHolder>(R.layout.item_my_coll_recipe), LoadMoreModule {

    /**
     * Read on every bind, so changing it goes through setEdit, which redraws all rows with or
     * without the select icon.
     */
    private var isEdit: Boolean = false
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Two recipes with the same id share one entry, so both rows show as selected together.
     */
    val selMap: MutableMap<String, RecipeDetailBean> = HashMap()

    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        notifyDataSetChanged()
    }

    public fun setOnItemClickListener(onItemClickListener: MyCollRecipeItemAdapter.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Selecting all copies only the items loaded so far, so rows added later by paging start
     * unselected.
     */
    fun setSelAll(selectAll: Boolean) {
        if (selectAll) {
            data.forEach { selMap[it.id] = it }
        } else {
            selMap.clear()
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, bean: RecipeDetailBean) {
        // The first item is square, the others use a taller ratio
        ConstraintSet().apply {
            // The ratio is cloned and reapplied on each bind because holders are recycled; without
            // this, a holder first bound at position 0 would keep the square ratio at other
            // positions.
            clone(holder.getView<ConstraintLayout>(R.id.container))
            setDimensionRatio(R.id.iv_img, if (getItemPosition(bean) == 0) "h,1:1" else "h,165:220")
            applyTo(holder.getView(R.id.container))
        }

        GlideUtils.loadRecipeUrl(context, bean.image, holder.getView(R.id.iv_img))
        holder.setText(R.id.tv_title, bean.name)

        holder.setVisible(R.id.tv_use_count, true)
        holder.setVisible(R.id.tv_str_type, true)
        holder.setVisible(R.id.tv_str_jiaowei, true)
        holder.setText(R.id.tv_use_count, bean.cookingHeat.toString())
        // A recipeType of 0 gives str_cook_v whatever the subType; otherwise a subType of 1 gives
        // str_cook_jiaowei and any other value gives str_cook_mode, so recipeType 2 with subType 1
        // shows str_cook_jiaowei.
        holder.setText(R.id.tv_str_type, if (bean.recipeType == 0) R.string.str_cook_v else if (bean.subType == 1) R.string.str_cook_jiaowei else R.string.str_cook_mode)
        holder.setVisible(R.id.tv_time, bean.time != 0)
        holder.setText(R.id.tv_time, TimeUtils.getTimeStrSec(context,bean.time.toLong()))

        holder.setVisible(R.id.iv_sel, isEdit)
        holder.getView<ImageView>(R.id.iv_sel).setSelected(selMap[bean.id] != null)
        holder.getView<ImageView>(R.id.iv_sel).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (selMap[bean.id] != null) {
                    selMap.remove(bean.id)
                } else {
                    selMap[bean.id] = bean
                }
                holder.getView<ImageView>(R.id.iv_sel).setSelected(selMap[bean.id] != null)
                onItemClickListener?.selItem(getItemPosition(bean))
            }
        })

        holder.getView<ImageView>(R.id.iv_collect).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Shows the opposite of the bean's current isFavorite as immediate feedback; the
                // bean is not changed here, so the next bind draws from isFavorite again.
                holder.getView<ImageView>(R.id.iv_collect).setImageResource(if (bean.isFavorite != 1) R.drawable.ic_favorite_24px else R.drawable.icon_star_big)
                onItemClickListener?.addItem(getItemPosition(bean))
            }
        })
        holder.getView<ImageView>(R.id.iv_collect).setImageResource(if (bean.isFavorite == 1) R.drawable.ic_favorite_24px else R.drawable.icon_star_big)

        holder.getView<ConstraintLayout>(R.id.container).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (isEdit) {
                    // In edit mode a row tap reuses the select icon's handler, which keeps the
                    // selection logic in one place.
                    holder.getView<ImageView>(R.id.iv_sel).performClick()
                } else {
                    onItemClickListener?.onItemClick(getItemPosition(bean))
                }
            }
        })
    }

    /**
     * Ids equal positions, so an item's id changes when items before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun addItem(position: Int)
        fun selItem(position: Int)
    }

}
