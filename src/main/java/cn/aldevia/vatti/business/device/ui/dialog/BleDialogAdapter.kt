/*
 * Binds one scanned Bluetooth device to each row of the scan list. The signal icon comes from the
 * device level. The picture and title come from the matched product model when there is one,
 * otherwise from the Bluetooth name and a default image. Each row also shows a MAC label.
 */
package cn.aldevia.vatti.business.device.ui.dialog

import android.widget.ImageView

import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice
import cn.aldevia.vatti.utils.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BleDialogAdapter : BaseQuickAdapter<VcooBleDevice, BaseViewHolder>(R.layout.device_ble_scan_dialog_item) {

    override fun convert(holder: BaseViewHolder, item: VcooBleDevice) {
        val image = holder.getView<ImageView>(R.id.image)
        holder.setImageResource(R.id.ifSignalCanUse,
            when (item.level) {
                2 -> R.drawable.ic_level_1
                3 -> R.drawable.ic_level_2
                else -> R.drawable.ic_level_0
            }
        )

        item.productModel?.let {
            GlideUtils.loadUrl(context, it.picUrl, image)
            holder.setText(R.id.title, if (APP.isVcooDeveloperPhone()) it.productNickName + it.model else it.productNickName)
        }?: run {
            holder.setText(R.id.title, item.bleDevice.getName())
            image.setImageResource(R.drawable.device_default_asset)
        }

        // The RSSI subtitle is visible only when isDevelop returns true.
        holder.setGone(R.id.subTitle, !APP.isDevelop())
        holder.setText(R.id.subTitle, "" + item.bleDevice.getRssi())
        // The Wi‑Fi MAC is used unless it is null or blank, in which case the Bluetooth MAC is
        // used; the result is uppercased with colons removed, so "a1:b2:c3" becomes "A1B2C3".
        holder.setText(R.id.wifiMac, (if (item.wifiMac.isNullOrBlank()) item.bleDevice.getMac() else item.wifiMac)!!.uppercase().replace(":", ""))
    }
}
