/*
 * Binds each DeviceStatusUIModel to an item_device_status row. The message text and colour are
 * always set. The circle and icon are shown only when their optional value is non-null, and the
 * click area's background falls back to transparent.
 */
package cn.aldevia.vatti.business.device.ui.wrapper

import android.view.View
import android.widget.ImageView

import cn.aldevia.vatti.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceStatusAdapter : BaseQuickAdapter<DeviceStatusUIModel,BaseViewHolder>(R.layout.item_device_status) {
    override fun convert(holder: BaseViewHolder, item: DeviceStatusUIModel) {
        holder.setText(R.id.tvDeviceStatusBarMsg,item.msg)
                .setTextColor(R.id.tvDeviceStatusBarMsg,item.msgColor)
        // Every optional field sets its view in both branches. A recycled holder therefore never
        // keeps the circle, icon or background of an earlier item.
        holder.getView<ImageView>(R.id.ivDeviceStatusCircle).apply {
            item.circleColor?.let {
                visibility = View.VISIBLE
                setBackgroundColor(it)
            } ?: kotlin.run { visibility = View.GONE }
        }
        holder.getView<ImageView>(R.id.ivDeviceStatusIcon).apply {
            item.iconRes?.let {
                visibility = View.VISIBLE
                setImageResource(it)
            } ?: kotlin.run { visibility = View.GONE }
        }
        holder.getView<View>(R.id.llDeviceStatusBarClickArea).apply {
            item.bgRes?.let {
                setBackgroundResource(it)
            } ?: kotlin.run { setBackgroundColor(0) }
        }
    }
}
