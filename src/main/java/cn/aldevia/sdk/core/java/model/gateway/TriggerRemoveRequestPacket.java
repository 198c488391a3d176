/*
 * Asks for a single trigger to be removed (packet type 85). The body is fixed at ten bytes:
 * timestamp, message id and trigger id, written and read in that order after the inherited header.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

/**
 * packet frame tlv info
 */
public class TriggerRemoveRequestPacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public int triggerId;

    @Override
    public short initPacketType() {
        // The gateway's reply is TriggerRemoveResponsePacket, type 86.
        return 85;
    }

    @Override
    public int getPayloadLength() {
        // 4 timestamp + 2 msgId + 4 triggerId; constant because every field is fixed width.
        return 10;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        // The header goes first so its length field, taken from getPayloadLength, precedes the
        // body.
        super.packet(buffer);
        buffer.putInt(this.timestamp);
        buffer.putShort(this.msgId);
        buffer.putInt(this.triggerId);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        this.timestamp=buffer.getInt();
        this.msgId=buffer.getShort();
        this.triggerId=buffer.getInt();
    }

    public TriggerRemoveRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TriggerRemoveRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public TriggerRemoveRequestPacket setTriggerId(int triggerId) {
        this.triggerId = triggerId;
        return this;
    }
}
