/*
 * Binds each ThirdShareType to an item_share_dialog cell, filling the icon view from its icon
 * resource and the name text from its name resource.
 */
package cn.aldevia.vatti.business.common

import cn.aldevia.vatti.R
import cn.aldevia.vatti.third.ThirdShareType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShareItemAdapter :
    BaseQuickAdapter<ThirdShareType, BaseViewHolder>(R.layout.item_share_dialog) {
    override fun convert(holder: BaseViewHolder, item: ThirdShareType) {
        holder.setImageResource(R.id.ivIcon, item.iconRes)
        holder.setText(R.id.tvName, item.nameRes)
    }
}
