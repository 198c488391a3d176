/*
 * Paging frame, frame type 2, with a fixed 4-byte payload after the inherited frame header: a
 * 2-byte offset then a 2-byte limit. The fluent setters let a request be built in one chain, and
 * parse reads offset before limit, matching packet.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;

import java.nio.ByteBuffer;

public class GatewayLimitOffsetFrame extends TLVFrameHeaderNewPacket {
    public short offset;// 2B
    public short limit;// 2B

    @Override
    public int getPayloadLength() {
        return 2 + 2;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer
                .putShort(offset)
                .putShort(limit);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        offset = buffer.getShort();
        limit = buffer.getShort();
    }

    public GatewayLimitOffsetFrame setOffset(short offset) {
        this.offset = offset;
        return this;
    }

    public GatewayLimitOffsetFrame setLimit(short limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public byte initFrameType() {
        return 2;
    }
}
