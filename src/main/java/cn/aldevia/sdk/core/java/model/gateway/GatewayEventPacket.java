/*
 * Gateway event report: a timestamp and a count byte, followed by that many generic TLV frames.
 * packet writes eventCount as stored and then the list. The count is never derived from events, so
 * callers must keep the two matching.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;
import java.util.List;

public class GatewayEventPacket extends TLVHeaderNewPacket {
    public int timestamp;// 4B
    public byte eventCount;
    public List<TLVFrameNewPacket> events;

    @Override
    public int getPayloadLength() {
        return 4 + 1 + ModelActionManager.getPacketListLength(events);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer
                .putInt(timestamp)
                .put(eventCount);
        ModelActionManager.packetModel2Buffer(buffer, events);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        eventCount = buffer.get();
        // The count byte is turned into an int through ByteUtil.byteToInt and tells
        // ModelActionManager how many frames to read.
        int count = ByteUtil.byteToInt(new byte[]{eventCount});
        events = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, buffer, count);
    }

    @Override
    public short initPacketType() {
        return 32;
    }
}
