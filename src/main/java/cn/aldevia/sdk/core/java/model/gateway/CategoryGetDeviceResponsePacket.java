/*
 * Builds and reads a reply of type 0x44 to a category device query. After the TLV header it
 * carries timestamp, msgId and a result byte. Only when the result is 0 do a one-byte count and
 * that many CategoryDeviceInfoFrame entries follow, and packet, parse and getPayloadLength all
 * branch on isSuccess in the same way.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * CategoryGetDeviceResponsePacket
 */
public class CategoryGetDeviceResponsePacket extends TLVHeaderNewPacket {

    public byte ret;
    /**
     * No setter keeps this count in step with devices, and packet writes it exactly as stored, so
     * it must be set to match the list before packing.
     */
    public byte deviceListCount;

    /**
     * present only when ret is 0
     */
    public List<CategoryDeviceInfoFrame> devices;

    //  ----- VARIABT -----
    public int timestamp;
    public short msgId;

    public boolean isSuccess() {
        return 0 == ret;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp)
                .putShort(this.msgId)
                .put(this.ret);

        if (isSuccess()) {
            buffer.put(deviceListCount);
            //depend on Model packet.
            ModelActionManager.packetModel2Buffer(buffer, this.devices);
        }
    }

    @Override
    public int getPayloadLength() {
        // On success the payload is 4 + 2 + 1 + 1 = 8 bytes plus the list length; on failure it is
        // 7 bytes.
        return isSuccess() ? 4 + 2 + 1 + 1 + ModelActionManager.getPacketListLength(this.devices) : 4 + 2 + 1;
    }

    @Override
    public short initPacketType() {
        return 0x44;
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);

        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.ret = buffer.get();

        if (this.isSuccess()) {
            this.deviceListCount = buffer.get();
            // Entries are read only when bytes remain after the count, so a success reply that
            // ends at the count leaves devices as it was.
            if (buffer.hasRemaining()) {
                this.devices = ModelActionManager
                        .parseBuffer(CategoryDeviceInfoFrame.class, buffer, ByteUtil.byteToInt(new byte[]{deviceListCount}));
            }

        }
    }
}
