package cn.aldevia.vatti.business.device.api.model

import com.squareup.moshi.JsonClass

/**
 * @ClassName : DeviceVersionInfo
 */
@JsonClass(generateAdapter = true)
data class DeviceVersionInfo(

    var upload: DeviceVerUploadDTO?
)
