/*
 * Binds a list of plain status strings into list rows, placing each string unchanged in the row's
 * status text view.
 */
package cn.aldevia.vatti.ui.aftersale.deviceerr.adapter

import androidx.annotation.LayoutRes

import cn.aldevia.vatti.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DevicePropertyStatusListAdapter(
    @LayoutRes
    layoutResId: Int = R.layout.item_property_status_item
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    var keyword: String? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_status, item)
    }
}
