/*
 * Carries the result of removing a single trigger (packet type 86): timestamp, message id and one
 * result byte after the inherited header. The body is always seven bytes, whatever the result.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

/**
 * packet frame tlv info
 */
public class TriggerRemoveResponsePacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public byte ret;

    @Override
    public short initPacketType() {
        return 86;
    }

    @Override
    public int getPayloadLength() {
        // 4 timestamp + 2 msgId + 1 ret.
        return 7;
    }

    /**
     * Only a result byte of 0 means success; every other value is a failure.
     */
    public boolean isSuccess() {
        return ret == 0;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp);
        buffer.putShort(this.msgId);
        buffer.put(ret);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        this.timestamp=buffer.getInt();
        this.msgId=buffer.getShort();
        this.ret=buffer.get();
    }
}
