/*
 * Lists devices with picture, name and a checkbox that is checked for each row whose layout
 * position is in selectSet, so several rows can be checked at once.
 */
package cn.aldevia.vatti.business.device.ui.adapter

import android.widget.CheckBox

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceDeleteAdapter : BaseQuickAdapter<DeviceDetailDTO, BaseViewHolder>(
    R.layout.item_device_bind_sn,
    null
) {
    /**
     * Holds positions, not devices, so after items are added or removed the set refers to whatever
     * rows now sit at those indexes.
     */
    val selectSet = mutableSetOf<Int>()
    override fun convert(holder: BaseViewHolder, item: DeviceDetailDTO) {
        GlideHelper.loadDevicePic(context, item, holder.getView(R.id.iv_image))
        holder.setText(R.id.tv_name, item.showName)
        holder.getView<CheckBox>(R.id.cb_box).isChecked = selectSet.contains(holder.layoutPosition)
    }
}
