/*
 * Turns streamed audio chunks in PCM, WAV, MP3 or Ogg/Opus form into 16-bit PCM and plays it
 * through a streaming AudioTrack. receiveAudioData routes each chunk by ttsFormat. PCM goes
 * straight into pcmBuffer, and WAV goes there once its header is stripped. MP3 and Opus bytes are
 * queued in orgBuffer, where a per-format decode thread turns them into PCM and writes it into
 * pcmBuffer. A playback thread moves pcmBuffer into the track; once the stream is marked ended and
 * decoding is done, it waits for the written frames to play out, then releases the track and audio
 * focus. playbackLock guards the track, isPlaying and focus, while decodeLock guards starting and
 * stopping decode threads; setConfig and reset stop every thread and clear the buffers before the
 * next stream.
 */
package cn.aldevia.vatti.business.mine.tool.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Build
import androidx.annotation.RequiresApi
import cn.aldevia.vatti.base.utils.LogUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean
import javazoom.jl.decoder.Bitstream
import javazoom.jl.decoder.BitstreamException
import javazoom.jl.decoder.Decoder
import javazoom.jl.decoder.Header
import javazoom.jl.decoder.SampleBuffer
import kotlin.concurrent.thread

/**
 * 音频渲染控制器
 * 负责音频数据接收、解码、播放的完整流程
 *
 * 线程设计：
 * 1. MP3解码线程(mp3-decode-thread)：将原始 MP3 数据解码为 PCM 写入 pcmBuffer
 * 2. Opus解码线程(opus-decode-thread)：将 Ogg/Opus 数据解码为 PCM 写入 pcmBuffer
 * 3. 播放线程(audio-playback-thread)：从 pcmBuffer 读取 PCM 写入 AudioTrack
 *
 * 音频焦点管理：
 * - 创建 AudioTrack 时申请，requestAudioFocus()
 * - 停止播放或播放线程退出时释放，abandonAudioFocus()
 *
 * 可用性策略：
 * - 焦点未获批准不阻塞播放，记录警告
 */
class AudioRenderController(context: Context) {

    /**
     * Byte sizes here come from sampleRate × 2 bytes × channels × milliseconds / 1000. For
     * example, the 1000 ms playback buffer at 16000 Hz mono is 16000 × 2 × 1 × 1000 / 1000 = 32000
     * bytes.
     */
    companion object {
        /** 播放缓冲时长（毫秒） */
        private const val PLAYBACK_BUFFER_DURATION_MS = 1_000

        /** 播放读取缓冲区大小（字节） */
        private const val PLAYBACK_READ_BUFFER_SIZE = 4096

        /** 播放线程退出等待超时（毫秒） */
        private const val PLAYBACK_JOIN_TIMEOUT_MS = 1500L

        /** 解码线程退出等待超时（毫秒） */
        private const val THREAD_JOIN_TIMEOUT_MS = 500L

        /** drain 额外等待余量（毫秒） */
        private const val DRAIN_EXTRA_MARGIN_MS = 500L

        /** drain 等待循环每次 sleep 毫秒 */
        private const val WAIT_POLL_INTERVAL_MS = 20L

        /** drain 时等待解码完成的最大轮询次数 */
        private const val DECODE_FINISH_WAIT_MAX_RETRY = 100  // 100 * 20ms = 2s 最大等待

        /** 每采样字节数（16-bit PCM = 2） */
        private const val PCM_BYTES_PER_SAMPLE = 2

        /**
         * Divisor that turns the millisecond constants into byte counts in tryStartPlaybackLocked.
         */
        private const val MILLIS_PER_SECOND = 1000

        /** MP3 初始预缓冲时长（毫秒），减少起播卡顿 */
        private const val MP3_PREBUFFER_MS = 100
    }

    /** 音频管理器 */
    private val audioManager: AudioManager =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** 音频焦点变化监听 */
    private val focusChangeListener =
        AudioManager.OnAudioFocusChangeListener { change ->
            when (change) {
                // Each branch only logs. A focus loss does not pause, duck or stop the track, and
                // focus change values not listed here are ignored.
                AudioManager.AUDIOFOCUS_LOSS -> {
                    LogUtils.w("音频焦点: 永久丢失")
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    LogUtils.w("音频焦点: 短暂丢失")
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    LogUtils.d("音频焦点: 短暂丢失(可降音量)")
                }

                AudioManager.AUDIOFOCUS_GAIN -> {
                    LogUtils.d("音频焦点: 重新获得")
                }
            }
        }

    /** 音频焦点请求对象(API 26+) */
    private var audioFocusRequest: AudioFocusRequest? = null

    /** 是否持有音频焦点 */
    private var isAudioFocusHeld: Boolean = false

    /** 播放线程 */
    private var playbackThread: Thread? = null

    /** AudioTrack实例 */
    private var audioTrack: AudioTrack? = null

    /**
     * startPlaybackWithTrackLocked replaces this with a new AtomicBoolean for every playback
     * thread. Setting it therefore stops only the thread that captured that instance, and a flag
     * that was set true is never cleared and reused.
     */
    private var playbackStopFlag = AtomicBoolean(false)

    // ==================== 音频参数 ====================

    /** TTS采样率 */
    private var ttsSampleRate: Int = 16000

    /** TTS格式 */
    private var ttsFormat: String = "pcm"

    /** 播放启动锁 */
    private val playbackLock = Any()

    /**
     * True from a successful play() until the playback thread exits or a stop path clears it.
     * While it is true, a start request only sets pendingPlaybackStart.
     */
    @Volatile private var isPlaying: Boolean = false
    /**
     * Set by an isLast chunk. A later non-empty chunk that arrives while it is set is treated as a
     * new stream, and receiveAudioData resets its per-stream state.
     */
    @Volatile private var isStreamEnd: Boolean = false
    /**
     * Together with the two fields below, records what the current track was built with.
     * tryStartPlaybackLocked reuses the track only if this is true and the rate and channel count
     * match. Zero in the two fields means no reusable track.
     */
    @Volatile private var isAudioTrackValid: Boolean = false
    @Volatile private var currentTrackSampleRate: Int = 0
    @Volatile private var currentTrackChannelCount: Int = 0
    /**
     * Set when a start is requested while a thread is still playing. The exiting playback thread
     * consumes it and starts a new track at once, and in that case it keeps focus instead of
     * abandoning it.
     */
    @Volatile private var pendingPlaybackStart: Boolean = false

    // ==================== 音频缓冲 ====================

    /** PCM数据缓冲区（解码后，播放线程从这里读取） */
    private val pcmBuffer = CircularByteBuffer()

    /** 原始数据缓冲区（解码前的 MP3/Opus 原始数据） */
    private val orgBuffer = CircularByteBuffer(10 * 1024 * 1024)

    // ==================== 解码线程管理 ====================

    private val decodeLock = Any()

    // ==================== Opus 相关 ====================

    private val stopOpusDecode = AtomicBoolean(false)

    /**
     * Created lazily by decodeOggPage for a mono stream, rebuilt whenever a different sample rate
     * is requested, and dropped to null on reset or on a new stream.
     */
    private var opusProcessor: OpusProcessor? = null
    private var opusSampleRate = 16000

    /**
     * Holds input bytes that did not yet form a complete Ogg page. They are read back ahead of new
     * orgBuffer data on the next round, so byte order is kept.
     */
    private val unprocessedOpusBuffer = CircularByteBuffer(64 * 1024)

    /**
     * Compared with Thread.currentThread() in the thread's finally block, so only the thread still
     * registered here clears isOpusDecoding.
     */
    private var opusDecodeThread: Thread? = null

