/*
 * Serializes and parses a session handshake response laid out after the header handled by
 * TLVHeaderNewPacket. The ret byte decides the layout: when ret is 0 a session id, a protocol byte
 * and three length-prefixed byte blocks follow, and otherwise only msgId and ret are present.
 * packet, parse and getPayloadLength must keep the same field order and sizes.
 */
package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;

public class SessionHandshakeResponsePacket extends TLVHeaderNewPacket {

    public short msgId;

    // 操作结果，0 - 成功，返回了SessionId；其它 - 失败，无SessionId
    public byte ret;

    // ========== 下面的字段，如果成功，才有，否则，这里就没数据了 ===========

    // 握手过程中分配的SessionId
    // 长度固定是8个字节
    public byte[] sessionId;

    public byte networkProtocolType;

    // 公钥的长度
    public short devSessionPubKeyLen;

    // 公钥，长度由devSessionPubKeyLen字段指定
    public byte[] devSessionPubKey;

    // 原始验证文本的长度
    public short originalVerifiedTextLen;

    // 原始验证文本
    public byte[] originalVerifiedText;

    // 加密验证文本的长度
    public short encryptVerifiedTextLen;

    // 加密验证文本
    public byte[] encryptVerifiedText;

    @Override
    public void packet(ByteBuffer output) {
        // The parent header goes first, and parse reads it in the same order.
        super.packet(output);

        output.putShort(msgId).put(ret);
        // ret must already be set, because it decides whether the optional fields are written.
        if (isSuccess()) {
            ByteUtil.putBytes(output, sessionId);
            output.put(networkProtocolType).putShort(devSessionPubKeyLen);
            ByteUtil.putBytes(output, devSessionPubKey);
            output.putShort(originalVerifiedTextLen);
            ByteUtil.putBytes(output, originalVerifiedText);
            output.putShort(encryptVerifiedTextLen);
            ByteUtil.putBytes(output, encryptVerifiedText);
        }
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);

        msgId = input.getShort();
        ret = input.get();
        // The ret just read picks the layout, so a failed response stops after three payload
        // bytes.
        if (isSuccess()) {
            sessionId = ByteUtil.getBytes(input, 8);
            networkProtocolType = input.get();

            devSessionPubKeyLen = input.getShort();
            devSessionPubKey = ByteUtil.getBytes(input, devSessionPubKeyLen);

            // Both verified-text lengths are read through getShortIfBufferExist, while the key
            // length uses a plain getShort.
            originalVerifiedTextLen = ByteUtil.getShortIfBufferExist(input);
            originalVerifiedText = ByteUtil.getBytes(input, originalVerifiedTextLen);

            encryptVerifiedTextLen = ByteUtil.getShortIfBufferExist(input);
            encryptVerifiedText = ByteUtil.getBytes(input, encryptVerifiedTextLen);
        }
    }

    @Override
    public short initPacketType() {
        return 9;
    }

    @Override
    public int getPayloadLength() {
        int length;
        if (isSuccess()) {
            // 14 is msgId 2, ret 1, sessionId 8, protocol 1 and key length 2, and 4 covers the two
            // text length shorts. For example, a 65-byte key with 16-byte texts gives
            // 14+65+16+4+16 = 115.
            length = 14 + devSessionPubKeyLen
                    + originalVerifiedTextLen + 4
                    + encryptVerifiedTextLen;
        } else {
            length = 3; // msgId +ret
        }
        return length;
    }

    public boolean isSuccess() {
        return ret == 0;
    }


}
