package cn.aldevia.vatti.business.mine.api.model

import cn.aldevia.vatti.base.net.model.BaseRequestParam
import com.blankj.utilcode.util.AppUtils
import com.squareup.moshi.JsonClass

/**
 * 检查更新的请求参数
 * [appName] 应用的名称
 * [appVersion] 应用的版本
 * [clientType] 应用的平台类型
 */
@JsonClass(generateAdapter = true)
data class CheckAppVersionDTO(
    var appName: String? = AppUtils.getAppName(),
    var appVersion: String? = AppUtils.getAppVersionName(),
    var clientType: String? = "android"
) : BaseRequestParam()
