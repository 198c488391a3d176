/*
 * Status reply, packet type 31: a timestamp, a message id and a result byte, then on success a
 * mode byte, a connection-state byte and a 16-bit paired-client value. The three CONNECTION_STATE
 * constants name the values 0, 1 and 2 for connectionState.
 */
package cn.aldevia.sdk.core.java.model.gateway;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;
import org.jetbrains.annotations.NotNull;

import java.nio.ByteBuffer;

public class GetStatusResponsePacket extends TLVHeaderNewPacket {

    public static final int CONNECTION_STATE_DISCONNECTED = 0;

    public static final int CONNECTION_STATE_CONNECTING = 1;

    public static final int CONNECTION_STATE_CONNECTED = 2;

    public int timestamp;

    public short msgId;

    public byte ret;

    public byte mode;

    public byte connectionState;

    public short pairedClient;

    @Override
    public int getPayloadLength() {
        // Success adds mode (1), connection state (1) and paired client (2) to the 7 fixed bytes:
        // 7 + 4 = 11.
        return isSuccess() ? 11 : 7;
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
            buffer.put(this.mode)
                    .put(this.connectionState)
                    .putShort(this.pairedClient);
        }
    }

    @Override
    public void parse(@NotNull ByteBuffer buffer) {
        super.parse(buffer);
        this.timestamp = buffer.getInt();
        this.msgId = buffer.getShort();
        this.ret = buffer.get();
        // The status fields are present only when ret is 0. Otherwise they keep their previous
        // values.
        if (isSuccess()) {
            this.mode = buffer.get();
            this.connectionState = buffer.get();
            this.pairedClient = buffer.getShort();
        }
    }

    @Override
    public short initPacketType() {
        return 31;
    }
}
