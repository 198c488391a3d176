/*
 * Runs a screen that opens a WebSocket to a user-editable URL and exchanges binary frames with it:
 * microphone audio, bundled asset recordings and typed text go out, and parsed reply frames come
 * back as chat text and TTS audio. Every outgoing frame is built by sendAudioWithDeviceInfo or
 * sendTextMessage, which put a JSON header (formats, sample rates, family, user, selected device,
 * cached location) in front of the payload through FrameBuilder. Incoming binary data goes through
 * FrameParser: report frames drive the streaming chat list through handleTextFrame, and commands 1
 * and 2 feed AudioRenderController. The fields isFirstAudioPacket, audioOffset,
 * shouldIgnoreTtsData and pendingSendCount (guarded by sendLock) are shared by the UI thread,
 * background sender threads and capture callbacks, and tie together packet flags, byte offsets and
 * whether arriving TTS is dropped. The socket opens only when the connect button is pressed, after
 * onCreate has registered all callbacks.
 */
package cn.aldevia.vatti.business.mine.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.aldevia.vatti.Const
import cn.aldevia.vatti.R
import cn.aldevia.vatti.app.AppStoreRepository
import cn.aldevia.vatti.base.LocationHelper
import cn.aldevia.vatti.base.ui.base.BasePermissionActivity
import cn.aldevia.vatti.base.ui.utils.ToastUtils
import cn.aldevia.vatti.base.ui.widget.addClickScale
import cn.aldevia.vatti.base.utils.LogUtils
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO
import cn.aldevia.vatti.business.device.viewmodel.DeviceViewModel
import cn.aldevia.vatti.business.mine.tool.audio.AudioCaptureController
import cn.aldevia.vatti.business.mine.tool.audio.AudioRenderController
import cn.aldevia.vatti.business.mine.tool.audio.VoiceWebSocketClient
import cn.aldevia.vatti.business.mine.tool.protocol.FrameBuilder
import cn.aldevia.vatti.business.mine.tool.protocol.FrameParser
import cn.aldevia.vatti.databinding.VoiceIdeActivityBinding
import com.alibaba.fastjson.JSON
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okio.ByteString.Companion.toByteString
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class VoiceIdeActivity : BasePermissionActivity() {

    /**
     * Device whose deviceName goes into every outgoing JSON header as "dn"; it stays null until
     * the device list loads, and then it follows the device spinner.
     */
    private var deviceDetailDTO: DeviceDetailDTO? = null
    /**
     * Passed as the third argument of every audioCapture.setConfig call and toggled by
     * switchOggWrap.
     */
    private var isUseOgg = false

    companion object {
        /**
         * Puts the DTO into the intent as the "deviceDetailDTO" extra only when it is non-null, so
         * a null argument leaves that extra absent.
         */
        fun start(context: Context, deviceDetailDTO: DeviceDetailDTO? = null) {
            val intent = Intent(context, VoiceIdeActivity::class.java)
            if (deviceDetailDTO != null) {
                intent.putExtra("deviceDetailDTO", deviceDetailDTO)
            }
            context.startActivity(intent)
        }

        /**
         * Turns each byte into two uppercase hex digits by masking it to 0..255 and splitting it
         * into high and low nibbles; for example the byte -1 masks to 255 and gives "FF", and 10
         * gives "0A". An empty array gives an empty string.
         */
        private fun bytesToHex(bytes: ByteArray): String {
            val hexArray = "0123456789ABCDEF".toCharArray()
            val hexChars = CharArray(bytes.size * 2)
            for (j in bytes.indices) {
                val v = bytes[j].toInt() and 0xFF
                hexChars[j * 2] = hexArray[v ushr 4]
                hexChars[j * 2 + 1] = hexArray[v and 0x0F]
            }
            return String(hexChars)
        }
    }

    private val binding by lazy { VoiceIdeActivityBinding.inflate(layoutInflater) }

    override fun viewBinding(): ViewBinding = binding

    /**
     * Read and write timeouts of 0 mean no timeout in OkHttp, so a long silent stream does not end
     * the socket; the 30 s ping interval keeps the idle connection checked instead.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .writeTimeout(0, TimeUnit.MILLISECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .pingInterval(30, TimeUnit.SECONDS)
            .build()
    }

    private val webSocketClient: VoiceWebSocketClient by lazy {
        VoiceWebSocketClient(okHttpClient)
    }

    private val audioCapture: AudioCaptureController by lazy { AudioCaptureController() }

    private val audioRender: AudioRenderController by lazy {
        AudioRenderController(applicationContext)
    }

    private val chatAdapter: VoiceChatAdapter by lazy { VoiceChatAdapter() }

    private val deviceViewModel: DeviceViewModel by lazy { DeviceViewModel() }

    private val deviceList = ArrayList<DeviceDetailDTO>()

    /**
     * Starts from the configured constant and is then overwritten by every edit of etUrl;
     * connect() reads whatever value it holds at click time.
     */
    private var websocketUrl: String = Const.URL.VOICE_URL

    /**
     * Recording sample rates, each limited to 16000 or 24000 by the spinners; they are also sent
     * in every header as "asrsr" and "ttssr".
     */
    private var asrSampleRate: Int = 16000
    private var ttsSampleRate: Int = 16000

    private var asrFormat: String = "pcm"
    private var ttsFormat: String = "pcm"

    /**
     * Sent unchanged as the "uo" header value of every audio packet; flipping it reconfigures
     * nothing locally.
     */
    private var isAsrUseOpus: Boolean = true
    /**
     * Running count of audio bytes already framed in the current send stream; each packet carries
     * the value from before its own bytes are added, and a new stream resets it to 0.
     */
    private var audioOffset: Int = 0
    /**
     * True until the first packet of a stream is framed, and that packet then takes transfer flag
     * 0; every stream starter sets it back to true.
     */
    private var isFirstAudioPacket: Boolean = true
    /**
     * Monitor for pendingSendCount, the number of frames handed to sendBinary and not yet
     * returned; sendAssetAudioFile waits on it until the count drops to zero.
     */
    private val sendLock = Object()
    private var pendingSendCount = 0
    /**
     * When true, incoming TTS frames with commands 1 and 2 are dropped. stopAudioAndNotifyServer
     * sets it, and it is cleared by the first packet of a new audio stream, by a text message, or
     * by sendAssetAudioFile.
     */
    private var shouldIgnoreTtsData = false

    private fun initUI() {
        setToolbarTitle(R.string.mine_voice_ide_title)

        binding.etUrl.setText(websocketUrl)
        // Only afterTextChanged does work, so the stored URL always matches the field's full
        // current text.
        binding.etUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                websocketUrl = s.toString()
            }
        })

        binding.tvConnect.addClickScale()
        // The label is not changed here; it changes only in the onOpen, onClose and onFailure
        // callbacks, so a connect that fails leaves the button showing connect.
        binding.tvConnect.setOnClickListener {
            if (webSocketClient.isConnected) {
                webSocketClient.disconnect()
            } else {
                webSocketClient.connect(websocketUrl)
            }
        }

        binding.tvSettingsToggle.addClickScale()
        binding.tvSettingsToggle.setOnClickListener {
            if (binding.groupSettings.visibility == View.VISIBLE) {
                binding.groupSettings.visibility = View.GONE
                binding.tvSettingsToggle.text = "参数设置 ▼"
            } else {
                binding.groupSettings.visibility = View.VISIBLE
                binding.tvSettingsToggle.text = "参数设置 ▲"
            }
        }

        binding.tvAudioFile.addClickScale()
        binding.tvAudioFile.setOnClickListener {
            sendAssetAudioFile("result_tts24000.pcm")
        }

        binding.tvAudioFile2.addClickScale()
        binding.tvAudioFile2.setOnClickListener {
            sendAssetAudioFile("result_tts_dev_24000.pcm")
        }

        binding.tvAudioFileOpus.addClickScale()
        binding.tvAudioFileOpus.setOnClickListener {
            sendAssetAudioFileOpus2("result_tts24000.opus")
        }

        // A long press starts recording; the touch listener below feeds every event to this
        // detector and stops recording on release.
        gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                startRecording()
            }
        })

        binding.etInput.imeOptions = EditorInfo.IME_ACTION_SEND
        // Sends on the IME send action, or on the hardware Enter key when it is released, so one
        // key press does not send twice; returning true consumes the event.
        binding.etInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)
            ) {
                sendInputText()
                true
            } else {
                false
            }
        }

        // DOWN clears isLongPress, and startRecording sets it again only when recording really
        // begins. So UP or CANCEL stops recording and consumes the event only after a successful
        // long-press start, and all other touches return false so the EditText still gets focus
        // and cursor handling.
        binding.etInput.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isLongPress = false
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                    -> {
                    if (isLongPress) {
                        stopRecording()
                        return@setOnTouchListener true
                    }
                }
            }
            // gestureDetector is lateinit and is assigned above, so this listener depends on
            // initUI creating the detector before any touch arrives.
            gestureDetector.onTouchEvent(event)
            false
        }

        binding.tvSend.addClickScale()
        binding.tvSend.setOnClickListener {
            sendInputText()
        }

        initSpinners()

        // Pushes the starting TTS format and rate into the renderer once; later changes reach it
        // only through the spinner callbacks.
        audioRender.setConfig(ttsFormat, ttsSampleRate)

        // stackFromEnd keeps the newest chat bubbles anchored to the bottom while the list is
        // shorter than the screen.
        binding.rvChat.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.rvChat.adapter = chatAdapter
    }

    /**
     * Each spinner gets its starting index by looking up the current field value in its options,
     * then installs a listener that changes state only when the pick differs. A selection callback
     * for the value already in use therefore does nothing.
     */
    private fun initSpinners() {
        val sampleRates = arrayOf("16000", "24000")
        val sampleRateAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, sampleRates)
        sampleRateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // The same sample-rate adapter backs both the ASR and TTS rate spinners.
        binding.spinnerAsrSampleRate.adapter = sampleRateAdapter
        binding.spinnerAsrSampleRate.setSelection(sampleRates.indexOf(asrSampleRate.toString()))
        binding.spinnerAsrSampleRate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                val newRate = sampleRates[pos].toInt()
                if (asrSampleRate != newRate) {
                    asrSampleRate = newRate
                    audioCapture.setConfig(asrFormat, asrSampleRate, isUseOgg)
                }
            }
            override fun onNothingSelected(p: AdapterView<*>?) {}
        }

        binding.spinnerTtsSampleRate.adapter = sampleRateAdapter
        binding.spinnerTtsSampleRate.setSelection(sampleRates.indexOf(ttsSampleRate.toString()))
        binding.spinnerTtsSampleRate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                val newRate = sampleRates[pos].toInt()
                if (ttsSampleRate != newRate) {
                    ttsSampleRate = newRate
                    // A TTS rate change stops playback and marks incoming TTS to be ignored before
                    // reconfiguring, so audio still arriving in the old rate is not played with
                    // the new setting.
                    stopAudioAndNotifyServer()
                    audioRender.setConfig(ttsFormat, ttsSampleRate)
                }
            }
            override fun onNothingSelected(p: AdapterView<*>?) {}
        }

        val formats = arrayOf("pcm", "opus")
        val formatAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, formats)
        formatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.spinnerAsrFormat.adapter = formatAdapter
        binding.spinnerAsrFormat.setSelection(formats.indexOf(asrFormat))
        binding.spinnerAsrFormat.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                val newFormat = formats[pos]
                if (asrFormat != newFormat) {
                    asrFormat = newFormat
                    audioCapture.setConfig(asrFormat, asrSampleRate, isUseOgg)
                }
            }
            override fun onNothingSelected(p: AdapterView<*>?) {}
        }

        // Only records the flag; the value takes effect in the next audio packet header.
        binding.switchOpusWrap.setOnCheckedChangeListener { _, isChecked ->
            if (isAsrUseOpus != isChecked) {
                isAsrUseOpus = isChecked
            }
        }

        binding.switchOggWrap.setOnCheckedChangeListener { _, isChecked ->
            if (isUseOgg != isChecked) {
                isUseOgg = isChecked
                audioCapture.setConfig(asrFormat, asrSampleRate, isUseOgg)
            }
        }

        val ttsFormats = arrayOf("pcm", "opus", "mp3", "wav")
        val ttsFormatAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, ttsFormats)
        ttsFormatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.spinnerTtsFormat.adapter = ttsFormatAdapter
        binding.spinnerTtsFormat.setSelection(ttsFormats.indexOf(ttsFormat))
        binding.spinnerTtsFormat.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                val newFormat = ttsFormats[pos]
                if (ttsFormat != newFormat) {
                    ttsFormat = newFormat
                    // Same order as the TTS rate change: silence and ignore the current stream
                    // first, then reconfigure the renderer.
                    stopAudioAndNotifyServer()
                    audioRender.setConfig(ttsFormat, ttsSampleRate)
                }
            }
            override fun onNothingSelected(p: AdapterView<*>?) {}
        }
    }

    @SuppressLint("NewApi")
    private fun initWebSocketEvents() {
        // Each callback may arrive off the main thread, so view and toast work is wrapped in
        // runOnUiThread.
        webSocketClient.setOnOpen {
            runOnUiThread {
                binding.tvConnect.text = getString(R.string.mine_voice_ide_disconnect)
                ToastUtils.showToast(this, "WebSocket 连接成功")
            }
        }

        webSocketClient.setOnClose { code, reason ->
            runOnUiThread {
                binding.tvConnect.text = getString(R.string.mine_voice_ide_connect)
                ToastUtils.showToast(this, "WebSocket 关闭: $reason")
            }
            // Runs on the callback thread itself, not inside runOnUiThread, so the renderer is
            // reset as soon as the close is reported.
            audioRender.reset()
        }

        webSocketClient.setOnFailure { t ->
            runOnUiThread {
                binding.tvConnect.text = getString(R.string.mine_voice_ide_connect)
                ToastUtils.showToast(this, "WebSocket 错误: ${t.message}")
            }
        }

        webSocketClient.setOnReconnecting { count ->
            runOnUiThread {
                ToastUtils.showToast(this, "连接断开，正在第${count}次重连...")
            }
        }

        webSocketClient.setOnTextMessage { text ->
            runOnUiThread {
                ToastUtils.showToast(this, "收到消息: $text")
            }
        }

        // Handles every binary reply on the UI thread: it hides the loading dialog, parses the
        // frame, sends report frames to the chat list and TTS audio frames to the renderer, and
        // logs invalid frames.
        webSocketClient.setOnBinaryMessage { data ->
            runOnUiThread {
                hideLoading()
                LogUtils.i("接收到二进制消息，长度: ${data.size}")

                val frame = FrameParser.parseFrame(data)

                if (frame.isValid()) {
                    if (frame.isReportFrame()) {
                        // The !! assumes a report frame always carries reportData; a null here
                        // throws inside the UI-thread runnable.
                        val text = frame.reportData!!
                        val transferFlag = frame.transferFlag
                        handleTextFrame(text, transferFlag)
                    } else {
                        val command = frame.command
                        // commands 1 and 2 carry TTS audio
                        if (command == 1.toByte() || command == 2.toByte()) {
                            if (shouldIgnoreTtsData) {
                                LogUtils.i("忽略 TTS 数据（配置已变更或已停止）")
                                return@runOnUiThread
                            }
                            val audioData = frame.audioData
                            val jsonData = frame.jsonData
                            val transferFlag = frame.transferFlag
                            val sampleRate =
                                try {
                                    // Reads the TTS rate from the frame's JSON "ttssr" key; a
                                    // missing key gives 0, which takeIf turns into null, so absent
                                    // JSON, zero, negative or unparsable values all fall back to
                                    // 16000. For example {"ttssr":24000} gives 24000 and {} gives
                                    // 16000.
                                    jsonData?.let { JSON.parseObject(it).getIntValue("ttssr").takeIf { it > 0 } } ?: 16000
                                } catch (e: Exception) {
                                    16000
                                }
                            if (audioData != null && audioData.isNotEmpty()) {
                                // transfer flag: 0 = first packet, 1 = middle, 2 = last
                                when (transferFlag) {
                                    0.toByte() -> {
                                        LogUtils.i("TTS 起始包，开始新音频流")
                                        audioRender.receiveAudioData(audioData, false, sampleRate, true)
                                    }

                                    1.toByte() -> {
                                        audioRender.receiveAudioData(audioData, false, sampleRate)
                                    }

                                    2.toByte() -> {
                                        LogUtils.i("TTS 结束包")
                                        audioRender.receiveAudioData(audioData, true, sampleRate)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    LogUtils.e("数据帧解析失败")
                }
            }
        }

        // A separate audio path from the client that goes straight to the renderer without frame
        // parsing or the shouldIgnoreTtsData check.
        webSocketClient.setOnAudioData { data, isLast, sampleRate ->
            runOnUiThread {
                hideLoading()
                audioRender.receiveAudioData(data, isLast, sampleRate)
            }
        }
    }

    private fun initAudioCaptureEvents() {
        // Microphone frames are dropped when the socket is down. sendAssetAudioFile later replaces
        // this callback with one that has no connection check.
        audioCapture.setOnAudioDataReady { buffer, isLast ->
            if (webSocketClient.isConnected) {
                sendAudioWithDeviceInfo(buffer, isLast)
            }
        }
    }

    /**
     * Needs a family id before it asks for devices. The observer rebuilds the spinner on every
     * emission with a placeholder entry at index 0 and then reselects that entry.
     */
    private fun loadDeviceList() {
        val familyId = AppStoreRepository.getFamilyId()
        if (familyId.isNullOrBlank()) {
            ToastUtils.showToast(this, "请先选择家庭")
            return
        }
        showLoadingCancelable()
        deviceViewModel.deviceArray.observe(this) { data ->
            hideLoading()
            deviceList.clear()
            val defaultDevice = DeviceDetailDTO().apply {
                this.nickname = "不选"
            }
            (data as MutableList<DeviceDetailDTO>).add(0, defaultDevice)
            deviceList.addAll(data)

            // Spinner labels come from showName, with a fallback label for null names, so label
            // index i always matches deviceList[i].
            val items = deviceList.map { it.showName ?: "未知设备" }.toTypedArray()
            val spinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, items)
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerDevice.adapter = spinnerAdapter
            binding.spinnerDevice.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                    // The bounds check protects against a selection index that no longer fits
                    // deviceList after a rebuild.
                    if (pos < deviceList.size && deviceDetailDTO != deviceList[pos]) {
                        deviceDetailDTO = deviceList[pos]
                    }
                }

                override fun onNothingSelected(p: AdapterView<*>?) {}
            }
            // Resets the selection to the placeholder on every emission; deviceList always has at
            // least that entry at this point.
            if (deviceList.isNotEmpty()) {
                deviceDetailDTO = deviceList[0]
            }
        }
        deviceViewModel.listDevice(familyId)
    }

    /**
     * Handles one report frame's JSON. Flag 0 may add a user bubble from "str_msg" and open an
     * assistant bubble from "str_play", flag 1 appends "str_play" to the open bubble, and flag 2
     * replaces it with final text when present and always closes streaming. Missing keys become
     * empty strings and are skipped, and malformed JSON is only logged.
     */
    private fun handleTextFrame(jsonStr: String, transferFlag: Byte) {
        try {
            val jsonObj = JSON.parseObject(jsonStr)
            val strMsg = jsonObj.getString("str_msg") ?: ""
            val strPlay = jsonObj.getString("str_play") ?: ""
            // transfer flag: 0 = first packet, 1 = middle, 2 = last
            when (transferFlag) {
                0.toByte() -> {
                    if (strMsg.isNotEmpty()) {
                        chatAdapter.addUserMessage(strMsg)
                        scrollToBottom()
                    }
                    if (strPlay.isNotEmpty()) {
                        chatAdapter.startAssistantMessage()
                        chatAdapter.appendStreamText(strPlay)
                        scrollToBottom()
                    }
                }

                1.toByte() -> {
                    if (strPlay.isNotEmpty()) {
                        chatAdapter.appendStreamText(strPlay)
                        scrollToBottom()
                    }
                }

                2.toByte() -> {
                    if (strPlay.isNotEmpty()) {
                        chatAdapter.setFinalText(strPlay)
                    }
                    chatAdapter.finishStreaming()
                    scrollToBottom()
                }
            }
        } catch (e: Exception) {
            LogUtils.e("解析报告帧失败: ${e.message}")
        }
    }

    /**
     * Posting defers the scroll until pending adapter changes are laid out, so the index points at
     * the newest item; an empty list scrolls nowhere.
     */
    private fun scrollToBottom() {
        binding.rvChat.post {
            val itemCount = chatAdapter.itemCount
            if (itemCount > 0) {
                binding.rvChat.smoothScrollToPosition(itemCount - 1)
            }
        }
    }

    @SuppressLint("NewApi")
    private fun sendAssetAudioFile(fileName: String) {
        // Runs before the connection check, so even a refused send stops playback and starts
        // ignoring TTS.
        stopAudioAndNotifyServer()

        if (!webSocketClient.isConnected) {
            showToast("请先连接 WebSocket 服务器")
            return
        }
        showLoadingCancelable()
        thread {
            try {
                val inputStream = assets.open(fileName)
                val audioData = inputStream.readBytes()
                inputStream.close()

                // bytes of 40 ms of 16-bit audio
                val frameSize = (asrSampleRate * 40 / 1000) * 2
                var offset = 0

                isFirstAudioPacket = true
                audioOffset = 0
                // Reapplies the current capture config and reroutes capture output straight to
                // sendAudioWithDeviceInfo; that handler stays installed after this method returns.
                audioCapture.setConfig(asrFormat, asrSampleRate, isUseOgg)
                audioCapture.setOnAudioDataReady { buffer, isLast ->
                    sendAudioWithDeviceInfo(buffer, isLast)
                }

                // Clears the ignore flag set at the top so the reply to this upload is played.
                shouldIgnoreTtsData = false

                var frameCount = 0
                // For a 3000-byte file at 16000 Hz this sends 1280, 1280 and 440 bytes, and only
                // the third has isLast true; a 10 ms pause follows each chunk.
                while (offset < audioData.size) {
                    val end = kotlin.math.min(offset + frameSize, audioData.size)
                    val frame = audioData.copyOfRange(offset, end)
                    val isLast = end >= audioData.size
                    audioCapture.sendAudioFrame(frame, isLast)
                    frameCount++
                    offset = end
                    Thread.sleep(10)
                }

                // Blocks this worker until every framed send has returned, which
                // sendAudioWithDeviceInfo signals after the last packet when the count reaches 0.
                synchronized(sendLock) {
                    while (pendingSendCount > 0) {
                        sendLock.wait()
                    }
                }

                runOnUiThread {
                    hideLoading()
                    ToastUtils.showToast(this, "音频文件发送完成，共 $frameCount 帧")
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoading()
                    ToastUtils.showToast(this, "发送失败: ${e.message}")
                }
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("NewApi")
    private fun sendAssetAudioFileOpus(fileName: String) {
        if (!webSocketClient.isConnected) {
            showToast("请先连接 WebSocket 服务器")
            return
        }
        showLoadingCancelable()
        thread {
            try {
                val inputStream = assets.open(fileName)
                val audioData = inputStream.readBytes()
                inputStream.close()

                var offset = 0
                var frameCount = 0

                audioRender.setConfig("opus", ttsSampleRate)

                // walk the Ogg pages: 27-byte header, segment table, payload
                while (offset + 27 <= audioData.size) {
                    // Stops at the first offset without the four-byte page signature, for example
                    // trailing garbage or a truncated file.
                    if (audioData[offset].toInt() != 0x4F ||
                        audioData[offset + 1].toInt() != 0x67 ||
                        audioData[offset + 2].toInt() != 0x67 ||
                        audioData[offset + 3].toInt() != 0x53
                    ) {
                        LogUtils.w("OggS魔数不匹配，offset=$offset")
                        break
                    }

                    // Byte 26 of a page header is the segment count; the segment table that
                    // follows holds one length byte per segment, and their sum is the payload
                    // size.
                    val segmentCount = audioData[offset + 26].toInt() and 0xFF
                    if (offset + 27 + segmentCount > audioData.size) {
                        LogUtils.w("Segment table越界，offset=$offset, segmentCount=$segmentCount")
                        break
                    }

                    val segTableStart = offset + 27
                    var payloadSize = 0
                    for (i in 0 until segmentCount) {
                        payloadSize += (audioData[segTableStart + i].toInt() and 0xFF)
                    }

                    // Example: 2 segments with lengths 255 and 10 give a payload of 265 and a page
                    // of 27 + 2 + 265 = 294 bytes.
                    val pageSize = 27 + segmentCount + payloadSize

                    if (offset + pageSize > audioData.size) {
                        LogUtils.w("页面结束位置越界，offset=$offset, pageSize=$pageSize, totalSize=${audioData.size}")
                        break
                    }

                    val frame = audioData.copyOfRange(offset, offset + pageSize)
                    val isLast = (offset + pageSize) >= audioData.size

                    if (frame.isNotEmpty()) {
                        if (frameCount < 3) {
                            LogUtils.i(
                                "Opus文件 第${frameCount}包: ${
                                    bytesToHex(frame)
                                }, size=${frame.size}"
                            )
                        }
                        audioRender.receiveAudioData(frame, isLast, ttsSampleRate)
                        frameCount++
                    }

                    offset += pageSize
                    // Paces playback by page size with a 5 ms floor; a 294-byte page waits 5 ms,
                    // and a 4000-byte page waits 40 ms.
                    val sleepTime = Math.max(5, pageSize / 100)
                    Thread.sleep(sleepTime.toLong())
                }

                // If no page could be split off, the whole file is handed to the renderer as one
                // final chunk.
                if (frameCount == 0) {
                    LogUtils.w("未能解析Ogg页面，尝试直接解码整个文件")
                    audioRender.receiveAudioData(audioData, true, ttsSampleRate)
                }

                runOnUiThread {
                    hideLoading()
                    ToastUtils.showToast(this, "Opus音频文件发送完成，共 $frameCount 帧")
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoading()
                    ToastUtils.showToast(this, "发送失败: ${e.message}")
                }
                LogUtils.e("sendAssetAudioFileOpus 异常: ${e.message}")
            }
        }
    }

    @SuppressLint("NewApi")
    private fun sendAssetAudioFileOpus2(fileName: String) {
        if (!webSocketClient.isConnected) {
            showToast("请先连接 WebSocket 服务器")
            return
        }
        showLoadingCancelable()
        // Stream counters are reset on the UI thread before the worker starts, so the first page
        // gets flag 0 and offset 0.
        isFirstAudioPacket = true
        audioOffset = 0
        thread {
            try {
                val inputStream = assets.open(fileName)
                val audioData = inputStream.readBytes()
                inputStream.close()

                var offset = 0
                var frameCount = 0

                // Capture config is refreshed, but pages go straight to sendAudioWithDeviceInfo
                // and do not pass through audioCapture.
                audioCapture.setConfig(asrFormat, asrSampleRate, isUseOgg)

                // send each Ogg page ("OggS" header) as one audio packet
                while (offset + 28 <= audioData.size) {
                    if (audioData[offset].toInt() != 0x4F ||
                        audioData[offset + 1].toInt() != 0x67 ||
                        audioData[offset + 2].toInt() != 0x67 ||
                        audioData[offset + 3].toInt() != 0x53
                    ) {
                        break
                    }

                    val segmentCount = audioData[offset + 26].toInt() and 0xFF
                    if (offset + 27 + segmentCount > audioData.size) {
                        break
                    }

                    val segTableStart = offset + 27
                    var payloadSize = 0
                    for (i in 0 until segmentCount) {
                        payloadSize += (audioData[segTableStart + i].toInt() and 0xFF)
                    }

                    val pageSize = 27 + segmentCount + payloadSize
                    val pageEndOffset = offset + pageSize
                    if (pageEndOffset > audioData.size) {
                        break
                    }

                    val frame = audioData.copyOfRange(offset, pageEndOffset)
                    // isLast is true only when a page ends exactly at the file's end; if parsing
                    // stops early, no packet is sent with the last flag.
                    val isLast = pageEndOffset >= audioData.size

                    if (frame.isNotEmpty()) {
                        LogUtils.i("Opus文件 第${frameCount}包: ${bytesToHex(frame)}, size=${frame.size}")
                        sendAudioWithDeviceInfo(frame, isLast)
                        frameCount++
                    }

                    offset = pageEndOffset
                    Thread.sleep(10)
                }
                runOnUiThread {
                    hideLoading()
                    ToastUtils.showToast(this, "音频文件发送完成，共 $frameCount 帧")
                }
            } catch (e: Exception) {
                runOnUiThread {
                    hideLoading()
                    ToastUtils.showToast(this, "发送失败: ${e.message}")
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * Frames one audio chunk for the socket: it builds the JSON header, picks the transfer flag,
     * uses the current audioOffset, then advances the offset and tracks the in-flight send. It is
     * called from background worker threads and from capture callbacks.
     */
    internal fun sendAudioWithDeviceInfo(buffer: ByteArray, isLast: Boolean) {
        LogUtils.d("音频数据: ${bytesToHex(buffer)}")
        // The !! calls throw when no family id or user info is stored, so audio can only be framed
        // after a family and user are present.
        val deviceInfo = mutableMapOf<String, Any?>(
            "asrfmt" to asrFormat,
            "asrsr" to asrSampleRate,
            "ttsfmt" to ttsFormat,
            "ttssr" to ttsSampleRate,
            "dt" to "0",
            "fid" to AppStoreRepository.getFamilyId()!!,
            "uid" to AppStoreRepository.getUserInfo()!!.id,
            "callerType" to "phone",
            "uo" to isAsrUseOpus,
        )
        // Set after map creation so a missing device gives an explicit null "dn" entry rather than
        // no key.
        deviceInfo["dn"] = deviceDetailDTO?.deviceName
        // Coordinates are added as strings only when a cached location exists; otherwise both keys
        // are left out.
        LocationHelper.getCacheLocation()?.let {
            deviceInfo["lng"] = it.longitude.toString()
            deviceInfo["lat"] = it.latitude.toString()
        }
        val jsonStr = JSON.toJSONString(deviceInfo)
        val jsonBytes = jsonStr.toByteArray(charset = Charsets.UTF_8)
        // transfer flag: 0 = first packet, 1 = middle, 2 = last
        val transferFlag: Byte = if (isFirstAudioPacket) {
            shouldIgnoreTtsData = false
            isFirstAudioPacket = false
            0
        } else if (isLast) {
            2
        } else {
            1
        }

        val frame = FrameBuilder.buildAsrFrame(
            jsonBytes,
            buffer,
            transferFlag,
            audioOffset
        )
        // With 1280-byte chunks the packets carry offsets 0, 1280 and 2560; the offset is advanced
        // before the send, so a failed send still moves it on.
        audioOffset += buffer.size
        // The count rises before sendBinary and falls in both the success and the exception path,
        // so a waiting uploader is released even when a send throws.
        synchronized(sendLock) {
            pendingSendCount++
        }
        try {
            webSocketClient.sendBinary(frame!!.toByteString())
            synchronized(sendLock) {
                pendingSendCount--
                if (isLast && pendingSendCount == 0) {
                    sendLock.notifyAll()
                }
            }
        } catch (e: Exception) {
            synchronized(sendLock) {
                pendingSendCount--
                if (isLast && pendingSendCount == 0) {
                    sendLock.notifyAll()
                }
            }
            LogUtils.e("发送音频数据失败: ${e.message}")
        }
    }

    /**
     * Trims the input and ignores blank text; the field is cleared only after a send attempt.
     */
    private fun sendInputText() {
        val text = binding.etInput.text.toString().trim()
        if (text.isNotEmpty()) {
            sendTextMessage(text)
            binding.etInput.setText("")
        }
    }

    /**
     * Stops any playback, closes the open assistant bubble and re-enables TTS before sending. The
     * message then goes as one ASR frame with an empty audio payload, flag 0 and offset 0, and its
     * header carries "content" but no "uo" key.
     */
    private fun sendTextMessage(message: String) {
        if (!webSocketClient.isConnected) {
            showToast("请先连接 WebSocket")
            return
        }

        audioRender.stopPlayback()
        audioRender.reset()

        chatAdapter.finishStreaming()
        shouldIgnoreTtsData = false

        val deviceInfo = mutableMapOf<String, Any?>(
            "asrfmt" to asrFormat,
            "asrsr" to asrSampleRate,
            "ttsfmt" to ttsFormat,
            "ttssr" to ttsSampleRate,
            "dt" to "0",
            "fid" to AppStoreRepository.getFamilyId()!!,
            "uid" to AppStoreRepository.getUserInfo()!!.id,
            "content" to message,
            "callerType" to "phone"
        )
        deviceInfo["dn"] = deviceDetailDTO?.deviceName
        LocationHelper.getCacheLocation()?.let {
            deviceInfo["lng"] = it.longitude.toString()
            deviceInfo["lat"] = it.latitude.toString()
        }
        val jsonStr = JSON.toJSONString(deviceInfo)
        val jsonBytes = jsonStr.toByteArray(charset = Charsets.UTF_8)

        val frame = FrameBuilder.buildAsrFrame(
            jsonBytes,
            ByteArray(0),
            0,
            0
        )

        // The user bubble is added only after sendBinary returns, so an exception here leaves the
        // chat unchanged.
        webSocketClient.sendBinary(frame!!.toByteString())
        chatAdapter.addUserMessage(message)
        scrollToBottom()
    }

    /**
     * Set only when a long press actually starts recording; the touch listener reads it to decide
     * whether a release should stop recording.
     */
    private var isLongPress = false
    private lateinit var gestureDetector: GestureDetector

    /**
     * Checks the connection and then the microphone permission. Without permission it only asks
     * for it and returns, so the user must long-press again, and isLongPress stays false so the
     * release does not call stopRecording.
     */
    private fun startRecording() {
        if (!webSocketClient.isConnected) {
            showToast("请先连接 WebSocket")
            return
        }
        if (!XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            isLongPress = false
            XXPermissions.with(this)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(object : OnPermissionCallback {
                    override fun onDenied(
                        permissions: List<String>,
                        neverAskAgain: Boolean,
                    ) {
                        if (neverAskAgain) {
                            showToast("需要录音权限")
                        }
                    }

                    override fun onGranted(
                        permissions: List<String>,
                        neverAskAgain: Boolean
                    ) {
                        if (neverAskAgain) {
                            showToast("权限已授予，请长按录音")
                        }
                    }
                })
            return
        }
        isLongPress = true
        doStartRecording()
    }

    /**
     * Silences current TTS, closes the streaming bubble and resets packet state so the recording
     * starts a fresh stream with flag 0 and offset 0. The input field changes to recording mode
     * only when audioCapture.startRecording reports success; errors go to the UI thread as toasts.
     */
    private fun doStartRecording() {
        stopAudioAndNotifyServer()

        chatAdapter.finishStreaming()

        isFirstAudioPacket = true
        audioOffset = 0

        audioCapture.reset()

        if (audioCapture.startRecording { msg ->
                runOnUiThread { ToastUtils.showToast(this, msg) }
            }) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            imm.hideSoftInputFromWindow(binding.etInput.windowToken, 0)
            binding.etInput.clearFocus()
            binding.etInput.hint = "录音中..."
            binding.etInput.setBackgroundResource(R.drawable.voice_call_bg_input_recording)
        }
    }

    /**
     * Only local work: it stops and resets the renderer and sets shouldIgnoreTtsData, so TTS
     * frames still arriving for the old reply are dropped until the next stream or text message
     * clears the flag.
     */
    internal fun stopAudioAndNotifyServer() {
        audioRender.stopPlayback()
        audioRender.reset()
        shouldIgnoreTtsData = true
    }

    /**
     * Restores the idle hint and background that doStartRecording replaced.
     */
    private fun stopRecording() {
        audioCapture.stopRecording()
        binding.etInput.hint = "输入消息..."
        binding.etInput.setBackgroundResource(R.drawable.voice_call_bg_input)
    }

    /**
     * initUI must come first because it creates gestureDetector and the adapters; the socket
     * callbacks are registered here, and the socket itself connects only through the button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initWebSocketEvents()
        initAudioCaptureEvents()
        loadDeviceList()
        LocationHelper.requestUpdates()
    }

    /**
     * Releases capture, then rendering, then the socket client, after the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        audioCapture.release()
        audioRender.release()
        webSocketClient.release()
    }
}
