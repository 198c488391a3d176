/*
 * Binds a device's control items to one of four row layouts chosen by itemType and turns taps into
 * device commands. Switch rows either open the device plugin, call DeviceWrapper for power, or
 * post a DeviceCtrEvent on LiveBus, while temperature rows post the bound value plus or minus one.
 * Progress rows only display a value and get no click handling. Taps on switch and temperature
 * rows also record an analytics event.
 */
package cn.aldevia.vatti.business.device.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible

import cn.aldevia.vatti.R
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.DeviceCtrEvent
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.enums.DeviceAttrType
import cn.aldevia.vatti.business.device.model.DeviceCtrValue
import cn.aldevia.vatti.business.device.ui.ProductTools
import cn.aldevia.vatti.business.device.ui.wrapper.DeviceWrapper
import cn.aldevia.vatti.utils.SensorsUtil

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DeviceCtrAdapter(val device: DeviceDetailDTO) :
    BaseMultiItemQuickAdapter<DeviceCtrValue, BaseViewHolder>() {

    /**
     * Types 0 and 1 share the switch binder and differ only in layout; an itemType outside 0..3 is
     * not bound by convert.
     */
    init {
        addItemType(0, R.layout.item_dev_ctr_item_switch)
        addItemType(1, R.layout.item_dev_ctr_item_power_switch)
        addItemType(2, R.layout.item_dev_ctr_item_temp)
        addItemType(3, R.layout.item_dev_ctr_item_progress)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceCtrValue) {
        when (item.itemType) {
            0, 1 -> convertSwitch(holder, item)
            2 -> convertTemp(holder, item)
            3 -> convertProgress(holder, item)
        }
    }

    private fun convertSwitch(holder: BaseViewHolder, value: DeviceCtrValue) {
        val attrView = holder.getView<CheckBox>(R.id.cb_attr)
        // Only an attrValue of exactly 1 counts as on; null or any other number shows off.
        attrView.isChecked = value.ctrValue.attrValue == 1
        value.ctrValue.attr?.drawableRes?.let {
            // WashPower rows whose activeCmd map has switch_func "18" use the dishwasher
            // background instead of the attribute's own drawable; nothing is set when the
            // attribute has no drawableRes.
            if (value.ctrValue.attr == DeviceAttrType.WashPower) {
                val switchFunc = value.ctrValue.controlProtocol?.activeCmd?.get("switch_func")
                if (switchFunc == "18") {
                    attrView.setBackgroundResource(R.drawable.dev_ctr_item_background_dishwasher)
                } else {
                    attrView.setBackgroundResource(it)
                }
            } else {
                attrView.setBackgroundResource(it)
            }
        }
        holder.setText(R.id.tv_name, value.ctrValue.attrDesc)
        // Cleared first because holders are recycled, so a non-controllable row must not keep a
        // listener from a row bound earlier.
        holder.itemView.setOnClickListener(null)
        if (!value.ctrValue.controllable) {
            holder.itemView.alpha = 0.5f
        } else {
            holder.itemView.alpha = 1.0f
            holder.itemView.setOnClickListener {
                if (value.ctrValue.isJumpPlugin) {
                    ProductTools.selectDevice(context, device, value.ctrValue.attr?.valueName)
                } else {
                    // v, returned by toggleSwitch(), supplies the analytics value: 1 when its
                    // attrValue is 1, else 2.
                    val v = value.ctrValue.toggleSwitch()
                    //开关埋点
                    if (value.ctrValue.attr == DeviceAttrType.PowerState) {

                        SensorsUtil.setDeviceOpen(
                            holder.itemView,
                            true,
                            if (v.attrValue == 1) 1 else 2,
                            device.productId
                        )
                        // Power changes go through DeviceWrapper with the item's ctrValue; every
                        // other switch posts v as a DeviceCtrEvent instead.
                        DeviceWrapper.toggleSwitch(context, device, value.ctrValue)
                    } else {
                        //无冷水开关埋点
                        if (value.ctrValue.attr == DeviceAttrType.ZeroCold) {
                            SensorsUtil.setNoColdWater(
                                holder.itemView,
                                v.attrValue ?: 0,
                                device.productId
                            )
                        }
                        LiveBus.post(DeviceCtrEvent(device, v))
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun convertTemp(holder: BaseViewHolder, value: DeviceCtrValue) {
        holder.setText(R.id.tv_temp, value.ctrValue.attrValue.toString())
        val ivDown = holder.getView<View>(R.id.tv_down)
        val ivUp = holder.getView<View>(R.id.tv_up)
        // Without a protocol range the bounds default to 35 and 60, and a value that fails to
        // parse as an integer, such as null, is treated as min.
        val min = value.ctrValue.controlProtocol?.rangeMin ?: 35
        val max = value.ctrValue.controlProtocol?.rangeMax ?: 60
        val temp = try {
            value.ctrValue.attrValue.toString().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            min
        }
        // Arrows turn invisible at the bounds: with max 60, a temp of 60 hides the up arrow.
        ivUp.isInvisible = temp >= max
        ivDown.isInvisible = temp <= min

        if (!value.ctrValue.controllable) {
            holder.itemView.alpha = 0.5f
            ivDown.setOnClickListener(null)
            ivUp.setOnClickListener(null)
        } else {
            holder.itemView.alpha = 1f
            // temp is captured at bind time, so repeated taps before the row is rebound post the
            // same value, e.g. 44 twice from 45 rather than 44 then 43.
            ivDown.setOnClickListener {
                changeTemp(value, temp - 1)
                SensorsUtil.setTemp(ivDown, temp - 1, device.productId)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivUp.setOnClickListener {
                changeTemp(value, temp + 1)
                SensorsUtil.setTemp(ivUp, temp + 1, device.productId)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun convertProgress(holder: BaseViewHolder, value: DeviceCtrValue) {
        val progressView = holder.getView<ProgressBar>(R.id.pb)
        val progressText = holder.getView<TextView>(R.id.tv_progress)
        val guideline = holder.getView<Guideline>(R.id.guideline)
        holder.setText(R.id.tv_name, value.ctrValue.attrDesc)
        // The bar and guideline use the value raised to at least 20, while the text shows the raw
        // value, so 5 fills to 20 but reads 5%.
        val progress = (value.ctrValue.attrValue ?: 0).coerceAtLeast(20)
        progressView.progress = progress
        // Maps progress to a guideline fraction between about 0.03 and 0.97: 50 gives 0.03 + 0.5 *
        // 0.94 = 0.50.
        guideline.setGuidelinePercent(0.03f + (progress.toFloat()) / 100f * 0.94000006f)
        progressText.text = "${value.ctrValue.attrValue ?: 0}%"
        // The cProg status entry of the item's device, not of the adapter's device, picks the
        // progress drawable; only the string "1" selects the enabled one.
        val enabled =
            value.device.propertyStatus?.firstOrNull { it.identifier == "cProg" }?.value
        if (enabled == "1") {
            progressView.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.bg_progress_temp_enabled)
        } else {
            progressView.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.bg_progress_temp)
        }

    }

    /**
     * Sets tempValue on the result of copy() and posts that in a DeviceCtrEvent for the adapter's
     * device; the bound item is not written here.
     */
    private fun changeTemp(value: DeviceCtrValue, tempValue: Int) {
        val attr = value.ctrValue.copy()
        attr.attrValue = tempValue
        LiveBus.post(
            DeviceCtrEvent(
                device,
                attr
            )
        )
    }
}
