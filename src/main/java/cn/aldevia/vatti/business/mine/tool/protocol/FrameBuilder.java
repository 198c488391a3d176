/*
 * buildAsrFrame and buildTtsFrame differ only in the type byte, and both delegate to buildFrame.
 * buildFrame encodes each length big-endian and writes every field except the checksum into one
 * array in wire order. It then runs CRC16Util.getCrcData over that whole array, start bytes
 * included, and appends the two bytes from crcToBytes. Null payloads become zero-length sections,
 * and no state is kept between calls.
 */
package cn.aldevia.vatti.business.mine.tool.protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * VATTI 语音协议帧组装
 *
 * 帧结构：
 * | 0x55 0xAA | 0x01(ASR)/0x02(TTS) | length(2B, BE) | 0xF0 0xF0 | bin2_len(2B, BE) | bin2... |
 * | 0xF1 0xF1 | flag | seq(4B, BE) | bin3_len(2B, BE) | bin3... | checksum(2B) |
 *
 * - length 字段 = 从 0xF0 0xF0 起到 bin3 结束的总长度（不含 CRC16）
 * - bin2: 第一段二进制数据（可空）
 * - bin3: 第二段二进制数据（可空）
 * - checksum: CRC16（高字节在前，低字节在后）
 */
public final class FrameBuilder {

    private FrameBuilder() {
    }

    /**
     * 构建 ASR 帧（type=0x01）
     */
    public static byte[] buildAsrFrame(byte[] bin2Data,
                                       byte[] bin3Data,
                                       byte flag,
                                       int seq) {
        return buildFrame((byte) 0x01, bin2Data, bin3Data, flag, seq);
    }

    /**
     * 构建 TTS 帧（type=0x02）
     */
    public static byte[] buildTtsFrame(byte[] bin2Data,
                                       byte[] bin3Data,
                                       byte flag,
                                       int seq) {
        return buildFrame((byte) 0x02, bin2Data, bin3Data, flag, seq);
    }

    /**
     * 通用帧构建
     *
     * @param type     0x01 ASR / 0x02 TTS
     * @param bin2Data 第一段数据（可空）
     * @param bin3Data 第二段数据（可空）
     * @param flag     帧标志
     * @param seq      序号
     */
    public static byte[] buildFrame(byte type,
                                    byte[] bin2Data,
                                    byte[] bin3Data,
                                    byte flag,
                                    int seq) {
        byte[] header1 = new byte[]{(byte) 0xF0, (byte) 0xF0};
        byte[] header2 = new byte[]{(byte) 0xF1, (byte) 0xF1};

        // bin2: 2B len + data
        int bin2Len = bin2Data != null ? bin2Data.length : 0;
        // A null bin2Data and an empty one both encode as length 0 with no data bytes. putShort
        // keeps only the low 16 bits, so the field can express 0 to 65535.
        byte[] bin2LenBytes = ByteBuffer
                .allocate(2)
                .order(ByteOrder.BIG_ENDIAN)
                .putShort((short) bin2Len)
                .array();

        // bin3: flag + seq(4B) + 2B len + data
        byte flagByte = flag;
        byte[] seqBytes = ByteBuffer
                .allocate(4)
                .order(ByteOrder.BIG_ENDIAN)
                .putInt(seq)
                .array();
        // As with bin2, a null bin3Data and an empty one both encode as length 0.
        int bin3Len = bin3Data != null ? bin3Data.length : 0;
        byte[] bin3LenBytes = ByteBuffer
                .allocate(2)
                .order(ByteOrder.BIG_ENDIAN)
                .putShort((short) bin3Len)
                .array();

        // length 字段 = 两段（含各自标记头）的总长度（不包含帧头、类型、长度字段与 CRC）
        int length = header1.length + bin2LenBytes.length + bin2Len
                + header2.length + 1 + seqBytes.length + bin3LenBytes.length + bin3Len;

        // With empty payloads, length = 2+2+0 + 2+1+4+2+0 = 13, written as 0x00 0x0D; each payload
        // byte adds one.
        byte[] lengthBytes = ByteBuffer
                .allocate(2)
                .order(ByteOrder.BIG_ENDIAN)
                .putShort((short) length)
                .array();

        // 前半段（不含 CRC，用于计算校验）
        int prefixLen = 2 + 1 + lengthBytes.length
                + header1.length + bin2LenBytes.length + bin2Len
                + header2.length + 1 + seqBytes.length + bin3LenBytes.length + bin3Len;

        // prefixLen equals length plus 5 for the start bytes, type and length field. Empty
        // payloads therefore give 18 bytes here and a 20-byte frame.
        byte[] partial = new byte[prefixLen];
        // p is the write cursor. The copy order below is the byte order on the wire, and each step
        // advances p by what it wrote.
        int p = 0;

        System.arraycopy(new byte[]{0x55, (byte) 0xAA}, 0, partial, p, 2);
        p += 2;
        partial[p++] = type;
        System.arraycopy(lengthBytes, 0, partial, p, lengthBytes.length);
        p += lengthBytes.length;
        System.arraycopy(header1, 0, partial, p, header1.length);
        p += header1.length;
        System.arraycopy(bin2LenBytes, 0, partial, p, bin2LenBytes.length);
        p += bin2LenBytes.length;
        // Because the check is on bin2Len, a null bin2Data is never passed to arraycopy.
        if (bin2Len > 0) {
            System.arraycopy(bin2Data, 0, partial, p, bin2Data.length);
            p += bin2Data.length;
        }
        System.arraycopy(header2, 0, partial, p, header2.length);
        p += header2.length;
        // With a bin2 payload of n bytes, the flag sits at index 11 + n, the sequence at 12 + n,
        // and the bin3 length at 16 + n.
        partial[p++] = flagByte;
        System.arraycopy(seqBytes, 0, partial, p, seqBytes.length);
        p += seqBytes.length;
        System.arraycopy(bin3LenBytes, 0, partial, p, bin3LenBytes.length);
        p += bin3LenBytes.length;
        // bin3 is the last field and fills partial to its end, so p needs no further advance.
        if (bin3Len > 0 && bin3Data != null) {
            System.arraycopy(bin3Data, 0, partial, p, bin3Data.length);
        }

        // 计算 CRC
        int crc = CRC16Util.getCrcData(partial);
        // The checksum covers every byte of partial with init 0xFFFF, so CRC16Util.checkCrc(frame,
        // partial.length) returns true for the built frame.
        byte[] crcBytes = CRC16Util.crcToBytes(crc); // 高在前低在后

        byte[] frame = new byte[partial.length + crcBytes.length];
        System.arraycopy(partial, 0, frame, 0, partial.length);
        int off = partial.length;
        System.arraycopy(crcBytes, 0, frame, off, crcBytes.length);

        return frame;
    }
}
