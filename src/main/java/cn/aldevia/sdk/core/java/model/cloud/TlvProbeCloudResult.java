package cn.aldevia.sdk.core.java.model.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 105 -> TlvProbeCloudResult

/**
 * The cloud's answer to a probe: msgId, a flag byte (bit 7: data points with template), then the
 * data points, which take the rest of the packet.
 */
public class TlvProbeCloudResult extends TLVHeaderNewPacket {
    public short msgId;
    public byte flag;
    public byte[] datapoints;

    @Override
    public short initPacketType() {
        return 105;
    }

    @Override
    public int getPayloadLength() {
        // E.g. 20 bytes of data points gives a payload of 23.
        return 3 + ByteUtil.getBytesLength(datapoints);
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        output.putShort(msgId).put(flag);
        ByteUtil.putBytes(output, datapoints);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        msgId = input.getShort();
        flag = input.get();
        // The data points have no length of their own; they are whatever packetLen leaves after
        // the 3 fixed bytes.
        datapoints = ByteUtil.getBytes(input, packetLen - 3);
    }
}
