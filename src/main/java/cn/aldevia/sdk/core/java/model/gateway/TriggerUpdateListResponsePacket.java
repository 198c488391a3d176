/*
 * Writes and reads the reply to a batch trigger update. It carries a timestamp, a msgId and a
 * result byte, and only on success a count byte and the per-trigger result codes. isSuccess
 * decides both the length and which fields packet and parse touch, so ret must be set before
 * either is called.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class TriggerUpdateListResponsePacket extends TLVHeaderNewPacket{

    /**
     * 客户端请求的时间戳
     */
    public int timestamp;

    /**
     * 请求包序列标识，用于与请求包一一对应
     */
    public short msgId;

    /**
     * 请求的处理结果  0:请求成功    其他:请查看错误信息表
     */
    public byte ret;

    /**
     * 处理结果的数量
     */
    public byte retCount;

    /**
     * 每个触发器的处理结果
     */
    public byte[] retCodes;

    @Override
    public short initPacketType() {
        return 0x62;
    }

    @Override
    public int getPayloadLength() {
        // A failed reply is just 4+2+1 = 7 bytes. On success the count byte and the code bytes are
        // added.
        int length = 4+2+1;
        if(isSuccess()) {
            length += 1+ ByteUtil.getBytesLength(retCodes);
        }
        return length;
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
        if(isSuccess()) {
            buffer.put(retCount);
            ByteUtil.putBytes(buffer, retCodes);
        }

    }


    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();

        msgId = buffer.getShort();

        ret = buffer.get();
        if(isSuccess()){
            retCount = buffer.get();
            // retCount, read just above, decides how many code bytes are taken from the buffer.
            retCodes = ByteUtil.getBytes(buffer,retCount);
        }
    }
}
