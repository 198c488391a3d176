/*
 * Renders user health tags and section titles, with item type 0 for tags and 1 for titles; the
 * selectMode constructor flag picks both the tag layout and the tag background.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import android.widget.TextView

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.mine.api.model.UserTagItemDTO

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HealthTagAdapter(private val selectMode: Boolean = false)
    : BaseMultiItemQuickAdapter<UserTagItemDTO, BaseViewHolder>() {

    init {
        if (selectMode){
            addItemType(0, R.layout.item_health_tag)
        }else{
            addItemType(0, R.layout.item_health_tag_basic)
        }
        addItemType(1, R.layout.item_health_title)
    }

    override fun convert(holder: BaseViewHolder, item: UserTagItemDTO) {
        // A null or blank name shows the fallback text instead.
        holder.setText(R.id.tv_name, item.name?.takeIf { it.isNotBlank() } ?: "无")
        holder.getViewOrNull<TextView>(R.id.tv_sub_title)?.text = item.subTitle
        // Titles get resource 0, no background; in select mode isShow picks between the two mask
        // shapes, otherwise every tag uses shape_health_tag.
        val bgRes =
            if (item.isTitle) 0
            else if (selectMode && item.isShow) R.drawable.shape_health_blue_mask
            else if (selectMode && !item.isShow) R.drawable.shape_health_blue_mask2
            else R.drawable.shape_health_tag
        holder.setBackgroundResource(R.id.tv_name, bgRes)
    }
}
