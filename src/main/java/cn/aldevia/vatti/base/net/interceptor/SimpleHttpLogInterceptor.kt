/*
 * Assembles a text record of each HTTP exchange in a StringBuilder: the method, URL, headers and
 * readable request body, then the status, elapsed time and readable response body. Encoded or
 * binary bodies are described by their size instead of printed. Failures while building the record
 * are printed and passed to FileLog.writeNetError and never stop the request. The response is
 * returned as the chain produced it.
 */
package cn.aldevia.vatti.base.net.interceptor

import cn.aldevia.vatti.base.utils.FileLog
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import org.joda.time.DateTime
import java.io.EOFException
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.nio.charset.UnsupportedCharsetException
import java.util.concurrent.TimeUnit

/**
 * 简单的Http日志拦截器
 */
class SimpleHttpLogInterceptor : Interceptor {
    private val UTF8: Charset = StandardCharsets.UTF_8
    /**
     * True for any Content-Encoding other than identity, such as gzip; such bodies are not
     * decoded.
     */
    private fun bodyEncoded(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return contentEncoding != null && !contentEncoding.equals(
            "identity",
            ignoreCase = true
        )
    }

    /**
     * HEAD never has a body. Codes below 100, or 200 and above, count as having one, except 204
     * and 304. For those two and for 1xx codes, a body is assumed only if Content-Length parses or
     * Transfer-Encoding is chunked. Example: 200 returns true at once, and 304 with neither header
     * returns false.
     */
    private fun hasBody(response: Response): Boolean {
        if (response.request.method == "HEAD") return false
        val responseCode = response.code
        if ((responseCode < 100
                    || responseCode >= HttpURLConnection.HTTP_OK)
            && responseCode != HttpURLConnection.HTTP_NO_CONTENT
            && responseCode != HttpURLConnection.HTTP_NOT_MODIFIED
        ) return true
        val length = try {
            response.headers["Content-Length"]?.toLong() ?: -1L
        } catch (e: Exception) {
            -1L
        }
        return length != -1L || "chunked".equals(response.header("Transfer-Encoding"), ignoreCase = true)
    }

    /**
     * Examines a copy of at most the first 64 bytes and tests up to 16 of them. A control byte
     * that is not whitespace marks the data as binary. Bytes from 0x80 up read as negative values,
     * which are not control characters, so UTF-8 text passes.
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readByte().toInt()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val logBuffer = StringBuilder()
        val requestBody = request.body
        try {
            var requestStartMessage = "--> ${request.method} ${request.url}"
            if (requestBody != null) {
                // Shows -1 when the body length is unknown.
                requestStartMessage += " (${requestBody.contentLength()}-byte body)"
            }
            logBuffer.append("\n$requestStartMessage (${DateTime().toString("HH:mm:ss:SSS")})\n")
            val headers = request.headers
            if (headers.size > 0) {
                logBuffer.append("--------Headers\n")
                for (i in 0 until headers.size) {
                    logBuffer.append("${headers.name(i)}: ${headers.value(i)}\n")
                }
            }
            if (requestBody == null) {
                logBuffer.append("--> END ${request.method}\n")
            } else if (bodyEncoded(request.headers)) {
                logBuffer.append("--> END ${request.method}(encoded body omitted)\n")
            } else {
                val buffer = Buffer()
                // Serializes the body into a local buffer so it can be read as text.
                requestBody.writeTo(buffer)
                val contentType: MediaType? = requestBody.contentType()
                val charset: Charset = contentType?.charset(UTF8) ?: UTF8
                if (isPlaintext(buffer)) {
                    logBuffer.append("--------Body\n${buffer.readString(charset)}\n")
                    logBuffer.append("--> END ${request.method} (${requestBody.contentLength()}-byte body)\n")
                } else {
                    logBuffer.append("--> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)\n")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FileLog.writeNetError(e)
        }
        // Only chain.proceed is timed, so the figure covers the rest of the chain and the network,
        // not the request logging above.
        val startTime = System.nanoTime()
        // proceed sits outside the try, so its exceptions reach the caller instead of being logged
        // here.
        var response: Response = chain.proceed(request)
        try {
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
            val responseBody = response.body
            if (responseBody != null) {
                val contentLength = responseBody.contentLength()
                logBuffer.append("<-- ${response.code} ${response.message} ${response.request.url}")
                logBuffer.append(" (${tookMs}ms)(${DateTime().toString("HH:mm:ss:SSS")})\n")
                if (!hasBody(response)) {
                    logBuffer.append("<-- END HTTP\n")
                } else if (bodyEncoded(response.headers)) {
                    logBuffer.append("<-- END HTTP (encoded body omitted)\n")
                } else {
                    logBuffer.append("Content-Length: ${contentLength}\n")
                    val source = responseBody.source()
                    // Loads the whole body into the source's buffer. Reading a clone below leaves
                    // that buffer intact, so the caller still receives the full body.
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    val buffer = source.buffer
                    var charset = UTF8
                    val contentType = responseBody.contentType()
                    if (contentType != null) {
                        // An unsupported charset ends the record early and returns the response
                        // unchanged.
                        try {
                            charset = contentType.charset(UTF8) ?: UTF8
                        } catch (e: UnsupportedCharsetException) {
                            printLog(
                                logBuffer.append("Couldn't decode the response body; charset is likely malformed.\n")
                                    .append("<-- END HTTP\n")
                            )
                            return response
                        }
                    }
                    if (!isPlaintext(buffer)) {
                        printLog(logBuffer.append("<-- END HTTP (binary ${buffer.size}-byte body omitted)\n"))
                        return response
                    }
                    // A declared length of 0 skips the text, while -1 (unknown) still prints it.
                    if (contentLength != 0L) {
                        val clone = buffer.clone()
                        logBuffer.append(clone.readString(charset)).append("\n")
                    }
                    // This is the size actually buffered, which can differ from the declared
                    // Content-Length.
                    logBuffer.append("<-- END HTTP (${buffer.size}-byte body)\n")
                }
            }
            printLog(logBuffer)
        } catch (e: Exception) {
            e.printStackTrace()
            FileLog.writeNetError(e)
        }

        return response
    }

    private fun printLog(builder: StringBuilder) {
        builder.append("\n\n")
    }
}
