/*
 * Builds and reads a request packet of type 0x3F that carries a category ID and a list of
 * device-info frames. The fluent setters fill the fields. packet writes the TLV header through the
 * superclass, then timestamp, msgId, categoryId, a one-byte count and the frames. parse reads them
 * back in that same order.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

/**
 *CategoryAddDeviceRequestPacket
 */
public class CategoryAddDeviceRequestPacket extends TLVHeaderNewPacket {

    public int categoryId;
    /**
     * Only setDeviceInfo keeps this count in step with deviceInfo. Assigning deviceInfo directly
     * leaves the count stale, and packet writes whatever value is stored here.
     */
    public byte deviceInfoCount;

    public List<CategoryDeviceInfoFrame> deviceInfo;

    //  ----- VARIABT -----
    public int timestamp;
    public short msgId;

    public CategoryAddDeviceRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public CategoryAddDeviceRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public CategoryAddDeviceRequestPacket setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public CategoryAddDeviceRequestPacket setDeviceInfo(List<CategoryDeviceInfoFrame> deviceInfo) {
        this.deviceInfo = deviceInfo;
        // A null list counts as 0 devices; the size goes through ByteUtil.intSubLastByte rather
        // than a plain cast.
        this.deviceInfoCount = ByteUtil.intSubLastByte(null == deviceInfo ? 0 : deviceInfo.size());
        return this;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp)
                .putShort(this.msgId)
                .putInt(this.categoryId)
                .put(this.deviceInfoCount);

        //depend on Model packet.
        ModelActionManager.packetModel2Buffer(buffer, this.deviceInfo);
    }

    @Override
    public int getPayloadLength() {
        // The fixed part is 4 for timestamp, 2 for msgId, 4 for categoryId and 1 for the count, 11
        // bytes in all, added to the length of the frame list.
        return ModelActionManager.getPacketListLength(this.deviceInfo) + 4 + 2 + 4 + 1;
    }

    @Override
    public short initPacketType() {
        return 0x3F;
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);

        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.categoryId = buffer.getInt();
        this.deviceInfoCount = buffer.get();
        // The frame list is read only when bytes remain after the count, so a packet that ends at
        // the count leaves deviceInfo as it was.
        if (buffer.hasRemaining()) {
            this.deviceInfo = ModelActionManager
                    .parseBuffer(CategoryDeviceInfoFrame.class, buffer, ByteUtil.byteToInt(new byte[]{this.deviceInfoCount}));
        }
    }
}
