/*
 * Binds each MyRecipeMore option as a title row and marks the row equal to selectType as selected.
 */
package cn.aldevia.vatti.business.mine.collect.adapter

import android.widget.TextView
import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.mine.collect.model.MyRecipeMore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecipeTypeAdapter : BaseQuickAdapter<MyRecipeMore, BaseViewHolder>(R.layout.item_news_type) {

    /**
     * Starts at ALL; setting it does not redraw rows, so the highlight moves only after the
     * adapter is refreshed.
     */
    var selectType: MyRecipeMore = MyRecipeMore.ALL

    override fun convert(holder: BaseViewHolder, item: MyRecipeMore) {
        holder.getView<TextView>(R.id.tv_title).apply {
            setText(item.nameRes)
            if (selectType == item) {
                isSelected = true
            } else {
                isSelected = false
            }
        }
    }

}
