package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.PageRequestParam
import com.squareup.moshi.JsonClass

// 设备列表查询
@JsonClass(generateAdapter = true)
class DevicePageRequestDTO(
    var familyId: String,
    currentPage: Int,
    pageSize: Int
) : PageRequestParam(currentPage, pageSize)
