/*
 * Wraps one OkHttp WebSocket with caller-registered callbacks and retries after drops. connect
 * stores the URL, resets the retry count and calls doConnect. doConnect's listener sends text and
 * recognised protocol frames to the main thread, and decodes every other binary message in
 * parseAudioMessage. Close and failure events from the current socket go to handleReconnect, which
 * schedules reconnectRunnable on the main handler. disconnect sets a flag that stops further
 * retries, and release also clears queued main-thread posts.
 */
package cn.aldevia.vatti.business.mine.tool.audio

import android.os.Handler
import android.os.Looper

import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.business.mine.tool.protocol.FrameParser

import com.alibaba.fastjson.JSON

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

/**
 * 语音 WebSocket 客户端
 *
 * 封装 OkHttp WebSocket 的连接管理、消息收发和状态回调。
 * 内部自动解析二进制消息的 4 字节 JSON 长度前缀，提取音频数据。
 * 音频数据回调在 WebSocket 线程执行，其余回调在主线程执行。
 *
 * 支持指数退避自动重连：默认最多 5 次，初始间隔 2 秒。
 * 手动调用 [disconnect] 会停止重连。
 */
class VoiceWebSocketClient(private val okHttpClient: OkHttpClient) {

    /**
     * Replaced on every doConnect. The listener compares the socket it receives against this
     * field, so events from an older socket neither clear state nor start a retry.
     */
    private var webSocket: WebSocket? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    // 重连配置
    private val maxReconnectCount = 5
    private val reconnectBaseDelayMs = 2000L
    /**
     * Reset by connect and by each onOpen, so the backoff starts again once a connection succeeds.
     */
    private var reconnectCount = 0
    /**
     * Kept so reconnectRunnable can redial without the caller.
     */
    private var lastUrl: String = ""
    /**
     * Written by disconnect on the caller's thread and read on OkHttp's callback thread.
     */
    @Volatile
    private var isManualDisconnect = false

    /** 最终音频数据回调: (opusData, isLast, ttsSampleRate) */
    private var onAudioData: ((ByteArray, Boolean, Int) -> Unit)? = null
    private var onTextMessage: ((String) -> Unit)? = null
    private var onBinaryMessage: ((ByteArray) -> Unit)? = null
    private var onOpen: (() -> Unit)? = null
    private var onClose: ((Int, String) -> Unit)? = null
    private var onFailure: ((Throwable) -> Unit)? = null
    private var onReconnecting: ((Int) -> Unit)? = null

    /** 是否已连接 */
    @Volatile
    var isConnected: Boolean = false
        private set

    /**
     * 连接 WebSocket（支持自动重连）
     * @param url WebSocket 服务地址
     */
    fun connect(url: String) {
        isManualDisconnect = false
        lastUrl = url
        reconnectCount = 0
        // Drops a retry scheduled for an earlier connection, so it cannot open a second socket
        // after this one.
        mainHandler.removeCallbacks(reconnectRunnable)
        doConnect(url)
    }