    /**
     * Set under decodeLock before the thread is created, so a second start call returns early. It
     * also holds back playback start and drain while more PCM may still arrive.
     */
    @Volatile private var isOpusDecoding: Boolean = false

    /**
     * Set only for MP3 and Opus when the isLast chunk arrives. Decode loops exit once it is set
     * and the raw input is empty.
     */
    @Volatile private var orgStreamEnd: Boolean = false

    /**
     * Once playback has begun for the current stream, later starts skip the MP3 prebuffer
     * threshold. It is cleared when a new stream begins and on reset.
     */
    @Volatile private var hasPlaybackStarted: Boolean = false

    /**
     * pcmData is null when nothing decoded. consumedBytes counts the leading input bytes that may
     * be dropped; the Opus loop keeps everything after them for the next attempt.
     */
    data class DecodeResult(val pcmData: ByteArray?, val consumedBytes: Int)

    // ==================== MP3 相关 ====================

    private val stopMp3Decode = AtomicBoolean(false)

    /**
     * Like opusDecodeThread, it is checked in the thread's finally so that a stale thread does not
     * clear state owned by a newer one.
     */
    private var mp3DecodeThread: Thread? = null

    /**
     * Set under decodeLock before the decode thread starts, so repeated chunks do not spawn more
     * threads. It also gates playback start and drain.
     */
    @Volatile private var isMp3Decoding: Boolean = false

    /**
     * 32 KiB. The Opus loop also uses it as its per-round read cap and its initial buffer size.
     */
    private val mp3ChunkSize = 32 * 1024

    /**
     * -1 means no frame has been decoded yet. The first decoded frame sets the real rate, and
     * releaseMp3Decoder sets it back to -1.
     */
    private var mp3SampleRate: Int = -1

    /**
     * 1 or 2, taken from the first frame header. convertMp3ToPcm uses it to decide whether to
     * downmix.
     */
    private var mp3Channels: Int = 1

    /**
     * Published copy of the decode thread's local Decoder. releaseMp3Decoder nulls it.
     */
    private var mp3Decoder: Decoder? = null

    /**
     * Published copy of the thread's Bitstream, so releaseMp3Decoder can close it from the
     * stopping thread.
     */
    private var mp3Bitstream: Bitstream? = null

    // ==================== WAV 相关 ====================

    private var wavHeaderParsedFlag = false

    /**
     * Read from bytes 24..27 of the WAV header and logged.
     */
    private var wavSampleRate = 16000

    /**
     * Copied into actualChannelCount, which chooses the track's channel mask and the
     * bytes-per-frame used when counting written frames.
     */
    private var wavChannelCount = 1

    /**
     * Holds incoming chunks until at least 44 bytes have arrived, so a header split across chunks
     * can still be parsed in one piece.
     */
    private val wavHeaderAccum = mutableListOf<ByteArray>()

    /** 实际声道数（WAV 从 header 解析） */
    @Volatile private var actualChannelCount = 1

    // ==================== MP3 输入流 ====================

    /**
     * MP3输入流，从 orgBuffer 读取原始MP3数据
     */
    inner class CircularBufferInputStream : InputStream() {
        /**
         * Latched end of stream. Once set, every read returns -1 without touching orgBuffer again.
         */
        private var eos = false
        /**
         * Grows to the largest len requested and is then reused, so no new array is allocated on
         * every read.
         */
        private var reuseBuffer = ByteArray(4096)

        /**
         * Reports how many raw bytes are still queued in orgBuffer.
         */
        override fun available(): Int = orgBuffer.size()

        @Throws(IOException::class)
        override fun read(): Int {
            // The single-byte read goes through the bulk read. Masking with 0xFF turns a byte
            // value of -1 into 255, so only a real end returns -1.
            val b = ByteArray(1)
            return if (read(b) == 1) b[0].toInt() and 0xFF else -1
        }

        /**
         * Blocks inside orgBuffer.readBlocking. The lambda reports true once decoding has been
         * told to stop or the raw stream has been marked ended.
         */
        override fun read(b: ByteArray, off: Int, len: Int): Int {
            if (eos) return -1
            if (len > reuseBuffer.size) {
                reuseBuffer = ByteArray(len)
            }
            val bytesRead = orgBuffer.readBlocking(
                reuseBuffer,
                len
            ) { stopMp3Decode.get() || orgStreamEnd }
            // If nothing was read because the stream ended, eos is latched so later reads end at
            // once. If decoding was stopped, -1 is returned without latching.
            if (bytesRead <= 0) {
                if (!stopMp3Decode.get() && orgStreamEnd) {
                    eos = true
                }
                return -1
            }
            // Copies the bytes to the caller's array at off and returns the count, the usual
            // InputStream contract that Bitstream relies on.
            System.arraycopy(reuseBuffer, 0, b, off, bytesRead)
            return bytesRead
        }
    }

    // ==================== 播放核心（统一） ====================

