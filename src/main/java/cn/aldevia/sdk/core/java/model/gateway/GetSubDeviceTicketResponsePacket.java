/*
 * Reply to the sub-device ticket request: a timestamp, a message id and a result byte. On success
 * a one-byte count and that many SubDeviceTicketInfo entries follow, read and written through
 * ModelActionManager.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;
import java.util.List;

public class GetSubDeviceTicketResponsePacket extends TLVHeaderNewPacket {

    public int timestamp;

    public short msgId;

    public byte ret;

    public byte ticketInfoCount;

    public List<SubDeviceTicketInfo> ticketInfo;

    @Override
    public int getPayloadLength() {
        // Success: 4 + 2 + 1 + 1 = 8 bytes plus the ticket entries. Failure: 7.
        return isSuccess() ? (8 + ModelActionManager.getPacketListLength(this.ticketInfo)) : 7;
    }

    public boolean isSuccess() {
        return this.ret == 0;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp)
                .putShort(this.msgId)
                .put(this.ret);
        if (isSuccess()) {
            // ticketInfoCount is written as stored and is not derived from ticketInfo here, so the
            // caller must keep the two equal.
            buffer.put(this.ticketInfoCount);
            ModelActionManager.packetModel2Buffer(buffer, this.ticketInfo);
        }
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.ret = buffer.get();
        // ret is read first because isSuccess depends on it. On failure, the count and the list
        // are left untouched.
        if (isSuccess()) {
            this.ticketInfoCount = buffer.get();
            this.ticketInfo = ModelActionManager.parseBuffer(SubDeviceTicketInfo.class, buffer,
                    ByteUtil.byteToInt(new byte[]{this.ticketInfoCount}));
        }
    }

    @Override
    public short initPacketType() {
        return 35;
    }
}
