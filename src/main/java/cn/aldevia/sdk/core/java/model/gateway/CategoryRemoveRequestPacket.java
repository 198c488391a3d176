/*
 * Encodes and decodes the request that deletes one category, packet type 55, as a fixed 10-byte
 * payload of timestamp, message ID and category ID. Callers build it through the chained setters.
 * The payload has no variable parts, so getPayloadLength is a constant, and parse reads the three
 * fields in the same order packet writes them.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

/**
 * 删除类目请求消息
 * Timestamp[4],MsgId[2],CategoryId[4]
 */

public class CategoryRemoveRequestPacket extends TLVHeaderNewPacket {
    public int timestamp;//时间戳
    public short msgId;//消息ID
    public int categoryId;//类目ID

    @Override
    public int getPayloadLength() {
        // A 4-byte timestamp, a 2-byte message ID and a 4-byte category ID.
        return 4 + 2 + 4;
    }

    @Override
    public short initPacketType() {
        return 55;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .putInt(categoryId);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        categoryId = buffer.getInt();
    }

    public CategoryRemoveRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public CategoryRemoveRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public CategoryRemoveRequestPacket setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }
}
