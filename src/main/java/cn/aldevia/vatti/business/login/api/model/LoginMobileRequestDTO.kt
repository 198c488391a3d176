/*
 * Holds the body of a mobile login request: phone and SMS fields, WeChat login fields, a
 * fast-login token and client device data. The location and phoneModel defaults are computed each
 * time the constructor runs without those arguments, and latitude and longitude are null when no
 * cached location is returned.
 */
package cn.aldevia.vatti.business.login.api.model

import cn.aldevia.vatti.base.LocationHelper
import cn.aldevia.vatti.base.net.model.BaseRequestParam
import cn.aldevia.vatti.business.login.api.enums.PhoneCode
import cn.aldevia.vatti.utils.RomUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes wechatToken and forceBind under the JSON names access_token and fb, so
 * renaming these properties leaves the JSON keys unchanged.
 */
@JsonClass(generateAdapter = true)
data class LoginMobileRequestDTO(
    var phone: String? = null,
    var smsCode: PhoneCode? = null,
    var verificationCode: String? = null,

    //微信登录参数
    var openId: String? = null,  //微信的OpenId
    // 微信返回的授权码
    @Json(name = "access_token")
    var wechatToken: String? = null,
    /**微信绑定已有账号时是否强制绑定*/
    @Json(name = "fb")
    var forceBind: Int? = null,

    // fastLogin
    var mobAccessToken: String? = null,

    var source: Int = 1,        // 客户端  1android，2ios
    var lastLoginType: Int = 1, // 上次登录客户端  1android，2ios
    var lastLoginLat: Double? = LocationHelper.getCacheLocation()?.latitude, // 当前地理位置 纬度
    var lastLoginLng: Double? = LocationHelper.getCacheLocation()?.longitude, // 当前地理位置 经度
    var phoneModel: String? = RomUtils.getRomInfo().name,

) : BaseRequestParam()
