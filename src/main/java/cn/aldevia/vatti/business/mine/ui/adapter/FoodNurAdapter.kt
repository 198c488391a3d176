/*
 * Lists nutrition strings for FoodIdeItemAdapter's two-column grid, placing each string as-is in
 * the tv_name text view.
 */
package cn.aldevia.vatti.business.mine.ui.adapter

import android.widget.TextView

import cn.aldevia.vatti.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FoodNurAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_body_nur) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_name).text = item
    }
}
