/*
 * Converts between 16-bit little-endian PCM bytes and Opus packets using one Concentus decoder and
 * one encoder, both built from the constructor's sample rate and channel count. opusToPcm looks
 * for the Ogg capture pattern. If it finds one, it walks the Ogg pages to rebuild packets, drops
 * OpusHead and OpusTags, and decodes the rest; otherwise it decodes the whole input as a single
 * bare packet. pcmToOpus cuts samples into frameSize frames and can carry a partial frame over to
 * the next call in leftoverSamples, which flushLeftover later pads and encodes. Calls on one
 * instance share codec state and that leftover buffer, so they are expected to arrive in stream
 * order.
 */
package cn.aldevia.vatti.business.mine.tool.audio

import io.github.jaredmdobson.concentus.OpusDecoder
import io.github.jaredmdobson.concentus.OpusEncoder

import cn.aldevia.vatti.base.utils.LogUtils

import io.github.jaredmdobson.concentus.OpusApplication
import io.github.jaredmdobson.concentus.OpusException
import io.github.jaredmdobson.concentus.OpusSignal

class OpusProcessor(sampleRate: Int, channels: Int) {
    companion object {
        // 常量定义
        private val OGG_MAGIC = byteArrayOf('O'.code.toByte(), 'g'.code.toByte(), 'g'.code.toByte(), 'S'.code.toByte())
    }

    // 静态配置
    private val frameSize = sampleRate * 40/ 1000      // 每帧样本数
    /**
     * frameSize above is 40 ms of samples, for example 16000 * 40 / 1000 = 640. This value is the
     * byte capacity of the output buffer passed to every encode call.
     */
    private val maxFrameSize = 1275              // 最大1275字节

    // 编解码器实例
    private val decoder: OpusDecoder = try {
        // A gain of 0 leaves decoded levels unchanged.
        OpusDecoder(sampleRate, channels).apply { setGain(0) }
    } catch (e: OpusException) {
        // Constructor failures are rethrown unchecked, so building an OpusProcessor with settings
        // the codec rejects throws.
        throw RuntimeException("创建解码器失败", e)
    }
    private val encoder: OpusEncoder = try {
        // Constant bitrate at 24000 bit/s with DTX off gives packets of a steady size: a 40 ms
        // frame is 24000 * 0.04 / 8 = 120 bytes.
        OpusEncoder(sampleRate, channels, OpusApplication.OPUS_APPLICATION_VOIP).apply {
            setBitrate(24000)  // 比特率
            setComplexity(5)   // 固定复杂度
            setUseVBR(false) // 关闭VBR
            setSignalType(OpusSignal.OPUS_SIGNAL_VOICE) // 语音优化
            setForceChannels(channels)
            setUseDTX(false) // 关闭DTX
        }
    } catch (e: OpusException) {
        throw RuntimeException("创建编码器失败", e)
    }

    // 跨包残留样本（仅在需要时更新）
    private var leftoverSamples = ShortArray(0)
    /**
     * Number of valid samples at the start of leftoverSamples; the array itself can be longer, and
     * 0 means nothing is pending.
     */
    private var leftoverCount = 0

