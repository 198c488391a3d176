/*
 * Computes the sign header for outgoing requests. GET query parameters or a POST JSON body are
 * flattened into sorted key=value pairs, a constant is appended, and the result is hashed with
 * StringUtils.md5. processRequest chooses the source by method and is the only function here
 * visible outside the file.
 */
@file:JvmName("HeaderInterceptorKt")

package cn.aldevia.vatti.base.net.interceptor

import cn.aldevia.vatti.Const
import cn.aldevia.vatti.base.utils.StringUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import okhttp3.Headers
import okhttp3.Request
import okio.Buffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

private val UTF8: Charset = StandardCharsets.UTF_8

/**
 * Keys are sorted as strings. Entries with a blank key, the key sign, or a null or empty value are
 * skipped. For {b=2, a=1, c=""} the hashed text is "a=1&b=2&" followed by the constant. Any other
 * type hashes only the constant.
 */
private fun calculateSign(obj: Any): String {
    val buffer = StringBuilder()
    when (obj) {
        is Map<*, *> -> {
            obj.entries.sortedWith { x, y -> compareValues("${x.key}", "${y.key}") }.forEach { keyValue ->
                val key = keyValue.key.toString()
                val value = keyValue.value
                if (key.isNotBlank() && key != "sign" && value != null && !android.text.TextUtils.isEmpty(
                        value.toString()
                    )
                ) {
                    buffer.append(key).append("=")
                    buffer.append(value).append("&")
                }
            }
        }

        is JSONObject -> {
            obj.entries.sortedWith { x, y -> compareValues(x.key, y.key) }.forEach { keyValue ->
                val key = keyValue.key
                val value = keyValue.value
                if (key.isNotBlank() && key != "sign" && value != null && !android.text.TextUtils.isEmpty(
                        value.toString()
                    )
                ) {
                    buffer.append(key).append("=")
                    buffer.append(value).append("&")
                }
            }
        }
    }
    buffer.append(Const.APP_ACCESS_KEY_SECRET)
    return StringUtils.md5("$buffer")
}

private fun processGetRequest(request: Request, requestOrder: Headers.Builder) {
    val url = request.url
    val query = mutableMapOf<String, String>()
    // queryParameter returns the first value, so a repeated name contributes only that value; a
    // sign parameter is left out.
    url.queryParameterNames.forEach {
        val value = url.queryParameter(it)
        if (value != null && it != "sign") {
            query[it] = value
        }
    }
    requestOrder.add("sign", calculateSign(query))
}

private fun processPostRequest(request: Request, requestOrder: Headers.Builder) {
    var jsonObj: JSONObject? = null
    val body = request.body
    val contentType = body?.contentType()
    // A body that fails to parse as JSON, such as form data, throws and is ignored here, so the
    // request gets no sign header.
    try {
        val buffer = Buffer()
        body?.writeTo(buffer)
        // Decodes using the charset from the content type, or UTF-8 when none is given.
        val charset = contentType?.charset(UTF8) ?: UTF8
        jsonObj = JSON.parseObject(buffer.readString(charset))
        // A null parse result also adds no header.
        if (jsonObj != null) {
            requestOrder.add("sign", calculateSign(jsonObj))
        }
    } catch (ignore: Exception) {
    }
}

/**
 * Only a POST with a body or a GET with a query string is signed; every other request passes
 * through with no sign header.
 */
internal fun processRequest(request: Request, requestOrder: Headers.Builder) {
    if (request.method == "POST" && request.body != null) {
        processPostRequest(request, requestOrder)
    } else if (request.method == "GET" && request.url.encodedQuery != null) {
        processGetRequest(request, requestOrder)
    }
}
