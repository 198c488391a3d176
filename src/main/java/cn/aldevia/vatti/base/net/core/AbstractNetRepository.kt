/*
 * Base class for network repositories that turns a fetched NetResultData or a suspending request
 * into a result object rather than a thrown exception. apiCall passes the data through
 * executeResponse inside safeApiCall: isSuccess picks the success or error callback, and a
 * callback failure is logged while the data is still returned. catchError runs the request itself,
 * logs the account out on a TokenInvalid code, and maps exceptions to coded results with user
 * messages through handleException. shareProvider builds the service of type P from the class
 * given to the constructor.
 */
package cn.aldevia.vatti.base.net.core

import cn.aldevia.vatti.base.net.model.NetResultCode
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.net.model.NetResultData.Companion.error
import cn.aldevia.vatti.base.utils.FileLog
import cn.aldevia.vatti.business.account.AccountManager

import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

/**
 * desc : 基础Repository类
 */
abstract class AbstractNetRepository<P>(private val pClass: Class<P>) {

    /**
     * 请求结果过滤
     */
    private suspend fun <T> executeResponse(
            data: NetResultData<T>, successBlock: (suspend CoroutineScope.() -> Unit)? = null,
            errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): NetResultData<T> {
        // coroutineScope gives the callbacks a CoroutineScope receiver and waits for any
        // coroutines they launch before data is returned.
        return coroutineScope {
            try {
                if (data.isSuccess()) {
                    successBlock?.let { it() }
                } else {
                    errorBlock?.let { it() }
                }
            } catch (e: Exception) {
                // Because the exception stops here, a failing callback never changes a received
                // result into an error; the original data comes back.
                e.printStackTrace()
                FileLog.writeNetError(e)
            }
            data
        }
    }

    /**
     * 不处理结果的请求
     */
    suspend fun <T> apiCall(
            data: NetResultData<T>, successBlock: (suspend CoroutineScope.() -> Unit)? = null,
            errorBlock: (suspend CoroutineScope.() -> Unit)? = null, s:String = "网络请求失败"
    ): NetResultData<T> {
        // The message s is used only if executeResponse throws past its own catch.
        return safeApiCall(call = { executeResponse(data, successBlock,errorBlock) }, errorMessage = s)
    }

    /**
     * 不处理结果的请求（以结果为接收者的写法）
     */
    suspend fun <T> NetResultData<T>.apiCall(): NetResultData<T> = apiCall(this)

    /**
     * 统一网络异常捕获处理
     */
    private suspend fun <T> safeApiCall(call: suspend () -> NetResultData<T>, errorMessage: String): NetResultData<T> {
        return try {
            call()
        } catch (e: Exception) {
            FileLog.writeNetError(e)
            error(errorMessage)
        }
    }

    fun buildRequestBody(file: File): MultipartBody.Part {
        // The part's content type is MultipartBody.FORM, and the part is named "file" with the
        // file's own name.
        val fileBody: RequestBody = RequestBody.create(MultipartBody.FORM, file)
        return MultipartBody.Part.createFormData("file", file.name, fileBody)
    }

    /**
     * 统一网络异常捕获处理
     */
    suspend fun <T> catchError(call: suspend () -> NetResultData<T>): NetResultData<T> {
    return try {
            val it = call()
            // Only catchError reacts to token invalidation; apiCall returns such results
            // unchanged.
            if (it.codeEnum == NetResultCode.TokenInvalid) {
                AccountManager.logout()
            }
            it
        } catch (e: Exception) {
            e.printStackTrace()
            // Every Exception from call, cancellation included, is returned as an error result and
            // not rethrown.
            handleException(e)
        }
    }


    fun shareProvider(): P = RetrofitHelper.create(pClass)


    companion object {

        fun <T> handleException(e: Exception): NetResultData<T> {
            FileLog.writeNetError(e)
            return when (e) {
                is HttpException -> {
                    // A 503 gives SERVICEERR, while a 404 or 401 falls to NetError with the
                    // network-settings message.
                    if (e.code() in 500..599) {
                        error(NetResultCode.SERVICEERR, "服务器异常，请稍后再试")
                    } else
                        error(NetResultCode.NetError, "手机网络异常，请检查网络设置")
                }
                is UnknownHostException -> error(NetResultCode.NetError, "手机网络异常，请检查网络设置")
                is ConnectTimeoutException, is SocketTimeoutException -> error(NetResultCode.NetError, "请求超时，请稍后再试")
                is IOException -> error(NetResultCode.NetError, "网络异常: ${e.message}")
                is JSONException -> error(NetResultCode.AppError, "数据解析错误，请稍后再试")
                is CancellationException -> error(NetResultCode.Cancel, "取消请求")
                else -> error(NetResultCode.AppError, "网络请求失败")
            }
        }
    }

}
