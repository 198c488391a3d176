/*
 * Wraps an opaque payload for a sub-device operation, together with a session id, as packet type
 * 0x25. The body is a 1-byte session length, the session bytes, a 2-byte payload length and the
 * payload bytes. parse reads them back in that order and uses each length to size the array that
 * follows. setSessionId and setPayload keep each length field in step with its array, so building
 * a frame through them keeps the lengths and arrays consistent.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

/**
 * Description: 子设备操作通用帧头
 */
public class SubDeviceOperationFrame extends TLVHeaderNewPacket<SubDeviceOperationFrame> {
    public byte sessionLen;
    public byte[] session;
    public short payloadLen;
    public byte[] payload;

    @Override
    public short initPacketType() {
        return 0x25;
    }

    @Override
    public int getPayloadLength() {
        // Computed from the arrays rather than from sessionLen and payloadLen, so the written
        // length prefixes match the real data only when the setters were used.
        return 1 + ByteUtil.getBytesLength(session)
                + 2 + ByteUtil.getBytesLength(payload);
    }

    @NotNull
    public String getSessionId() {
        return StringUtil.getStringEmptyDefault(session);
    }

    @Override
    public void packet(@NotNull ByteBuffer buffer) {
        super.packet(buffer);
        buffer.put(sessionLen);
        ByteUtil.putBytes(buffer, session);
        buffer.putShort(payloadLen);
        ByteUtil.putBytes(buffer, payload);
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        sessionLen = buffer.get();
        session = ByteUtil.getBytes(buffer, sessionLen);
        payloadLen = buffer.getShort();
        payload = ByteUtil.getBytes(buffer, payloadLen);
    }

    public SubDeviceOperationFrame setSessionId(@NotNull String sessionId) {
        session = StringUtil.getBytes(sessionId);
        sessionLen = ByteUtil.intSubLastByte(ByteUtil.getBytesLength(session));
        return this;
    }

    public SubDeviceOperationFrame setPayload(@NotNull byte[] payload) {
        this.payload = payload;
        payloadLen = ByteUtil.getBytesLengthForShort(payload);
        return this;
    }
}
