/*
 * Wraps a server response made of a numeric code, a status flag, a message and a typed payload,
 * with codeEnum matched once from the code. The success check goes through codeEnum, while the
 * error checks read code directly. The companion builds success and error results, and the error
 * ones default to the AppError code with status false.
 */
package cn.aldevia.vatti.base.net.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetResultData<T>(
    var code: Int = NetResultCode.AppError.code,
    var status: Boolean = false,
    var message: String? = null,
    var data: T? = null,
    var reqData: Any? = null,
) {

    // Resolved once from the code given at construction.
    val codeEnum: NetResultCode? =
        NetResultCode.values().find { it.code == this.code }

    val isAppError: Boolean
        get() {
            return code == NetResultCode.AppError.code
        }

    val isNetError: Boolean
        get() {
            return code == NetResultCode.NetError.code
        }

    val isSuccess: Boolean
        /**
         * Renamed on the JVM because this getter and the isSuccess() function below would
         * otherwise share one signature.
         */
        @JvmName("success") get() {
            return codeEnum == NetResultCode.Success || codeEnum == NetResultCode.Success2
        }

    /** isSuccess in function form. */
    fun isSuccess(): Boolean = isSuccess

    override fun toString(): String {
        return "NetResultData(code=$code, status=$status, msg=$message, data=$data, codeEnum=$codeEnum)"
    }

    companion object {
        fun <T> error(message: String?): NetResultData<T> {
            return NetResultData(message = message)
        }

        fun <T> success(data: T?): NetResultData<T> {
            return NetResultData(
                code = NetResultCode.Success.code,
                status = true,
                data = data
            )
        }

        /**
         * Copies only the code and message; the payload is dropped because its type changes from O
         * to T.
         */
        fun <T, O> error(resp: NetResultData<O>): NetResultData<T> {
            return NetResultData(code = resp.code, message = resp.message)
        }

        fun <T> error(code: NetResultCode, message: String?): NetResultData<T> {
            return NetResultData<T>(message = message).also {
                it.code = code.code
            }
        }
    }
}
