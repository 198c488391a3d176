/*
 * Encodes and decodes packet type 19, the reply to a device search. The payload holds a timestamp,
 * a message id and a result byte. Only when the result is 0 does a 2-byte device count follow,
 * with that many device entries after it. isSuccess decides both the length and which fields
 * packet and parse handle.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * 搜索设备的响应，成功时带有设备列表
 */

public class SearchDeviceResponsePacket extends TLVHeaderNewPacket {

    //Int, 4 字节 数据起始位
    public int timestamp;
    //Short, 2 字节
    public short msgId;
    //byte，成功 或 失败，0：成功
    public byte ret;
    //short，2 字节，成功的搜索，后面此才进行解析devices
    public short deviceCount;
    //n；可选，成功的搜索，后面此才进行解析devices
    public List<DeviceGatewayInfoResponsePacket> devices;


    @Override
    public short initPacketType() {
        return 19;
    }

    @Override
    public int getPayloadLength() {
        // The fixed part is 4 bytes of timestamp, 2 of message id and 1 of ret.
        int length = 2 + 4 + 1;

        if (isSuccess()) {
            // 1 + 1 covers the 2-byte deviceCount, and the device list adds whatever
            // ModelActionManager reports for it.
            length += 1 + 1 + ModelActionManager.getPacketListLength(devices);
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
            // deviceCount is written as stored and is not taken from devices.size(). The caller
            // must set it to match the list, or a receiver will parse a different number of
            // entries.
            buffer.putShort(deviceCount);
            ModelActionManager.packetModel2Buffer(buffer, devices);
        }
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        ret = buffer.get();

        if (isSuccess()) {
            deviceCount = buffer.getShort();
            // The count is converted by ByteUtil.unshortToInt, and that many
            // DeviceGatewayInfoResponsePacket entries are parsed back to back. On failure, devices
            // and deviceCount keep their previous values.
            devices = ModelActionManager.parseBuffer(DeviceGatewayInfoResponsePacket.class, buffer, ByteUtil.unshortToInt(deviceCount));
        }
    }

}
