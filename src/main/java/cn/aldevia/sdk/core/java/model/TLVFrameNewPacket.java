/*
 * Carries a frame's value as bytes; a value of AA BB writes 00 00 02 AA BB, with type 0 unless
 * parse has read another.
 */
package cn.aldevia.sdk.core.java.model;

import cn.aldevia.sdk.common.ByteUtil;

import java.nio.ByteBuffer;

/**
 * A TLV frame whose value is kept as raw bytes.
 */
public class TLVFrameNewPacket extends TLVFrameHeaderNewPacket {
    public byte[] packetValue;

    @Override
    public byte initFrameType() {
        return 0;
    }

    @Override
    public int getPayloadLength() {
        return ByteUtil.getBytesLength(packetValue);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        ByteUtil.putBytes(buffer, packetValue);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        // Takes exactly the length read from the header, leaving the buffer at the next frame.
        packetValue = ByteUtil.getBytes(buffer, packetLen);
    }
}
