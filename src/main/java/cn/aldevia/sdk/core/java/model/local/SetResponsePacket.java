/*
 * Encodes packet type 13 as the TLV header followed by a four-byte timestamp, a two-byte msgId and
 * a one-byte ret, 7 bytes in all; packet and parse keep that order.
 */
package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 13 -> SetResponsePacket

/**
 * A device's reply to a local set: timestamp, msgId and ret, 0 for success.
 */
public class SetResponsePacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public byte ret;

    @Override
    public short initPacketType() {
        return 13;
    }

    @Override
    public int getPayloadLength() {
        return 7;
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        output.putInt(timestamp).putShort(msgId).put(ret);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        timestamp = input.getInt();
        msgId = input.getShort();
        ret = input.get();
    }

    /**
     * Any nonzero ret, including a negative byte value, counts as failure.
     */
    public boolean isSuccess() {
        return ret == 0;
    }
}
