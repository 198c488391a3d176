package cn.aldevia.vatti.bus.event

import cn.aldevia.vatti.bus.BusEvent
import cn.aldevia.vatti.business.family.api.model.FamilyResultDTO

/**
 * Description: 家庭切换事件
 */
data class FamilySelectEvent(val family: FamilyResultDTO) : BusEvent
