/*
 * Wraps an OkHttp response body so that each read through its source reports the cumulative
 * percent downloaded to a listener. The source is built once and cached, so every consumer shares
 * one byte counter. The length comes from the wrapped body, and the media type is always reported
 * as octet-stream.
 */
package cn.aldevia.vatti.base.net.download

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.Timeout
import okio.buffer

class ProgressResponseBody(val responseBody: ResponseBody?, val listener: DownloadListener) :
    ResponseBody() {

    /**
     * Cached wrapper, created on the first source() call.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        // Returns 0 when there is no wrapped body.
        return responseBody?.contentLength() ?: 0
    }

    override fun contentType(): MediaType? {
        return "application/octet-stream".toMediaTypeOrNull()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = source(responseBody!!.source()).buffer()
        }
        return bufferedSource!!
    }

    private fun source(upstream: BufferedSource): Source {
        return object : Source {
            var totalBytesRead = 0L

            override fun close() {
                upstream.close()
            }

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = upstream.read(sink, byteCount)
                // End of stream (-1) adds nothing, but progress is still reported once more.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                // Percent of the wrapped body's declared length: 512 of 2048 bytes gives 25.
                val prograss = (totalBytesRead * 100 / responseBody!!.contentLength()).toInt()
                listener.onProgress(prograss)
                return bytesRead
            }

            override fun timeout(): Timeout {
                return upstream.timeout()
            }
        }
    }
}