    /**
     * 播放线程主循环：从 pcmBuffer 读取数据写入 AudioTrack，流结束后等待播放排空
     */
    private fun runPlaybackLoop(
        track: AudioTrack,
        stopFlag: AtomicBoolean,
        initialFramesWritten: Int = 0
    ) {
        // Starts from the frames written before play(), so the drain check against
        // playbackHeadPosition counts every frame handed to the track.
        var totalFramesWritten = initialFramesWritten
        // Bytes per frame: 2 for mono and 4 for stereo. A full 4096-byte write therefore adds 2048
        // frames for mono or 1024 for stereo.
        val shortSize = actualChannelCount * PCM_BYTES_PER_SAMPLE
        val readBuffer = ByteArray(PLAYBACK_READ_BUFFER_SIZE)

        // Runs until this thread's own stop flag is set or isPlaying is cleared.
        while (!stopFlag.get() && isPlaying) {
            try {
                val availableBytes = pcmBuffer.size()

                if (availableBytes > 0) {
                    // Takes at most 4096 bytes per step, even when more is queued.
                    val readSize = minOf(availableBytes, PLAYBACK_READ_BUFFER_SIZE)
                    val bytesRead = pcmBuffer.read(readBuffer, readSize)

                    if (bytesRead > 0) {
                        // Stops if the track is no longer initialized. Writing to such a track
                        // would only return an error code.
                        if (track.state != AudioTrack.STATE_INITIALIZED) {
                            LogUtils.e("AudioTrack 状态异常退出: state=${track.state}, 已写入帧数=$totalFramesWritten")
                            break
                        }
                        // In MODE_STREAM this write blocks until the bytes fit into the track
                        // buffer, which paces the loop to real playback speed.
                        val written = track.write(readBuffer, 0, bytesRead)
                        if (written > 0) {
                            // Converts bytes accepted by the track into frames. For example, 4096
                            // bytes of stereo data become 1024 frames.
                            totalFramesWritten += written / shortSize
                        } else if (written < 0) {
                            // A negative value is an AudioTrack error code, which ends playback. A
                            // zero write just loops again.
                            LogUtils.e("AudioTrack write failed: $written")
                            break
                        }
                    }
                } else if (isStreamEnd && pcmBuffer.isEmpty()) {
                    // Reached only when nothing is buffered and the stream has been marked ended.
                    // A decoder may still be writing its last PCM, so the code waits for it before
                    // draining.
                    when {
                        // MP3 format: ensure all decoded data has been written before draining
                        ttsFormat.equals("mp3", ignoreCase = true) && isMp3Decoding -> {
                            // Wait for MP3 decode thread to finish writing remaining PCM
                            if (!waitDecodeFinish({ isMp3Decoding }, stopFlag)) {
                                // The decoder was still running after up to 100 polls of 20 ms,
                                // about 2 s, or the loop was stopped. Playback ends and the track
                                // is released.
                                LogUtils.w("等待MP3解码线程超时，强制退出播放")
                                break
                            }
                            // After decode finishes, pcmBuffer may have new data, continue loop
                            continue
                        }
                        // OPUS format: same as MP3, wait for decode thread to finish
                        ttsFormat.equals("opus", ignoreCase = true) && isOpusDecoding -> {
                            // Same as the MP3 case: waits up to about 2 s for the Opus thread
                            // before giving up.
                            if (!waitDecodeFinish({ isOpusDecoding }, stopFlag)) {
                                LogUtils.w("等待Opus解码线程超时，强制退出播放")
                                break
                            }
                            // Goes back to the loop top, because the finished decoder may have
                            // left a tail of PCM in pcmBuffer.
                            continue
                        }
                        // WAV / PCM or decode already finished: wait for written frames to play out
                        else -> {
                            // Polls every 20 ms for up to 1500 ms until the track's play position
                            // reaches the frames written. With a track buffer of about 1000 ms, at
                            // most about a second of audio is still queued.
                            val maxWaitMs = 1500L
                            var waited = 0L
                            while (waited < maxWaitMs && !stopFlag.get()) {
                                val actualPlayed = track.playbackHeadPosition
                                if (actualPlayed >= totalFramesWritten) break
                                Thread.sleep(20)
                                waited += 20
                            }
                            // Logs only when frames were actually written, so an empty stream does
                            // not log a drain.
                            if (totalFramesWritten > 0) {
                                val actualPlayed = track.playbackHeadPosition
                                LogUtils.i("播放排空完成: 总写入帧数=$totalFramesWritten, 已播帧数=$actualPlayed")
                            }
                            // Leaves the loop after draining (or after the wait runs out), so the
                            // release below runs.
                            break
                        }
                    }
                } else {
                    // No data yet and the stream has not ended. The thread waits until data
                    // arrives or until it is stopped or no longer playing.
                    pcmBuffer.waitForData { stopFlag.get() || !isPlaying }
                }
            } catch (e: InterruptedException) {
                // Stop paths interrupt this thread so that a sleep or wait ends at once.
                LogUtils.i("播放线程被中断")
                break
            } catch (e: Exception) {
                LogUtils.e("播放线程异常: ${e.message}")
                break
            }
        }

        // The track is stopped and released on every exit path, including errors and stops.
        releaseAudioTrack(track)

        // Shared state is cleared only if this thread's track is still the current one. A newer
        // track started after a stop is left alone.
        synchronized(playbackLock) {
            if (audioTrack === track) {
                audioTrack = null
                isAudioTrackValid = false
                isPlaying = false
                // A start request came in while this thread was still running, for example a
                // decoder finishing. A new track is started at once, and focus is abandoned only
                // if that start fails.
                if (pendingPlaybackStart) {
                    pendingPlaybackStart = false
                    if (!tryStartPlaybackLocked()) {
                        abandonAudioFocusLocked()
                    }
                } else {
                    abandonAudioFocusLocked()
                }
            }
        }

        LogUtils.i("播放线程退出")
    }

    // ==================== 音频接收处理 ====================

    /**
     * 启动播放相关逻辑（预写缓冲 + play + 启动播放线程）
     */
    private fun startPlaybackWithTrackLocked(track: AudioTrack, sampleRate: Int): Boolean {
        // Moves whatever PCM is already queued into the track before play(), so playback starts
        // with buffered audio instead of silence.
        val readBuffer = ByteArray(PLAYBACK_READ_BUFFER_SIZE)
        var bytesPreWritten = 0
        while (pcmBuffer.size() > 0) {
            val bytesToRead = minOf(pcmBuffer.size(), readBuffer.size)
            val bytesRead = pcmBuffer.read(readBuffer, bytesToRead)
            if (bytesRead > 0) {
                val written = track.write(readBuffer, 0, bytesRead)
                if (written > 0) {
                    bytesPreWritten += written
                } else {
                    LogUtils.w("预写失败: written=$written")
                    break
                }
            } else {
                break
            }
        }
        LogUtils.i("play()前预写: $bytesPreWritten 字节")

        // Called with playbackLock held, like the whole method, so no other start can race on the
        // same track.
        track.play()

        // play() did not leave the track initialized. The caller releases the track and clears the
        // reuse fields.
        if (track.state != AudioTrack.STATE_INITIALIZED) {
            LogUtils.e("AudioTrack play()后状态异常: state=${track.state}")
            return false
        }

        // Marks playback as running and clears any pending start, because this start covers it.
        isPlaying = true
        hasPlaybackStarted = true
        pendingPlaybackStart = false
        // A new flag for each thread. Older threads still hold their own flags, so a stop aimed at
        // them does not affect this one.
        val playerStopFlag = AtomicBoolean(false)
        playbackStopFlag = playerStopFlag

        val channels = actualChannelCount
        // Converts pre-written bytes into frames. For example, 6400 bytes of mono data are 6400 /
        // 2 = 3200 frames.
        val initialFramesWritten = bytesPreWritten / (channels * PCM_BYTES_PER_SAMPLE)
        LogUtils.i("AudioTrack启动: 采样率=$sampleRate, 声道=$actualChannelCount, 预写帧数=$initialFramesWritten")

        // The thread receives the track and flag as arguments. Later changes to the audioTrack and
        // playbackStopFlag fields do not redirect it.
        playbackThread = thread(name = "audio-playback-thread") {
            runPlaybackLoop(track, playerStopFlag, initialFramesWritten)
        }

        return true
    }

