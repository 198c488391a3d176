/*
 * Requests the gateway's device list as packet type 33, with a payload of just a timestamp and a
 * message id. Fill it with the chained setters, then packet writes the header and the payload.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class GetDeviceListRequestPacket extends TLVHeaderNewPacket {

    public int timestamp;

    public short msgId;

    @Override
    public int getPayloadLength() {
        // 4-byte timestamp plus 2-byte message id, matching what packet writes.
        return 6;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp)
                .putShort(this.msgId);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        // Read in the same order packet writes, after the inherited header has been consumed.
        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
    }

    public GetDeviceListRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public GetDeviceListRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    @Override
    public short initPacketType() {
        return 33;
    }
}
