/*
 * Binds each scanned VcooBleDevice to the scan item layout. When a product model is attached, the
 * row shows that model's picture and nickname, with the model code appended on a developer phone.
 * Otherwise it shows the Bluetooth device name and a default icon.
 */
package cn.aldevia.vatti.business.device.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import cn.aldevia.vatti.APP
import cn.aldevia.vatti.R
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice
import cn.aldevia.vatti.utils.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceScanAdapter : BaseQuickAdapter<VcooBleDevice, BaseViewHolder>(R.layout.device_item_scan) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: VcooBleDevice) {
        val ivIcon = holder.getView<ImageView>(R.id.ivDevice)
        if (item.productModel != null) {
            GlideUtils.loadUrl(context, item.productModel.picUrl, ivIcon)
            val nickName = item.productModel.productNickName
            // On a developer phone, nickname "Hood" and model "X1" are joined with no separator to
            // give "HoodX1".
            holder.setText(R.id.tvName, if (APP.isVcooDeveloperPhone()) item.productModel.productNickName + item.productModel.model else nickName)
        } else {
            holder.setText(R.id.tvName, item.bleDevice.getName())
            ivIcon.setImageResource(R.drawable.xpg_icon_default_product)
        }
    }

}
