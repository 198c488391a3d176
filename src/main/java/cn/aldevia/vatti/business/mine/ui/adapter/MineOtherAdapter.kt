/*
 * Binds each MineOtherItem into an item_mine_other row, showing the red point only for AITOKEN
 * items and filling the title, icon and remark from the item's type.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.mine.ui.model.MineOther
import cn.aldevia.vatti.business.mine.ui.model.MineOtherItem
import cn.aldevia.vatti.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineOtherAdapter : BaseQuickAdapter<MineOtherItem, BaseViewHolder>(R.layout.item_mine_other) {

    override fun convert(holder: BaseViewHolder, item: MineOtherItem) {
        holder.setVisible(R.id.red_point, item.type == MineOther.AITOKEN)
        // Ai items use a fixed title and a remote icon from aiHelper only when APP.isDevelop() is
        // false, and a null aiHelper leaves the row's views unset.
        if (item.type == MineOther.Ai && !APP.isDevelop()) {
            val aiHelper = item.aiHelper
            if (aiHelper != null) {
                holder.setText(R.id.title, R.string.ai_develop)
                GlideUtils.loadUrlNoDefImage(context, aiHelper.iconUrl, holder.getView(R.id.icon))
                holder.setText(R.id.remark, item.remark.orEmpty())
            }
        } else {
            holder.setText(R.id.title, item.type.titleRes)
            holder.setImageResource(R.id.icon, item.type.icon)
            holder.setText(R.id.remark, item.remark.orEmpty())
        }
    }
}