    /**
     * Entry point for each chunk. sampleRate is passed only to the Opus decoder, while the track
     * is built with ttsSampleRate from setConfig. Empty chunks are allowed and can carry only the
     * isLast marker.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun receiveAudioData(
        audioData: ByteArray,
        isLast: Boolean,
        sampleRate: Int,
        forceNewStream: Boolean = false
    ) {
        LogUtils.i(
            ">>> receiveAudioData: 长度=${audioData.size}, isLast=$isLast, 格式=$ttsFormat"
        )

        // A new stream starts when the caller forces one, or when real data arrives after the
        // previous stream was marked ended.
        if (forceNewStream || (audioData.isNotEmpty() && isStreamEnd)) {
            LogUtils.i("检测到新音频流，重置状态")
            stopOpusDecodeThread()
            stopMp3DecodeThread()
            // With nothing playing, only the PCM queue needs emptying. Otherwise the running
            // playback thread is stopped, and that also clears pcmBuffer.
            if (!isPlaying && audioTrack == null) {
                pcmBuffer.clear()
            } else {
                stopPlaybackThreadOnly()
            }
            // Per-stream state goes back to defaults. WAV header parsing and the Opus decoder
            // restart from scratch, and the MP3 prebuffer applies again.
            isStreamEnd = false
            wavHeaderParsedFlag = false
            wavHeaderAccum.clear()
            actualChannelCount = 1
            orgBuffer.clear()
            unprocessedOpusBuffer.clear()
            orgStreamEnd = false
            opusProcessor = null
            opusSampleRate = 16000
            hasPlaybackStarted = false
        }

        if (audioData.isNotEmpty()) {
            try {
                val pcmData: ByteArray? = when {
                    // Raw PCM is used as-is and queued below.
                    ttsFormat.equals("pcm", ignoreCase = true) -> audioData
                    // WAV data is written to pcmBuffer inside handleWavData, so nothing is
                    // returned here.
                    ttsFormat.equals("wav", ignoreCase = true) -> { handleWavData(audioData); null }
                    ttsFormat.equals("mp3", ignoreCase = true) -> {
                        // Compressed bytes are queued for the decode thread. Starting the thread
                        // again is a no-op while one is running.
                        orgBuffer.write(audioData)
                        startMp3DecodeThread()
                        null
                    }
                    ttsFormat.equals("opus", ignoreCase = true) -> {
                        orgBuffer.write(audioData)
                        startOpusDecodeThread(sampleRate)
                        null
                    }
                    else -> null
                }
                if (pcmData != null && pcmData.isNotEmpty()) {
                    pcmBuffer.write(pcmData)
                }
                // Tried after every chunk. It does nothing if the prebuffer or other start
                // conditions are not met, and it only marks a pending start while playing.
                startAudioTrackPlayback()
            } catch (e: Exception) {
                LogUtils.e("音频数据处理失败: ${e.message}")
            }
        }

        // The end marker wakes every blocked reader, so the decode loops and the playback thread
        // can notice the end and finish or drain.
        if (isLast) {
            LogUtils.i("收到音频流结束标记")
            isStreamEnd = true
            if (ttsFormat.equals("mp3", ignoreCase = true) ||
                ttsFormat.equals("opus", ignoreCase = true)
            ) {
                // Only compressed formats have a decode thread that watches orgStreamEnd.
                orgStreamEnd = true
                orgBuffer.wakeUp()
            }
            pcmBuffer.wakeUp()
            // Gives playback one more chance to start now that the end is known, for a stream
            // whose start conditions were not met earlier.
            if (!isPlaying) {
                startAudioTrackPlayback()
            }
        }
    }

    // ==================== WAV 处理 ====================

    private fun handleWavData(wavData: ByteArray) {
        // The header may be split across chunks, so chunks are gathered until at least 44 bytes
        // are held.
        if (!wavHeaderParsedFlag) {
            wavHeaderAccum.add(wavData)
            var total = 0
            for (chunk in wavHeaderAccum) total += chunk.size
            // For example, chunks of 20 and 30 bytes join into 50. The header is parsed, and with
            // a 44-byte header the 6 bytes after it go straight to pcmBuffer.
            if (total >= 44) {
                val whole = ByteArray(total)
                var off = 0
                for (chunk in wavHeaderAccum) {
                    System.arraycopy(chunk, 0, whole, off, chunk.size)
                    off += chunk.size
                }
                // If parsing fails, the chunks stay accumulated and are joined and parsed again
                // when the next chunk arrives.
                if (parseWavHeader(whole)) {
                    wavHeaderParsedFlag = true
                    val dataOffset = getWavDataOffset(whole)
                    // Bytes after the data chunk header are the first PCM samples.
                    if (dataOffset < whole.size) {
                        pcmBuffer.write(whole.copyOfRange(dataOffset, whole.size))
                    }
                    // Once the header is parsed, later chunks skip accumulation and go straight to
                    // pcmBuffer.
                    wavHeaderAccum.clear()
                } else {
                    LogUtils.e("WAV头解析失败")
                }
            }
        } else {
            pcmBuffer.write(wavData)
        }
    }

    @Suppress("KotlinConstantConditions")
    private fun parseWavHeader(data: ByteArray): Boolean {
        if (data.size < 44) return false
        // Checks the RIFF tag at 0..3 and the WAVE tag at 8..11 of the standard WAV layout.
        if (data[0] != 'R'.code.toByte() || data[1] != 'I'.code.toByte() || data[2] != 'F'.code.toByte() || data[3] != 'F'.code.toByte()) return false
        if (data[8] != 'W'.code.toByte() || data[9] != 'A'.code.toByte() || data[10] != 'V'.code.toByte() || data[11] != 'E'.code.toByte()) return false

        // The little-endian 32-bit sample rate at offset 24. For example, bytes 80 3E 00 00 give
        // 0x3E80 = 16000.
        val sampleRate = (data[24].toInt() and 0xFF) or ((data[25].toInt() and 0xFF) shl 8) or ((data[26].toInt() and 0xFF) shl 16) or ((data[27].toInt() and 0xFF) shl 24)
        // The little-endian 16-bit channel count at offset 22.
        val channels = (data[22].toInt() and 0xFF) or ((data[23].toInt() and 0xFF) shl 8)

        wavSampleRate = sampleRate
        wavChannelCount = channels
        // A header that declares 0 channels is treated as mono, which keeps frame sizes non-zero.
        if (wavChannelCount == 0) wavChannelCount = 1

        // 更新 actualChannelCount（用于 AudioTrack 配置）
        actualChannelCount = wavChannelCount

        LogUtils.i("WAV头解析成功: 采样率=$wavSampleRate, 声道=$wavChannelCount")
        return true
    }

    private fun getWavDataOffset(data: ByteArray): Int {
        // Chunks begin after the 12-byte RIFF/WAVE preamble. Each chunk has a 4-byte id and a
        // little-endian 4-byte size, and the walk hops from chunk to chunk.
        var offset = 12
        while (offset + 8 <= data.size) {
            val chunkId = String(data, offset, 4, Charsets.UTF_8)
            val chunkSize = (data[offset + 4].toInt() and 0xFF) or ((data[offset + 5].toInt() and 0xFF) shl 8) or ((data[offset + 6].toInt() and 0xFF) shl 16) or ((data[offset + 7].toInt() and 0xFF) shl 24)
            // For example, a "fmt " chunk of size 16 at offset 12 moves the walk to 12 + 8 + 16 =
            // 36, and a "data" chunk there returns 44.
            if (chunkId == "data") return offset + 8
            offset += 8 + chunkSize
        }
        // If no "data" chunk is found within the bytes held, the canonical 44-byte offset is
        // assumed.
        return 44
    }

    // ==================== MP3 解码 ====================

    private fun startMp3DecodeThread() {
        // Claims the decoder slot under decodeLock, so only one MP3 thread runs per stream.
        synchronized(decodeLock) {
            if (isMp3Decoding) return
            isMp3Decoding = true
            stopMp3Decode.set(false)
        }

        mp3DecodeThread = thread(name = "mp3-decode-thread") {
            LogUtils.i("MP3 流式解码线程启动 (JLayer + CircularBufferInputStream)")

            // 资源在 finally 块中统一清理
            var bitstream: Bitstream? = null
            var localDecoder: Decoder

            try {
                // 创建 Bitstream，绑定到 CircularBufferInputStream
                bitstream = Bitstream(CircularBufferInputStream())
                localDecoder = Decoder()

                // 暴露引用去 AudioRenderController 里
                mp3Bitstream = bitstream
                mp3Decoder = localDecoder
                // Reset so that the first decoded frame of this stream sets the rate and channel
                // count.
                mp3SampleRate = -1

                var running = true
                // running is cleared by an interrupt, and stopMp3Decode is set by
                // stopMp3DecodeThread.
                while (running && !stopMp3Decode.get()) {
                    try {
                        val header: Header? = try {
                            bitstream.readFrame()
                        } catch (e: BitstreamException) {
                            // A bitstream error with all input consumed and the stream ended means
                            // decoding is finished. Otherwise the thread waits 3 ms and tries the
                            // next frame.
                            if (orgStreamEnd && orgBuffer.isEmpty()) break
                            Thread.sleep(3)
                            continue
                        }

                        if (header != null) {
                            // decodeFrame() 返回 Obuffer，需转换为 SampleBuffer
                            val output = localDecoder.decodeFrame(header, bitstream)
                            // Only a SampleBuffer output is used. Any other output type is
                            // skipped.
                            val sampleBuffer = output as? SampleBuffer
                            // ❗解码完这一帧，必须通知 Bitstream
                            bitstream.closeFrame()

                            if (sampleBuffer != null) {
                                // 首次解码时获取实际的采样率和声道数
                                if (mp3SampleRate < 0) {
                                    mp3SampleRate = sampleBuffer.sampleFrequency
                                    // Mode 3 in an MPEG audio header is single channel. Every
                                    // other mode is treated as two interleaved channels.
                                    mp3Channels = if (header.mode() == 3) 1 else 2
                                    LogUtils.i("MP3 流信息: 采样率=${mp3SampleRate}Hz, 声道=${mp3Channels}")
                                }
                                // 获取解码后的PCM（short类型）
                                val shortData = sampleBuffer.buffer
                                // Counts the interleaved samples across all channels, not frames.
                                val sampleCount = sampleBuffer.bufferLength

                                // 根据声道数转换为正确的PCM字节数组
                                val pcmData = convertMp3ToPcm(shortData, sampleCount, mp3Channels)

                                // 重采样到目标采样率（如果需要）
                                val resampledData = if (mp3SampleRate != ttsSampleRate) {
                                    // Resamples to the track's rate. If AudioUtils returns null,
                                    // the PCM is used at its original rate.
                                    AudioUtils.resamplePcm(pcmData, mp3SampleRate, ttsSampleRate) ?: pcmData
                                } else {
                                    pcmData
                                }

                                if (resampledData.isNotEmpty()) {
                                    pcmBuffer.write(resampledData)
                                    // Each non-empty decoded frame may start playback. While
                                    // playing, this only records a pending start.
                                    if (!isPlaying) startAudioTrackPlayback()
                                }
                            }
                        } else if (orgStreamEnd && orgBuffer.isEmpty()) {
                            // readFrame returned no header and the input is drained and ended, so
                            // the stream is finished.
                            break
                        } else {
                            // No frame is available yet, so the thread waits briefly for more raw
                            // bytes instead of spinning.
                            Thread.sleep(3)
                        }
                    } catch (e: InterruptedException) {
                        // An interrupt ends the loop. Other exceptions are logged and decoding
                        // continues with the next frame.
                        running = false
                    } catch (e: Exception) {
                        LogUtils.w("MP3 解码异常: ${e.message}")
                    }
                }
                LogUtils.i("MP3 解码线程正常退出")
            } catch (e: Exception) {
                LogUtils.e("MP3 解码线程初始化失败: ${e.message}")
            } finally {
                try {
                    // Closes this thread's own Bitstream, even if stopMp3DecodeThread has already
                    // released the published reference.
                    bitstream?.close()
                } catch (_: Exception) {}
                synchronized(decodeLock) {
                    // A thread that outlived its stop timeout no longer matches mp3DecodeThread,
                    // so it cannot clear the decoder state of a newer thread.
                    if (mp3DecodeThread == Thread.currentThread()) {
                        releaseMp3Decoder()
                        isMp3Decoding = false
                    }
                }
                // After a natural finish, a final start attempt makes sure the last PCM plays. It
                // is skipped when decoding was stopped on purpose.
                if (!stopMp3Decode.get()) startAudioTrackPlayback()
                LogUtils.i("MP3 解码线程结束")
            }
        }
    }

    /**
     * 将JLayer输出的short PCM转换为字节数组，并处理声道转换
     */
    private fun convertMp3ToPcm(shortData: ShortArray, sampleCount: Int, inputChannels: Int): ByteArray {
        // 立体声输入时帧数为 sampleCount 的一半
        val actualSamples = if (inputChannels == 2) sampleCount / 2 else sampleCount
        // Output is always mono 16-bit. For example, 2304 interleaved stereo samples give 1152
        // frames, or 2304 bytes.
        val pcmData = ByteArray(actualSamples * 2) // 16-bit = 2 bytes per sample

        if (inputChannels == 2) {
            // 立体声转单声道：取左右声道平均值
            for (i in 0 until actualSamples) {
                val left = shortData[i * 2]
                val right = shortData[i * 2 + 1]
                // Averages the two channels. For example, left 1000 and right -200 give 400, which
                // is written as bytes 0x90, 0x01.
                val mono = ((left + right) / 2).toShort()
                // Low byte first, as 16-bit little-endian PCM expects.
                pcmData[i * 2] = (mono.toInt() and 0xFF).toByte()
                pcmData[i * 2 + 1] = (mono.toInt() shr 8 and 0xFF).toByte()
            }
        } else {
            // 单声道直接转换
            for (i in 0 until actualSamples) {
                val sample = shortData[i]
                pcmData[i * 2] = (sample.toInt() and 0xFF).toByte()
                pcmData[i * 2 + 1] = (sample.toInt() shr 8 and 0xFF).toByte()
            }
        }

        return pcmData
    }

