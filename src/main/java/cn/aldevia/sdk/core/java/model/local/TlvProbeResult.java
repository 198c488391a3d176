/*
 * Serializes and parses packet type 103, a result carrying a timestamp, the msgId it answers and a
 * return code. A flag byte and the data-point bytes follow only when ret is 0. Otherwise the
 * packet ends after ret, and flag and datapoints are neither written nor read.
 */
package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 103 -> TlvProbeResult

public class TlvProbeResult extends TLVHeaderNewPacket {

    // 数据的时间戳
    public int timestamp;

    // 操作的msgId
    public short msgId;

    // 0 - 成功，其它 - 失败（无data）
    public byte ret;

    // ======================== 下面的字段不一定有，请根据ret去值 ========================

    public byte flag;

    // TLV 数据点串
    public byte[] datapoints;

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);

        output.putInt(timestamp).putShort(msgId).put(ret);
        if (isSuccess()) {
            output.put(flag);
            ByteUtil.putBytes(output, datapoints);
        }
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);

        timestamp = input.getInt();
        msgId = input.getShort();
        ret = input.get();
        if (isSuccess()) {
            flag = input.get();
            // Data points fill what packetLen leaves after the fields counted by getPayloadLength.
            datapoints = ByteUtil.getBytes(input, packetLen - getPayloadLength());
        }
    }

    @Override
    public short initPacketType() {
        return 103;
    }

    @Override
    public int getPayloadLength() {
        int length;
        if (isSuccess()) {
            // 4 timestamp + 2 msgId + 1 ret + 1 flag = 8, plus the data points; a failure stops at
            // 7.
            length = 8 + ByteUtil.getBytesLength(datapoints); // flag
        } else {
            length = 7;
        }

        return length;
    }

    public boolean isSuccess() {
        return ret == 0;
    }
}
