/*
 * Gateway time-sync request: the gateway timestamp, a message id and a flag byte, optionally
 * followed by a 1-byte timezone and an 8-byte target timestamp. hasTimeZone tests flag bit 0x01
 * and hasTimestamp tests bit 0x02. getPayloadLength, packet and parse all consult these checks, so
 * the three stay consistent. setTimezone and setTargetTimestamp store a value and set the matching
 * flag bit.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

public class GatewayNTPRequestPacket extends TLVHeaderNewPacket {
    public int timestamp;// 4B 网关时间戳
    public short msgId;// 2B
    public byte flag;// 1B 是否携带可选数据 时区，目标时间戳
    public byte timezone;// 可选 1B
    public long targetTimestamp;// 可选 8B

    private boolean hasTimeZone() {
        return (flag & 0x0001) > 0;
    }

    private boolean hasTimestamp() {
        return (flag & 0x0002) > 0;
    }

    @Override
    public int getPayloadLength() {
        // The base is 7 bytes; a flag of 0x01 gives 8, 0x02 gives 15 and 0x03 gives 16.
        int length = 4 + 2 + 1;
        if (hasTimeZone()) {
            length += 1;
        }
        if (hasTimestamp()) {
            length += 8;
        }
        return length;
    }

    @Override
    public void packet(ByteBuffer buffer) {
        super.packet(buffer);
        buffer
                .putInt(timestamp)
                .putShort(msgId)
                .put(flag);
        // When both optional fields are present the timezone precedes the target timestamp, and
        // parse reads them in that same order.
        if (hasTimeZone()) {
            buffer.put(timezone);
        }
        if (hasTimestamp()) {
            buffer.putLong(targetTimestamp);
        }
    }

    @Override
    public void parse(ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        flag = buffer.get();
        // flag was just read from the buffer, so these checks follow the incoming packet, not an
        // earlier value.
        if (hasTimeZone()) {
            timezone = buffer.get();
        }
        if (hasTimestamp()) {
            targetTimestamp = buffer.getLong();
        }
    }

    public GatewayNTPRequestPacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public GatewayNTPRequestPacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public GatewayNTPRequestPacket setTimezone(byte timezone) {
        this.timezone = timezone;
        this.flag = ByteUtil.setBit(flag, 0, true);
        return this;
    }

    public GatewayNTPRequestPacket setTargetTimestamp(long targetTimestamp) {
        this.targetTimestamp = targetTimestamp;
        this.flag = ByteUtil.setBit(flag, 1, true);
        return this;
    }

    @Override
    public short initPacketType() {
        return 108;
    }
}
