/*
 * Builds and reads a request of type 0x43 asking for the devices of one category. After the TLV
 * header written by the superclass, it carries only timestamp, msgId and categoryId. parse must
 * read them in that order, and the payload is a fixed size.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

/**
 * CategoryGetDeviceRequestPacket
 */
public class CategoryGetDeviceRequestPacket extends TLVHeaderNewPacket {

    public int categoryId;

    //  ----- VARIABT -----
    public int timestamp;
    public short msgId;

    public CategoryGetDeviceRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public CategoryGetDeviceRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public CategoryGetDeviceRequestPacket setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp)
                .putShort(this.msgId)
                .putInt(this.categoryId);
    }

    @Override
    public int getPayloadLength() {
        // 4 for timestamp, 2 for msgId and 4 for categoryId make 10 bytes, whatever categoryId
        // holds.
        return 4 + 2 + 4;
    }

    @Override
    public short initPacketType() {
        return 0x43;
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.categoryId = buffer.getInt();
    }

}
