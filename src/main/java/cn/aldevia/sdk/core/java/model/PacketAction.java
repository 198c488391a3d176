package cn.aldevia.sdk.core.java.model;

import java.nio.ByteBuffer;

/**
 * A model that writes itself into a buffer: getPacketLength is the whole written size,
 * getPayloadLength the size after its own header.
 */
public interface PacketAction {
    /**
     * Must equal the bytes packet writes, because buffers are allocated from it.
     */
    int getPacketLength();

    int getPayloadLength();

    void packet(ByteBuffer buffer);
}
