/*
 * Encodes and decodes packet type 103, the reply to pass-through data sent from the server. The
 * payload is a timestamp, a message id and a result byte, 7 bytes in all. A new instance starts
 * out as a success stamped with the current clock, so a caller usually only needs to set the
 * message id before calling packet.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

/**
 * 透传数据响应
 */

public class PassThroughS2GResponsePacket extends TLVHeaderNewPacket {

    //Int, 4
    public int timestamp;
    //short, 2
    public short msgId;
    //byte
    public byte ret;

    public PassThroughS2GResponsePacket() {
        setResult(true);
        // The cast to int keeps only the low 32 bits of the millisecond clock, so the value wraps
        // around and does not count seconds.
        setTimestamp((int) System.currentTimeMillis());
    }

    @Override
    public short initPacketType() {
        return 103;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(timestamp)
                .putShort(msgId)
                .put(ret);
    }

    public boolean isSuccess() {
        // Only 0 counts as success, so any other byte received by parse reads as a failure.
        return ret == 0;
    }

    @Override
    public int getPayloadLength() {
        return 2 + 4 + 1;
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        timestamp = buffer.getInt();
        msgId = buffer.getShort();
        ret = buffer.get();
    }

    public PassThroughS2GResponsePacket setTimestamp(int timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public PassThroughS2GResponsePacket setMsgId(short msgId) {
        this.msgId = msgId;
        return this;
    }

    public PassThroughS2GResponsePacket setResult(boolean result) {
        // true maps to 0 and false maps to 1, which matches the rule in isSuccess.
        this.ret = (byte) (result ? 0 : 1);
        return this;
    }
}
