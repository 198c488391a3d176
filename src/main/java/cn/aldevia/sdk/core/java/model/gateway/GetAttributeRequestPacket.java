/*
 * Builds and reads the attribute request, packet type 26, whose payload is a timestamp, a message
 * id and one type byte. The setters return this, so a request can be filled in one chained
 * expression before packet is called.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class GetAttributeRequestPacket extends TLVHeaderNewPacket {

    public int timestamp;

    public short msgId;

    public byte type;

    public int getPayloadLength() {
        // Equals what packet writes after the header: 4 (int timestamp) + 2 (short msgId) + 1
        // (type byte) = 7.
        return 7;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        // The field order here must match the read order in parse, or the fields would be swapped
        // on decode.
        buffer.putInt(timestamp)
                .putShort(msgId)
                .put(type);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.type = buffer.get();
    }

    public GetAttributeRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public GetAttributeRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public GetAttributeRequestPacket setType(byte type) {
        this.type = type;
        return this;
    }

    @Override
    public short initPacketType() {
        return 26;
    }
}
