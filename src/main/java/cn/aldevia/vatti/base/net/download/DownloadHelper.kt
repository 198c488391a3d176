/*
 * Downloads one file with a blocking Retrofit call, writes it to a local path, and reports
 * progress, completion and failure to a DownloadListener. startDownload drives the flow: it builds
 * the service lazily, executes the request, then streams the body to disk. The OkHttp client wraps
 * each response body in ProgressResponseBody, so reading the body also reports progress.
 */
package cn.aldevia.vatti.base.net.download

import cn.aldevia.vatti.Const
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * 下载帮助类，传入下载地址和保存路径即可
 */
class DownloadHelper(
    private val url: String,
    private val savePath: String,
    var listener: DownloadListener
) {

    /**
     * Built on first use, so the client and its interceptor only exist after startDownload is
     * first called.
     */
    private val service: DownloadService by lazy {
        Retrofit.Builder()
            .baseUrl(Const.URL.BASE)
            .client(createOkHttpClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(DownloadService::class.java)
    }


    private fun createOkHttpClient(): OkHttpClient {
        var okBuilder = OkHttpClient.Builder()
        // The lambda reads listener when each response arrives, so a listener assigned before a
        // download is the one that receives that download's progress.
        okBuilder.addInterceptor {
            val orignalResponse = it.proceed(it.request())
            orignalResponse.newBuilder()
                .body(ProgressResponseBody(orignalResponse.body, listener))
                .build()
        }
        return okBuilder.build()
    }

    /**
     * Copies the body in 4096-byte chunks, overwriting any existing file at path, and reports a
     * percent after each chunk: 8192 of 16384 bytes gives 50. A null body writes nothing.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody?, path: String) {
        if (body == null) return
        val filePath = File(path)

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            val fileReader = ByteArray(4096)

            val responseBodyLength = body.contentLength()

            var fileSizeDownloaded: Long = 0
            inputStream = body.byteStream()
            outputStream = FileOutputStream(filePath)

            while (true) {
                val read = inputStream!!.read(fileReader)
                if (read == -1)
                    break

                outputStream.write(fileReader, 0, read)

                fileSizeDownloaded += read.toLong()
                val progress = (100 * fileSizeDownloaded / responseBodyLength).toInt()
                listener.onProgress(progress)
            }

            outputStream.flush()

        } finally {
            // Both streams are closed even when a read or write throws; the exception still
            // reaches the catch in startDownload and becomes onFail.
            inputStream?.close()
            outputStream?.close()
        }
    }

    fun startDownload() {
        try {
            // execute runs synchronously, so this call blocks the calling thread.
            val response = service.download(url).execute()
            if (response.isSuccessful) {
                writeResponseBodyToDisk(response.body(), savePath)
                listener.onFinish(savePath)
            } else {
                listener.onFail(response.body()?.string())
            }
        } catch (e: Exception) {
            // Any exception, including one from writing the file, is reported with its message,
            // which may be null.
            listener.onFail(e.message)
        }
    }

}
