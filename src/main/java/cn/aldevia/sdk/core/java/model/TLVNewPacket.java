package cn.aldevia.sdk.core.java.model;

import cn.aldevia.sdk.common.ByteUtil;

import java.nio.ByteBuffer;

/**
 * A TLV packet whose payload is kept as raw bytes; used to wrap or unwrap another packet.
 */
public class TLVNewPacket extends TLVHeaderNewPacket<TLVNewPacket> {
    public byte[] payload;

    @Override
    public short initPacketType() {
        // Type 0 is only a default; callers set the real type with setPacketType.
        return 0;
    }

    public TLVNewPacket setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public int getPayloadLength() {
        return ByteUtil.getBytesLength(payload);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        ByteUtil.putBytes(buffer, payload);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        // Takes exactly packetLen bytes; later bytes stay in the buffer.
        payload = ByteUtil.getBytes(buffer, packetLen);
    }
}
