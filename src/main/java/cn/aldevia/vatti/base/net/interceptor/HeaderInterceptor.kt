/*
 * Adds a fixed version header, an optional signature header and the stored access token to every
 * request before passing it on.
 */
package cn.aldevia.vatti.base.net.interceptor

import cn.aldevia.vatti.app.AppStoreRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(var isSign: Boolean = true) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest: Request = chain.request()
        // Starts from the request's existing headers, so the new ones are appended rather than
        // replacing them.
        val requestOrder = originRequest
            .headers
            .newBuilder()
        requestOrder.add("version", "5.2.1")
        // When isSign is false, no sign header is added.
        if (isSign) {
            processRequest(originRequest, requestOrder)
        }

        //请求头添加 token
        val token = AppStoreRepository.getToken()
        // A null or empty token adds no accessToken header.
        if (!token.isNullOrEmpty()) {
            requestOrder.add("accessToken", token)
        }

        val request = originRequest.newBuilder()
            .headers(requestOrder.build())
            .build()

        return chain.proceed(request)
    }
}
