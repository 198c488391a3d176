package cn.aldevia.vatti.bus.event

import cn.aldevia.vatti.bus.BusEvent
import cn.aldevia.vatti.business.mine.api.model.AppVersionInfoDTO

/**
 * Description: 应用更新
 */
data class AppUpdateEvent(val info: AppVersionInfoDTO) : BusEvent
