/*
 * Request for sub-device tickets, packet type 35. The payload is a timestamp, a message id, a
 * ticket type, a one-byte item count and the device info frames. Unlike the replies, every field
 * is always written. setDeviceInfo sets the list and its count together, which keeps them in
 * agreement before packet runs; assigning the public fields directly does not.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

public class GetSubDeviceTicketRequestPacket extends TLVHeaderNewPacket {

    public int timestamp;

    public short msgId;

    public byte ticketType;

    public byte deviceInfoCount;

    public List<CategoryDeviceInfoFrame> deviceInfo;

    @Override
    public int getPayloadLength() {
        // 4 + 2 + 1 + 1 = 8 fixed bytes, plus the frames' length as reported by
        // ModelActionManager.
        return 8 + ModelActionManager.getPacketListLength(this.deviceInfo);
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp)
                .putShort(this.msgId)
                .put(this.ticketType)
                .put(this.deviceInfoCount);
        // The count byte written above is not recomputed here. It comes from setDeviceInfo or from
        // the public field.
        ModelActionManager.packetModel2Buffer(buffer, this.deviceInfo);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.ticketType = buffer.get();
        this.deviceInfoCount = buffer.get();
        this.deviceInfo = ModelActionManager.parseBuffer(CategoryDeviceInfoFrame.class, buffer,
                ByteUtil.byteToInt(new byte[]{this.deviceInfoCount}));
    }

    public GetSubDeviceTicketRequestPacket setDeviceInfo(List<CategoryDeviceInfoFrame> deviceInfo) {
        this.deviceInfo = deviceInfo;
        // A null list gives a count of 0. Otherwise the list size goes through
        // ByteUtil.intSubLastByte to produce the byte stored in deviceInfoCount.
        this.deviceInfoCount = ByteUtil.intSubLastByte(deviceInfo == null ? 0 : deviceInfo.size());
        return this;
    }

    public GetSubDeviceTicketRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public GetSubDeviceTicketRequestPacket setTicketType(byte ticketType) {
        this.ticketType = ticketType;
        return this;
    }

    public GetSubDeviceTicketRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public short initPacketType() {
        return 35;
    }
}
