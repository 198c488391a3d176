/*
 * Serialises one ticket entry for a sub-device: a type byte, a 2-byte len, a DeviceIdentifier
 * block, then a 1-byte ticket length and the ticket bytes. It has no packet header, so its packet
 * length equals its payload length and nothing comes before the type byte. Encoding and decoding
 * of the identifier is handed to ModelActionManager.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.PacketAction;
import cn.aldevia.sdk.core.java.model.ParseAction;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class SubDeviceTicketInfo implements ParseAction, PacketAction {
    public byte type;
    public short len;
    public DeviceIdentifier deviceInfo;
    public byte ticketLen;
    public byte[] ticket;

    @Override
    public int getPacketLength() {
        return getPayloadLength();
    }

    @Override
    public int getPayloadLength() {
        // Counts the type, len and ticketLen bytes plus ticketLen itself, and adds the identifier
        // only when one is set; e.g. ticketLen 16 with no device info gives 1+2+1+16 = 20.
        int length = 1 + 2 + 1 + ticketLen;
        if (deviceInfo != null) {
            length += deviceInfo.getPacketLength();
        }
        return length;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        buffer.put(type)
                .putShort(len);
        ModelActionManager.packetModel2Buffer(buffer, deviceInfo);
        buffer.put(ticketLen);
        ByteUtil.putBytes(buffer, ticket);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        type = buffer.get();
        len = buffer.getShort();
        deviceInfo = ModelActionManager.parseBuffer(DeviceIdentifier.class, buffer);
        ticketLen = ByteUtil.getByteIfBufferExist(buffer);
        ticket = ByteUtil.getBytes(buffer, ticketLen);
    }
}
