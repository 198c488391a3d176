/*
 * Wraps Opus packets in Ogg pages and hands each finished page to onPageReady, with the flag true
 * only for a page written as end of stream. writeHeaders must run exactly once before any
 * writeFrame call. It emits the OpusHead page and then the OpusTags page. Each writeFrame call
 * emits one page that holds one packet. All pages share one random serial, a page sequence number
 * that rises by one per page, and a granule position that grows by a fixed 1920 per frame.
 */
package cn.aldevia.vatti.business.mine.tool.audio

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.random.Random

/**
 * OGG Opus 容器写入器
 *
 * 将 Opus 编码帧封装成 OGG 页面，每生成一页即通过 onPageReady 回调输出。
 *
 * 功能：
 * - 写入 OpusHead 头页面
 * - 写入 OpusTags 注释页面
 * - 每个 Opus 帧写入一个独立页面
 */
class OggOpusWriter(
    private val onPageReady: (ByteArray, Boolean) -> Unit,
    private val sampleRate: Int
) {
    companion object {
        private const val OGG_MAGIC = "OggS"

        private const val OPUS_HEAD = "OpusHead"
        private const val OPUS_TAGS = "OpusTags"

        private const val PRESKIP = 312

        private const val OPUS_HEAD_GRANULE = 0L

        const val OPUS_DEF_MS = 40

        private const val VENDOR_STRING = "libopus 1.3.1-4-gad8fe90d"
        private const val COMMENT_STRING = "ENCODE=opusenc from opus-tools of Alibaba TongYi 1.3.5"
    }

    /**
     * Picked once per instance and written into every page of this stream.
     */
    private val serialNumber: Int = Random.nextInt()
    /**
     * Header pages get 0 and 1, so frame pages start at 2.
     */
    private var pageSequenceNumber: Int = 0
    /**
     * Starts at PRESKIP, so the first frame page carries 312 + 1920 = 2232.
     */
    private var granulePosition: Long = PRESKIP.toLong()

    private var headersWritten = false

    // 每帧在 48kHz 下的采样数（40ms）
    private val frameSamples48k = 1920

    /**
     * MSB-first CRC-32 with initial value 0 and no final inversion. It runs over the whole page
     * while the checksum field is still zero.
     */
    private fun oggCrc32(data: ByteArray): UInt {
        var crc = 0u

        for (b in data) {
            // Each byte enters the top 8 bits before eight shift-and-xor steps.
            crc = crc xor ((b.toUInt() and 0xFFu) shl 24)

            for (i in 0..7) {
                crc = if ((crc and 0x80000000u) != 0u) {
                    (crc shl 1) xor 0x04c11db7u
                } else {
                    crc shl 1
                }
            }
        }

        return crc
    }

    private fun buildOpusHeadPacket(): ByteArray {
        // 19 bytes in total: 8 magic, 1 version, 1 channel count, 2 pre-skip, 4 sample rate, 2
        // gain and 1 mapping family.
        return ByteBuffer.allocate(19)
            .order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .apply {
                put(OPUS_HEAD.toByteArray())
                put(1)
                put(1)
                putShort(PRESKIP.toShort())
                // sampleRate is used only here; granule steps do not depend on it.
                putInt(sampleRate)
                putShort(0)
                put(0)
            }
            .array()
    }

    private fun buildOpusTagsPacket(): ByteArray {
        val vendor = VENDOR_STRING.toByteArray()
        val comment = COMMENT_STRING.toByteArray()

        // Sums the 8-byte magic, the vendor length field, the vendor bytes, the comment count, the
        // comment length field and the comment bytes.
        val size = 8 + 4 + vendor.size + 4 + 4 + comment.size

        return ByteBuffer.allocate(size)
            .order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .apply {
                put(OPUS_TAGS.toByteArray())
                putInt(vendor.size)
                put(vendor)
                // Declares exactly one comment entry.
                putInt(1)
                putInt(comment.size)
                put(comment)
            }
            .array()
    }

    private fun buildPage(
        headerType: Int,
        granule: Long,
        packets: List<ByteArray>
    ): ByteArray {
        val segmentTable = mutableListOf<Int>()
        val body = ByteArrayOutputStream()

        packets.forEach { packet ->

            var remaining = packet.size

            // Frame pages split a packet into 255-byte segments and always end with a segment
            // shorter than 255. A 600-byte packet gives 255, 255, 90, and a 510-byte packet gives
            // 255, 255, 0.
            if (granule > 0) {
                while (remaining >= 255) {
                    segmentTable.add(255)
                    body.write(packet, packet.size - remaining, 255)
                    remaining -= 255
                }
                segmentTable.add(remaining)
                body.write(packet, packet.size - remaining, remaining)
            } else {
                while (remaining >= 255) {
                    segmentTable.add(255)
                    body.write(packet, packet.size - remaining, 255)
                    remaining -= 255
                }

                // On header pages, non-empty packets are laced the same way, but an empty packet
                // adds no segment at all.
                if (remaining > 0) {
                    segmentTable.add(remaining)
                    body.write(packet, packet.size - remaining, remaining)
                }

                if (packet.isNotEmpty() && remaining == 0) {
                    segmentTable.add(0)
                }
            }
        }

        // 27 fixed header bytes are followed by one lacing byte per segment.
        val header = ByteBuffer.allocate(27 + segmentTable.size)
            .order(java.nio.ByteOrder.LITTLE_ENDIAN)

        header.put(OGG_MAGIC.toByteArray())
        header.put(0)
        header.put(headerType.toByte())
        header.putLong(granule)
        header.putInt(serialNumber)
        header.putInt(pageSequenceNumber)
        // The checksum is zeroed here so that the CRC covers the page with this field empty.
        header.putInt(0)

        header.put(segmentTable.size.toByte())

        segmentTable.forEach {
            header.put(it.toByte())
        }

        val pageWithoutCrc = header.array() + body.toByteArray()

        val crc = oggCrc32(pageWithoutCrc)

        // Offset 22 is where the zero placeholder landed (4+1+1+8+4+4). The CRC is stored there
        // low byte first.
        pageWithoutCrc[22] = (crc and 0xFFu).toByte()
        pageWithoutCrc[23] = ((crc shr 8) and 0xFFu).toByte()
        pageWithoutCrc[24] = ((crc shr 16) and 0xFFu).toByte()
        pageWithoutCrc[25] = ((crc shr 24) and 0xFFu).toByte()

        return pageWithoutCrc
    }

    fun writeHeaders() {

        // A second call throws, so the header pages are never emitted twice.
        if (headersWritten) {
            throw IllegalStateException("Headers already written")
        }

        run {
            // Header type 2 on the first page, with granule 0.
            val page = buildPage(2, 0L, listOf(buildOpusHeadPacket()))
            onPageReady.invoke(page, false)
            pageSequenceNumber++
        }

        run {
            // The tags page uses header type 0 and granule 0.
            val page = buildPage(0, 0L, listOf(buildOpusTagsPacket()))
            onPageReady.invoke(page, false)
            pageSequenceNumber++
        }

        headersWritten = true
    }

    fun writeFrame(opusFrame: ByteArray, isEos: Boolean = false) {

        if (!headersWritten) {
            throw IllegalStateException("Headers must be written first")
        }

        // Incremented before the page is built, so each page carries the granule at the end of its
        // frame.
        granulePosition += frameSamples48k

        // Only the page marked isEos gets header type 4; the same flag reaches the callback.
        val headerType = if (isEos) 4 else 0

        val page = buildPage(
            headerType,
            granulePosition,
            listOf(opusFrame)
        )

        onPageReady.invoke(page, isEos)

        // The sequence number is bumped after the callback, so the page just delivered kept the
        // previous number.
        pageSequenceNumber++
    }
}
