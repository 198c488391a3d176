package cn.aldevia.sdk.core.java.model.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 104 -> TlvProbeCloud

/**
 * Probe of a device's data points through the cloud: msgId, a flag byte (bit 7: answer with the
 * data point template, bit 6: with timestamps in unix time zone), then one byte per data point
 * index asked for (none: all).
 */
public class TlvProbeCloud extends TLVHeaderNewPacket {
    public short msgId;
    public byte flag;
    public byte[] dpIndexs;

    @Override
    public short initPacketType() {
        return 104;
    }

    @Override
    public int getPayloadLength() {
        // With no indexes the payload is the 3 fixed bytes; null and an empty array both give
        // that.
        return 3 + ByteUtil.getBytesLength(dpIndexs);
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        output.putShort(msgId).put(flag);
        ByteUtil.putBytes(output, dpIndexs);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        msgId = input.getShort();
        flag = input.get();
        // packetLen, read by super.parse, counts the whole payload; after msgId and flag the rest
        // is indexes, e.g. packetLen 7 gives 4 indexes.
        dpIndexs = ByteUtil.getBytes(input, packetLen - 3);
    }

    public TlvProbeCloud setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TlvProbeCloud setDpTemplate(boolean dpTemplate) {
        // Changes only bit 7, so the bit-6 setting survives either call order.
        this.flag = ByteUtil.setBit(flag, 7, dpTemplate);
        return this;
    }

    public TlvProbeCloud setUnitTimeZone(boolean unixTimezone) {
        this.flag = ByteUtil.setBit(flag, 6, unixTimezone);
        return this;
    }

    /**
     * Only the low byte of each index is sent.
     */
    public TlvProbeCloud setDpIndexs(int[] indexs) {
        if (indexs == null) {
            this.dpIndexs = null;
        } else {
            this.dpIndexs = new byte[indexs.length];
            for (int i = 0; i < indexs.length; i++) {
                // The cast keeps the low byte: index 300 goes out as 44.
                this.dpIndexs[i] = (byte) indexs[i];
            }
        }
        return this;
    }
}
