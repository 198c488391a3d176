/*
 * Builds and reads a reply of type 0x36 holding timestamp, msgId and a one-byte result code. After
 * the TLV header written by the superclass, the payload is always a fixed 7 bytes.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

/**
 *CategoryAddDeviceResponsePacket
 */
public class CategoryAddDeviceResponsePacket extends TLVHeaderNewPacket {

    public byte ret;

    //  ----- VARIABT -----
    public int timestamp;
    public short msgId;

    /**
     * A ret of 0 counts as success; every other value counts as failure.
     */
    public boolean isSuccess() {
        return 0 == ret;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp)
                .putShort(this.msgId)
                .put(this.ret);
    }

    @Override
    public int getPayloadLength() {
        return 4 + 2 + 1;
    }

    @Override
    public short initPacketType() {
        return 0x36;
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);

        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.ret = buffer.get();
    }
}
