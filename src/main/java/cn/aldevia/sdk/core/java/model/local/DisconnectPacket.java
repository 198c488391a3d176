/*
 * Encodes packet type 7 as the TLV header followed by a single reason byte, so getPayloadLength is
 * fixed at 1 and parse reads exactly one byte after the header.
 */
package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 7 -> DisconnectPacket

/**
 * Disconnect notice between the local broker and a device: one reason byte.
 */
public class DisconnectPacket extends TLVHeaderNewPacket {
    public byte reason;

    @Override
    public short initPacketType() {
        return 7;
    }

    @Override
    public int getPayloadLength() {
        return 1;
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        output.put(reason);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        reason = input.get();
    }
}