    /**
     * 清理 JLayer 资源引用
     */
    private fun releaseMp3Decoder() {
        // Close errors are ignored, so the reset below always runs and the next thread starts from
        // a clean state.
        try {
            mp3Bitstream?.close()
        } catch (_: Exception) {}
        mp3Bitstream = null
        mp3Decoder = null
        mp3SampleRate = -1
        mp3Channels = 1
    }

    /**
     * 等待解码线程完成（drain 前调用）
     * @return true 表示解码已结束，false 表示被停止或超时
     */
    private fun waitDecodeFinish(isDecoding: () -> Boolean, stopFlag: AtomicBoolean): Boolean {
        // Polls every 20 ms, up to 100 times, and stops early once the stop flag is set.
        var waitCount = 0
        while (isDecoding() && waitCount < DECODE_FINISH_WAIT_MAX_RETRY && !stopFlag.get()) {
            Thread.sleep(20)
            waitCount++
        }
        // Decided by the final state: true once decoding has ended, false if it is still running
        // after the timeout or the stop.
        return !isDecoding()
    }

    // ==================== Opus 解码（流式解析） ====================

    private fun startOpusDecodeThread(sampleRate: Int) {
        // Claims the Opus slot under decodeLock, so only one Opus thread runs per stream.
        synchronized(decodeLock) {
            if (isOpusDecoding) return
            isOpusDecoding = true
            stopOpusDecode.set(false)
        }

        opusDecodeThread = thread(name = "opus-decode-thread") {
            // Fixed size, because each round reads at most mp3ChunkSize new bytes.
            val newData = ByteArray(mp3ChunkSize)
            // Grows when the leftover tail plus new bytes exceed it, so a page spanning many
            // chunks can still be completed.
            var pendingData = ByteArray(mp3ChunkSize)
            var pendingDataLen: Int

            try {
                loop@ while (true) {
                    try {
                        // 停止，或流结束且无待处理数据时退出
                        if (stopOpusDecode.get() || (orgStreamEnd && orgBuffer.isEmpty() && unprocessedOpusBuffer.isEmpty())) break@loop

                        // 无数据时阻塞等待
                        if (unprocessedOpusBuffer.isEmpty() && orgBuffer.isEmpty()) {
                            // With no input at all, the thread waits on orgBuffer, then re-checks
                            // the exit condition at the loop top.
                            orgBuffer.waitForData { stopOpusDecode.get() || orgStreamEnd }
                            continue@loop
                        }

                        val unprocessedSize = unprocessedOpusBuffer.size()
                        // Caps each read at 32 KiB, so one round never takes the whole raw queue.
                        val newDataSize = orgBuffer.size().coerceAtMost(mp3ChunkSize)
                        val totalSize = unprocessedSize + newDataSize
                        if (pendingData.size < totalSize) {
                            pendingData = ByteArray(totalSize)
                        }
                        pendingDataLen = 0

                        if (unprocessedSize > 0) {
                            // Leftover bytes go first, so a page split across rounds stays
                            // contiguous.
                            pendingDataLen = unprocessedOpusBuffer.read(pendingData, unprocessedSize)
                        }
                        if (newDataSize > 0) {
                            val bytesRead = orgBuffer.read(newData, newDataSize)
                            if (bytesRead > 0) {
                                System.arraycopy(newData, 0, pendingData, pendingDataLen, bytesRead)
                                pendingDataLen += bytesRead
                            }
                        }

                        // Nothing was gathered, so there is nothing to parse this round.
                        if (pendingDataLen <= 0) continue@loop

                        val result = try {
                            decodeOggOpusStream(pendingData, pendingDataLen, sampleRate)
                        } catch (e: Exception) {
                            LogUtils.w("Opus 解码异常: ${e.message}")
                            // On a parser exception nothing counts as consumed, so all gathered
                            // bytes are kept and retried with more data.
                            DecodeResult(null, 0)
                        }

                        if (result.pcmData != null && result.pcmData.isNotEmpty()) {
                            pcmBuffer.write(result.pcmData)
                            if (!isPlaying) startAudioTrackPlayback()
                        }

                        // Keeps the unparsed tail. For example, with 5000 bytes gathered and
                        // complete pages ending at 4200, 800 bytes go back to
                        // unprocessedOpusBuffer.
                        if (result.consumedBytes < pendingDataLen) {
                            unprocessedOpusBuffer.write(pendingData, result.consumedBytes, pendingDataLen - result.consumedBytes)
                        }
                    } catch (e: InterruptedException) {
                        LogUtils.i("Opus 解码线程被中断")
                        break@loop
                    }
                }
            } finally {
                synchronized(decodeLock) {
                    if (opusDecodeThread == Thread.currentThread()) {
                        isOpusDecoding = false
                    }
                }
                // As with MP3, a natural finish makes one more start attempt, so the tail of PCM
                // plays.
                if (!stopOpusDecode.get()) startAudioTrackPlayback()
            }
        }
    }

