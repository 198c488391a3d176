/*
 * Carries pass-through data from the server to the gateway as packet type 104. The payload holds a
 * timestamp, a message id, a payload type byte, a 2-byte payload length and the raw bytes.
 * setPayload sets the array and its length together. getPayloadLength and the length field written
 * by packet both use payloadLength.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

/**
 * 服务器透传数据到网关的请求
 */

public class PassThroughS2GRequestPacket extends TLVHeaderNewPacket {

    //Int, 4
    public int timestamp;
    //short, 2
    public short msgId;
    //byte, 1
    public byte payloadType;
    //short 2
    public short payloadLength;
    //bytes, n
    public byte[] payload;

    @Override
    public short initPacketType() {
        return 104;
    }

    @Override
    public int getPayloadLength() {
        // The payload is 9 fixed bytes plus payloadLength, so a 5-byte payload gives 14. Assigning
        // payload directly without setPayload leaves payloadLength stale.
        return 2 + 4 + 1 + 2 + payloadLength;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .put(payloadType)
                .putShort(payloadLength);
        // The bytes come right after their 2-byte length, so the receiver reads the count before
        // the data.
        ByteUtil.putBytes(buffer, payload);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        payloadType = buffer.get();
        payloadLength = buffer.getShort();
        // payloadLength must be read before the bytes, because it decides how many bytes are
        // taken.
        payload = ByteUtil.getBytes(buffer, payloadLength);
    }

    public PassThroughS2GRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public PassThroughS2GRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public PassThroughS2GRequestPacket setPayloadType(byte payloadType) {
        this.payloadType = payloadType;
        return this;
    }

    public PassThroughS2GRequestPacket setPayload(byte[] payload) {
        this.payload = payload;
        // ByteUtil derives the length from the array, which keeps the length field and the bytes
        // written in agreement.
        this.payloadLength = ByteUtil.getBytesLengthForShort(payload);
        return this;
    }

}
