/*
 * Encodes and decodes packet type 0x54: a timestamp, a message id and a result byte. A 4-byte
 * trigger id follows only when the result is zero.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class TriggerAddResponsePacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public byte ret;
    public int triggerId;

    @Override
    public short initPacketType() {
        return 0x54;
    }

    @Override
    public int getPayloadLength() {
        // triggerId is only present on success
        if (isSuccess()) {
            return 4 + 2 + 1 + 4;
        }
        return 4 + 2 + 1;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .put(ret);
        // ret must be set before getPayloadLength and packet run, since both use it to decide
        // whether the id is included (11 versus 7 bytes).
        if (isSuccess()) {
            buffer.putInt(triggerId);
        }
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        ret = buffer.get();
        // On failure triggerId is not read and keeps its earlier value, which is 0 for a fresh
        // instance.
        if (isSuccess()) {
            triggerId = buffer.getInt();
        }
    }

    public boolean isSuccess() {
        return ret == 0;
    }
}
