/*
 * Holds the server's reply to pass-through data from the gateway: a timestamp, a message id and a
 * result byte, where 0 means success. Packet and parse skip the parent header and handle only
 * these 7 bytes, and initPacketType returns 0.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

/**
 * bid层的服务器，处理网关上报的数据后，通知网关操作结果
 */

public class PassThroughG2SResponsePacket extends TLVHeaderNewPacket {
    //short, 2
    public short msgId;
    //Int, 4
    public int timestamp;
    //byte,
    public byte ret;


    @Override
    public short initPacketType() {
        return 0;
    }

    // Only the payload is written here, without the header
    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        // The wire order is timestamp then message id, the reverse of the field declarations.
        // Parse reads them in the same wire order.
        buffer.putInt(timestamp)
                .putShort(msgId)
                .put(ret);
    }

    public boolean isSuccess() {
        return ret == 0;
    }


    @Override
    public int getPayloadLength() {
        return 2 + 4 + 1;
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        // Reading starts at the buffer's current position, so the caller must already have moved
        // past any header.
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        ret = buffer.get();
    }

}
