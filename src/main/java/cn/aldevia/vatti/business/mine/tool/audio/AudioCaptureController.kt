/*
 * Records mono 16-bit microphone audio on a background thread and hands each chunk to a single
 * listener, either as raw PCM or as Opus packets, optionally wrapped in OGG pages. startRecording
 * opens the AudioRecord and spawns the capture thread. That thread feeds sendAudioFrame until
 * stopRecording clears the flag or a read fails, and then sends one empty frame marked last.
 * sendAudioFrame runs under lock and builds the encoder and writer lazily for each stream, so
 * setConfig, reset and the end of a stream all drop them and the next frame starts afresh.
 */
package cn.aldevia.vatti.business.mine.tool.audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import cn.aldevia.vatti.base.utils.LogUtils
import kotlin.concurrent.thread

/**
 * 录音控制
 *
 * 从麦克风读取 16 位单声道 PCM，每 40ms 一帧，按所选格式交给 onAudioDataReady：
 * - pcm：原样输出
 * - opus：经 [OpusProcessor] 编码，每个 Opus 包输出一次；打开 OGG 封装时由 [OggOpusWriter] 先输出头页面，再每包一页
 * 最后一帧的 isLast 为 true。
 */
class AudioCaptureController {

    /**
     * Guards format, sampleRate, useOgg and the per-stream encoder state, and the listener also
     * runs while it is held.
     */
    private val lock = Any()

    private var format: String = "pcm"
    private var sampleRate: Int = 16000
    private var useOgg: Boolean = false

    private var onAudioDataReady: ((ByteArray, Boolean) -> Unit)? = null

    // 一次录音（一条音频流）的编码状态，reset 或流结束时清空
    private var opusProcessor: OpusProcessor? = null
    private var oggWriter: OggOpusWriter? = null

    private var recordThread: Thread? = null
    @Volatile private var isRecording = false

    /**
     * Dropping the encoder and writer means the next opus frame builds them with the new rate, and
     * in OGG mode writes fresh header pages.
     */
    fun setConfig(format: String, sampleRate: Int, useOgg: Boolean) {
        synchronized(lock) {
            this.format = format
            this.sampleRate = sampleRate
            this.useOgg = useOgg
            opusProcessor = null
            oggWriter = null
        }
    }

    fun setOnAudioDataReady(listener: (ByteArray, Boolean) -> Unit) {
        onAudioDataReady = listener
    }

    /**
     * 输出一帧 PCM；isLast 结束当前音频流，Opus 编码器里不足一帧的残留样本补零后一并输出。
     */
    fun sendAudioFrame(pcm: ByteArray, isLast: Boolean) {
        synchronized(lock) {
            val listener = onAudioDataReady ?: return
            if (format != "opus") {
                listener(pcm, isLast)
                return
            }
            val processor = opusProcessor ?: OpusProcessor(sampleRate, 1).also { opusProcessor = it }
            // An empty last frame, which the capture thread always sends when it ends, only drains
            // the encoder's leftover samples instead of encoding new PCM.
            val packets = if (pcm.isEmpty() && isLast) processor.flushLeftover() else processor.pcmToOpus(pcm, !isLast)
            if (useOgg) {
                val writer = oggWriter ?: OggOpusWriter({ page, eos -> listener(page, eos) }, sampleRate).also {
                    oggWriter = it
                    it.writeHeaders()
                }
                // Only the final packet of a last frame carries the end flag. With three packets
                // and isLast true, indexes 0 and 1 go out with false and index 2 with true.
                packets.forEachIndexed { index, packet -> writer.writeFrame(packet, isLast && index == packets.lastIndex) }
            } else {
                packets.forEachIndexed { index, packet -> listener(packet, isLast && index == packets.lastIndex) }
            }
            if (isLast) {
                // 没有可输出的包时仍要告知流已结束
                if (packets.isEmpty()) listener(ByteArray(0), true)
                opusProcessor = null
                oggWriter = null
            }
        }
    }

    /**
     * 开始录音；失败时通过 onError 说明原因并返回 false。
     */
    @SuppressLint("MissingPermission")
    fun startRecording(onError: (String) -> Unit): Boolean {
        // A second call while recording reports success without starting anything. Otherwise it
        // first waits for the previous capture thread to finish, so that stream's end frame goes
        // out before the new one starts.
        if (isRecording) return true
        recordThread?.join()
        val rate = synchronized(lock) { sampleRate }
        // This is the byte count of a 40 ms frame. At 16000 Hz that is 16000 * 40 / 1000 = 640
        // samples, times 2 bytes = 1280, and the record buffer below is then at least two frames,
        // 2560 bytes.
        val frameBytes = rate * 40 / 1000 * 2
        val minBuffer = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        if (minBuffer <= 0) {
            onError("不支持的录音参数")
            return false
        }
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, maxOf(minBuffer, frameBytes * 2))
        } catch (e: Exception) {
            onError("录音初始化失败: ${e.message}")
            return false
        }
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            onError("录音初始化失败")
            return false
        }
        record.startRecording()
        isRecording = true
        recordThread = thread(name = "audio-capture") {
            val buffer = ByteArray(frameBytes)
            while (isRecording) {
                // A read of 0 just loops again. A negative error code ends the loop, and onError
                // is then called on this capture thread, not the caller's.
                val read = record.read(buffer, 0, frameBytes)
                if (read > 0) {
                    sendAudioFrame(buffer.copyOf(read), false)
                } else if (read < 0) {
                    LogUtils.e("录音读取失败: $read")
                    onError("录音失败")
                    break
                }
            }
            isRecording = false
            record.stop()
            record.release()
            sendAudioFrame(ByteArray(0), true)
        }
        return true
    }

    /**
     * 停止录音；录音线程读完当前一帧后输出结束帧。
     */
    fun stopRecording() {
        isRecording = false
    }

    /**
     * 清空编码状态，下一帧开始一条新的音频流。
     */
    fun reset() {
        synchronized(lock) {
            opusProcessor = null
            oggWriter = null
        }
    }

    fun release() {
        stopRecording()
        // This waits at most 500 ms for the capture thread. The listener is cleared right after,
        // so an end frame sent later is dropped by sendAudioFrame's listener check.
        recordThread?.join(500)
        recordThread = null
        onAudioDataReady = null
        reset()
    }
}
