/*
 * Carries packet type 0x5B, which names one trigger by triggerId. After the parent's header fields
 * it writes a 4-byte timestamp, a 2-byte message id and a 4-byte trigger id, and parse reads them
 * in the same order. The chained setters return this, so a request can be built in one expression.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class TriggerExecuteRequestPacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public int triggerId;

    @Override
    public short initPacketType() {
        return 0x5B;
    }

    @Override
    public int getPayloadLength() {
        // Timestamp 4 + msgId 2 + triggerId 4 = 10 bytes, which must stay in step with the fields
        // packet writes.
        return 4 + 2 + 4;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .putInt(triggerId);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        triggerId = buffer.getInt();
    }

    public TriggerExecuteRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public TriggerExecuteRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TriggerExecuteRequestPacket setTriggerId(int triggerId) {
        this.triggerId = triggerId;
        return this;
    }
}
