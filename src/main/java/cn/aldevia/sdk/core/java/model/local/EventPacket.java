/*
 * Encodes packet type 105 as the TLV header, a four-byte timestamp, a count byte and the TLV event
 * frames. packet writes eventCount as it was set, apart from the list, so the caller has to keep
 * it matching events; parse relies on that count to know how many frames to read.
 */
package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameNewPacket;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;
import java.util.List;

// 105 -> EventPacket

/**
 * Events a device reports locally: a timestamp, the event count, then one TLV frame per event.
 */
public class EventPacket extends TLVHeaderNewPacket {
    public int timestamp;
    public byte eventCount;
    public List<TLVFrameNewPacket> events;

    @Override
    public short initPacketType() {
        return 105;
    }

    @Override
    public int getPayloadLength() {
        // 4 timestamp bytes plus 1 count byte plus the summed length of the event frames, e.g. 5
        // for an empty list.
        return 4 + 1 + ModelActionManager.getPacketListLength(events);
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        output.putInt(timestamp).put(eventCount);
        ModelActionManager.packetModel2Buffer(output, events);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        timestamp = input.getInt();
        eventCount = input.get();
        events = ModelActionManager.parseBuffer(TLVFrameNewPacket.class, input, ByteUtil.byteToInt(new byte[]{eventCount}));
    }
}
