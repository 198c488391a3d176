/*
 * Lists devices as rows with picture, display name and a checkbox, checking only the row whose
 * binding adapter position equals position, so at most one row shows checked.
 */
package cn.aldevia.vatti.business.device.ui.adapter

import android.widget.CheckBox

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceBindSnAdapter : BaseQuickAdapter<DeviceDetailDTO, BaseViewHolder>(
    R.layout.item_device_bind_sn,
    null
) {
    /**
     * Starts at -1, which matches no row; changing it does not refresh any row, so callers must
     * notify the adapter themselves.
     */
    var position = -1
    override fun convert(holder: BaseViewHolder, item: DeviceDetailDTO) {
        GlideHelper.loadDevicePic(context, item, holder.getView(R.id.iv_image))
        holder.setText(R.id.tv_name, item.showName)
        holder.getView<CheckBox>(R.id.cb_box).isChecked = position == holder.bindingAdapterPosition
    }

}
