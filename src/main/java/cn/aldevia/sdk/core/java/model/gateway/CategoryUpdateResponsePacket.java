/*
 * Carries the reply to a category update: the echoed timestamp and message id plus a one-byte
 * result code, in a fixed 7-byte payload after the inherited header. isSuccess treats a result of
 * zero as success and any other value as failure.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

public class CategoryUpdateResponsePacket extends TLVHeaderNewPacket {
    public int timestamp;// 4B
    public short msgId;// 2B
    public byte ret;// 1B

    public boolean isSuccess() {
        return ret == 0;
    }

    @Override
    public int getPayloadLength() {
        return 4 + 2 + 1;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer
                .putInt(timestamp)
                .putShort(msgId)
                .put(ret);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        ret = buffer.get();
    }

    @Override
    public short initPacketType() {
        return 60;
    }
}
