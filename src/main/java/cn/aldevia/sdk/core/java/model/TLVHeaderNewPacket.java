package cn.aldevia.sdk.core.java.model;

import java.nio.ByteBuffer;

/**
 * A TLV packet with a 4-byte header: 2-byte packet type, then the 2-byte length of the payload
 * that follows. Subclasses give their type through initPacketType and write their payload after
 * the header.
 */
public abstract class TLVHeaderNewPacket<T extends TLVHeaderNewPacket> implements PacketAction, ParseAction {
    /**
     * Set by the superclass field initializer, so initPacketType must not read subclass fields.
     */
    public short packetType = initPacketType();
    /**
     * Payload length as read by parse.
     */
    public int packetLen;

    public abstract short initPacketType();

    /**
     * Overrides the type from initPacketType, so one class such as TLVNewPacket can carry any
     * type.
     */
    public T setPacketType(short packetType) {
        this.packetType = packetType;
        return (T) this;
    }

    @Override
    public int getPacketLength() {
        return 4 + getPayloadLength();
    }

    @Override
    public void packet(ByteBuffer buffer) {
        // Example: type 1 with a 2-byte payload writes 00 01 00 02 and then the payload, 6 bytes
        // in all.
        buffer.putShort(packetType).putShort((short) getPayloadLength());
    }

    /**
     * Reads the header; the length is unsigned.
     */
    @Override
    public void parse(ByteBuffer buffer) {
        packetType = buffer.getShort();
        packetLen = buffer.getShort() & 0xffff;
    }
}
