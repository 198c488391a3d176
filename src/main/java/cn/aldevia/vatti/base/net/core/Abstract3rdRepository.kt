/*
 * Base class for repositories that wrap network results in NetResultData and turn exceptions into
 * error results instead of throwing. apiCall takes a response the caller already has, runs an
 * optional success callback inside a coroutine scope, and returns the response as a success. Any
 * exception that escapes that path becomes an error carrying the caller's message. catchError
 * instead runs a whole request block and passes a thrown exception to handleException, which picks
 * a result code and message by exception type. Subclasses get their Retrofit service of type P
 * from shareProvider, and buildRequestBody prepares file uploads.
 */
package cn.aldevia.vatti.base.net.core

import cn.aldevia.vatti.base.net.model.NetResultCode
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.utils.FileLog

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
 * 抽象的 repository 基类
 *
 * <p>
 * 规范接口调用格式
 */
abstract class Abstract3rdRepository<P>(private val pClass: Class<P>) {

    /**
     * Exceptions from successBlock are logged but do not change the outcome, so the returned
     * result still wraps response as a success.
     */
    private suspend fun <T> executeResponse(
        response: T,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null,
    ): NetResultData<T> {
        // 创建并返回一个协程作用域，用于管理协程的生命周期
        return coroutineScope {
            try {
                // 执行成功回调函数
                successBlock?.invoke(this)
            } catch (e: java.lang.Exception) {
                e.printStackTrace() // 打印异常栈信息
                FileLog.writeNetError(e) // 写入网络错误日志
            }
            NetResultData.success(response) // 返回成功的结果
        }
    }

    /**
     * Any exception thrown by block is logged and replaced by an error result with errorMsg, so
     * callers of apiCall get a result rather than an exception.
     */
    private suspend fun <T> safeApiCall(
        block: suspend () -> NetResultData<T>,
        errorMsg: String
    ): NetResultData<T> {
        return try {
            block() // 执行 API 调用
        } catch (e: Exception) {
            FileLog.writeNetError(e) // 写入网络错误日志
            NetResultData.error(errorMsg) // 返回错误结果
        }
    }

    // api统一处理
    suspend fun <T> apiCall(
        response: T,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorMsg: String = "网络请求失败"
    ): NetResultData<T> {
        // 调用 safeApiCall 函数，传入执行请求的代码块
        return safeApiCall(
            block = { executeResponse(response, successBlock, errorBlock) },
            errorMsg = errorMsg
        )
    }

    fun buildRequestBody(file: File): MultipartBody.Part {
        val requestFile = RequestBody.create(MultipartBody.FORM, file)
        // Each part goes under the form field "files" with the file's own name, so several parts
        // can share that field name.
        return MultipartBody.Part.createFormData("files", file.name, requestFile)
    }

    /**
     * 通用的错误处理逻辑
     * @param block 函数类型的参数，指定具体的操作
     * @return 返回一个 NetResultData 对象
     */
    suspend fun <T> catchError(block: suspend () -> NetResultData<T>): NetResultData<T> {
        // Unlike apiCall, exceptions here get a message and code chosen by type in
        // handleException.
        try {
            return block.invoke() // 执行传入的函数
        } catch (e: Exception) {
            e.printStackTrace() // 打印异常栈信息
            return handleException(e) // 处理异常并返回相应的 NetResultData 对象
        }
    }

    companion object {
        /**
         * 统一的异常处理函数
         * @param e 异常对象
         * @return 返回一个 NetResultData 对象
         */
        fun <T> handleException(e: Exception): NetResultData<T> {
            FileLog.writeNetError(e) // 写入网络错误日志

            // Branch order matters: UnknownHostException and both timeout exceptions are
            // IOException subclasses, so moving the IOException branch above them would hide their
            // specific messages.
            return when (e) {
                // 根据不同的异常类型返回相应的错误信息
                is HttpException -> NetResultData.error(
                    NetResultCode.NetError,
                    "网络异常: " + e.message
                )

                is UnknownHostException -> NetResultData.error(
                    NetResultCode.NetError,
                    "手机网络异常，请检查网络设置"
                )

                is ConnectTimeoutException, is SocketTimeoutException -> NetResultData.error(
                    NetResultCode.NetError,
                    "请求超时，请稍后再试"
                )

                is IOException -> NetResultData.error(
                    NetResultCode.NetError,
                    "网络异常: " + e.message
                )

                is JSONException -> NetResultData.error(
                    NetResultCode.AppError,
                    "数据解析错误，请稍后再试"
                )

                is CancellationException -> NetResultData.error(NetResultCode.Cancel, "取消请求")

                else -> NetResultData.error(NetResultCode.AppError, "网络请求失败")
            }
        }
    }

    fun shareProvider(): P {
        // Builds the service interface from the class passed to the constructor.
        return RetrofitHelper.create(pClass)
    }
}
