/*
 * Writes and reads the fixed 7-byte reply to a single trigger update. It holds a 4-byte timestamp
 * echoed from the request, a 2-byte msgId and a result byte. isSuccess is true only when that byte
 * is 0. Unlike the batch reply, no per-trigger codes follow, whatever the result.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class TriggerUpdateResponsePacket extends TLVHeaderNewPacket{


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
        return 0x62;
    }

    @Override
    public int getPayloadLength() {
        return 4+2+1;
    }

    public boolean isSuccess(){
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
