/*
 * Requests removal of several triggers at once (packet type 95). After the header it writes a
 * timestamp, a message id, a one-byte count and that many four-byte ids. setTriggerIds is the path
 * that keeps the count and the int array consistent. getPayloadLength derives its size from the
 * count, not the array.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * packet frame tlv info
 */
public class TriggerListRemoveRequestPacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public byte triggerCount;
    public int[] triggerIds;

    @Override
    public short initPacketType() {
        return 95;
    }

    @Override
    public int getPayloadLength() {
        // 4 timestamp + 2 msgId + 1 count = 7, plus 4 per id; 2 ids give 15.
        return ByteUtil.byteToInt(new byte[]{triggerCount}) * 4 + 7;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp);
        buffer.putShort(msgId);
        buffer.put(triggerCount);
        ByteUtil.putIntArray(buffer, triggerIds);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        triggerCount = buffer.get();
        triggerIds = ByteUtil.getIntArrayIfBufferExist(buffer, ByteUtil.byteToInt(new byte[]{triggerCount}));
    }

    public TriggerListRemoveRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public TriggerListRemoveRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * A null or empty list leaves any earlier array in place, and the count is then recomputed
     * from that array. Calling this again with an empty list therefore keeps the previous ids.
     */
    public TriggerListRemoveRequestPacket setTriggerIds(List<Integer> triggerIds) {
        if (triggerIds != null && triggerIds.size() > 0) {
            this.triggerIds = new int[triggerIds.size()];
            for (int i = 0; i < triggerIds.size(); i++) {
                // Auto-unboxing each element means a null entry in the list throws
                // NullPointerException.
                this.triggerIds[i] = triggerIds.get(i);
            }
        }
        // The count is cut to one byte by ByteUtil.intSubLastByte, so it should match the number
        // of ids actually written.
        this.triggerCount = ByteUtil.intSubLastByte(this.triggerIds != null ? this.triggerIds.length : 0);
        return this;
    }
}
