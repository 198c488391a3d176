/*
 * Encodes and decodes packet type 21, the answer to a pairing request: a timestamp, a message id,
 * a result byte and then a 4-byte device id that appears only when the result byte is 0. isSuccess
 * decides the length and which fields packet and parse touch.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

/**
 * 绑定子设备响应
 */

public class PairDeviceResponsePacket extends TLVHeaderNewPacket {

    //Int, 4 字节 数据起始位
    public int timestamp;
    //Short, 2 字节
    public short msgId;
    //byte，成功 或 失败，0：成功
    public byte ret;
    //扩展设备的xid，仅成功时存在
    public int deviceId;

    @Override
    public short initPacketType() {
        return 21;
    }

    @Override
    public int getPayloadLength() {
        // This counts 4 bytes for the timestamp, 2 for the message id and 1 for ret. On success
        // the device id adds 4, so a success payload is 11 bytes and a failure payload is 7.
        int length = 2 + 4 + 1;

        if (isSuccess()) {
            length += 4;
        }
        return length;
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

        if (isSuccess()) {
            buffer.putInt(deviceId);
        }
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        ret = buffer.get();

        // ret is read before this check, so the device id is read only when it is on the wire. On
        // failure deviceId keeps whatever value it had before.
        if (isSuccess()) {
            deviceId = buffer.getInt();
        }
    }

}
