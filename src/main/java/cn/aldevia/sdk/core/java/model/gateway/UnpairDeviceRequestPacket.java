/*
 * Builds and reads a request to unbind one device. A timestamp, a msgId and a DeviceIdentifier
 * frame follow the inherited header. The identifier frame has no length prefix here, so it must
 * stay last, and parse reads it from the bytes right after msgId.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

/**
 * 远程解绑设备
 */
public class UnpairDeviceRequestPacket extends TLVHeaderNewPacket {

    /**
     * 时间戳
     */
    public int timestamp;

    /**
     * 请求包序列标识
     */
    public short msgId;

    /**
     * 目标设备标识
     */
    public DeviceIdentifier deviceIdFrame;

    @Override
    public short initPacketType() {
        return 0x18;
    }

    @Override
    public int getPayloadLength() {
        // Six bytes of timestamp and msgId come first, plus the identifier frame's length. A
        // 12-byte frame gives 18.
        return 4+2+ ModelActionManager.getPacketListLength(deviceIdFrame);
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);

        // This order must mirror parse: timestamp, then msgId, then the frame.
        buffer.putInt(timestamp);

        buffer.putShort(msgId);

        ModelActionManager.packetModel2Buffer(buffer,deviceIdFrame);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);

        timestamp = buffer.getInt();

        msgId = buffer.getShort();

        deviceIdFrame = ModelActionManager.parseBuffer(DeviceIdentifier.class,buffer);
    }

    public UnpairDeviceRequestPacket setDeviceIdFrame(@NotNull DeviceIdentifier deviceIdFrame) {
        this.deviceIdFrame = deviceIdFrame;
        return this;
    }

    public UnpairDeviceRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public UnpairDeviceRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }
}
