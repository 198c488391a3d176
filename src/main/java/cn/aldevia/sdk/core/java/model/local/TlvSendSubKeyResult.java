package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 6 -> TlvSendSubKeyResult

/**
 * A device's reply to a sub key sent over UDP: the msgId of the request and a code, 1 for success.
 */
public class TlvSendSubKeyResult extends TLVHeaderNewPacket {

    public short msgId;
    public byte code;

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);
        output.putShort(msgId).put(code);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);
        msgId = input.getShort();
        code = input.get();
    }

    @Override
    public short initPacketType() {
        return 6;
    }

    @Override
    public int getPayloadLength() {
        return 3;
    }

    public boolean isSuccess() {
        // Here 1 means success, unlike the replies where ret 0 does.
        return code == 1;
    }
}
