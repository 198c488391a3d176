package cn.aldevia.sdk.core.java.model;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

import java.nio.ByteBuffer;

/**
 * Envelope of a UDP packet between the app and devices on the LAN: the "XL" header, the two-byte
 * payload length, then the payload, itself a TLV packet. Bytes after the payload (the rest of a
 * receive buffer) are ignored.
 */
public class XLinkPacket implements PacketAction, ParseAction {
    public byte[] payload;

    public XLinkPacket setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public int getPacketLength() {
        // Example: a 6-byte payload gives the header length plus 8.
        return ProtocolConstant.XLINK_PACKET_HEADER.length + 2 + getPayloadLength();
    }

    @Override
    public int getPayloadLength() {
        return ByteUtil.getBytesLength(payload);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        buffer.put(ProtocolConstant.XLINK_PACKET_HEADER).putShort((short) getPayloadLength());
        ByteUtil.putBytes(buffer, payload);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        // The header is skipped, not compared, so any leading bytes of that length are accepted.
        buffer.position(buffer.position() + ProtocolConstant.XLINK_PACKET_HEADER.length);
        int len = buffer.getShort() & 0xffff;
        // Only len bytes are taken; the rest of a receive buffer stays unread.
        payload = ByteUtil.getBytes(buffer, len);
    }
}
