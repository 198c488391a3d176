/*
 * Binds each MineServiceItem into an item_mine_service row, taking the title text and icon
 * straight from the item's titleRes and icon resource ids.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.mine.ui.enums.MineServiceItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineServiceAdapter :
    BaseQuickAdapter<MineServiceItem, BaseViewHolder>(R.layout.item_mine_service) {
    override fun convert(holder: BaseViewHolder, item: MineServiceItem) {
        holder.setText(R.id.title, item.titleRes)
        holder.setImageResource(R.id.icon, item.icon)
    }
}
