package cn.aldevia.vatti.business.family.api.model

import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 环境参数设备列表
 */
@JsonClass(generateAdapter = true)
data class FamilyEnvDevListDTO(
    var id: Int,
    var envName: String? = null,
    var checkedProductKey: String? = null,
    var checkedDeviceName: String? = null,
    var deviceList: MutableList<DeviceDetailDTO>? = null
) : Serializable {
}
