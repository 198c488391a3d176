/*
 * Retrofit GET call for a WeChat OAuth token: @Url defaults to the access-token endpoint, so
 * callers supply only the query map.
 */
package cn.aldevia.vatti.business.login.api

import cn.aldevia.vatti.business.login.api.model.LoginWechatTokenDTO
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ThirdApi {

    @GET
    suspend fun getWxToken(
        @Url url: String = "https://api.weixin.qq.com/sns/oauth2/access_token",
        @QueryMap map: Map<String, Any>,
    ): LoginWechatTokenDTO

}
