/*
 * Binds device records into large and small device cards in a RecyclerView list, wiring up taps,
 * status indicators, the power switch and the control grid. convertLarge and convertSmall are the
 * entry points for each holder. Both run convertCommon first. convertLarge always uses the
 * shadow-status renderer. convertSmall uses it when the record has shadow attributes and falls
 * back to refreshStatus and refreshPower when it has none. User actions leave either through the
 * three callback properties or as LiveBus events (DeviceModifyEvent, DeviceSendDataEvent,
 * DeviceCtrEvent). The only state kept between binds is the Context and those callbacks.
 */
package cn.aldevia.vatti.business.device.ui.wrapper

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.R
import cn.aldevia.vatti.base.ui.dialog.TipsDialog
import cn.aldevia.vatti.base.ui.photo.GlideHelper
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.ui.widget.disableManualCheck
import cn.aldevia.vatti.base.ui.widget.setTextLimit
import cn.aldevia.vatti.base.ui.widget.divider.VerticalDividerItemDecoration
import cn.aldevia.vatti.base.utils.ScreenUtils
import cn.aldevia.vatti.bus.LiveBus
import cn.aldevia.vatti.bus.event.DeviceCtrEvent
import cn.aldevia.vatti.bus.event.DeviceModifyEvent
import cn.aldevia.vatti.bus.event.DeviceSendDataEvent
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.api.model.DeviceModifyRequestDTO
import cn.aldevia.vatti.business.device.api.model.DeviceShadowAttr
import cn.aldevia.vatti.business.device.api.model.enums.DeviceAttrLevel
import cn.aldevia.vatti.business.device.api.model.enums.DeviceAttrType
import cn.aldevia.vatti.business.device.api.model.enums.DeviceShadowStatus
import cn.aldevia.vatti.business.device.api.model.enums.DeviceStatus
import cn.aldevia.vatti.business.device.api.model.enums.FirmwareStatus
import cn.aldevia.vatti.business.device.model.DeviceCtrValue
import cn.aldevia.vatti.business.device.ui.adapter.DeviceCtrAdapter
import cn.aldevia.vatti.business.device.ui.dialog.ToggleSwitchDialog
import cn.aldevia.vatti.utils.SensorsUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Holds no list data of its own. The owner must assign the callbacks before binding, or taps and
 * size changes reach nobody beyond the posted events.
 */
class DeviceWrapper(private val context: Context) {
    /**
     * Called after a card has flipped size and the new size has been written into the record, so
     * the owner can refresh the list. If it is null, the change is still posted and stored, but
     * nothing is redrawn.
     */
    var resizeCard: (() -> Unit)? = null
    /**
     * Receives the record only after clickDeviceItem has passed it: the device is not upgrading
     * and the card is not disabled.
     */
    var clickItem: ((DeviceDetailDTO) -> Unit)? = null
    /**
     * Receives the record and the cl_card_normal view as an anchor. The long press is reported as
     * consumed even when this is null.
     */
    var clickLongItem: ((DeviceDetailDTO, View) -> Unit)? = null

    /**
     * Dims a whole status row: 0.5 for offline, 1 otherwise.
     */
    private fun alphaParent(view: View, v: Float) {
        view.alpha = v
    }

    /**
     * The checks run in order. A shadow status of Upgrading shows a blocking dialog and stops. An
     * enabled card goes to clickItem. A disabled card only gets a toast. Because the upgrade check
     * comes first, an upgrading card never reaches clickItem even when it is not disabled.
     */
    private fun clickDeviceItem(dto: DeviceDetailDTO) {
        if (dto.shadowStatus == DeviceShadowStatus.Upgrading) {
            TipsDialog.Builder(context)
                    .simple(R.string.R_device_ui_tips_ota_prohibit)
                    .rightText(R.string.R_ui_common_know)
                    .create()
                    .show()
            return
        }
        if (!dto.cardDisable) {
            clickItem?.invoke(dto)
            return
        }
        // The toast names the first WorkMode description. With no such attribute, or a null list,
        // the fixed literal is put into the same format string instead.
        val attr = dto.shadowAttrMappingList
            ?.firstOrNull { it.attr == DeviceAttrType.WorkMode }
        val msg = if (attr != null) {
            context.getString(R.string.R_device_ui_refuse_enter, attr.attrDesc)
        } else {
            context.getString(R.string.R_device_ui_refuse_enter, "工作中")
        }
        ToastUtils.showToast(context, msg)
    }

