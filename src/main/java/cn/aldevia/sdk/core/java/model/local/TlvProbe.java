package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 102 -> TlvProbe

/**
 * Local probe of data points: timestamp, msgId, a flag byte (bit 5: answer with the data point
 * template), then one byte per data point index asked for (none: all).
 */
public class TlvProbe extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public byte flag;
    public byte[] dpIndexs;

    @Override
    public short initPacketType() {
        return 102;
    }

    @Override
    public int getPayloadLength() {
        // 7 fixed bytes; with no indexes, null or empty, the payload is just those.
        return 7 + ByteUtil.getBytesLength(dpIndexs);
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        output.putInt(timestamp).putShort(msgId).put(flag);
        ByteUtil.putBytes(output, dpIndexs);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        timestamp = input.getInt();
        msgId = input.getShort();
        flag = input.get();
        // The indexes take whatever packetLen leaves after the 7 fixed bytes, e.g. packetLen 10
        // gives 3.
        dpIndexs = ByteUtil.getBytes(input, packetLen - 7);
    }

    public TlvProbe setTimeStamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public TlvProbe setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TlvProbe setDpTemplate(boolean dpTemplate) {
        // Changes only bit 5 and leaves the other flag bits as they were.
        this.flag = ByteUtil.setBit(flag, 5, dpTemplate);
        return this;
    }

    /**
     * Only the low byte of each index is sent.
     */
    public TlvProbe setDpIndexs(int[] indexs) {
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