    /**
     * Walks whole Ogg pages from the start of data. The returned consumedBytes is where parsing
     * stopped, usually the start of the first incomplete page.
     */
    private fun decodeOggOpusStream(data: ByteArray, size: Int, sampleRate: Int): DecodeResult {
        var pos = 0

        // Rejects a size that is empty or larger than the array before any indexing.
        if (size <= 0 || size > data.size) {
            return DecodeResult(null, 0)
        }

        val resultBuffer = ByteArrayOutputStream()

        // Each Ogg page header is 27 fixed bytes, so fewer remaining bytes cannot hold a page.
        while (pos + 27 <= size) {
            if (!(data[pos].toInt() == 'O'.code && data[pos + 1].toInt() == 'g'.code &&
                  data[pos + 2].toInt() == 'g'.code && data[pos + 3].toInt() == 'S'.code)) {
                // When a page lacks the capture pattern, one byte is skipped and the search for
                // the next page goes on from there.
                pos++
                continue
            }

            // Byte 26 of the page header is the segment count. The lacing table of that many bytes
            // follows it.
            val pageSegments = data[pos + 26].toInt() and 0xFF
            // The lacing table is incomplete. pos stays at the page start, so the page is parsed
            // again once more bytes arrive.
            if (pos + 27 + pageSegments > size) break

            var pageDataSize = 0
            for (i in 0 until pageSegments) {
                pageDataSize += data[pos + 27 + i].toInt() and 0xFF
            }

            // For example, lacing values 255, 255 and 10 give 520 data bytes, so the page is 27 +
            // 3 + 520 = 550 bytes.
            val pageSize = 27 + pageSegments + pageDataSize
            if (pos + pageSize > size) break
            if (pageSize > 100000 || pageSize < 27) {
                // An out-of-range page size reports the whole input as consumed, which drops the
                // rest of this buffer but keeps PCM decoded so far.
                return DecodeResult(if (resultBuffer.size() > 0) resultBuffer.toByteArray() else null, size)
            }

            // OpusHead and OpusTags pages carry no audio and are skipped.
            val isHeaderPage = try {
                isOpusHeaderPage(data, pos)
            } catch (e: Exception) {
                false
            }

            if (!isHeaderPage) {
                try {
                    // A page that fails to decode is skipped, but pos still advances past it.
                    val pcm = decodeOggPage(data, pos, pageSize, sampleRate)
                    if (pcm != null && pcm.isNotEmpty()) {
                        resultBuffer.write(pcm)
                    }
                } catch (e: Exception) {
                    // 跳过无法解码的页
                }
            }

            pos += pageSize
        }

        return if (resultBuffer.size() > 0) {
            DecodeResult(resultBuffer.toByteArray(), pos)
        } else {
            DecodeResult(null, pos)
        }
    }

    private fun decodeOggPage(data: ByteArray, offset: Int, len: Int, sampleRate: Int): ByteArray? {
        // The decoder is mono and is rebuilt if the requested rate changes between calls.
        if (opusProcessor == null || opusSampleRate != sampleRate) {
            opusProcessor = OpusProcessor(sampleRate, 1)
            opusSampleRate = sampleRate
        }

        // Splits the page into packets using the lacing table.
        val packets = extractOpusFramesFromOggPage(data, offset, len)
        if (packets.isEmpty()) return null

        val resultBuffer = ByteArrayOutputStream()

        for (packet in packets) {
            try {
                // Each packet decodes on its own. A failing packet is skipped, and the others
                // still contribute PCM.
                val pcm = opusProcessor?.opusToPcm(packet)
                if (pcm != null && pcm.isNotEmpty()) {
                    resultBuffer.write(pcm)
                }
            } catch (e: Exception) {
                // Opus 包解码失败，跳过
            }
        }

        return if (resultBuffer.size() > 0) resultBuffer.toByteArray() else null
    }

    /**
     * By the Ogg lacing rule, a packet keeps growing while segments are 255 bytes and ends at the
     * first segment shorter than 255.
     */
    private fun extractOpusFramesFromOggPage(data: ByteArray, offset: Int, len: Int): List<ByteArray> {
        val result = mutableListOf<ByteArray>()

        try {
            var pos = offset

            // Jumps from the page start to the segment-count byte at offset 26.
            pos += 26
            val pageSegments = data[pos++].toInt() and 0xFF

            if (pageSegments == 0) return result

            // 段表起始位置，之后为页数据
            val segmentTableStart = pos
            // pos now points at the first byte of the page body.
            pos += pageSegments

            if (pos > data.size) return result

            var packetSize = 0

            for (i in 0 until pageSegments) {
                val segSize = data[segmentTableStart + i].toInt() and 0xFF
                packetSize += segSize

                // For example, segments 255, 255 and 10 form one 520-byte packet, while segments
                // 100 and 50 form two packets.
                if (segSize < 255) {
                    // Stops before a packet that would run past this page's length.
                    if (pos + packetSize > offset + len) break

                    val packetData = data.copyOfRange(pos, pos + packetSize)
                    if (packetData.isNotEmpty()) {
                        result.add(packetData)
                    }

                    pos += packetSize
                    packetSize = 0
                }
            }

            // When the last lacing value is 255, the packet has no terminator in this page. Its
            // bytes are still added here as one packet.
            if (packetSize > 0 && pos + packetSize <= offset + len) {
                val packetData = data.copyOfRange(pos, pos + packetSize)
                if (packetData.isNotEmpty()) {
                    result.add(packetData)
                }
            }

        } catch (e: Exception) {
            // 解析异常，返回已解析出的帧
        }

        return result
    }

