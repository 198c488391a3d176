/*
 * Builds the trigger query request (packet type 89): after the inherited header it carries a
 * four-byte timestamp, a two-byte message id and an optional query parameters frame. packet and
 * parse walk these fields in the same order, and getPayloadLength counts them for the header.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

/**
 * packet frame tlv info
 */
public class TriggerGetRequestPacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public QueryParamsFrame queryFrame;

    @Override
    public short initPacketType() {
        // Type 89 is answered by TriggerGetResponsePacket, type 90.
        return 89;
    }

    @Override
    public int getPayloadLength() {
        // 6 is the 4-byte timestamp plus the 2-byte msgId; the query frame's own length is added
        // through ModelActionManager.
        return 6 + ModelActionManager.getPacketListLength(queryFrame);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp);
        buffer.putShort(msgId);
        ModelActionManager.packetModel2Buffer(buffer, queryFrame);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        // The header has to be consumed first so the buffer position sits at the timestamp.
        super.parse(buffer);
        timestamp=buffer.getInt();
        msgId=buffer.getShort();
        queryFrame=ModelActionManager.parseBuffer(QueryParamsFrame.class,buffer);
    }

    public TriggerGetRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TriggerGetRequestPacket setQueryFrame(QueryParamsFrame queryFrame) {
        this.queryFrame = queryFrame;
        return this;
    }

    public TriggerGetRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }
}
