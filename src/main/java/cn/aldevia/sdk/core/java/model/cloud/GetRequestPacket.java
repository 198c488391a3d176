package cn.aldevia.sdk.core.java.model.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 10 -> cloud GetRequestPacket

/**
 * Request to the cloud for a device's data points: msgId and a flag byte (bit 5: data points carry
 * their own type header).
 */
public class GetRequestPacket extends TLVHeaderNewPacket {
    public short msgId;
    public byte flag;

    @Override
    public short initPacketType() {
        return 10;
    }

    @Override
    public int getPayloadLength() {
        // msgId (2) and flag (1), 7 bytes with the header.
        return 3;
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        output.putShort(msgId).put(flag);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        msgId = input.getShort();
        flag = input.get();
    }

    public GetRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public GetRequestPacket setDataPointNoneTemplate(boolean noneTemplate) {
        // Only bit 5 changes; the other flag bits are kept.
        this.flag = ByteUtil.setBit(flag, 5, noneTemplate);
        return this;
    }
}
