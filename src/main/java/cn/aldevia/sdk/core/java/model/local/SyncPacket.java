/*
 * Serializes and parses packet type 11, a timestamped record whose name, server time and
 * data-point bytes are each present only when the matching bit of dataFlag is set. packet, parse
 * and getPayloadLength all test the same bits through the has* methods. So dataFlag must be set
 * before packing, and it is read before any optional field when parsing. The wire order is
 * timestamp, flag, name, server time, data points, which differs from the bit order.
 */
package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

public class SyncPacket extends TLVHeaderNewPacket {

    // 数据的时间戳
    public int timestamp;

    // 元素按照bit位来的，表示有没有
    // bit3: 服务器时间戳
    // bit4: 是否是未推送消息
    // bit6: 数据点
    // bit7: 命名
    public byte dataFlag;

    /**
     * Written as it stands and not derived from name, so it must equal name.length for
     * getPayloadLength to match the bytes written.
     */
    public short nameLen;
    public byte[] name;

    public long serverTime;

    public byte[] payload;

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);

        output.putInt(timestamp).put(dataFlag);
        if (hasName()) {
            output.putShort(nameLen);
            ByteUtil.putBytes(output, name);
        }
        if (hasServerTime()) {
            output.putLong(serverTime);
        }
        if (hasDataPoint()) {
            ByteUtil.putBytes(output, payload);
        }
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);

        timestamp = input.getInt();
        dataFlag = input.get();
        if (hasName()) {
            nameLen = input.getShort();
            name = ByteUtil.getBytes(input, nameLen);
        }
        if (hasServerTime()) {
            serverTime = input.getLong();
        }
        if (hasDataPoint()) {
            // Data points take whatever packetLen leaves once the lengths counted by
            // getPayloadLength are taken off.
            payload = ByteUtil.getBytes(input, packetLen - getPayloadLength());
        }
    }

    @Override
    public short initPacketType() {
        return 11;
    }

    @Override
    public int getPayloadLength() {
        // 4-byte timestamp plus 1-byte flag. Example: a 4-byte name with server time set gives 5 +
        // 2 + 4 + 8 = 19.
        int length = 5;
        if (hasName()) {
            length += 2 + nameLen;
        }
        if (hasServerTime()) {
            length += 8;
        }
        if (hasDataPoint()) {
            length += ByteUtil.getBytesLength(payload);
        }
        return length;
    }

    public boolean hasServerTime() {
        // Masking with 0x01 after the shift keeps the test correct when dataFlag is negative, as
        // it is whenever bit7 is set.
        return ((dataFlag >> 3) & 0x01) == 1;
    }

    public boolean hasName() {
        return ((dataFlag >> 7) & 0x01) == 1;
    }

    public boolean hasDataPoint() {
        return ((dataFlag >> 6) & 0x01) == 1;
    }

    public boolean hasUnpushFlag(){
        return ((dataFlag >> 4) & 0x01) == 1;
    }
}
