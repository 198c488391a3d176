/*
 * Encodes and decodes a set-attribute result as packet type 0x1D. After the parent's header
 * fields, the body is a 4-byte timestamp, a 2-byte message id and a 1-byte result code, and
 * isSuccess treats a result of zero as success.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class SetAttributeResponsePacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public byte ret;

    public boolean isSuccess() {
        return ret == 0;
    }

    @Override
    public short initPacketType() {
        return 0x1D;
    }

    @Override
    public int getPayloadLength() {
        // Sum of timestamp (4), msgId (2) and ret (1), so it must stay equal to what packet
        // writes.
        return 7;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .put(ret);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        ret = buffer.get();
    }
}
