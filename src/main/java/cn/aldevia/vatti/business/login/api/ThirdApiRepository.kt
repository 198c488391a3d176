/*
 * Singleton repository that exchanges a WeChat authorization code for a token through ThirdApi,
 * sending the code, app id, secret and grant type as query parameters.
 */
package cn.aldevia.vatti.business.login.api

import cn.aldevia.vatti.base.net.core.Abstract3rdRepository
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.business.login.api.model.LoginWechatTokenDTO

object ThirdApiRepository : Abstract3rdRepository<ThirdApi>(ThirdApi::class.java) {
    suspend fun getWechatToken(code: String): NetResultData<LoginWechatTokenDTO> {

        val map = mutableMapOf<String, Any>()
        map["code"] = code
        map["appid"] = "YOUR_WECHAT_APP_ID"
        map["secret"] = "YOUR_WECHAT_APP_SECRET"
        map["grant_type"] = "authorization_code"

        // The request runs inside catchError, and apiCall turns the decoded DTO into the returned
        // NetResultData.
        return catchError {
            val obtainRetrofitApi = shareProvider()
            val wxToken = obtainRetrofitApi.getWxToken(map = map)
            apiCall(wxToken)
        }
    }
}
