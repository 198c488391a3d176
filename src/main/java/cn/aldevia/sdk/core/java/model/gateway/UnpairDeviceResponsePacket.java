/*
 * Writes and reads the 7-byte reply to an unbind request. It carries a 4-byte timestamp from the
 * client's request, a 2-byte msgId that matches it to that request, and a result byte. isSuccess
 * reads that byte, treating 0 as success and any other value as an error code.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class UnpairDeviceResponsePacket extends TLVHeaderNewPacket {

    /**
     * 客户端请求的时间戳
     */
    public int timestamp;

    /**
     * 请求包序列标识
     */
    public short msgId;

    /**
     * 请求的处理结果  0:请求成功    其他:请查看错误信息表
     */
    public byte ret;

    @Override
    public short initPacketType() {
        // This type is one above the unbind request's 0x18.
        return 0x19;
    }

    @Override
    public int getPayloadLength() {
        return 4 + 2 + 1;
    }

    public boolean isSuccess() {
        return ret == 0x00;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);

        buffer.putInt(timestamp);

        buffer.putShort(msgId);

        buffer.put(ret);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);

        timestamp = buffer.getInt();

        msgId = buffer.getShort();

        ret = buffer.get();
    }
}