    /**
     * 解码OGG封装的OPUS数据
     */
    private fun decodeOggOpusToPcm(oggData: ByteArray): ByteArray? {
        // Every packet goes through the same decoder in order and the samples are concatenated. A
        // packet that fails is logged and skipped, so the output can be shorter than the input
        // implies. Returns null when no packets or no samples come out.
        try {
            val opusFrames = extractOpusFramesFromOgg(oggData)
            if (opusFrames.isEmpty()) {
                LogUtils.e("OGG数据中未找到OPUS帧")
                return null
            }
            LogUtils.d("从OGG中提取到${opusFrames.size}个OPUS帧")
            val pcmSamples = mutableListOf<Short>()
            // Output capacity per decode call is six frames, for example 3840 samples at 16000 Hz.
            val tempBuffer = ShortArray(frameSize * 6) // 6倍帧长的缓冲
            opusFrames.forEachIndexed { index, frame ->
                try {
                    val sampleCount = decoder.decode(frame, 0, frame.size, tempBuffer, 0, tempBuffer.size, false)
                    if (sampleCount > 0) {
                        for (i in 0 until sampleCount) pcmSamples.add(tempBuffer[i])
                    } else {
                        LogUtils.e("第${index} 个OPUS帧解码失败，返回样本数: $sampleCount")
                    }
                } catch (e: Exception) {
                    LogUtils.e("解码第${index} 个OPUS帧异常: ${e.message}")
                }
            }
            if (pcmSamples.isEmpty()) {
                LogUtils.e("所有OPUS帧解码后无有效数据")
                return null
            }
            val pcmBytes = ByteArray(pcmSamples.size * 2)
            for (i in pcmSamples.indices) {
                val sample = pcmSamples[i]
                // Low byte first: the output is 16-bit little-endian PCM, the same layout
                // pcmToOpus reads.
                pcmBytes[i * 2] = (sample.toInt() and 0xFF).toByte()
                pcmBytes[i * 2 + 1] = ((sample.toInt() shr 8) and 0xFF).toByte()
            }
            LogUtils.d("OGG OPUS解码成功: 输入字节=${oggData.size}, OPUS帧数=${opusFrames.size}, 输出样本=${pcmSamples.size}, 输出字节=${pcmBytes.size}")
            return pcmBytes
        } catch (e: Exception) {
            LogUtils.e("OGG OPUS解码异常: ${e.message}")
            return null
        }
    }
    /**
     * 裸OPUS解码
     */
    private fun decodeRawOpusToPcm(opusData: ByteArray): ByteArray? {
        val maxOutputSize = 17280 // 最大输出样本数
        val pcmBuffer = ShortArray(maxOutputSize)
        try {
            // The whole input is handed to the decoder as one packet, with forward error
            // correction off.
            val sampleCount = decoder.decode(opusData, 0, opusData.size, pcmBuffer, 0, maxOutputSize, false)
            if (sampleCount <= 0) {
                LogUtils.e("OPUS解码失败，返回样本数: $sampleCount")
                return null
            }
            val pcmBytes = ByteArray(sampleCount * 2)
            for (i in 0 until sampleCount) {
                pcmBytes[i * 2] = (pcmBuffer[i].toInt() and 0xFF).toByte()
                pcmBytes[i * 2 + 1] = ((pcmBuffer[i].toInt() shr 8) and 0xFF).toByte()
            }
            LogUtils.d("裸OPUS解码成功: 输入字节=${opusData.size}, 输出样本=${sampleCount}, 输出字节=${pcmBytes.size}")
            return pcmBytes
        } catch (e: Exception) {
            LogUtils.e("裸OPUS解码异常: ${e.message}")
            return null
        }
    }
    /**
     * 从OGG数据中提取纯OPUS帧
     */
    private fun extractOpusFramesFromOgg(oggData: ByteArray): List<ByteArray> {
        val opusFrames = mutableListOf<ByteArray>()
        var buffer = java.nio.ByteBuffer.wrap(oggData).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        var pendingPacket = ByteArray(0)
        var pageFound = false
        // Each pass consumes one Ogg page: capture pattern, header, segment table, then content.
        while (buffer.hasRemaining() && buffer.remaining() >= 4) {
            val head = ByteArray(4)
            buffer.get(head)
            // Once the four bytes are not "OggS", those bytes are dropped, everything after them
            // becomes one final packet unless it is a header, and parsing stops.
            if (!head.contentEquals(OGG_MAGIC)) {
                val remaining = buffer.remaining()
                if (remaining > 0) {
                    val tail = ByteArray(remaining)
                    buffer.get(tail)
                    if (!isOpusHeader(tail)) opusFrames.add(tail)
                }
                break
            }
            // The rest of a 27-byte page header follows the 4-byte pattern. The 22 skipped bytes
            // are version, header type, granule position, serial number, sequence number and
            // checksum; the next byte is the segment count.
            if (buffer.remaining() < 23) {
                LogUtils.e("OGG页面头不完整，剩余字节: ${buffer.remaining()}")
                break
            }
            buffer.position(buffer.position() + 22) // 跳过22字节到达段数位置
            pageFound = true
            val segmentCount = buffer.get().toInt() and 0xFF
            LogUtils.d("OGG页面段数: $segmentCount")
            // Truncated input is clamped rather than rejected, so a short final page still yields
            // what it holds.
            val segmentTableSize = segmentCount.coerceAtMost(buffer.remaining())
            if (segmentTableSize != segmentCount) {
                LogUtils.e("段表数据不足，预期: $segmentCount, 实际: $segmentTableSize")
            }
            val segmentTable = ByteArray(segmentTableSize)
            buffer.get(segmentTable)
            // A page's content length is the sum of its lacing values, each read as unsigned. The
            // content is split into packets at each lacing value below 255; a packet whose last
            // lacing value is 255 continues on the next page.
            val pageContentLength = segmentTable.sumOf { it.toInt().and(0xFF) }
            LogUtils.d("计算的页面内容长度: $pageContentLength")
            val actualContentLength = pageContentLength.coerceAtMost(buffer.remaining())
            if (actualContentLength != pageContentLength) {
                LogUtils.e("页面内容数据不足，预期: $pageContentLength, 实际: $actualContentLength")
            }
            val pageContent = ByteArray(actualContentLength)
            buffer.get(pageContent)
            var packetStart = 0
            var packetEnd = 0
            // For example, lacing values [255, 100, 50] move packetEnd to 255, then 355, which
            // emits bytes 0..355, then 405, which emits 355..405.
            for (lacing in segmentTable) {
                val value = lacing.toInt() and 0xFF
                packetEnd = (packetEnd + value).coerceAtMost(actualContentLength)
                if (value == 255) continue
                // Bytes carried over from the previous page's unfinished packet are prepended here
                // and then cleared.
                val packet = pendingPacket + pageContent.copyOfRange(packetStart, packetEnd)
                pendingPacket = ByteArray(0)
                packetStart = packetEnd
                if (isOpusHeader(packet)) {
                    LogUtils.d("跳过OPUS头信息页面，内容长度: ${packet.size}")
                    continue
                }
                // Packets shorter than 4 bytes are dropped.
                if (packet.size >= 4) {
                    opusFrames.add(packet)
                    LogUtils.d("添加OPUS帧，长度: ${packet.size}")
                } else {
                    LogUtils.e("跳过过小的OPUS帧，长度: ${packet.size}")
                }
            }
            // A page ending on a 255 lacing value leaves an unfinished packet to join the next
            // page; if no page follows, those bytes are discarded.
            if (packetStart < packetEnd) pendingPacket += pageContent.copyOfRange(packetStart, packetEnd)
        }
        if (opusFrames.isEmpty()) {
            LogUtils.e("未找到有效的OPUS帧，尝试将整个数据作为裸OPUS帧")
            // This fallback drops the first 4 bytes and treats the rest as one packet. It runs
            // only when no complete page header was found.
            if (!pageFound && oggData.size > 4) {
                val rawData = oggData.copyOfRange(4, oggData.size)
                if (!isOpusHeader(rawData) && rawData.size >= 4) opusFrames.add(rawData)
            }
        }
        return opusFrames
    }
    /**
     * 检查是否为OPUS头信息
     */
    private fun isOpusHeader(data: ByteArray): Boolean {
        // Only the first 8 bytes are compared, so shorter data never counts as a header.
        if (data.size < 8) return false
        val start = String(data, 0, data.size.coerceAtMost(8), Charsets.UTF_8)
        return start.contains("OpusHead") || start.contains("OpusTags")
    }
    private fun startsWithMagic(data: ByteArray, magic: ByteArray): Boolean {
        if (data.size < magic.size) return false
        for (i in magic.indices) if (data[i] != magic[i]) return false
        return true
    }

