/*
 * Carries the parameters for binding a device. Every field has a default, so BindDeviceDTO()
 * builds an empty request, and source is the only non-null field, starting at 0.
 */
package cn.aldevia.vatti.business.device.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.squareup.moshi.JsonClass

/**
 * Moshi builds this class's adapter, with configNetWork nested as a ConfigNetWorkDTO object.
 */
@JsonClass(generateAdapter = true)
data class BindDeviceDTO(
    /**
     * 配网参数
     */
    var configNetWork: ConfigNetWorkDTO? = null,
    /**
     * 设备名称
     */
    var deviceName: String? = null,
    /**
     * 设备绑定家庭ID
     */
    var familyId: String? = null,
    /**
     * 纬度
     */
    var lat: String? = null,
    /**
     * 经度
     */
    var lng: String? = null,
    /**
     * 产品key
     */
    var productKey: String? = null,
    /**
     * 来源
     */
    var source: Int = 0,
    /**
     * 产品Id
     */
    var productId: String? = null,
    /**
     * SN号
     */
    var sn: String? = null,
    var lookingForTeammateDeviceDiscoverKey: String? = null,
) : BaseRequestParam()
