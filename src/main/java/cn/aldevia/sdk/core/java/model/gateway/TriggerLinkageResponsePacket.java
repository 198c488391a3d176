/*
 * Decodes and encodes a linkage response (packet type 94). The common part is timestamp, message
 * id and a result byte. When the result is 0 it is followed by a one-byte count and that many
 * four-byte trigger ids. Length, packing and parsing all use the same isSuccess branch.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

/**
 * packet frame tlv info
 */
public class TriggerLinkageResponsePacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public byte ret;
    public byte triggerCount;
    public int[] triggerIds;

    public boolean isSuccess() {
        return ret == 0;
    }

    @Override
    public int getPayloadLength() {
        // Success: 4+2+1 plus the count byte is 8, plus 4 per id, so 3 ids give 20; any nonzero
        // ret gives 7.
        return isSuccess() ? (8 + ByteUtil.byteToInt(new byte[]{triggerCount}) * 4): 7;
    }

    @Override
    public short initPacketType() {
        return 94;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp);
        buffer.putShort(msgId);
        buffer.put(ret);
        if (isSuccess()) {
            buffer.put(triggerCount);
            // The array is written as it stands, so triggerCount has to equal triggerIds.length
            // for the header length to be right.
            ByteUtil.putIntArray(buffer, triggerIds);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        ret = buffer.get();
        if (isSuccess()) {
            triggerCount = buffer.get();
            // The count byte is widened through ByteUtil.byteToInt before the ids are read.
            triggerIds = ByteUtil.getIntArrayIfBufferExist(buffer, ByteUtil.byteToInt(new byte[]{triggerCount}));
        }
    }
}