    private fun isOpusHeaderPage(data: ByteArray, offset: Int): Boolean {
        try {
            // 36 is 27 header bytes plus at least one lacing byte plus the 8-byte magic.
            if (offset + 36 > data.size) return false

            val numSegments = data[offset + 26].toInt() and 0xFF
            if (numSegments == 0) return false

            val firstSegSize = data[offset + 27].toInt() and 0xFF
            if (firstSegSize == 0) return false

            // The body starts after the lacing table, and its first 8 bytes are compared with the
            // Opus header magics.
            val headerStart = offset + 27 + numSegments
            if (headerStart + 8 > data.size) return false

            val header = data.copyOfRange(headerStart, headerStart + 8)
            val headerStr = header.toString(Charsets.US_ASCII)
            // Only these two identification strings mark header pages.
            return headerStr == "OpusHead" || headerStr == "OpusTags"
        } catch (e: Exception) {
            return false
        }
    }

    // ==================== 停止逻辑 ====================

    private fun stopOpusDecodeThread() {
        // Sets the stop flag under decodeLock, wakes the thread blocked on orgBuffer, then waits
        // up to 500 ms for it to end.
        synchronized(decodeLock) {
            if (!isOpusDecoding) return
            stopOpusDecode.set(true)
        }
        orgBuffer.wakeUp()
        try {
            opusDecodeThread?.join(THREAD_JOIN_TIMEOUT_MS)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }

        synchronized(decodeLock) {
            // If the thread is still alive after the wait, the flag is forced clear so a new
            // thread can start. The old thread's finally no longer matches opusDecodeThread and
            // leaves the flag alone.
            if (opusDecodeThread?.isAlive == true) {
                LogUtils.w("Opus 解码线程未在 ${THREAD_JOIN_TIMEOUT_MS}ms 内退出，强制复位标志")
                isOpusDecoding = false
            }
            opusDecodeThread = null
        }
    }

    /**
     * Same sequence as the Opus stop. It also releases the published JLayer objects.
     */
    private fun stopMp3DecodeThread() {
        synchronized(decodeLock) {
            if (!isMp3Decoding) return
            stopMp3Decode.set(true)
        }
        orgBuffer.wakeUp()
        try {
            mp3DecodeThread?.join(THREAD_JOIN_TIMEOUT_MS)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }

        synchronized(decodeLock) {
            if (mp3DecodeThread?.isAlive == true) {
                LogUtils.w("MP3 解码线程未在 ${THREAD_JOIN_TIMEOUT_MS}ms 内退出，强制复位标志")
                isMp3Decoding = false
            }
            mp3DecodeThread = null
            releaseMp3Decoder()
        }
    }

    /**
     * Stops the current playback thread and empties pcmBuffer. Unlike stopPlaybackImmediately, it
     * does not release the current track or abandon focus itself; the exiting thread's cleanup
     * does that for its own track.
     */
    private fun stopPlaybackThreadOnly() {
        synchronized(playbackLock) {
            pendingPlaybackStart = false
            // Clearing the pending start under the lock stops the exiting thread from starting a
            // new track.
            playbackStopFlag.set(true)
        }

        // The interrupt ends sleeps and joins inside the thread, and wakeUp releases its wait on
        // pcmBuffer.
        playbackThread?.interrupt()
        pcmBuffer.wakeUp()
        try {
            playbackThread?.join(PLAYBACK_JOIN_TIMEOUT_MS)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }

        if (playbackThread?.isAlive == true) {
            LogUtils.w("旧播放线程未在 ${PLAYBACK_JOIN_TIMEOUT_MS}ms 内退出，强制继续")
        }

        synchronized(playbackLock) {
            // If a track is still registered, for example because the thread did not exit in time,
            // it is paused and flushed to drop queued audio. If that throws, it is released and
            // the reuse fields are zeroed.
            audioTrack?.let { track ->
                if (track.state == AudioTrack.STATE_INITIALIZED) {
                    try {
                        if (track.playState != AudioTrack.PLAYSTATE_STOPPED) {
                            track.pause()
                        }
                        track.flush()
                    } catch (e: Exception) {
                        LogUtils.w("AudioTrack pause/flush 异常: ${e.message}，释放重建")
                        releaseAudioTrack(track)
                        audioTrack = null
                        isAudioTrackValid = false
                        currentTrackSampleRate = 0
                        currentTrackChannelCount = 0
                    }
                }
            }
            isPlaying = false
        }
        // Cleared only after the thread has stopped, so no old PCM leaks into the next stream.
        pcmBuffer.clear()
    }

    /**
     * Public stop: releases the track, abandons focus and empties the PCM queue.
     */
    fun stopPlayback() {
        stopPlaybackImmediately()
    }

    // ==================== 播放启动 ====================

    private fun startAudioTrackPlayback() {
        // While playing, the request is only remembered. The playback thread acts on it when it
        // exits.
        synchronized(playbackLock) {
            if (isPlaying) {
                pendingPlaybackStart = true
                return
            }
            if (tryStartPlaybackLocked()) {
                return
            }
        }
    }

    /**
     * 尝试启动播放：检查数据条件，复用或创建 AudioTrack 后开始播放
     */
    private fun tryStartPlaybackLocked(): Boolean {
        // A start that finds playback already running counts as a success.
        if (isPlaying) return true

        // No PCM yet and more data is expected, so there is nothing to start.
        if (pcmBuffer.isEmpty() && !isStreamEnd) return false

        // 当前流已结束且 pcm 空
        if (pcmBuffer.isEmpty() && isStreamEnd) {
            // The stream has ended but the decoder may still produce PCM. Its finally block tries
            // again after it finishes.
            if (ttsFormat.equals("mp3", ignoreCase = true) && isMp3Decoding) {
                return false  // MP3 还在解码，等一会再启动
            }
            if (ttsFormat.equals("opus", ignoreCase = true) && isOpusDecoding) {
                return false  // Opus 还在解码，等一会再启动
            }
        }
        // True only when no more PCM can arrive for this stream.
        val streamAlreadyEnded = isStreamEnd && !isMp3Decoding && !isOpusDecoding
        if (streamAlreadyEnded && pcmBuffer.isEmpty()) return false

        // The first MP3 start waits for 100 ms of PCM. At 16000 Hz mono that is 16000 × 2 × 1 ×
        // 100 / 1000 = 3200 bytes. Later starts, and starts after decoding has finished, skip this
        // wait.
        if (ttsFormat.equals("mp3", ignoreCase = true) && !hasPlaybackStarted && !streamAlreadyEnded) {
            val prebufferBytes = ttsSampleRate * PCM_BYTES_PER_SAMPLE * actualChannelCount *
                    MP3_PREBUFFER_MS / MILLIS_PER_SECOND
            if (pcmBuffer.size() < prebufferBytes) return false
        }

        val sampleRate = ttsSampleRate
        // Only the values 1 and 2 are produced for actualChannelCount here. Any value other than 1
        // selects stereo.
        val channelConfig = if (actualChannelCount == 1) AudioFormat.CHANNEL_OUT_MONO else AudioFormat.CHANNEL_OUT_STEREO

        val existingTrack = audioTrack
        // A track is reused only if it is still valid and was built with the same rate and channel
        // count.
        val canReuseTrack = existingTrack != null && isAudioTrackValid &&
                currentTrackSampleRate == sampleRate &&
                currentTrackChannelCount == actualChannelCount &&
                existingTrack.state == AudioTrack.STATE_INITIALIZED

        if (canReuseTrack) {
            return try {
                LogUtils.i("复用已有AudioTrack: 采样率=$sampleRate, 声道=$actualChannelCount")
                // A failed start on a reused track releases it and zeroes the reuse fields.
                if (!startPlaybackWithTrackLocked(existingTrack, sampleRate)) {
                    releaseAudioTrack(existingTrack)
                    audioTrack = null
                    isAudioTrackValid = false
                    currentTrackSampleRate = 0
                    currentTrackChannelCount = 0
                    false
                } else true
            } catch (e: Exception) {
                LogUtils.e("复用AudioTrack异常: ${e.message}")
                releaseAudioTrack(existingTrack)
                audioTrack = null
                isAudioTrackValid = false
                currentTrackSampleRate = 0
                currentTrackChannelCount = 0
                false
            }
        }

        // Uses the larger of the platform minimum and 1000 ms of audio. At 16000 Hz mono the
        // configured size is 32000 bytes.
        val bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT)
        val configuredBufferBytes = sampleRate * PCM_BYTES_PER_SAMPLE * actualChannelCount * PLAYBACK_BUFFER_DURATION_MS / MILLIS_PER_SECOND
        val actualBufferSize = maxOf(bufferSize, configuredBufferBytes)

