/*
 * A frame of type 1 carrying a one-byte count followed by that many DeviceIdentifier entries;
 * CategoryAddRequestPacket uses it as its device list. packet writes the frame header through the
 * superclass first. parse reads the count before the entries, because the count tells it how many
 * to read.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Category Device TLV Set
 */
public class CategoryDeviceInfoListFrame extends TLVFrameHeaderNewPacket {
    public byte devicesCount;
    //Frame类型
    public List<DeviceIdentifier> devices;

    public CategoryDeviceInfoListFrame setCategoryDevices(List<DeviceIdentifier> deviceFrames) {
        this.devices = deviceFrames;
        // A null list counts as 0. Set devices through this method so the written count matches
        // the list.
        this.devicesCount = ByteUtil.intSubLastByte(null == deviceFrames ? 0 : deviceFrames.size());
        return this;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(this.devicesCount);
        ModelActionManager.packetModel2Buffer(buffer, this.devices);
    }

    @Override
    public int getPayloadLength() {
        // One byte for the count, plus the length of the listed identifiers.
        return 1 + ModelActionManager.getPacketListLength(devices);
    }

    @Override
    public byte initFrameType() {
        return 1;
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);

        this.devicesCount = buffer.get();
        this.devices = ModelActionManager.parseBuffer(DeviceIdentifier.class,
                buffer, ByteUtil.byteToInt(new byte[]{this.devicesCount}));
    }
}
