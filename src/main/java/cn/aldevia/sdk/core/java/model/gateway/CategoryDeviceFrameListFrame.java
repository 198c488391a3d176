/*
 * A frame of type 1 that holds a list of category entries, each a category ID with its own device
 * list. After the frame header from the superclass, it writes a two-byte count and then each entry
 * back to back. parse reads the count first and uses it to decide how many entries to read.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVFrameHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * CategoryDeviceFrameListFrame
 */
public class CategoryDeviceFrameListFrame extends TLVFrameHeaderNewPacket {

    public short frameCount;

    public List<CategoryDeviceInfoListWithIDFrame> deviceFrames;

    public CategoryDeviceFrameListFrame setCategoryDeviceInfoListWithIDFrames(List<CategoryDeviceInfoListWithIDFrame> deviceFrames) {
        this.deviceFrames = deviceFrames;
        // A null list counts as 0. The count is derived through ByteUtil.intSubLastShort, and
        // packet writes the stored count, so set the list through this method to keep the two in
        // agreement.
        this.frameCount = ByteUtil.intSubLastShort(null == deviceFrames ? 0 : deviceFrames.size());
        return this;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putShort(frameCount);

        //(CategoryDeviceInfoList)
        ModelActionManager.packetModel2Buffer(buffer, this.deviceFrames);
    }

    @Override
    public int getPayloadLength() {
        // 2 is the 2-byte frameCount, added to the length of the
        // listed frames.
        return 2 + ModelActionManager.getPacketListLength(this.deviceFrames);
    }

    @Override
    public byte initFrameType() {
        return 1;
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);

        this.frameCount = buffer.getShort();
        // The stored count, converted through ByteUtil.unshortToInt, decides how many entries are
        // read, so it must match what the writer sent.
        this.deviceFrames = ModelActionManager.parseBuffer(CategoryDeviceInfoListWithIDFrame.class, buffer, ByteUtil.unshortToInt(this.frameCount));
    }
}