        // Media usage with speech content. The same attributes are passed to the focus request.
        val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
        val audioFormat = AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelConfig).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build()

        return try {
            // A track still registered at this point is released before a new one replaces it.
            audioTrack?.let { leftover ->
                LogUtils.w("发现残留的旧 AudioTrack，强制释放")
                releaseAudioTrack(leftover)
            }
            val track = AudioTrack(attributes, audioFormat, actualBufferSize, AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE)
            // A track that failed to initialize is released, and nothing is registered.
            if (track.state != AudioTrack.STATE_INITIALIZED) {
                LogUtils.e("AudioTrack初始化失败")
                track.release()
                return false
            }

            // Focus is requested only after the track initialized. A denial is logged, and
            // playback goes ahead anyway.
            requestAudioFocusLocked(attributes)

            currentTrackSampleRate = sampleRate
            currentTrackChannelCount = actualChannelCount
            audioTrack = track
            isAudioTrackValid = true

            // If play or the pre-write fails, the focus just taken is given back and the new track
            // is released.
            if (!startPlaybackWithTrackLocked(track, sampleRate)) {
                abandonAudioFocusLocked()
                releaseAudioTrack(track)
                audioTrack = null
                isAudioTrackValid = false
                currentTrackSampleRate = 0
                currentTrackChannelCount = 0
                false
            } else true
        } catch (e: Exception) {
            // Any exception while building or starting clears isPlaying and gives back focus.
            LogUtils.e("AudioTrack异常: ${e.message}")
            abandonAudioFocusLocked()
            isPlaying = false
            false
        }
    }

    /** 安全释放 AudioTrack */
    private fun releaseAudioTrack(track: AudioTrack) {
        // stop() is called only on an initialized track that is not already stopped. Each step
        // catches its own exception, so release() runs even if stop() throws.
        try {
            if (track.state == AudioTrack.STATE_INITIALIZED &&
                track.playState != AudioTrack.PLAYSTATE_STOPPED) {
                track.stop()
            }
        } catch (e: Exception) {
            LogUtils.w("AudioTrack stop() 异常: ${e.message}")
        }
        try {
            track.release()
        } catch (e: Exception) {
            LogUtils.w("AudioTrack release() 异常: ${e.message}")
        }
    }

    /** 申请音频焦点（必须在 playbackLock 内调用） */
    @Suppress("DEPRECATION")
    private fun requestAudioFocusLocked(audioAttributes: AudioAttributes) {
        // Must run with playbackLock held, like every other change to focus state.
        val result: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Builds the request once with a transient gain and reuses it. Abandoning on API 26+
            // needs this same request object.
            val req = audioFocusRequest ?: AudioFocusRequest.Builder(
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            ).setAudioAttributes(audioAttributes)
                .setOnAudioFocusChangeListener(focusChangeListener)
                .build().also { audioFocusRequest = it }
            result = audioManager.requestAudioFocus(req)
        } else {
            result = audioManager.requestAudioFocus(
                focusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }
        // Only a granted request marks focus as held, so abandonAudioFocusLocked does nothing
        // after a denial.
        isAudioFocusHeld = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        if (isAudioFocusHeld) {
            LogUtils.i("音频焦点申请成功")
        } else {
            LogUtils.w("音频焦点申请未获批准: result=$result，继续播放但可能被系统静音")
        }
    }

    /** 释放音频焦点（必须在 playbackLock 内调用） */
    @Suppress("DEPRECATION")
    private fun abandonAudioFocusLocked() {
        // Does nothing unless focus is held, so repeated calls are harmless.
        if (!isAudioFocusHeld) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            } else {
                audioManager.abandonAudioFocus(focusChangeListener)
            }
        } catch (e: Exception) {
            LogUtils.w("释放音频焦点异常: ${e.message}")
        }
        isAudioFocusHeld = false
        LogUtils.i("音频焦点已释放")
    }

    /** 立即停止播放（所有场景） */
    private fun stopPlaybackImmediately(abandonFocus: Boolean = true) {
        LogUtils.d(">>> stopPlaybackImmediately")

        synchronized(playbackLock) {
            // Clearing the pending start under the lock stops the exiting thread from starting a
            // replacement track.
            pendingPlaybackStart = false
            playbackStopFlag.set(true)
        }

        // Interrupts and wakes the thread, then waits up to 1500 ms, the time the drain loop
        // itself may spend waiting.
        playbackThread?.interrupt()
        pcmBuffer.wakeUp()
        try {
            playbackThread?.join(PLAYBACK_JOIN_TIMEOUT_MS)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }

        if (playbackThread?.isAlive == true) {
            LogUtils.w("旧播放线程未在 ${PLAYBACK_JOIN_TIMEOUT_MS}ms 内退出，强制继续")
        }

        synchronized(playbackLock) {
            // Releases whatever track is registered, even if the thread is still running past the
            // timeout.
            audioTrack?.let { releaseAudioTrack(it) }
            audioTrack = null
            isAudioTrackValid = false
            isPlaying = false
            if (abandonFocus) {
                abandonAudioFocusLocked()
            }
        }
        // The PCM queue is emptied last, after the thread can no longer read from it.
        pcmBuffer.clear()
    }

    // ==================== 配置 ====================

    fun setConfig(ttsFormat: String, ttsSampleRate: Int) {
        LogUtils.d(">>> setConfig: format=$ttsFormat, sampleRate=$ttsSampleRate")

        // Compared case-insensitively, so calling setConfig again with the same format and rate
        // keeps the current stream playing.
        val formatChanged = !this.ttsFormat.equals(ttsFormat, ignoreCase = true)
        val sampleRateChanged = this.ttsSampleRate != ttsSampleRate

        this.ttsFormat = ttsFormat
        this.ttsSampleRate = ttsSampleRate

        if (formatChanged || sampleRateChanged) {
            LogUtils.i("格式变更，重置播放器")
            // Changing the format or rate resets everything, then waits up to 500 ms more for the
            // last playback thread to end.
            reset()
            try { playbackThread?.join(THREAD_JOIN_TIMEOUT_MS) } catch (e: InterruptedException) { Thread.currentThread().interrupt() }
            LogUtils.i("格式切换完成: $ttsFormat, $ttsSampleRate Hz")
        }
    }

    // ==================== 生命周期 ====================

    fun reset() {
        // Decode threads are stopped first, so they stop feeding pcmBuffer before playback stops
        // and clears it.
        stopOpusDecodeThread()
        stopMp3DecodeThread()
        stopPlaybackImmediately()
        isStreamEnd = false
        actualChannelCount = 1
        wavHeaderParsedFlag = false
        wavHeaderAccum.clear()
        orgBuffer.clear()
        unprocessedOpusBuffer.clear()
        orgStreamEnd = false
        opusProcessor = null
        opusSampleRate = 16000
        hasPlaybackStarted = false
    }

    /**
     * Only reset is performed. Nothing permanent is torn down, so the instance can still receive
     * data afterwards.
     */
    fun release() {
        reset()
    }
}
