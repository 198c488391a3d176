/*
 * Lists devices with picture and name, an optional detail block and a delete button. Settable
 * flags and userId decide, per row, whether the delete button shows and whether product id, SN
 * code, MAC, model and signal strength are displayed. Taps on the delete button are passed to
 * onItemDelete with that row's device.
 */
package cn.aldevia.vatti.business.device.ui.adapter

import android.text.TextUtils
import android.view.View

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DeviceInfoAdapter : BaseQuickAdapter<DeviceDetailDTO, BaseViewHolder>(
    R.layout.item_device_dev_info,
    null
) {

    var showDelete = true
    var isAdmin = false
    var showInfo = false
    var onItemDelete: ((DeviceDetailDTO) -> Unit)? = null
    var userId: String? = null

    override fun convert(holder: BaseViewHolder, item: DeviceDetailDTO) {
        val ivDelete = holder.getView<View>(R.id.iv_delete)

        GlideHelper.loadDevicePic(context, item, holder.getView(R.id.iv_image))
        holder.setText(R.id.tv_name, item.showName)
        // Delete shows only when showDelete is set and the user is admin or the device's non-blank
        // bindUserId equals userId; a blank bindUserId never matches, even with a null userId.
        var canManaged = false
        if (showDelete) {
            if (isAdmin) {
                canManaged = true
            } else {
                //只能管理自己的普通用户
                if (!item.bindUserId.isNullOrBlank() && item.bindUserId == userId) {
                    canManaged = true
                }
            }
        }
        holder.setVisible(R.id.iv_delete, canManaged)
        if (showInfo) {
            // The rssi and mac property status values feed the detail lines; the mac property is
            // only a fallback when the device's own mac field is empty.
            val rssi = item.getPropertyStatusValue("rssi")
            val mac = item.getPropertyStatusValue("mac")
            holder.setText(
                R.id.tv_product_id,
                String.format(context.getString(R.string.device_info_what_product_id), item.productId)
            )
            holder.setText(
                R.id.tv_sn_code,
                String.format(context.getString(R.string.device_info_what_sn_code), item.snCode)
            )
            holder.setText(
                R.id.tv_mac,
                String.format(
                    context.getString(R.string.device_info_what_mac),
                    if (TextUtils.isEmpty(item.mac)) mac else item.mac
                )
            )
            holder.setText(
                R.id.tv_product_model,
                String.format(context.getString(R.string.device_info_what_product_model), item.model)
            )
            holder.setText(
                R.id.tv_rssi,
                String.format(context.getString(R.string.device_info_what_rssi), rssi)
            )
            // Each detail line is hidden when its source is empty, and the MAC line only when both
            // the mac field and the mac property are empty.
            holder.setGone(R.id.tv_product_id, TextUtils.isEmpty(item.productId))
            holder.setGone(R.id.tv_sn_code, TextUtils.isEmpty(item.snCode))
            holder.setGone(R.id.tv_mac, TextUtils.isEmpty(item.mac) && TextUtils.isEmpty(mac))
            holder.setGone(R.id.tv_product_model, TextUtils.isEmpty(item.model))
            holder.setGone(R.id.tv_rssi, TextUtils.isEmpty(rssi))

        } else {
            // With showInfo off every detail line is hidden, whatever the device holds.
            holder.setGone(R.id.tv_product_id, true)
            holder.setGone(R.id.tv_sn_code, true)
            holder.setGone(R.id.tv_mac, true)
            holder.setGone(R.id.tv_product_model, true)
            holder.setGone(R.id.tv_rssi, true)
        }

        ivDelete.addClickScale()
        // The listener is set on every row, including rows whose delete button is hidden; with a
        // null onItemDelete a tap only reports the click to analytics.
        ivDelete.setOnClickListener {
            onItemDelete?.invoke(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
