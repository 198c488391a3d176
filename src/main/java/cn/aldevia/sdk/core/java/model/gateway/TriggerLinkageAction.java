/*
 * Encodes a linkage action as the trigger action header, a count byte and the four-byte trigger
 * ids. setIdArray keeps idCount in step with the array, and parse reads the count byte first,
 * passing it through ByteUtil.byteToInt to decide how many ids to read.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;

import java.nio.ByteBuffer;

/**
 * Action that runs other triggers: a one-byte count, then the four-byte trigger ids.
 */
public class TriggerLinkageAction extends TriggerActionHeader<TriggerLinkageAction> {
    public byte idCount;
    public int[] idArray;

    @Override
    public int getPayloadLength() {
        // The length comes from the array, not from idCount: three ids give 1 + 4 * 3 = 13 bytes,
        // and a null array gives 1.
        return 1 + 4 * (idArray == null ? 0 : idArray.length);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(idCount);
        ByteUtil.putIntArray(buffer, idArray);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        idCount = buffer.get();
        idArray = ByteUtil.getIntArrayIfBufferExist(buffer, ByteUtil.byteToInt(new byte[]{idCount}));
    }

    /**
     * Sets the ids and their count together.
     */
    public TriggerLinkageAction setIdArray(int[] idArray) {
        this.idArray = idArray;
        this.idCount = ByteUtil.intSubLastByte(idArray == null ? 0 : idArray.length);
        return this;
    }
}
