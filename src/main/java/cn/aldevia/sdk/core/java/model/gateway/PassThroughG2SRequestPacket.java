/*
 * Carries pass-through data from the gateway to the server as packet type 102. The payload holds a
 * timestamp, a message id, a payload type byte, a 2-byte length and then the raw bytes. setPayload
 * keeps payloadLength in step with the array. getPayloadLength and the length field written by
 * packet both use payloadLength rather than the array.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

/**
 * 网关通知bid层透传数据到服务器
 */

public class PassThroughG2SRequestPacket extends TLVHeaderNewPacket {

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
        return 102;
    }

    @Override
    public int getPayloadLength() {
        // The payload is 9 fixed bytes plus payloadLength, so a 20-byte payload gives 29. If
        // payload is assigned directly without setPayload, this count and the bytes written can
        // disagree.
        return 2 + 4 + 1 + 2 + payloadLength;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .put(payloadType)
                .putShort(payloadLength);
        // The length field is written before the bytes so that parse can tell how many bytes to
        // take.
        ByteUtil.putBytes(buffer, payload);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        payloadType = buffer.get();
        payloadLength = buffer.getShort();
        // The number of bytes taken comes from the length field just read, so the fields must be
        // read in this order.
        payload = ByteUtil.getBytes(buffer, payloadLength);
    }

    public PassThroughG2SRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public PassThroughG2SRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public PassThroughG2SRequestPacket setPayloadType(byte payloadType) {
        this.payloadType = payloadType;
        return this;
    }

    public PassThroughG2SRequestPacket setPayload(byte[] payload) {
        this.payload = payload;
        // ByteUtil takes the length from the array, so that the length field and getPayloadLength
        // match the bytes packet writes.
        this.payloadLength = ByteUtil.getBytesLengthForShort(payload);
        return this;
    }
}
