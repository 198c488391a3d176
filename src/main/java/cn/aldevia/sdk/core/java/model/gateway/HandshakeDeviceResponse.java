/*
 * Handshake reply, packet type 23: a timestamp, a message id and a result byte, followed on
 * success by an 8-byte session id and a 16-byte session key.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class HandshakeDeviceResponse extends TLVHeaderNewPacket {

    public int timestamp;

    public short msgId;

    public byte ret;

    public byte[] sessionId;

    public byte[] sessionKey;

    @Override
    public int getPayloadLength() {
        // 4 + 2 + 1 + 8 + 16 = 31 on success, 7 otherwise. This figure assumes sessionId and
        // sessionKey hold exactly 8 and 16 bytes when packet runs.
        return isSuccess() ? 31 : 7;
    }

    public boolean isSuccess() {
        return this.ret == 0;
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.putInt(this.timestamp)
                .putShort(this.msgId)
                .put(this.ret);
        if (isSuccess()) {
            ByteUtil.putBytes(buffer, this.sessionId);
            ByteUtil.putBytes(buffer, this.sessionKey);
        }
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.ret = buffer.get();
        if (isSuccess()) {
            // The lengths are fixed here because the payload carries no length for either array.
            this.sessionId = ByteUtil.getBytes(buffer, 8);
            this.sessionKey = ByteUtil.getBytes(buffer, 16);
        }
    }

    @Override
    public short initPacketType() {
        return 23;
    }
}
