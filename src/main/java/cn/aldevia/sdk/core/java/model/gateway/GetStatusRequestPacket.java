/*
 * Status request, packet type 30, whose payload is a timestamp and a message id written after the
 * inherited header.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class GetStatusRequestPacket extends TLVHeaderNewPacket {

    public int timestamp;

    public short msgId;

    @Override
    public int getPayloadLength() {
        // 4 + 2 bytes, the same fields packet writes.
        return 6;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        // The inherited header is consumed first, so the timestamp is read from the start of the
        // payload.
        super.parse(buffer);
        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
    }

    public GetStatusRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public GetStatusRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public short initPacketType() {
        return 30;
    }
}