    /**
     * Zero-pads the pending partial frame to frameSize and encodes it as one packet. The count is
     * cleared only after encode returns, so if encode throws, the same samples remain for a later
     * call.
     */
    fun flushLeftover(): List<ByteArray> {
        if (leftoverCount == 0) return emptyList()
        val paddedSamples = ShortArray(frameSize)
        System.arraycopy(leftoverSamples, 0, paddedSamples, 0, leftoverCount)
        val opusBuffer = ByteArray(maxFrameSize)
        return try {
            val encodedBytes = encoder.encode(paddedSamples, 0, frameSize, opusBuffer, 0, maxFrameSize)
            leftoverCount = 0
            if (encodedBytes > 0) listOf(opusBuffer.copyOf(encodedBytes)) else emptyList()
        } catch (e: Exception) {
            LogUtils.e("刷新残留数据失败: ${e.message}")
            emptyList()
        }
    }

    /**
     * 解码OPUS数据到PCM
     */
    fun opusToPcm(opusData: ByteArray): ByteArray? {
        if (opusData.isEmpty()) return null
        // 27 bytes is the smallest full Ogg page header, so shorter input that begins with "OggS"
        // still takes the raw path.
        if (opusData.size >= 27 && startsWithMagic(opusData, OGG_MAGIC)) {
            LogUtils.d("检测到OGG封装的OPUS数据")
            return decodeOggOpusToPcm(opusData)
        } else {
            LogUtils.d("检测到裸OPUS数据，直接解码，数据长度: ${opusData.size}")
            return decodeRawOpusToPcm(opusData)
        }
    }

