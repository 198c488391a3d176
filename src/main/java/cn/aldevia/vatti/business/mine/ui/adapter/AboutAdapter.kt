/*
 * Binds each AboutContent row: its AboutType supplies the icon and name resources, while desc is
 * set as the free description text.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import cn.aldevia.vatti.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AboutAdapter: BaseQuickAdapter<AboutContent, BaseViewHolder>(R.layout.item_about) {
    override fun convert(holder: BaseViewHolder, item: AboutContent) {
        holder.setImageResource(R.id.iv_img, item.type.iconRes)
        holder.setText(R.id.tv_name, item.type.nameRes)
        holder.setText(R.id.tv_desc, item.desc)
    }
}