    /**
     * Shared by both card sizes. refreshNFC runs last, so for NFC records it rewrites the name
     * with the full showName, replacing the 9-character limit set just before.
     */
    private fun convertCommon(holder: BaseViewHolder, dto: DeviceDetailDTO) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_item_icon)
        GlideHelper.loadDevicePic(context, dto, ivIcon)
        // 限制设备名称长度为 9 字符
        holder.getView<TextView>(R.id.tv_item_name).setTextLimit(dto.showName, 9)
        // 刷新 NFC 卡片显示
        refreshNFC(holder, dto)
    }

    /**
     * 解析 OTA 升级状态，优先取 WiFi 固件状态，无状态时取 MCU 固件状态。
     */
    private fun parseOtaStatus(dto: DeviceDetailDTO): FirmwareStatus? {
        // WiFi status wins unless it is null or None. For example, WiFi None with MCU NewVersion
        // gives NewVersion, and WiFi Upgrading gives Upgrading whatever the MCU reports. WiFi None
        // with a null MCU status returns None, not null. Only null on both sides returns null.
        var status = dto.wifiVer?.status
        if (status == null || status == FirmwareStatus.None) {
            if (dto.mcuVer?.status != null) {
                status = dto.mcuVer?.status
            }
        }
        return status
    }

    /**
     * msgColor is reset to the primary color first. Message level gets the message icon and blue
     * background. Warning and Error share the warning look. Any other level, including null, keeps
     * the primary color and whatever iconRes and bgRes the model already had.
     */
    private fun refreshModel(model: DeviceStatusUIModel, level: DeviceAttrLevel?) {
        model.msgColor = context.getColor(R.color.r_text_color_primary)
        when (level) {
            DeviceAttrLevel.Message -> {
                model.iconRes = R.drawable.r_icon_message
                model.bgRes = R.drawable.r_bg_status_message_blue
                model.msgColor = Color.parseColor("#2CBE9E")
            }
            DeviceAttrLevel.Warning, DeviceAttrLevel.Error -> {
                model.iconRes = R.drawable.r_icon_warning
                model.bgRes = R.drawable.r_bg_status_message_yellow
                model.msgColor = Color.parseColor("#F77421")
            }
            else -> {}
        }
    }

    /**
     * Each visibility is set both ways, so a recycled holder switching between an NFC and a
     * non-NFC record is fully restored. getViewOrNull lets this run on layouts that lack some of
     * these views.
     */
    private fun refreshNFC(holder: BaseViewHolder, dto: DeviceDetailDTO) {
        // NFC 卡片隐藏状态、开关和 OTA 提示，显示 NFC 图标
        val ivOnlineStatus = holder.getViewOrNull<View>(R.id.iv_item_online_status)
        ivOnlineStatus?.visibility = if (dto.isNFC) View.GONE else View.VISIBLE
        val tvOnlineStatus = holder.getViewOrNull<View>(R.id.tv_item_online_status)
        tvOnlineStatus?.visibility = if (dto.isNFC) View.GONE else View.VISIBLE
        val cbPower = holder.getViewOrNull<View>(R.id.cb_card_switch)
        cbPower?.visibility = if (dto.isNFC) View.GONE else View.VISIBLE
        val ivUpdateRd = holder.getViewOrNull<View>(R.id.iv_ota_status)
        ivUpdateRd?.visibility = if (dto.isNFC) View.GONE else View.VISIBLE
        val ivSweep = holder.getViewOrNull<ImageView>(R.id.iv_card_option)
        // Inverse of the conditions above: the option icon shows only for NFC records, and the
        // status, switch and OTA views show only for the others.
        ivSweep?.visibility = if (!dto.isNFC) View.GONE else View.VISIBLE
        if (dto.isNFC) {
            ivSweep?.setImageResource(R.mipmap.r_ic_nfc)
            alphaParent(holder.getView(R.id.ll_online_status), 1f)
            holder.setText(R.id.tv_item_name, dto.showName)
        }
    }

    /**
     * The badge is visible only for NewVersion, using the combined status from parseOtaStatus. The
     * text is chosen from the WiFi status alone. A null combined status leaves the previous text
     * in place.
     */
    private fun refreshOTAStatus(holder: BaseViewHolder, dto: DeviceDetailDTO) {
        val status = parseOtaStatus(dto)
        // 仅在有新版本时显示 OTA 提示
        holder.setGone(R.id.iv_ota_status, status != FirmwareStatus.NewVersion)
        // 仅在 status 非 null 时更新文本
        if (status != null) {
            val desc = when {
                dto.wifiVer?.status != null && dto.wifiVer?.status != FirmwareStatus.None -> R.string.R_device_new_version
                else -> R.string.R_device_no_new_version
            }
            holder.setText(R.id.iv_ota_status, desc)
        }
    }


    /**
     * Any exception thrown while binding is printed and swallowed, so the switch may be left
     * partly bound.
     */
    private fun refreshPower(holder: BaseViewHolder, dto: DeviceDetailDTO) {
        try {
            val cbPower = holder.getView<CheckBox>(R.id.cb_card_switch)
            val viewMask = holder.getView<View>(R.id.view_card_mask)
            cbPower.disableManualCheck()
            // 在线时启用开关
            cbPower.isEnabled = dto.status == DeviceStatus.Online
            // V18/PYD65 设备隐藏开关控件
            if (Const.Vatti.Vcoo.ProductKey_V18 == dto.productKey
                || Const.Vatti.Vcoo.ProductKey_PYD65 == dto.productKey
            ) {
                // INVISIBLE rather than GONE, so the hidden switch still takes up its place in the
                // layout.
                cbPower.visibility = View.INVISIBLE
                viewMask.visibility = View.INVISIBLE
            } else if (dto.propertyStatus != null
                && dto.status == DeviceStatus.Online && !dto.isError && dto.powerModel?.getPowerOn() != null
            ) {
                // The condition just above already requires getPowerOn() to be non-null.
                cbPower.isChecked = dto.powerModel!!.getPowerOn()!!
                cbPower.isEnabled = true
                viewMask.isEnabled = cbPower.isEnabled
                // The mask forwards its taps to the checkbox, so both tap targets run the same
                // listener.
                viewMask.setOnClickListener {
                    // 触发 cb_card_switch 点击来实现功能
                    cbPower.performClick()
                }
                // OTA status is read again at tap time from the record captured at bind, not from
                // the value used while binding.
                cbPower.setOnClickListener {
                    // 确保 cb_card_switch 可见后再执行逻辑
                    if (cbPower.visibility == View.VISIBLE) {
                        // OTA 升级中阻止操作
                        val otaStatus = parseOtaStatus(dto)
                        if (otaStatus == FirmwareStatus.Upgrading || otaStatus == FirmwareStatus.UpgradingOther) {
                            TipsDialog.Builder(context)
                                .simple(R.string.R_device_ui_tips_ota_prohibit)
                                .rightText(R.string.R_ui_common_know)
                                .create().show()
                            return@setOnClickListener
                        }
                        // The tracking argument comes from the checkbox state at tap time: 1 when
                        // it is unchecked, 2 when it is checked. The posted event carries
                        // powerModel's message content unchanged.
                        SensorsUtil.setDeviceOpen(cbPower, false, if (!cbPower.isChecked) 1 else 2, dto.productId)
                        LiveBus.post(DeviceSendDataEvent(dto, dto.powerModel?.getMsgContent()))
                    }
                }
            } else {
                // Offline, erroring or unknown-power devices get a greyed, unchecked switch, so a
                // recycled holder cannot show the previous device's power state.
                cbPower.isEnabled = false
                cbPower.isChecked = false
                viewMask.isEnabled = cbPower.isEnabled
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 基于 shadowStatus 刷新设备状态
     * 大卡片显示状态列表，小卡片显示状态文字
     */
    private fun refreshShadowStatus(holder: BaseViewHolder, dto: DeviceDetailDTO, isLarge: Boolean) {
        // Only Offline dims the status row. Every other shadow status keeps it fully opaque.
        alphaParent(holder.getView(R.id.ll_online_status),
            if (dto.shadowStatus == DeviceShadowStatus.Offline) 0.5f else 1.0f)
        val primaryTextColor = context.getColor(R.color.r_text_color_primary)
        // Any shadow status not listed below, including null, keeps this unavailable color for the
        // indicator.
        var circleColor = context.getColor(R.color.r_bg_color_unavailable)
        // Only Upgrading changes the text color; the other states change only the indicator color
        // circleColor.
        var textColor = primaryTextColor
        when (dto.shadowStatus) {
            DeviceShadowStatus.Offline -> {
                circleColor = context.getColor(R.color.r_text_color_caution)
            }
            DeviceShadowStatus.PowerDown -> {
                circleColor = context.getColor(R.color.r_bg_color_standby)
            }
            DeviceShadowStatus.Error -> {
                circleColor = context.getColor(R.color.r_text_color_caution)
            }
            DeviceShadowStatus.Upgrading -> {
                circleColor = context.getColor(R.color.r_bg_color_brand_primary)
                textColor = context.getColor(R.color.r_bg_color_brand_primary)
            }
            else -> {}
        }
        // 取 State 属性描述作为状态文本
        val statusText = dto.shadowAttrMappingList?.firstOrNull { it.attr == DeviceAttrType.State }?.attrDesc
        // statusText comes from the first State attribute and may be null. The small card then
        // shows empty text.
        if (isLarge) {
            val properties = ArrayList<DeviceStatusUIModel>()
            // 整机状态
            if (!statusText.isNullOrBlank()) {
                // Only the whole-device entry carries the state indicator color. WorkMode entries
                // get their look from refreshModel.
                properties.add(DeviceStatusUIModel(statusText, textColor, circleColor))
            }
            // 属性列表（工作模式）
            val wantAttr = listOf(DeviceAttrType.WorkMode)
            // Keeps only WorkMode entries with a non-empty description, so the attrDesc!! below
            // never meets null.
            val attrList = dto.shadowAttrMappingList
                ?.filter { it.attr in wantAttr }
                ?.filter { !it.attrDesc.isNullOrEmpty() }
                ?: emptyList()
            attrList.forEach {
                val model = DeviceStatusUIModel(it.attrDesc!!, textColor)
                refreshModel(model, it.level)
                properties.add(model)
            }
            // 动态设置 ItemDecoration + 设置适配器 + 绑定数据
            val rvStatus = holder.getViewOrNull<RecyclerView>(R.id.rv_status)
            // Only the large layout needs this list. A missing view simply skips it.
            if (rvStatus != null) {
                if (properties.isEmpty()) {
                    // 无数据时隐藏
                    rvStatus.visibility = View.GONE
                } else {
                    rvStatus.visibility = View.VISIBLE
                    // 确保 ItemDecoration 只添加一次
                    if (rvStatus.itemDecorationCount == 0) {
                        rvStatus.addItemDecoration(
                            VerticalDividerItemDecoration.Builder(context)
                                .size(ScreenUtils.dp2px(20f))
                                .margin(ScreenUtils.dp2px(4f))
                                .drawable(R.drawable.r_line_vertical)
                                .build()
                        )
                    }
                    // A new adapter and layout manager are built on every bind, replacing those of
                    // the previous record.
                    val statusAdapter = DeviceStatusAdapter()
                    rvStatus.adapter = statusAdapter
                    rvStatus.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    statusAdapter.setList(properties)
                }
            }
        } else {
            // The small card shows only the state text and the indicator color, with no WorkMode
            // entries.
            holder.getView<TextView>(R.id.tv_item_online_status).let {
                it.setTextColor(textColor)
                it.text = statusText
            }
            holder.getView<ImageView>(R.id.iv_item_online_status).setBackgroundColor(circleColor)
        }
        // 始终更新 OTA 显示
        refreshOTAStatus(holder, dto)
    }

    /**
     * Used only for records without shadow attributes. Branch priority: Offline, then upgrading,
     * then upgrade failure, then isError, then Online. For example, an Online device whose WiFi
     * firmware is Upgrading shows the upgrading text in brand colors, while an Offline device with
     * a Failure status still shows offline. The else branch covers any device status that is
     * neither Online nor Offline.
     */
    private fun refreshStatus(holder: BaseViewHolder, dto: DeviceDetailDTO) {
        var circleColor = context.getColor(R.color.r_bg_color_unavailable)
        var textColor = context.getColor(R.color.r_text_color_primary)
        val online = dto.status == DeviceStatus.Online
        alphaParent(holder.getView(R.id.ll_online_status), if (online) 1f else 0.5f)
        holder.getView<View>(R.id.ll_online_status).alpha = if (online) 1f else 0.5f
        val tvStatus = holder.getView<TextView>(R.id.tv_item_online_status)
        val iv = holder.getView<ImageView>(R.id.iv_item_online_status)
        // 使用 parseOtaStatus 获取 OTA 状态
        val status = parseOtaStatus(dto)
        // The OTA badge is refreshed before the status text, whichever branch is taken.
        refreshOTAStatus(holder, dto)
        when {
            // 离线状态优先级最高
            dto.status == DeviceStatus.Offline -> {
                circleColor = context.getColor(R.color.r_bg_color_warning)
                tvStatus.setText(R.string.R_device_ui_status_offline)
            }
            // 升级中
            status == FirmwareStatus.Upgrading || status == FirmwareStatus.UpgradingOther -> {
                circleColor = context.getColor(R.color.r_bg_color_brand_primary)
                textColor = context.getColor(R.color.r_bg_color_brand_primary)
                tvStatus.setText(R.string.R_device_ui_upgrading)
            }
            // 升级失败
            status == FirmwareStatus.Failure -> {
                circleColor = context.getColor(R.color.r_bg_color_warning)
                tvStatus.setText(R.string.R_device_ui_upgrade_failure)
            }
            // 通用错误状态
            dto.isError -> {
                circleColor = context.getColor(R.color.r_bg_color_warning)
                tvStatus.setText(R.string.R_device_ui_status_error)
            }
            // 默认在线
            online -> {
                tvStatus.setText(R.string.R_device_ui_status_online)
            }
            else -> {
                circleColor = context.getColor(R.color.r_bg_color_warning)
                tvStatus.setText(R.string.R_device_ui_status_offline)
            }
        }
        // Colors are applied after the when, so every branch sets both. The text stays primary
        // except while upgrading.
        iv.setBackgroundColor(circleColor)
        // 更新 tvStatus 颜色
        tvStatus.setTextColor(textColor)
    }

    /**
     * Posts the flipped size and writes the same value into the record. For example, largeCard
     * true sends 0 and sets isBigCard to 0, then resizeCard lets the owner relayout. dto.id!!
     * throws if the record has no id.
     */
    private fun resizeItem(position: Int, dto: DeviceDetailDTO) {
        LiveBus.post(DeviceModifyEvent(DeviceModifyRequestDTO(dto.id!!, isBigCard = if (!dto.largeCard) 1 else 0)))
        dto.isBigCard = if (dto.largeCard) 0 else 1
        resizeCard?.invoke()
    }

    /**
     * 大卡片
     */
    fun convertLarge(holder: BaseViewHolder, item: DeviceDetailDTO) {
        // The header and icon forward to cl_card_normal's performClick, so tracking and
        // clickDeviceItem run once per tap, whichever of the three views was touched.
        holder.getView<View>(R.id.cl_card_normal).setOnClickListener {
            SensorsUtil.setGORn(holder.getView(R.id.cl_card_normal), true,item?.productId)
            clickDeviceItem(item)
        }
        holder.getView<View>(R.id.cl_card_normal).setOnLongClickListener {
            clickLongItem?.invoke(item, holder.getView<View>(R.id.cl_card_normal))
            true
        }
        holder.getView<View>(R.id.ll_card_header).setOnClickListener {
            holder.getView<View>(R.id.cl_card_normal).performClick()
        }
        holder.getView<View>(R.id.iv_item_icon).setOnClickListener {
            holder.getView<View>(R.id.cl_card_normal).performClick()
        }
        convertCommon(holder, item)
        refreshShadowStatus(holder, item, isLarge = true)
        // The status wrapper is hidden for disabled cards. The shadow status has already been
        // rendered into it.
        holder.setVisible(R.id.ll_status_warrper,!item.cardDisable)
        holder.getView<View>(R.id.iv_card_size).setOnClickListener {
            SensorsUtil.setScanBig(holder.getView<View>(R.id.iv_card_size), true,item?.productId)
            resizeItem(holder.layoutPosition, item)
        }
        // 控制 Flexbox 布局
        val shadowAtt = item.shadowAttrMappingList
        // The control grid lists only attributes whose type isControl. It is sorted by
        // DeviceAttrType declaration order, so the order of controls does not depend on the order
        // the server sends.
        if (!shadowAtt.isNullOrEmpty()) {
            // 添加控制项
            val deviceCtrAdapter = DeviceCtrAdapter(item)
            val rv = holder.getView<RecyclerView>(R.id.rv_ctr)
            val layoutManager = FlexboxLayoutManager(context)
            // 设置 Flexbox 排列参数
            layoutManager.setFlexDirection(0)
            layoutManager.setJustifyContent(3)
            layoutManager.setAlignItems(2)
            rv.layoutManager = layoutManager
            rv.adapter = deviceCtrAdapter
            deviceCtrAdapter.setList(item.shadowAttrMappingList!!
                .filter { it.attr?.isControl == true }
                .map {
                    DeviceCtrValue(item, it)
                }.sortedBy {
                    // The filter above only passes attributes whose attr is non-null, so attr!!
                    // holds here.
                    it.ctrValue.attr!!.ordinal
                }
                )
        } else {
            // Clearing the adapter stops a recycled holder from showing the previous device's
            // controls.
            holder.getView<RecyclerView>(R.id.rv_ctr).adapter = null
        }
    }

    /**
     * 小卡片
     */
    fun convertSmall(holder: BaseViewHolder, item: DeviceDetailDTO) {
        // A small card binds the same click, long-press and icon forwarding as the large card,
        // except for the header. The path then splits: NFC records stop after the common binding.
        // Records with shadow attributes drive the switch from their PowerState attribute. All
        // others use the older status and power binding.
        holder.getView<View>(R.id.cl_card_normal).setOnClickListener {
            SensorsUtil.setGORn(holder.getView<View>(R.id.cl_card_normal), false,item?.productId)
            clickDeviceItem(item)
        }
        holder.getView<View>(R.id.cl_card_normal).setOnLongClickListener {
            clickLongItem?.invoke(item, holder.getView(R.id.cl_card_normal))
            true
        }
        holder.getView<View>(R.id.iv_item_icon).setOnClickListener {
            holder.getView<View>(R.id.cl_card_normal).performClick()
        }
        convertCommon(holder, item)
        holder.getView<View>(R.id.iv_card_size).setOnClickListener {
            SensorsUtil.setScanBig(holder.getView(R.id.iv_card_size), false,item?.productId)
            resizeItem(holder.layoutPosition, item)
        }
        // 无属性列表时隐藏大小卡片切换按钮
        val supportSwitch = !item.shadowAttrMappingList.isNullOrEmpty()
        // Without shadow attributes there is nothing to show on a large card, so the size toggle
        // is removed.
        holder.setGone(R.id.iv_card_size, !supportSwitch)
        // NFC 卡片不再刷新状态和开关
        if (item.isNFC) {
            return
        }
        val shadowAtt = item.shadowAttrMappingList
        if (!shadowAtt.isNullOrEmpty()) {
            refreshShadowStatus(holder, item, isLarge = false)
            val cbPower = holder.getView<CheckBox>(R.id.cb_card_switch)
            cbPower.disableManualCheck()
            // The PowerState attribute drives the switch. Without it the switch is INVISIBLE but
            // keeps its place. It is enabled only when controllable, checked when attrValue is 1,
            // and drawn at half alpha when disabled.
            val powerAttr = item.shadowAttrMappingList?.firstOrNull { it.attr == DeviceAttrType.PowerState }
            // 有电源属性时显示，否则隐藏（保留占位）
            cbPower.visibility = if (powerAttr == null) View.INVISIBLE else View.VISIBLE
            cbPower.isEnabled = powerAttr?.controllable == true
            cbPower.isChecked = powerAttr?.attrValue == 1
            cbPower.alpha = if (cbPower.isEnabled) 1f else 0.5f
            // The guard repeats the bind-time conditions and reads shadowStatus from the record at
            // tap time.
            cbPower.setOnClickListener {
                // 需有电源属性且开关可用并可见
                if (powerAttr == null || !cbPower.isEnabled || cbPower.visibility != View.VISIBLE) return@setOnClickListener
                // OTA 升级中阻止操作
                if (item.shadowStatus == DeviceShadowStatus.Upgrading) {
                    TipsDialog.Builder(context)
                        .simple(R.string.R_device_ui_tips_ota_prohibit)
                        .rightText(R.string.R_ui_common_know)
                        .create().show()
                    return@setOnClickListener
                }
                // Unlike refreshPower, the tracking argument here comes from the attribute value,
                // not the checkbox state: 1 when attrValue is 1, otherwise 2.
                SensorsUtil.setDeviceOpen(cbPower, false, if (powerAttr.attrValue == 1) 1 else 2,item?.productId)
                toggleSwitch(context, item, powerAttr)
            }
        } else {
            // 公共逻辑
            refreshStatus(holder, item)
            refreshPower(holder, item)
        }
        // GH00 系列设备额外隐藏开关
        val cbCardSwitch = holder.getView<CheckBox>(R.id.cb_card_switch)
        if (cbCardSwitch != null) {
            val productId = item?.productId
            if (!productId.isNullOrEmpty() && productId.startsWith("GH00")) {
                cbCardSwitch.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * toggleSwitch needs no wrapper instance, only a Context.
     */
    companion object {

        /**
         * 工具方法切换开关
         */
        // 无关闭封装规则、当前为关闭值或设备不在工作状态时直接下发切换指令；否则弹窗等待用户确认后再下发。
        fun toggleSwitch(context: Context, device: DeviceDetailDTO, ctrValue: DeviceShadowAttr) {
            // The command comes from the attribute's toggleSwitch(). Exactly one event is posted
            // on every path. In the dialog path, a confirmed dialog sets its attrValue to 2 first,
            // and a cancelled one posts it as is. Example: attrValue 1, State attrValue 4 and
            // non-empty closeComponents lead to the dialog.
            val attr = ctrValue.toggleSwitch()
            // A null list or a missing State attribute counts as not working, so the command is
            // sent directly.
            val isWorkMode = device.shadowAttrMappingList?.find { it.attr == DeviceAttrType.State }?.attrValue == 4 // 工作状态
            val hasClose = ctrValue.controlProtocol?.closeComponents?.isNotEmpty() == true // 有封装规则关闭命令
            if (ctrValue.attrValue == 0 || !isWorkMode || !hasClose) {
                LiveBus.post(DeviceCtrEvent(device, attr))
            } else {
                ToggleSwitchDialog(context) { cancel ->
                    if (!cancel) {
                        attr.attrValue = 2
                    }
                    LiveBus.post(DeviceCtrEvent(device, attr))
                }.show()
            }
        }
    }
}
