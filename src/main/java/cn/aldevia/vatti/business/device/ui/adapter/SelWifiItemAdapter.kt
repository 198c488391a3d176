/*
 * Shows Wi-Fi entries as a single-choice list and passes the chosen one to CallBack. A row is
 * drawn checked only when its bean is flagged and its SSID equals selectSsid, and binding such a
 * row calls selItem. A tap moves the isSelect flag to the tapped row and reports it. It then saves
 * the whole list as JSON to shared preferences, redraws every row and calls dissmiss.
 */
package cn.aldevia.vatti.business.device.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cn.belreren.base.util.SharedPreferencesUtils
import cn.aldevia.vatti.R
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo
import cn.aldevia.vatti.databinding.RecyclerSelectWifiBinding
import cn.aldevia.vatti.ui.BaseViewBindingAdapter
import cn.aldevia.vatti.ui.BaseViewBindingHolder

import com.blankj.utilcode.util.GsonUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SelWifiItemAdapter(var wifiList: ArrayList<VcooWifiInfo>, var selectSsid: String, var callBack: CallBack) :
        BaseViewBindingAdapter<VcooWifiInfo, BaseViewBindingHolder<RecyclerSelectWifiBinding>>(R.layout.recycler_select_wifi, wifiList) {

    override fun convert(holder: BaseViewBindingHolder<RecyclerSelectWifiBinding>, bean: VcooWifiInfo) {

        holder.viewBind.tvWifiName.text = bean.SSID

        // 选择状态
        if (bean.isSelect && bean.SSID == selectSsid) {
            holder.viewBind.checkBox.isChecked = true
            holder.viewBind.tvWifiName.setTextColor(ContextCompat.getColor(holder.viewBind.tvWifiName.context, R.color.app_normal))
            // Because this runs during binding, selItem fires each time the matching row is bound
            // again, not only after a tap.
            callBack.selItem(bean)
        } else {
            holder.viewBind.checkBox.isChecked = false
            holder.viewBind.tvWifiName.setTextColor(ContextCompat.getColor(holder.viewBind.tvWifiName.context, R.color.text_normal))
        }

        holder.viewBind.root.setOnClickListener {
            for ( index in 0 until wifiList.size) {
                wifiList[index].isSelect = false
            }
            // All flags were cleared just above, so exactly one bean is marked after a tap.
            wifiList[holder.bindingAdapterPosition].isSelect = true

            callBack.selItem(bean)
            // The whole data list, including the new flags, is stored as one JSON string under the
            // SP_WIFI_INFO and VCOO_CONNECTED_WIFI_LIST keys.
            SharedPreferencesUtils.putString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST", GsonUtils.toJson(this.data));
            // A full refresh is needed because the previously checked row can be anywhere in the
            // list.
            notifyDataSetChanged()
            callBack.dissmiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Only the last row hides its divider: with itemCount 5, position 4 hides vLine and
        // positions 0 to 3 show it.
        if (holder.bindingAdapterPosition == itemCount - 1) {
            holder.viewBind.vLine.visibility = View.GONE
        } else {
            holder.viewBind.vLine.visibility = View.VISIBLE
        }
    }
    override fun getViewBinding(
        viewType: Int,
        inflater: LayoutInflater?,
        group: ViewGroup?
    ): BaseViewBindingHolder<RecyclerSelectWifiBinding> {
        return BaseViewBindingHolder(RecyclerSelectWifiBinding.inflate(LayoutInflater.from(context), group, false))
    }

    interface CallBack {
        fun selItem(bean: VcooWifiInfo)
        fun dissmiss()
    }
}
