package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.core.java.model.PacketAction;

import java.nio.ByteBuffer;

/**
 * Kick-off event payload: a 1-byte flag, the 4-byte id of the user and a 1-byte reason (1: logged
 * in elsewhere).
 */
public class KickOffPacket implements PacketAction {
    public byte flag;
    public int id;
    public byte reason;

    /**
     * Length of the fields above: 1 + 4 + 1 = 6 bytes.
     */
    @Override
    public int getPacketLength() {
        return KickOffPacketPacketParser.parseLen(this);
    }

    /**
     * The payload is the whole packet; there is no extra header.
     */
    @Override
    public int getPayloadLength() {
        return getPacketLength();
    }

    @Override
    public void packet(ByteBuffer buffer) {
        buffer.put(KickOffPacketPacketParser.toBytes(this));
    }
}
