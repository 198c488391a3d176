/*
 * Renders product categories as a list in which the row at selectPos gets a visible marker view,
 * darker text and a white background, while every other row hides the marker and uses the list
 * background color.
 */
package cn.aldevia.vatti.business.device.ui.adapter

import android.graphics.Color

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.device.api.model.ProductCategoryDTO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceCategoryAdapter :
    BaseQuickAdapter<ProductCategoryDTO, BaseViewHolder>(R.layout.item_device_category, null) {
    var selectPos = 0
    override fun convert(holder: BaseViewHolder, item: ProductCategoryDTO) {
        // A null or empty aliasName falls back to name.
        holder.setText(R.id.tv_name, if (item.aliasName.isNullOrEmpty()) item.name else item.aliasName)
        if (holder.layoutPosition == selectPos) {
            holder.setVisible(R.id.view, true)
            holder.setTextColorRes(R.id.tv_name, R.color.c_222222)
            holder.setBackgroundColor(R.id.named, Color.WHITE)
        } else {
            holder.setVisible(R.id.view, false)
            holder.setTextColorRes(R.id.tv_name, R.color.c_333333)
            holder.setBackgroundResource(R.id.named, R.color.bg_color)
        }
    }


}