    private fun doConnect(url: String) {
        val request = Request.Builder().url(url).build()
        webSocket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                isConnected = true
                reconnectCount = 0
                mainHandler.post { onOpen?.invoke() }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                mainHandler.post { onTextMessage?.invoke(text) }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                val data = bytes.toByteArray()
                // Frames whose header FrameParser accepts are passed up unchanged. Anything else
                // is read as the length-prefixed audio layout.
                if (FrameParser.isValidFrameHeader(data)) {
                    // 协议帧原样交给上层，由 FrameParser 解析
                    mainHandler.post { onBinaryMessage?.invoke(data) }
                } else {
                    parseAudioMessage(data)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // onClosing only notifies the caller; reconnection waits for onClosed.
                if (webSocket !== this@VoiceWebSocketClient.webSocket) return
                isConnected = false
                mainHandler.post { onClose?.invoke(code, reason) }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (webSocket !== this@VoiceWebSocketClient.webSocket) return
                isConnected = false
                // A close the server starts also leads to a retry, unless disconnect set the
                // manual flag.
                handleReconnect()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (webSocket !== this@VoiceWebSocketClient.webSocket) return
                isConnected = false
                mainHandler.post { onFailure?.invoke(t) }
                handleReconnect()
            }
        })
    }

    /**
     * 指数退避重连
     */
    private fun handleReconnect() {
        if (isManualDisconnect) return
        // Failed attempts never reset the count. After five in a row without an onOpen, retrying
        // stops until connect is called again.
        if (reconnectCount >= maxReconnectCount) {
            LogUtils.e("重连次数已达上限($maxReconnectCount)，停止重连")
            return
        }
        reconnectCount++
        val delay = reconnectBaseDelayMs * (1L shl (reconnectCount - 1))  // 指数退避: 2s, 4s, 8s, 16s, 32s
        LogUtils.i("第${reconnectCount}次重连，${delay}ms 后执行")
        mainHandler.post { onReconnecting?.invoke(reconnectCount) }
        // The runnable runs on the main looper, so retries call doConnect from the main thread.
        mainHandler.postDelayed(reconnectRunnable, delay)
    }

    private val reconnectRunnable = Runnable {
        // Checked again because disconnect or a successful open may happen during the delay.
        if (!isManualDisconnect && !isConnected) {
            doConnect(lastUrl)
        }
    }

    /**
     * 解析二进制消息的前 4 字节（大端序 JSON 长度），提取 JSON 和音频数据
     *
     * 二进制消息格式: [4字节 JSON 长度(大端)] [JSON] [1字节 isLast 标志] [音频数据]
     *
     * JSON 之后的标志字节为 0x01 时表示最后一块音频数据，其后可能没有音频数据。
     */
    private fun parseAudioMessage(data: ByteArray) {
        if (data.size < 5) return
        try {
            // Worked example: the bytes 00 00 00 1A decode to a JSON length of 26.
            val jsonLen = ((data[0].toInt() and 0xFF) shl 24) or
                    ((data[1].toInt() and 0xFF) shl 16) or
                    ((data[2].toInt() and 0xFF) shl 8) or
                    (data[3].toInt() and 0xFF)
            // A message that fails this check is dropped without any callback.
            if (jsonLen < 0 || jsonLen > data.size) return

            // 提取 ttsSampleRate
            var ttsSampleRate = 16000
            // A zero length means there is no JSON, so the sample rate stays 16000; a missing key
            // keeps the same default.
            if (jsonLen > 0) {
                val jsonStr = String(data, 4, jsonLen)
                val jsonObj = JSON.parseObject(jsonStr)
                ttsSampleRate = jsonObj.getInteger("ttsSampleRate") ?: 16000
            }

            // 检查是否为 isLast 信号（0x01 标志位，表示最后一块音频数据）
            val isLast = data[4 + jsonLen] == 0x01.toByte()
            // With jsonLen 26, the flag byte is at index 30 and the audio starts at index 31.
            val opusStart = 4 + jsonLen + 1

            // 如果是 isLast 信号且没有实际音频数据，只发送 isLast 标志
            if (isLast && opusStart >= data.size) {
                onAudioData?.invoke(ByteArray(0), true, ttsSampleRate)
                return
            }

            // 提取音频数据
            val opusData = data.copyOfRange(opusStart, data.size)
            // If the flag is not 0x01 and nothing follows it, an empty array is still delivered
            // with isLast false.
            onAudioData?.invoke(opusData, isLast, ttsSampleRate)
        } catch (e: Exception) {
            // Any exception from JSON parsing or slicing is logged, and the message is dropped.
            LogUtils.e("解析音频消息失败: ${e.message}")
        }
    }

    /**
     * 发送文本消息
     */
    fun sendText(text: String) {
        // Does nothing until connect has created a socket. The Boolean that send returns is
        // ignored.
        webSocket?.send(text)
    }

    /**
     * 发送二进制消息
     */
    fun sendBinary(data: ByteString) {
        webSocket?.send(data)
    }

    fun setOnTextMessage(listener: (String) -> Unit) {
        onTextMessage = listener
    }

    fun setOnBinaryMessage(listener: (ByteArray) -> Unit) {
        onBinaryMessage = listener
    }

    fun setOnAudioData(listener: (ByteArray, Boolean, Int) -> Unit) {
        onAudioData = listener
    }

    fun setOnOpen(listener: () -> Unit) {
        onOpen = listener
    }

    fun setOnClose(listener: (Int, String) -> Unit) {
        onClose = listener
    }

    fun setOnFailure(listener: (Throwable) -> Unit) {
        onFailure = listener
    }

    fun setOnReconnecting(listener: (Int) -> Unit) {
        onReconnecting = listener
    }

    /**
     * 关闭 WebSocket 连接
     */
    fun disconnect(code: Int = 1000, reason: String = "User disconnected") {
        isManualDisconnect = true
        // The close is graceful; when onClosed arrives later, it sees the manual flag and does not
        // retry.
        webSocket?.close(code, reason)
        isConnected = false
    }

    /**
     * 释放资源
     */
    fun release() {
        disconnect()
        // From here on, sends do nothing, and events from the old socket fail the identity check,
        // so they post no callbacks.
        webSocket = null
        // Removes a pending reconnectRunnable as well as every queued callback post.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
