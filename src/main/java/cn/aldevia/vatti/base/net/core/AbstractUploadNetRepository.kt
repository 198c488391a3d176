/*
 * Gives upload repositories a service proxy for interface P from RetrofitUploadHelper and wraps
 * their calls into NetResultData results. catchError runs a request block and logs the user out
 * when the result reports TokenInvalid. It turns anything thrown into an error result through
 * handleException. apiCall takes a result that was already obtained, runs the success or error
 * callback for it and returns it unchanged; it falls back to an error built from errorMessage only
 * if an exception escapes. buildRequestBody prepares the multipart file part that these uploads
 * send.
 */
package cn.aldevia.vatti.base.net.core

import cn.aldevia.vatti.base.net.model.NetResultCode
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.utils.FileLog
import cn.aldevia.vatti.business.account.AccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * 上传接口专用的网络请求仓库基类
 *  - 使用 [RetrofitUploadHelper] 创建接口代理，超时为 60s
 *  - [shareStreamingProvider] 使用不带 JSON 转换器的流式 Retrofit
 */
abstract class AbstractUploadNetRepository<P>(private val pClass: Class<P>) {

    companion object {
        /**
         * The order of the branches matters because both timeout exceptions are IOExceptions, so
         * they must be tested before the general IOException branch. For example, an HTTP 503
         * yields SERVICEERR, while a 404 yields NetError.
         */
        fun <T> handleException(e: Exception): NetResultData<T> {
            FileLog.writeNetError(e)
            return when (e) {
                is HttpException -> {
                    if (e.code() in 500..599) {
                        NetResultData.error(NetResultCode.SERVICEERR, "服务器异常，请稍后再试")
                    } else {
                        NetResultData.error(NetResultCode.NetError, "手机网络异常，请检查网络设置")
                    }
                }
                is UnknownHostException -> NetResultData.error(NetResultCode.NetError, "手机网络异常，请检查网络设置")
                is ConnectTimeoutException, is SocketTimeoutException -> NetResultData.error(NetResultCode.NetError, "请求超时，请稍后再试")
                is IOException -> NetResultData.error(NetResultCode.NetError, "网络异常: ${e.message}")
                is JSONException -> NetResultData.error(NetResultCode.AppError, "数据解析错误，请稍后再试")
                is CancellationException -> NetResultData.error(NetResultCode.Cancel, "取消请求")
                else -> NetResultData.error(NetResultCode.AppError, "网络请求失败")
            }
        }
    }

    fun shareProvider(): P = RetrofitUploadHelper.create(pClass)

    /**
     * 流式 Provider，不带 JSON 转换器
     */
    fun shareStreamingProvider(): P = RetrofitUploadHelper.createForStreaming(pClass)

    /**
     * Only a returned TokenInvalid code triggers logout, and that result is still handed back to
     * the caller. A thrown CancellationException becomes a Cancel result here and is not rethrown.
     */
    suspend fun <T> catchError(block: suspend () -> NetResultData<T>): NetResultData<T> {
        return try {
            val data = block()
            if (data.codeEnum == NetResultCode.TokenInvalid) {
                AccountManager.logout()
            }
            data
        } catch (e: Exception) {
            e.printStackTrace()
            handleException(e)
        }
    }

    suspend fun <T> apiCall(
        data: NetResultData<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorMessage: String = "网络请求失败"
    ): NetResultData<T> {
        return safeApiCall({ executeResponse(data, successBlock, errorBlock) }, errorMessage)
    }

    private suspend fun <T> executeResponse(
        data: NetResultData<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ) = coroutineScope {
        try {
            if (data.isSuccess()) {
                successBlock?.invoke(this)
            } else {
                errorBlock?.invoke(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FileLog.writeNetError(e)
        }
        data
    }

    private suspend fun <T> safeApiCall(block: suspend () -> NetResultData<T>, errorMessage: String): NetResultData<T> {
        return try {
            block()
        } catch (e: Exception) {
            FileLog.writeNetError(e)
            NetResultData.error(errorMessage)
        }
    }

    /**
     * 构造 Multipart 上传请求体工具方法
     */
    fun buildRequestBody(file: File): MultipartBody.Part {
        // The part is sent under the form field name file with the file's own name. The content is
        // read from disk only when the request body is written.
        val requestBody = RequestBody.create(MultipartBody.FORM, file)
        return MultipartBody.Part.createFormData("file", file.name, requestBody)
    }
}
