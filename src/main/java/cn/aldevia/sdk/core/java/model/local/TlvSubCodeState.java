/*
 * Serializes and parses packet type 7, the reply to a sub-code request. It always holds msgId and
 * code. A 2-byte length and the sub-code bytes follow only when code is 1, which means success
 * here, unlike the probe result where success is 0.
 */
package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

// 7 -> TlvSubCodeState

public class TlvSubCodeState extends TLVHeaderNewPacket {

    // 发送时的msgId
    public short msgId;

    /**
     * 1 - 成功，其它 - 失败
     */
    public byte code;

    /**
     * 以下字段，只有在成功的情况下，才回应
     */
    public byte[] subCode;

    /**
     * packet writes this field as it stands while getPayloadLength counts subCode.length, so the
     * two must agree.
     */
    public short subCodeLen;

    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);

        output.putShort(msgId).put(code);
        if (isSuccess()) {
            output.putShort(subCodeLen);
            ByteUtil.putBytes(output, subCode);
        }
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);

        msgId = input.getShort();
        code = input.get();
        if (isSuccess()) {
            subCodeLen = input.getShort();
            subCode = ByteUtil.getBytes(input, subCodeLen);
        }
    }

    @Override
    public short initPacketType() {
        return 7;
    }

    @Override
    public int getPayloadLength() {
        int length;
        if (isSuccess()) {
            // 2 msgId + 1 code + 2 length + code bytes, so a 6-byte code gives 11; a failure is 3.
            length = 2 + 1 + 2 + ByteUtil.getBytesLength(subCode);
        } else {
            length = 3;
        }

        return length;
    }

    public boolean isSuccess() {
        return code == 1;
    }
}