    fun pcmToOpus(pcmData: ByteArray, keepLeftover: Boolean): List<ByteArray> {
        if (pcmData.isEmpty()) return emptyList()
        // A trailing odd byte is ignored; for example, 1281 bytes give 1280 bytes, which is 640
        // samples.
        val alignedLength = if (pcmData.size % 2 == 0) pcmData.size else pcmData.size - 1
        if (alignedLength == 0) return emptyList()
        val pcmShortBuffer = java.nio.ByteBuffer.wrap(pcmData, 0, alignedLength)
            .order(java.nio.ByteOrder.LITTLE_ENDIAN)
        val currentSamples = ShortArray(alignedLength / 2)
        for (i in currentSamples.indices) currentSamples[i] = pcmShortBuffer.getShort()

        // Samples left over from the previous call come first, so frames continue across calls
        // without gaps.
        val totalSamples = if (leftoverCount > 0) leftoverCount + currentSamples.size else currentSamples.size
        val workSamples = ShortArray(totalSamples)
        var offset = 0
        if (leftoverCount > 0) {
            System.arraycopy(leftoverSamples, 0, workSamples, 0, leftoverCount)
            offset = leftoverCount
        }
        System.arraycopy(currentSamples, 0, workSamples, offset, currentSamples.size)

        // For example, with frameSize 640, 100 leftover samples plus 1500 new ones make 1600: two
        // full frames and 320 remaining.
        val fullFrames = totalSamples / frameSize
        val remainingSamples = totalSamples % frameSize
        val result = mutableListOf<ByteArray>()
        val frameBuffer = ShortArray(frameSize)
        val opusBuffer = ByteArray(maxFrameSize)

        for (frameIndex in 0 until fullFrames) {
            System.arraycopy(workSamples, frameIndex * frameSize, frameBuffer, 0, frameSize)
            try {
                val encodedBytes = encoder.encode(frameBuffer, 0, frameSize, opusBuffer, 0, maxFrameSize)
                // A frame that fails to encode is logged and left out, so the result can hold
                // fewer packets than fullFrames.
                if (encodedBytes > 0) result.add(opusBuffer.copyOf(encodedBytes))
            } catch (e: Exception) {
                LogUtils.e("编码失败: ${e.message}")
            }
        }

        // 保留不足一帧的样本，留待下次调用或flushLeftover编码
        if (keepLeftover && remainingSamples > 0) {
            leftoverCount = remainingSamples
            // remainingSamples is always below frameSize, so an array of frameSize always fits the
            // remainder.
            if (leftoverSamples.size < leftoverCount) leftoverSamples = ShortArray(frameSize)
            System.arraycopy(workSamples, fullFrames * frameSize, leftoverSamples, 0, remainingSamples)
        } else {
            // Without keepLeftover, the remainder is zero-padded and encoded now, and any pending
            // samples are cleared.
            if (remainingSamples > 0) {
                val lastFrame = ShortArray(frameSize)
                System.arraycopy(workSamples, fullFrames * frameSize, lastFrame, 0, remainingSamples)
                try {
                    val encodedBytes = encoder.encode(lastFrame, 0, frameSize, opusBuffer, 0, maxFrameSize)
                    if (encodedBytes > 0) result.add(opusBuffer.copyOf(encodedBytes))
                } catch (e: Exception) {
                    LogUtils.e("编码最后一帧失败: ${e.message}")
                }
            }
            leftoverCount = 0
        }
        return result
    }
}
