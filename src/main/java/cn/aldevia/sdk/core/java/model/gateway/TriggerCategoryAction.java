package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Action that sets data points on the devices of a category: the four-byte category id, a one-byte
 * count, then one product-id/data-point frame per product.
 */
public class TriggerCategoryAction extends TriggerActionHeader<TriggerCategoryAction> {
    public int categoryId;
    public byte frameCount;
    public List<PidDataPointFrame> pidDataPointFrames;

    @Override
    public int getPayloadLength() {
        // The length comes from the list itself, not from frameCount, so the two must agree for
        // the written count to match the frames.
        return 4 + 1 + ModelActionManager.getPacketListLength(pidDataPointFrames);
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        // frameCount is written as stored; set the list through setPidDataPointFrames so the count
        // follows it.
        buffer.putInt(categoryId).put(frameCount);
        ModelActionManager.packetModel2Buffer(buffer, pidDataPointFrames);
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        categoryId = buffer.getInt();
        frameCount = buffer.get();
        // frameCount tells parseBuffer how many frames to read, so it must be read first.
        pidDataPointFrames = ModelActionManager.parseBuffer(PidDataPointFrame.class, buffer, ByteUtil.byteToInt(new byte[]{frameCount}));
    }

    public TriggerCategoryAction setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * Sets the frames and their count together.
     */
    public TriggerCategoryAction setPidDataPointFrames(List<PidDataPointFrame> frames) {
        this.pidDataPointFrames = frames;
        // The count is one byte, so more than 255 frames cannot be expressed.
        this.frameCount = ByteUtil.intSubLastByte(frames == null ? 0 : frames.size());
        return this;
    }
}
