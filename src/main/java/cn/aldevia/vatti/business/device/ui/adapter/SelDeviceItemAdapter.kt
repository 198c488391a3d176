/*
 * Binds a list of devices into selectable rows and reports a tap through CallBack. convert fills
 * each row's name, picture, online state and selection marker from the bean and the constructor
 * flags. It also stores the position of an already selected bean in selPosition. A tap on an
 * allowed row clears every isSelect flag, redraws the previously selected row, marks the tapped
 * one, then calls selItem and dissmiss. getSelItem reads the same flags back.
 */
package cn.aldevia.vatti.business.device.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.aldevia.vatti.R
import cn.aldevia.vatti.bean.device.DeviceListBean
import cn.aldevia.vatti.databinding.ItemSelectDevBinding
import cn.aldevia.vatti.ui.BaseViewBindingAdapter
import cn.aldevia.vatti.ui.BaseViewBindingHolder
import cn.aldevia.vatti.utils.GlideUtils

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SelDeviceItemAdapter(
    var deviceList: ArrayList<DeviceListBean.ListBean>, var isStart: Boolean,
    var isNFC: Boolean,
    var isShowStatus: Boolean,
    var isShowImg: Boolean,
    var callBack: CallBack
) :
    BaseViewBindingAdapter<DeviceListBean.ListBean, BaseViewBindingHolder<ItemSelectDevBinding>>(R.layout.item_select_dev,
        deviceList) {

    /**
     * Adapter position of the selected row, or -1 until a selected bean is bound or a row is
     * tapped; both convert and the click handler write it.
     */
    private var selPosition = -1


    override fun convert(holder: BaseViewBindingHolder<ItemSelectDevBinding>, device: DeviceListBean.ListBean) {
        val adapter = this
        holder.viewBind.tvName.text = device.showName2
        // The picture is hidden only in NFC mode before start; every other flag combination loads
        // the URL with Glide.
        if (isNFC && !isStart) {
            holder.viewBind.ivImage.visibility = View.GONE
        } else {
            holder.viewBind.ivImage.visibility = View.VISIBLE
            GlideUtils.loadUrl(context, device.picUrl, holder.viewBind.ivImage)
        }

        if (device.isSelect) {
            selPosition = holder.bindingAdapterPosition
        }

        // Status 1 counts as online and draws the row fully opaque; any other value, such as 0,
        // dims it to half.
        holder.viewBind.clContent.alpha = when (device.status) {
            1 -> 1.0f
            else -> 0.5f
        }
        if (!isNFC) {
            holder.viewBind.tvName.isSelected = true
        } else {
            holder.viewBind.tvName.isSelected = device.isSelect
        }
        holder.viewBind.ivSel.isSelected = device.isSelect
        holder.viewBind.ivSel.visibility = when {
            device.isSelect && isShowImg -> View.VISIBLE
            else -> View.GONE
        }
        holder.viewBind.llState.visibility = if (isShowStatus) View.VISIBLE else View.GONE
        holder.viewBind.tvState.text = if (device.status == 1) context.getString(R.string.device_state_online) else context.getString(R.string.device_state_offline)
        holder.viewBind.ivState.setImageResource(if (device.status == 1) R.drawable.ic_pro_s0 else R.drawable.ic_pro_s1)

        holder.viewBind.root.setOnClickListener {
            // While status is shown, a tap on an offline row is only tracked and changes no
            // selection.
            if (isShowStatus && device.status != 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            for (index in 0 until deviceList.size) {
                deviceList[index].isSelect = false
            }
            // The loop above already cleared the flag; this redraws the old row so its marker
            // disappears, since only the tapped row's views are set directly here.
            if (selPosition > -1) {
                deviceList[selPosition].isSelect = false
                adapter.notifyItemChanged(selPosition)
            }
            device.isSelect = true
            holder.viewBind.ivSel.isSelected = device.isSelect

            selPosition = holder.bindingAdapterPosition
            if (!isNFC) {
                holder.viewBind.tvName.isSelected = true
            } else {
                holder.viewBind.tvName.isSelected = device.isSelect
            }
            holder.viewBind.ivSel.visibility = when {
                device.isSelect && !isShowStatus -> View.VISIBLE
                else -> View.GONE
            }
            // The receiver gets the device before dissmiss is called.
            callBack.selItem(device)
            callBack.dissmiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    override fun getViewBinding(
        viewType: Int,
        inflater: LayoutInflater?,
        group: ViewGroup?
    ): BaseViewBindingHolder<ItemSelectDevBinding> {
        return BaseViewBindingHolder(ItemSelectDevBinding.inflate(LayoutInflater.from(context), group, false))
    }
    /**
     * Returns the first bean with isSelect set, or null when none is, for example when nothing was
     * preselected and no row has been tapped.
     */
    fun getSelItem(): DeviceListBean.ListBean? {
        for (item in deviceList) {
            if (item.isSelect) {
                return item
            }
        }
        return null
    }

    interface CallBack {
        fun dissmiss()
        fun selItem(device: DeviceListBean.ListBean)
    }
}
