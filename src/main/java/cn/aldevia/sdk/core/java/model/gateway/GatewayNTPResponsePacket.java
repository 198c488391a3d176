/*
 * Reply to a time-sync request: the echoed gateway timestamp, a message id and a one-byte result,
 * in a fixed 7-byte payload after the inherited header. isSuccess is true only when the result is
 * zero.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

public class GatewayNTPResponsePacket extends TLVHeaderNewPacket {
    public int timestamp;// 4B 网关时间戳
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
        return 0;
    }
}
