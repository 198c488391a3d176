/*
 * Decodes MP3 bytes into mono 16-bit little-endian PCM and can resample such PCM by linear
 * interpolation. In mp3ToPcm, a JLayer Bitstream reads frames and a Decoder turns each one into a
 * SampleBuffer. Each frame is downmixed or copied into little-endian bytes and appended to one
 * output stream. After the last frame, the whole result is resampled once through resamplePcm,
 * using the rate of the first decoded frame. The constants give callers a 16 kHz mono target
 * together with bitrate and Opus frame-duration values.
 */
package cn.aldevia.vatti.business.mine.tool.audio

import cn.aldevia.vatti.base.utils.LogUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import javazoom.jl.decoder.Bitstream
import javazoom.jl.decoder.BitstreamException
import javazoom.jl.decoder.Decoder
import javazoom.jl.decoder.DecoderException
import javazoom.jl.decoder.Header
import javazoom.jl.decoder.SampleBuffer
import kotlin.math.ceil

/**
 * 音频工具类 - 提供 MP3 解码、PCM 重采样等功能
 *
 * 使用 JLayer 库进行 MP3 解码
 * 支持 MP3 → PCM 转换
 */
object AudioUtils {

    /**
     * 采样率
     */
    const val SAMPLE_RATE = 16000

    /**
     * 声道数
     */
    const val CHANNELS = 1

    /**
     * 码率（bps）
     */
    const val BITRATE = 48000

    /**
     * Opus 帧时长（ms）
     */
    const val OPUS_FRAME_DURATION_MS = 20

    // i16 LittleEndian读取
    private fun ByteArray.readShortLE(index: Int): Short {
        // index counts 16-bit samples, not bytes, so index 3 reads bytes 6 and 7.
        val lo = index * 2
        val hi = lo + 1
        // An index past the data yields silence (0) instead of throwing; a trailing odd byte is
        // never paired.
        if (hi >= this.size) {
            return 0
        }
        // The low byte is masked so that its sign does not spread; toShort restores the sign, so
        // bytes 0x34, 0x12 give 0x1234.
        return ((this[lo].toInt() and 0xFF) or ((this[hi].toInt() and 0xFF) shl 8)).toShort()
    }

    /**
     * 线性插值重采样
     * @param pcm 输入 PCM 数据（i16 LittleEndian 单声道）
     * @param fromRate 源采样率
     * @param toRate 目标采样率
     * @return 重采样后的 PCM 数据
     */
    fun resamplePcm(pcm: ByteArray?, fromRate: Int, toRate: Int): ByteArray? {
        // Equal rates hand back the very same array, or null, without copying.
        if (fromRate == toRate) {
            return pcm
        }
        if (pcm == null || pcm.isEmpty()) {
            return pcm
        }

        val numInSamples = pcm.size / 2 // i16 每个样本 2 字节
        // The product is divided as a Long before ceil. For example, 441 samples from 44100 to
        // 16000 gives 7,056,000 / 44100 = 160 output samples.
        val numOutSamples = ceil((numInSamples.toLong() * toRate / fromRate).toDouble()).toInt()
        val outBuf = ByteArray(numOutSamples * 2)
        for (n in 0 until numOutSamples) {
            // Maps each output index back to a fractional input position. From 44100 to 16000, n=1
            // gives 2.75625, so posInt is 2 and frac is 0.75625.
            val pos = n.toDouble() * fromRate / toRate
            val posInt = pos.toInt()
            val frac = pos - posInt

            val s1 = pcm.readShortLE(posInt)
            // The last input sample has no right neighbour, so it is held.
            val s2 = if (posInt + 1 < numInSamples) {
                pcm.readShortLE(posInt + 1)
            } else {
                s1
            }

            // The interpolated value lies between s1 and s2, so it fits a Short. For example,
            // s1=100, s2=200 and frac=0.25 give 125.
            val sample = Math.round(s1 + frac * (s2 - s1)).toInt().toShort()

            // 写入 i16 LittleEndian
            val bufferPos = n * 2
            outBuf[bufferPos] = (sample.toInt() and 0xFF).toByte()
            outBuf[bufferPos + 1] = ((sample.toInt() shr 8) and 0xFF).toByte()
        }

        return outBuf
    }

