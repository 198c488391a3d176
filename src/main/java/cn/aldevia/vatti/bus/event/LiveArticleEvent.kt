package cn.aldevia.vatti.bus.event

import cn.aldevia.vatti.bus.BusEvent
import cn.aldevia.vatti.business.web.model.WebOperateDTO

/*
 * Description: web页面操作事件
 */
data class LiveArticleEvent(val action: WebOperateDTO) : BusEvent
