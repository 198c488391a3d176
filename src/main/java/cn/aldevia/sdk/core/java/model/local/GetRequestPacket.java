package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 14 -> GetRequestPacket

/**
 * Local request for a device's data points: timestamp, msgId and a flag byte. Flag bit 5 asks for
 * data points that carry their own type header instead of a template.
 */
public class GetRequestPacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public byte flag;

    @Override
    public short initPacketType() {
        return 14;
    }

    @Override
    public int getPayloadLength() {
        // 4-byte timestamp, 2-byte msgId, 1-byte flag.
        return 7;
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        output.putInt(timestamp).putShort(msgId).put(flag);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        timestamp = input.getInt();
        msgId = input.getShort();
        flag = input.get();
    }

    public GetRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public GetRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public GetRequestPacket setDataPointNoneTemplate(boolean noneTemplate) {
        // Changes only bit 5 and leaves the other flag bits as they were.
        this.flag = ByteUtil.setBit(flag, 5, noneTemplate);
        return this;
    }
}
