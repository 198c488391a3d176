/*
 * Drives the help center, feedback, food identification and photo-to-recipe features. Every public
 * method launches a coroutine on Dispatchers.IO in viewModelScope and reports results through
 * LiveData with postValue; failed responses and caught exceptions go to netError. Each photo flow
 * first shrinks the image with CustomCompressEngine and then passes the file to
 * UploadApiRepository. The two streaming recipe readers split one response body at the
 * [JSON_BEGIN] marker. Text before the marker is posted step by step to recipeStreamingContent,
 * and the JSON after it is parsed into cameraRecipeResult once the stream ends.
 */
package cn.aldevia.vatti.business.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.belreren.base.app.ApplicationContext
import cn.aldevia.vatti.base.net.json.JsonUtils
import cn.aldevia.vatti.base.net.model.NetResultData
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.base.viewmodel.BaseViewModel
import cn.aldevia.vatti.bean.recipes.RecipeDetailBean
import cn.aldevia.vatti.business.mine.api.MineApiRepository
import cn.aldevia.vatti.business.mine.api.UploadApiRepository
import cn.aldevia.vatti.business.mine.api.model.FeedbackDTO
import cn.aldevia.vatti.business.mine.api.model.FoodIdeDTO
import cn.aldevia.vatti.business.mine.api.model.FoodIdeReqDTO
import cn.aldevia.vatti.business.mine.api.model.HelpCenterDTO
import cn.aldevia.vatti.business.mine.store.HelpCenterStoreRepository
import cn.aldevia.vatti.utils.CustomCompressEngine
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset

/**
 * The only state is the LiveData outputs and the marker constant. Repeated calls of one method
 * each run their own coroutine and post into the same LiveData, so the last post wins.
 */
class MineViewModel : BaseViewModel() {

    /**
     * Gets the cached list first and then the fresh list, but only when the fresh list differs
     * from the stored JSON. It gets an empty list when the server returns no entries.
     */
    val helpCenterArray = MutableLiveData<List<HelpCenterDTO>>()
    /**
     * Set to the success flag of the feedback submission. It is not posted when an image upload
     * fails first, because the method returns before submitting.
     */
    val feedbackResult = MutableLiveData<Boolean>()
    /**
     * Nullable because the identification response's data is posted unchanged on success.
     */
    val foodIdeArray = MutableLiveData<List<FoodIdeDTO>?>()
    /**
     * Shared by foodRecipeRec, foodRecipeRec2 and foodRecipeRecommend. The streaming readers post
     * an empty list when the parsed JSON has no top_list entry.
     */
    val cameraRecipeResult = MutableLiveData<List<RecipeDetailBean>>()
    val cameraRecipeTextResult = MutableLiveData<String>()

    /**
     * Each post carries the whole text shown so far, not just the newest piece, so an observer can
     * replace its view with the value.
     */
    val recipeStreamingContent = MutableLiveData<String>()

