/*
 * Serializes and parses packet type 1: a fixed 5-byte block of message id, protocol version and
 * reserved field, optionally followed by a nested FrameDeviceInfo. The setters return this so they
 * can be chained before packing. The nested frame is written only when set and read only when
 * bytes remain after the fixed block. getPayloadLength adds its packet length under the same
 * condition.
 */
package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 1 -> TlvDeviceDiscover

public class TlvDeviceDiscover extends TLVHeaderNewPacket {

    public short msgId;

    public byte protocolVersion;
    public short reserved;

    public FrameDeviceInfo deviceDiscover;

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);

        output
                .putShort(msgId)
                .put(protocolVersion)
                .putShort(reserved);
        if (deviceDiscover != null) {
            deviceDiscover.packet(output);
        }
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);

        msgId = input.getShort();
        protocolVersion = input.get();
        reserved = input.getShort();
        // Any trailing bytes are taken as the nested device-info frame; with none left, the field
        // keeps its earlier value.
        if (input.hasRemaining()) {
            deviceDiscover = ModelActionManager.parseBuffer(FrameDeviceInfo.class, input);
        }
    }

    @Override
    public short initPacketType() {
        return 1;
    }

    public TlvDeviceDiscover setFrameDeviceDiscovers(FrameDeviceInfo frameDeviceDiscovers) {
        deviceDiscover = frameDeviceDiscovers;
        return this;
    }

    @Override
    public int getPayloadLength() {
        // 2-byte msgId + 1-byte version + 2-byte reserved.
        int length = 5;
        if (deviceDiscover != null) {
            length += deviceDiscover.getPacketLength();
        }
        return length;
    }

    public TlvDeviceDiscover setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TlvDeviceDiscover setProtocolVersion(byte protocolVersion) {
        this.protocolVersion = protocolVersion;
        return this;
    }

    public TlvDeviceDiscover setReserved(short reserved) {
        this.reserved = reserved;
        return this;
    }
}
