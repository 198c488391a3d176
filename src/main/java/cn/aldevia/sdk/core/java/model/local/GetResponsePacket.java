package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import cn.aldevia.sdk.core.model.XLinkDataPoint;

import java.nio.ByteBuffer;

// 15 -> GetResponsePacket

/**
 * A device's reply to a local get: timestamp, msgId, ret (0 is success); on success a flag byte
 * and, when flag bit 6 is set, the data points, which take the rest of the packet.
 */
public class GetResponsePacket extends TLVHeaderNewPacket {
    public int timestamp;
    public short msgId;
    public byte ret;
    public byte flag;
    public byte[] payload;

    @Override
    public short initPacketType() {
        return 15;
    }

    @Override
    public int getPayloadLength() {
        // Set ret before asking for the length: failure is 7 bytes; success adds the flag byte and
        // the data points, e.g. 12 bytes of data points gives 20.
        return isSuccess() ? 8 + ByteUtil.getBytesLength(payload) : 7;
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        output.putInt(timestamp).putShort(msgId).put(ret);
        if (isSuccess()) {
            output.put(flag);
            ByteUtil.putBytes(output, payload);
        }
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        timestamp = input.getInt();
        msgId = input.getShort();
        ret = input.get();
        // ret decides whether a flag byte follows, so it is read first.
        if (isSuccess()) {
            flag = input.get();
            if (hasDataPoint()) {
                // payload is still null here, so getPayloadLength() is 8 and the data points are
                // packetLen - 8, e.g. packetLen 20 gives 12 bytes.
                payload = ByteUtil.getBytes(input, packetLen - getPayloadLength());
            }
        }
    }

    public boolean isSuccess() {
        return ret == 0;
    }

    public boolean hasDataPoint() {
        return XLinkDataPoint.hasLocalDpFlag(flag);
    }
}