    /**
     * MP3 转换为 PCM 数据
     *
     * 采样率处理：
     * - 从第一个解码帧读取源采样率
     * - 如果源文件采样率与目标不同，自动进行线性插值重采样
     *
     * 多声道处理：
     * - 自动将多声道混音为单声道
     * - 对于立体声，将左右声道平均后得到单声道输出
     *
     * @param mp3Data MP3 原始数据
     * @param targetSampleRate 目标采样率（默认为 16kHz）
     * @return 单声道 PCM 数据（i16 LittleEndian），重采样到目标采样率
     * @throws IOException 当 MP3 解码失败时抛出
     */
    @JvmOverloads
    @Throws(IOException::class)
    fun mp3ToPcm(mp3Data: ByteArray, targetSampleRate: Int = SAMPLE_RATE): ByteArray {
        // Declared outside try so that finally can close it even when construction or decoding
        // fails.
        var bitstream: Bitstream? = null
        return try {
            bitstream = Bitstream(ByteArrayInputStream(mp3Data))
            val decoder = Decoder()
            val output = ByteArrayOutputStream()
            // -1 means no frame has decoded yet; if it stays negative, resampling is skipped.
            var sourceSampleRate = -1  // 记录源采样率，用于重采样

            // 读取到 null 表示流结束
            var header: Header? = null
            // The assignment inside also stores each frame header; the loop ends when readFrame
            // returns null.
            while (bitstream.readFrame().also { header = it } != null) {
                val decoded = decoder.decodeFrame(header, bitstream)

                if (decoded !is SampleBuffer) {
                    // 跳过无法解码的帧
                    LogUtils.w("MP3帧解码返回null，跳过该帧")
                    // The frame must still be closed, or the bitstream would not advance to the
                    // next one.
                    bitstream.closeFrame()
                    continue
                }

                // 声道模式：3=单声道，其他模式按双声道处理
                val channelMode = header?.mode()
                // Any mode other than 3 is treated as two interleaved channels.
                val channelCount = if (channelMode == 3) CHANNELS else 2  // Mono=1, 其他=2

                // 从第一个帧获取源采样率
                if (sourceSampleRate < 0) {
                    // Only the first frame's rate is kept, and it is applied to the whole stream.
                    sourceSampleRate = decoded.sampleFrequency.toInt()
                }

                val bufferArray = decoded.buffer
                val bufferLength = decoded.bufferLength

                val monoBuffer: ByteArray
                if (channelCount == 2) {
                    // 立体声/双声道，混音为单声道
                    val samples = bufferLength / 2
                    // bufferLength counts interleaved shorts, so 2304 values give 1152 L/R pairs
                    // and 2304 output bytes.
                    monoBuffer = ByteArray(samples * 2)
                    for (i in 0 until samples) {
                        // Each sample is read as signed, so the average of two i16 values always
                        // fits back into a Short.
                        val left: Int = bufferArray[i * 2].toInt()
                        val right: Int = bufferArray[i * 2 + 1].toInt()
                        // shr 1 is an arithmetic shift, so it rounds down: left -3 and right 0
                        // give -2.
                        val mixed = ((left + right) shr 1).toShort()
                        // 写入 i16 LittleEndian
                        monoBuffer[i * 2] = (mixed.toInt() and 0xFF).toByte()
                        monoBuffer[i * 2 + 1] = ((mixed.toInt() shr 8) and 0xFF).toByte()
                    }
                } else {
                    // 单声道，直接拷贝并确保 i16 LittleEndian 格式
                    val samples = bufferLength
                    // Each decoded short becomes two output bytes.
                    monoBuffer = ByteArray(samples * 2)
                    for (i in 0 until samples) {
                        val sample = bufferArray[i]
                        // 写入 i16 LittleEndian
                        monoBuffer[i * 2] = (sample.toInt() and 0xFF).toByte()
                        monoBuffer[i * 2 + 1] = ((sample.toInt() shr 8) and 0xFF).toByte()
                    }
                }
                output.write(monoBuffer)

                // 结束当前帧，准备读取下一帧
                bitstream.closeFrame()
            }

            // 获取解码后的原始 PCM 数据
            var decodedPcm = output.toByteArray()

            // 如果源采样率与目标不同，进行重采样
            if (sourceSampleRate > 0 && sourceSampleRate != targetSampleRate) {
                LogUtils.i("MP3采样率 $sourceSampleRate 需要转换为 $targetSampleRate")
                // Resampling runs once over all concatenated frames, not per frame.
                val resampled = resamplePcm(decodedPcm, sourceSampleRate, targetSampleRate)
                if (resampled != null) {
                    decodedPcm = resampled
                }
            }

            LogUtils.i("MP3解码完成: PCM数据大小=${decodedPcm.size} 字节")
            decodedPcm
        } catch (e: BitstreamException) {
            // Both JLayer exception types are wrapped as IOException with the cause kept, which
            // matches @Throws.
            throw IOException("JLayer 解码 MP3 失败: ${e.message}", e)
        } catch (e: DecoderException) {
            throw IOException("JLayer 解码 MP3 失败: ${e.message}", e)
        } finally {
            try {
                // A failure while closing is swallowed so that it cannot replace the returned PCM
                // or the exception already thrown.
                bitstream?.close()
            } catch (e: BitstreamException) {
                // 忽略关闭异常
            }
        }
    }
}
