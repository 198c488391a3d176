/*
 * Encodes packet type 12 as the TLV header, a four-byte timestamp, a two-byte msgId, a flag byte
 * and the packed data points. The fixed part is 4 + 2 + 1 = 7 bytes, and the data point bytes
 * carry no length of their own, so parse takes whatever packetLen leaves after those 7.
 */
package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 12 -> SetRequestPacket

/**
 * Local request to set data points: timestamp, msgId, a flag byte (bit 5: data points carry their
 * own type header), then the packed data points.
 */
public class SetRequestPacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public byte flag;
    public byte[] payload;

    @Override
    public short initPacketType() {
        return 12;
    }

    @Override
    public int getPayloadLength() {
        return 7 + ByteUtil.getBytesLength(payload);
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        // The write order must match parse below, since the fields are identified only by
        // position.
        output.putInt(timestamp).putShort(msgId).put(flag);
        ByteUtil.putBytes(output, payload);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        timestamp = input.getInt();
        msgId = input.getShort();
        flag = input.get();
        // For packetLen 19 this reads 19 - 7 = 12 data point bytes.
        payload = ByteUtil.getBytes(input, packetLen - 7);
    }

    public SetRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public SetRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public SetRequestPacket setDataPointNoneTemplate(boolean noneTemplate) {
        this.flag = ByteUtil.setBit(flag, 5, noneTemplate);
        return this;
    }

    public SetRequestPacket setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }
}
