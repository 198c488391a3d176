package cn.aldevia.sdk.core.java.model;

import java.nio.ByteBuffer;

/**
 * A TLV frame inside a packet, with a 3-byte header: 1-byte type, then the 2-byte length of the
 * value that follows. Subclasses give their type through initFrameType.
 */
public abstract class TLVFrameHeaderNewPacket implements PacketAction, ParseAction {
    /**
     * Set by the superclass field initializer, before subclass fields are set, so initFrameType
     * must not read them.
     */
    public byte packetType = initFrameType();
    /**
     * Value length as read by parse.
     */
    public int packetLen;

    public abstract byte initFrameType();

    @Override
    public int getPacketLength() {
        return 3 + getPayloadLength();
    }

    @Override
    public void packet(ByteBuffer buffer) {
        // The length is cut to two bytes, so a value over 65535 bytes would wrap. Example: a
        // 4-byte value writes 3 header bytes, 7 in all.
        buffer.put(packetType).putShort((short) getPayloadLength());
    }

    @Override
    public void parse(ByteBuffer buffer) {
        packetType = buffer.get();
        // Read unsigned, so lengths run from 0 to 65535.
        packetLen = buffer.getShort() & 0xffff;
    }
}
