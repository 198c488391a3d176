/*
 * Binds each device to a card showing a selection mark, an online or offline background, a status
 * label and its color, the name and a picture. The background, text color and label all come from
 * the same DeviceStatus.Online comparison, so any status other than Online is shown as offline.
 */
package cn.aldevia.vatti.business.family.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import cn.aldevia.vatti.R
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.enums.DeviceStatus
import cn.aldevia.vatti.utils.GlideUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FamilyEnvDevAdapter : BaseQuickAdapter<DeviceDetailDTO, BaseViewHolder>(R.layout.family_env_device) {

    override fun convert(holder: BaseViewHolder, item: DeviceDetailDTO) {
        // GONE rather than INVISIBLE, so an unselected card leaves no space for the mark.
        holder.getView<ImageView>(R.id.ivSelect).visibility = if (item.isSelect) View.VISIBLE else View.GONE
        holder.getView<LinearLayout>(R.id.layout).apply {
            // deviceContext is the LinearLayout's own context; the text color and image load below
            // use the adapter's context through the qualified this.
            val deviceContext = context
            background = ContextCompat.getDrawable(deviceContext, if (item.status== DeviceStatus.Online) R.drawable.card_device_online else R.drawable.card_device_offline)
            holder.setTextColor(R.id.tvStatus, ContextCompat.getColor(this@FamilyEnvDevAdapter.context, if (item.status == DeviceStatus.Online) R.color.yellow_status_text else R.color.device_offline_text))
                .setText(R.id.tvStatus, if (item.status == DeviceStatus.Online) R.string.device_online else R.string.device_offline)
                ?.setText(R.id.tvTitle, item.showName)
            GlideUtils.loadUrl(this@FamilyEnvDevAdapter.context, item.picUrl, holder.getView(R.id.ivImage))
        }
    }
}
