/*
 * Encodes packet type 2 as the TLV header, a two-byte msgId, a protocol version byte, two reserved
 * bytes and one nested FrameDeviceInfo. After the fixed fields, parse hands the buffer to
 * ModelActionManager to build that frame.
 */
package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 2 -> TlvDeviceNotify

/**
 * A device's answer to discovery over UDP: msgId, protocol version, reserved, then the device's
 * MAC and product id frame.
 */
public class TlvDeviceNotify extends TLVHeaderNewPacket {

    public short msgId;

    public byte protocolVersion;
    public short reserved;

    public FrameDeviceInfo deviceNotify;

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        output.putShort(msgId).put(protocolVersion).putShort(reserved);
        ModelActionManager.packetModel2Buffer(output, deviceNotify);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        msgId = input.getShort();
        protocolVersion = input.get();
        reserved = input.getShort();
        deviceNotify = ModelActionManager.parseBuffer(FrameDeviceInfo.class, input);
    }

    @Override
    public short initPacketType() {
        return 2;
    }

    @Override
    public int getPayloadLength() {
        // 2 + 1 + 2 = 5 fixed bytes plus the nested frame's length.
        return 5 + ModelActionManager.getPacketListLength(deviceNotify);
    }
}
