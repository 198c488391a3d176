/*
 * One entry of a CategoryDeviceFrameListFrame: a category ID, a one-byte device count and that
 * many DeviceIdentifier entries. Unlike the frame classes, it has no TLV frame header and
 * implements the packet and parse actions itself. As a result, both packet and parse start
 * directly at categoryId.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.PacketAction;
import cn.aldevia.sdk.core.java.model.ParseAction;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * CategoryDeviceInfoListWithIDFrame
 */
public class CategoryDeviceInfoListWithIDFrame implements PacketAction, ParseAction {
    public int categoryId;
    public byte devicesCount;
    public List<DeviceIdentifier> devices;

    public CategoryDeviceInfoListWithIDFrame setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public CategoryDeviceInfoListWithIDFrame setCategoryDevices(List<DeviceIdentifier> devices) {
        this.devices = devices;
        // A null list counts as 0. The count is written exactly as stored, so change devices only
        // through this method.
        this.devicesCount = ByteUtil.intSubLastByte(null == devices ? 0 : devices.size());
        return this;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        buffer.putInt(this.categoryId);
        buffer.put(this.devicesCount);

        //(DeviceIdentifierFrame)
        ModelActionManager.packetModel2Buffer(buffer, this.devices);
    }

    @Override
    public int getPacketLength() {
        // With no header, the full packet length equals the payload length.
        return getPayloadLength();
    }

    @Override
    public int getPayloadLength() {
        // 4 bytes of categoryId plus 1 count byte, followed by the identifiers.
        return 4 + 1 + ModelActionManager.getPacketListLength(this.devices);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        this.categoryId = buffer.getInt();

        this.devicesCount = buffer.get();

        // The count byte read just above decides how many identifiers are consumed from the
        // buffer.
        this.devices = ModelActionManager.parseBuffer(DeviceIdentifier.class,
                buffer, ByteUtil.byteToInt(new byte[]{this.devicesCount}));
    }
}
