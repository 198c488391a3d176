/*
 * Builds and reads packet type 20, which asks to pair a sub-device. After the parent class writes
 * the header, the packet carries a 4-byte timestamp, a 2-byte message id and a device identifier
 * frame. The fluent setters fill the fields before packet is called. Parse reads the fields back
 * in the same order that packet writes them.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

/**
 * 请求配对子设备
 */

public class PairDeviceRequestPacket extends TLVHeaderNewPacket {

    //Int, 4 字节 数据起始位
    public int timestamp;
    //Short, 2 字节
    public short msgId;
    //bytes, n
    public DeviceIdentifier deviceIdFrame;

    @Override
    public short initPacketType() {
        return 20;
    }

    @Override
    public int getPayloadLength() {
        // The payload is 6 fixed bytes plus the length ModelActionManager reports for the
        // identifier frame. It must match what packet writes so that the header carries the right
        // length.
        return 2 + 4 + ModelActionManager.getPacketListLength(deviceIdFrame);
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        // The parent writes the header first, so the fields must follow in exactly this order.
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId);
        ModelActionManager.packetModel2Buffer(buffer, deviceIdFrame);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        deviceIdFrame = ModelActionManager.parseBuffer(DeviceIdentifier.class, buffer);
    }

    public PairDeviceRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public PairDeviceRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public PairDeviceRequestPacket setDeviceIdFrame(DeviceIdentifier deviceIdFrame) {
        this.deviceIdFrame = deviceIdFrame;
        return this;
    }

}
