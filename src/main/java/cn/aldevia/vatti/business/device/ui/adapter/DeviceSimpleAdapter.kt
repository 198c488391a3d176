/*
 * Binds each DeviceDetailDTO to a list row showing its picture, its display name and an optional
 * delete button. Taps on that button are passed to onItemDelete. convert reads showDelete, userId
 * and isAdmin on every bind, so set them before the data is shown or refreshed.
 */
package cn.aldevia.vatti.business.device.ui.adapter

import kotlin.jvm.functions.Function1

import android.view.View
import android.widget.ImageView

import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DeviceSimpleAdapter : BaseQuickAdapter<DeviceDetailDTO, BaseViewHolder>(R.layout.item_device_list) {

    var onItemDelete: Function1<DeviceDetailDTO, Unit>? = null

    var showDelete: Boolean = true
    var userId: String? = null
    var isAdmin: Boolean = false

    override fun convert(holder: BaseViewHolder, item: DeviceDetailDTO) {
        GlideHelper.loadDevicePic(context, item, holder.getView<ImageView>(R.id.iv_icon))
        holder.setText(R.id.tvName, item.showName)
        // The delete icon is visible only when showDelete is on and either isAdmin is set or the
        // item's non-blank bindUserId equals userId. For a non-admin, a null userId therefore
        // hides it.
        holder.setVisible(R.id.iv_delete, showDelete && (isAdmin || !item.bindUserId.isNullOrBlank() && item.bindUserId == userId))
        val deleteView = holder.getView<View>(R.id.iv_delete)
        deleteView.addClickScale()
        deleteView.setOnClickListener {
            onItemDelete?.invoke(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
