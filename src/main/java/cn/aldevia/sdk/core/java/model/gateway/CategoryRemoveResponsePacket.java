/*
 * Encodes and decodes the reply to the delete-category request. It is packet type 56, following
 * request type 55, and carries timestamp, message ID and a result byte in a fixed 7 bytes.
 * isSuccess reports whether that byte is 0, and no other field depends on it.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

/**
 * 删除类目响应消息
 * Timestamp[4],MsgId[2],Ret[1]
 */

public class CategoryRemoveResponsePacket extends TLVHeaderNewPacket {
    public int timestamp;//时间戳
    public short msgId;//消息ID
    public byte ret;//返回结果：0x00:操作成功

    @Override
    public int getPayloadLength() {
        return 4 + 2 + 1;
    }

    @Override
    public short initPacketType() {
        return 56;
    }

    public boolean isSuccess() {
        return ret == 0;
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
