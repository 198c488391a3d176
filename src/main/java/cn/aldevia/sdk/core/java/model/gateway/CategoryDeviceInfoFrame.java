/*
 * A frame of type 1 that wraps one DeviceIdentifier. packet writes the superclass frame header and
 * then the identifier, and parse reads them back in that order.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class CategoryDeviceInfoFrame extends TLVFrameHeaderNewPacket {
    //Frame类型
    public DeviceIdentifier deviceIdFrame;

    public CategoryDeviceInfoFrame setDeviceIdFrame(DeviceIdentifier deviceIdFrame) {
        this.deviceIdFrame = deviceIdFrame;
        return this;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        ModelActionManager.packetModel2Buffer(buffer, this.deviceIdFrame);
    }

    @Override
    public int getPayloadLength() {
        // The payload is the identifier's full packet length, or 0 when no identifier is set, so a
        // frame without one carries no payload bytes after its header.
        return null == deviceIdFrame ? 0 : deviceIdFrame.getPacketLength();
    }

    @Override
    public byte initFrameType() {
        return 1;
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        this.deviceIdFrame = ModelActionManager.parseBuffer(DeviceIdentifier.class, buffer);
    }
}
