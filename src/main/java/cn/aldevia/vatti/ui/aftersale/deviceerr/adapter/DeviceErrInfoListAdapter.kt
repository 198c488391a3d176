/*
 * Binds device error records into list rows: each row shows the error name and its Chinese text
 * joined by a space, plus the time of the error formatted from epoch milliseconds.
 */
package cn.aldevia.vatti.ui.aftersale.deviceerr.adapter

import androidx.annotation.LayoutRes

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.device.api.model.DeviceErrorResponse

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import org.joda.time.DateTime

class DeviceErrInfoListAdapter(
    @LayoutRes
    layoutResId: Int = R.layout.item_device_err_info_item
) : BaseQuickAdapter<DeviceErrorResponse, BaseViewHolder>(layoutResId) {

    var keyword: String? = null

    override fun convert(holder: BaseViewHolder, item: DeviceErrorResponse) {
        val errInfo = "${item.errorName} ${item.errorCn}"
        holder.setText(R.id.tv_err_info, errInfo)
        // msgTime is converted with toLong and read by Joda as epoch milliseconds in the default
        // time zone; a null time shows "--" instead.
        val errTime =
            item.msgTime?.let { DateTime(it.toLong()).toString("yyyy-MM-dd HH:mm:ss") }
        holder.setText(R.id.tv_err_time, errTime ?: "--")
    }
}
