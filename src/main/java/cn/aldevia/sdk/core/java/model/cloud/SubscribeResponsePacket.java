/*
 * Reads and writes the subscribe reply, type 17. On failure only msgId and ret are present, so
 * parse leaves deviceId, pairingId and pairingKey at their defaults and getPayloadLength reports
 * 3.
 */
package cn.aldevia.sdk.core.java.model.cloud;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 17 -> SubscribeResponsePacket

/**
 * The cloud's reply to a subscribe: msgId, ret (0 is success); on success the device id, the
 * pairing id and a two-byte-length pairing key.
 */
public class SubscribeResponsePacket extends TLVHeaderNewPacket {
    public short msgId;
    public byte ret;
    public int deviceId;
    public short pairingId;
    public byte[] pairingKey;

    @Override
    public short initPacketType() {
        return 17;
    }

    @Override
    public int getPayloadLength() {
        // 3 for msgId and ret, 4 for deviceId, 2 for pairingId and 2 for the key's length prefix;
        // a 16-byte key gives 27, or 31 with the header.
        return isSuccess() ? 3 + 4 + 2 + 2 + ByteUtil.getBytesLength(pairingKey) : 3;
    }

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        output.putShort(msgId).put(ret);
        if (isSuccess()) {
            output.putInt(deviceId).putShort(pairingId).putShort(ByteUtil.getBytesLengthForShort(pairingKey));
            ByteUtil.putBytes(output, pairingKey);
        }
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        msgId = input.getShort();
        ret = input.get();
        if (isSuccess()) {
            deviceId = input.getInt();
            pairingId = input.getShort();
            // The key's length prefix is read unsigned.
            pairingKey = ByteUtil.getBytes(input, input.getShort() & 0xffff);
        }
    }

    public boolean isSuccess() {
        return ret == 0;
    }
}