    /**
     * Runs compression and upload in an async job and awaits it before calling identification, so
     * picPath and netRes are read only after the job has written them. A failed upload posts that
     * response to netError and skips identification. Otherwise the identification result goes to
     * foodIdeArray, or the failed response goes to netError.
     */
    fun foodIdentification(picUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var picPath: String? = null
            val jobs = mutableListOf<Deferred<Unit>>()
            var netRes: NetResultData<out Any>? = null

            // async inherits Dispatchers.IO from the enclosing launch, so compression and upload
            // run on an IO thread.
            jobs.add(async {
                val compressFile = CustomCompressEngine.compressToTargetPixels(ApplicationContext.application, picUrl)
                val response = UploadApiRepository.uploadFoodIde(compressFile)
                if (response.isSuccess) {
                    if (!response.data?.url.isNullOrBlank()) {
                        picPath = response.data!!.url!!
                    }
                } else {
                    netRes = response
                }
            })

            jobs.forEach { it.await() }

            if (netRes != null) {
                netError.postValue(netRes!!)
                return@launch
            }

            UploadApiRepository.foodIdentification(FoodIdeReqDTO(picPath)).apply {
                if (isSuccess) foodIdeArray.postValue(data) else netError.postValue(this)
            }
        }
    }

    /**
     * Works out the UTF-8 sequence length (1 to 4 bytes) from the leading bit pattern of the first
     * byte in the backing array, then reports whether position has reached that length. Example:
     * lead byte 0xE4 means 3 bytes, so position 2 gives false and position 3 gives true. A
     * continuation byte as the first byte gives false. buffer.array() throws for a buffer without
     * an accessible array.
     */
    private fun isCompleteUtf8Char(buffer: ByteBuffer): Boolean {
        // Every branch inside run returns from the function, so the final return false is reached
        // only when position is 0.
        buffer.position().takeIf { it > 0 }?.run {
            val firstByte = buffer.array()[0].toInt()
            val length = when {
                (firstByte and 0x80) == 0 -> 1
                (firstByte and 0xE0) == 0xC0 -> 2
                (firstByte and 0xF0) == 0xE0 -> 3
                (firstByte and 0xF8) == 0xF0 -> 4
                else -> return false
            }
            return buffer.position() >= length
        }
        return false
    }

    /**
     * Character-by-character version of the recipe stream reader. It posts the text shown so far
     * after each displayable character and parses the JSON after the marker.
     */
    fun foodRecipeRec(picUrl: String) {

        LogUtils.e("food_recipe_rec...................")

        // The whole body sits inside one try, so an exception from compression, the request or
        // reading posts a single error with the exception message to netError.
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            try {
                val compressFile = CustomCompressEngine.compressToTargetPixels(ApplicationContext.application, picUrl)
                val compressTime = System.currentTimeMillis() - startTime
                LogUtils.e("Image compressed in ${compressTime}ms, compressed file size: ${compressFile.length()} bytes")

                // The result may be null. The safe calls below route a null result or a null byte
                // stream to the final run block, which posts a generic error.
                UploadApiRepository.foodRecipeRec(compressFile).apply {
                    val responseTime = System.currentTimeMillis() - startTime
                    LogUtils.e("API call completed in ${responseTime}ms, starting to read stream")

                    // The let block ends with it.close(), which yields Unit rather than null. So
                    // also closes the response whenever a stream was read, and the elvis branch
                    // runs only when there was no stream.
                    this?.byteStream()
                        ?.let {
                            val displayContent = StringBuilder()
                            val jsonContent = StringBuilder()
                            var foundJsonBegin = false
                            val marker = StringBuilder()

                            // 初始化UTF-8缓冲区
                            val utf8Buffer = ByteBuffer.allocate(8)
                            val utf8Decoder = Charset.forName("UTF-8").newDecoder()
                            // bufferedReader decodes UTF-8 by default, so read() returns decoded
                            // UTF-16 units rather than raw bytes.
                            val reader = it.bufferedReader()

                            // 使用BufferedReader读取字符流
                            reader.use { bufferedReader ->
                                var charCode: Int
                                // read() returns -1 at end of stream, which ends the loop. The
                                // also block stores the value for use in the body.
                                while (bufferedReader.read().also { charCode = it } != -1) {
                                    val char = charCode.toChar()

                                    // marker keeps only the last 12 characters read, the length of
                                    // jsonBeginMarker, so an exact string match means the marker
                                    // was completed by this character.
                                    if (!foundJsonBegin) {
                                        // 控制 marker 的最大长度
                                        marker.append(char).takeIf { m -> m.length > 12 }?.deleteAt(0)
                                        // 逐字符比较 marker 和 jsonBeginMarker 是否相同
                                        if (marker.toString() == jsonBeginMarker) {

                                            // From here on every character goes to jsonContent.
                                            // Each marker character was held back on arrival, so
                                            // the marker itself ends up in neither buffer.
                                            foundJsonBegin = true

                                            LogUtils.d("Final display content: $displayContent")
                                            continue
                                        } else {
                                            // 判断 marker 是否与 jsonBeginMarker 的某部分匹配
                                            val markerString = marker.toString()
                                            var isPartialMatch = false
                                            // Checks suffixes of the window from shortest to
                                            // longest. Example: a window ending in "[JS" matches
                                            // at the one-character suffix "S", so that character
                                            // is held back instead of displayed.
                                            for (i in 1..markerString.length) {
                                                val partialMarker = markerString.substring(markerString.length - i)
                                                if (jsonBeginMarker.contains(partialMarker)) {
                                                    isPartialMatch = true
                                                    break
                                                }
                                            }
                                            if (isPartialMatch) {
                                                // 是部分匹配，继续读取字符
                                                continue
                                            } else {
                                                // 非标记字符直接输出
                                                displayContent.append(char)
                                                recipeStreamingContent.postValue(displayContent.toString())
                                                // Pauses 5 ms per displayed character to space the
                                                // posts out. postValue passes only the latest
                                                // pending value to the main thread, so rapid posts
                                                // without the pause would collapse into fewer
                                                // visible updates.
                                                Thread.sleep(5)
                                            }
                                        }
                                    } else {
                                        // After finding [JSON_BEGIN], collect all remaining characters
                                        jsonContent.append(char)
                                    }
                                }
                            }

                            // Log the results for debugging
                            LogUtils.d(" content has [JSON_BEGIN]: $foundJsonBegin , displayContentBuilder isNotEmpty: ${displayContent.isNotEmpty()}")

                            // Process the JSON content after [JSON_BEGIN]
                            if (foundJsonBegin && jsonContent.isNotEmpty()) {
                                val fullJsonString = jsonContent.toString()
                                LogUtils.d("Full JSON content after [JSON_BEGIN]: $fullJsonString")

                                // Parse complete JSON in one go
                                try {
                                    // The JSON is read as an object mapping keys to recipe lists,
                                    // and only top_list is used. A parse failure posts a JSON
                                    // error to netError instead of a list.
                                    val mapType = object : TypeToken<Map<String, List<RecipeDetailBean>>>() {}.type
                                    val parsedMap: Map<String, List<RecipeDetailBean>> = GsonUtils.fromJson(fullJsonString, mapType)
                                    val recipeList = parsedMap["top_list"]
                                    cameraRecipeResult.postValue(recipeList?.toMutableList() ?: mutableListOf())
                                    LogUtils.d("Parsed recipe list: ${recipeList?.size} items")
                                } catch (e: Exception) {
                                    LogUtils.e("JSON parsing error: ${e.message}")
                                    netError.postValue(
                                        NetResultData.error(
                                            "JSON解析失败"
                                        )
                                    )
                                }
                            } else if (!foundJsonBegin) {
                                // Without the marker no recipe list is posted, and observers have
                                // only the streamed text.
                                LogUtils.d("Completed without finding JSON_BEGIN. Final content: $displayContent")
                            }

                            it.close()
                        }
                        ?.also {
                            close()
                            LogUtils.d("Stream closed")
                        }
                        ?: run {
                            LogUtils.e("Response body is null")
                            netError.postValue(
                                NetResultData.error(
                                    "获取食谱失败"
                                )
                            )
                        }
                }

            } catch (e: Exception) {
                LogUtils.e("Error: ${e.message}")
                netError.postValue(NetResultData.error("获取食谱失败: ${e.message}"))
            }
        }
    }

    /**
     * Both stream readers depend on this marker being 12 characters long. foodRecipeRec trims its
     * window to 12 characters, and foodRecipeRec2 holds back markerLength characters between
     * reads.
     */
    private val jsonBeginMarker = "[JSON_BEGIN]"

    /**
     * Reads the recipe response in chunks. Text before the marker is streamed to
     * recipeStreamingContent, and everything after it is parsed as JSON once the stream ends.
     */
    fun foodRecipeRec2(picUrl: String) {
        LogUtils.e("food_recipe_rec...................")
        // Unlike foodRecipeRec, this method posts display text once per chunk with no delay. The
        // only early return is the null-body case.
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()

            try {
                val compressFile = CustomCompressEngine.compressToTargetPixels(ApplicationContext.application, picUrl)

                val compressTime = System.currentTimeMillis() - startTime
                LogUtils.e("Image compressed in ${compressTime}ms, compressed file size: ${compressFile.length()} bytes")

                val response = UploadApiRepository.foodRecipeRec(compressFile)
                val responseTime = System.currentTimeMillis() - startTime
                LogUtils.e("API call completed in ${responseTime}ms, starting to read stream")


                // A null response body posts a generic error and ends the coroutine before any
                // reading.
                val inputStream = response?.byteStream() ?: run {
                    LogUtils.e("Response body is null")
                    netError.postValue(NetResultData.error("获取食谱失败"))
                    return@launch
                }

                // 显示到UI的内容缓冲区
                val displayContentBuilder = StringBuilder()
                // [JSON_BEGIN]之后的JSON内容缓冲区
                val jsonContentBuilder = StringBuilder()
                // 用于存放从输入流中分批次读出来的内容的缓冲区
                val dataStreamBuilder = StringBuilder()

                var foundJsonBegin = false
                val streamReader = inputStream.reader(Charsets.UTF_8)
                val buffer = CharArray(1024)

                var bytesRead: Int
                val markerLength = jsonBeginMarker.length // 12

                // Each read fills up to 1024 characters, so bytesRead counts decoded characters,
                // not bytes.
                while (streamReader.read(buffer).also { bytesRead = it } != -1) {

                    val currentTime = System.currentTimeMillis()
                    // The reader decodes UTF-8 across reads, so a multi-byte character split at a
                    // chunk edge stays whole, both in the text and in the JSON.
                    val chunkStr = String(buffer, 0, bytesRead)

                    LogUtils.e("Received chunk, bytes read: $bytesRead, time since start: ${currentTime - startTime}ms")

                    // dataStreamBuilder holds text not yet displayed. Searching it, rather than
                    // only the new chunk, finds a marker that was split across two reads.
                    if (!foundJsonBegin) {
                        dataStreamBuilder.append(chunkStr)
                        val text = dataStreamBuilder.toString()
                        val markerIndex = text.indexOf(jsonBeginMarker)

                        if (markerIndex != -1) {
                            // 找到完整标记，将标记前的内容添加到显示内容缓冲区，然后推送到UI
                            displayContentBuilder.append(text.substring(0, markerIndex))
                            recipeStreamingContent.postValue(displayContentBuilder.toString())

                            // 将 [JSON_BEGIN] 标记之后的一部分内容追加到jsonContentBuilder,以方便后续解析
                            jsonContentBuilder.append(text.substring(markerIndex + markerLength))
                            // Its content now lives in the display or JSON buffers, and the
                            // pre-marker branch that uses it never runs again.
                            dataStreamBuilder.clear()
                            foundJsonBegin = true

                        } else if (dataStreamBuilder.length > markerLength * 2) {
                            // 未找到完整标记 ，且dataStreamBuilder长度大于标记长度的两倍时 表示可推送至UI的内容

                            // 保留末尾标记长度的内容
                            val safeContent = text.substring(0, dataStreamBuilder.length - markerLength)

                            // 追加到目标内容并推送UI
                            displayContentBuilder.append(safeContent)
                            // Example: with 30 held characters and no marker, the first 18 are
                            // shown and the last 12 stay. A marker that starts in those 12 and
                            // ends in the next chunk is therefore still found whole. Flushing
                            // waits until more than 24 characters are held.
                            recipeStreamingContent.postValue(displayContentBuilder.toString())

                            // 从缓冲区删除已推送的内容
                            dataStreamBuilder.delete(0, safeContent.length)
                        }
                    } else {
                        // 找到 JSON开始标记后继续添加至json输出缓存
                        jsonContentBuilder.append(chunkStr)
                    }

                }

                // Without a marker, the held tail is shown here; it is at most 24 characters,
                // since each read flushes down to 12 once it exceeds 24. After a marker the buffer
                // was cleared, so nothing is added.
                if (!foundJsonBegin && dataStreamBuilder.isNotEmpty()) {
                    // 添加剩余的内容
                    val flushedContent = dataStreamBuilder.toString()
                    displayContentBuilder.append(flushedContent)
                    recipeStreamingContent.postValue(displayContentBuilder.toString())
                }

                LogUtils.d(" content has [JSON_BEGIN]: $foundJsonBegin , displayContentBuilder isNotEmpty: ${displayContentBuilder.isNotEmpty()}")

                // A marker with nothing after it matches neither branch, so neither a recipe list
                // nor an error is posted.
                if (foundJsonBegin && jsonContentBuilder.isNotEmpty()) {
                    val fullJsonString = jsonContentBuilder.toString()

                    LogUtils.d("Full JSON content after [JSON_BEGIN]: $fullJsonString")

                    try {
                        val mapType = object : TypeToken<Map<String, List<RecipeDetailBean>>>() {}.type

                        val parsedMap: Map<String, List<RecipeDetailBean>> = GsonUtils.fromJson(fullJsonString, mapType)

                        val recipeList = parsedMap["top_list"]

                        cameraRecipeResult.postValue(recipeList?.toMutableList() ?: mutableListOf())

                        LogUtils.d("Parsed recipe list: ${recipeList?.size} items")

                    } catch (e: Exception) {
                        LogUtils.e("JSON parsing error: ${e.message}")
                        netError.postValue(NetResultData.error("JSON解析失败"))
                    }

                } else if (!foundJsonBegin) {
                    LogUtils.d("Completed without finding JSON_BEGIN. Final content: $displayContentBuilder")
                }

                inputStream.close()
                response.close()

                LogUtils.d("Stream closed")

            } catch (e: Exception) {
                // Catches exceptions from compression, the request, reading and closing. JSON
                // errors are handled by the inner catch and never reach here.
                LogUtils.e("Error: ${e.message}")
                netError.postValue(NetResultData.error("获取食谱失败: ${e.message}"))
            }

        }
    }

    /**
     * Non-streaming recipe variant: one call returns the list directly, and it is posted to the
     * same cameraRecipeResult the streaming readers use.
     */
    fun foodRecipeRecommend(picUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val compressFile = CustomCompressEngine.compressToTargetPixels(ApplicationContext.application, picUrl)
            UploadApiRepository.foodRecipeRecommend(compressFile).apply {
                if (isSuccess) cameraRecipeResult.postValue(data) else netError.postValue(this)
            }
        }
    }

    /**
     * Shows the cached help entries right away, then refreshes from the network. A failed request
     * posts the error and leaves the cached list as the last value.
     */
    fun loadHelpCenter() {
        viewModelScope.launch(Dispatchers.IO) {
            HelpCenterStoreRepository.helpCache.let {
                helpCenterArray.postValue(it)
            }

            MineApiRepository.getHelpCenter().apply {
                if (isSuccess) {
                    // A non-empty result is written to the cache whether or not it changed. A null
                    // or empty result posts an empty list and leaves the cache as it was.
                    if (!data.isNullOrEmpty()) {
                        // Compares the fresh list, formatted as JSON, with the stored JSON. When
                        // they are equal, no second post is made, so observers are not refreshed
                        // with identical content.
                        if (JsonUtils.format(data) != HelpCenterStoreRepository.getHelpJson()) {
                            helpCenterArray.postValue(data!!)
                        }
                        // 更新商品信息缓存
                        HelpCenterStoreRepository.cacheProduct(data!!)
                    } else {
                        helpCenterArray.postValue(mutableListOf())
                    }
                } else {
                    netError.postValue(this)
                }
            }
        }
    }

    /**
     * Uploads every image path in param.picUrl concurrently, then submits the feedback with the
     * returned URLs in place of those paths. If any upload fails, its response goes to netError
     * and the feedback is not sent.
     */
    fun uploadFeedback(param: FeedbackDTO) {
        viewModelScope.launch(Dispatchers.IO) {
            val picUrls = mutableListOf<String>()
            val jobs = mutableListOf<Deferred<Unit>>()
            var netRes: NetResultData<out Any>? = null

            // A null picUrl starts no jobs, so the feedback is submitted with an empty picture
            // list.
            param.picUrl?.forEach {
                jobs.add(async {
                    // Each entry is used as a local file path.
                    val response = UploadApiRepository.uploadFeedbackImg(File(it))
                    if (response.isSuccess) {
                        if (!response.data?.url.isNullOrBlank()) {
                            // Jobs run concurrently on IO threads, so appends to this list are
                            // synchronized. The URL order follows completion order, not input
                            // order.
                            synchronized(picUrls) { picUrls.add(response.data!!.url!!) }
                        }
                    } else {
                        // Marks failure for the check after all jobs finish. With several
                        // failures, one of their responses is the one reported.
                        netRes = response
                    }
                })
            }

            // Waits for every upload, so picUrls is complete and netRes is final before either is
            // read.
            jobs.forEach {
                it.await()
            }

            if (netRes != null) {
                netError.postValue(netRes!!)
                return@launch
            }

            // Changes the caller's DTO: local paths are replaced by uploaded URLs, and an upload
            // that succeeded without a URL leaves that image out.
            param.picUrl = picUrls

            // feedbackResult receives the success flag either way, and a failure is also posted to
            // netError.
            MineApiRepository.uploadFeedback(param).apply {
                feedbackResult.postValue(isSuccess)
                if (!isSuccess) {
                    netError.postValue(this)
                }
            }
        }
    }
}
