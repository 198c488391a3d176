/*
 * Builds packet type 5, which carries a msgId followed by an AES-encrypted payload. Callers fill
 * the plaintext fields and pinCode through the setters. getPayloadLength then builds the
 * plaintext, encrypts it using the MD5 digest of pinCode as the key, and caches the result in
 * payload, which packet writes out. Parsing reads only msgId and the still-encrypted payload and
 * never fills the plaintext fields.
 */
package cn.aldevia.sdk.core.java.model.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.core.java.encrypt.AesCipher;
import cn.aldevia.sdk.core.java.model.TLVHeaderNewPacket;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

// 5 -> TlvSendSubCode

public class TlvSendSubCode extends TLVHeaderNewPacket {

    public short msgId;
    /**
     * Once non-null it is reused as is, so plaintext changes made after the first length
     * calculation are not encrypted again.
     */
    public byte[] payload;



    // ---------------------- 以下是加密前payload里的部分 ---------------------- //

    /**
     * 请使用{@link #setVerifiedText(byte[])}设置此值，否则长度无法计算
     */
    public byte verifiedTextLen;

    public byte[] verifiedText;

    // - 标志：bit0 - Sub超时使能
    public byte flag;

    /**
     * Kept in step with subCode by setSubCode; a length over 127 wraps negative in the byte cast.
     */
    public byte subCodeLen;

    public byte[] subCode;

    // 超时值
    public short expiredTime;


    // ---------------------- 以下用于生成加密payload的密钥（MD5） ---------------------- //

    // pinCode
    public byte[] pinCode;


    @Override
    public void packet(ByteBuffer output) {
        super.packet(output);

        output.putShort(msgId);
        ByteUtil.putBytes(output, payload);
    }

    @Override
    public void parse(ByteBuffer input) {
        super.parse(input);

        msgId = input.getShort();
        payload = ByteUtil.getBytes(input);
    }

    @Override
    public short initPacketType() {
        return 5;
    }

    @Override
    public int getPayloadLength() {
        // Encryption has to happen first because the encrypted size is known only afterwards.
        encryptPayload();

        int length = 2 + ByteUtil.getBytesLength(payload);
        return length;
    }

    public TlvSendSubCode setMsgId(short msgId) {
        this.msgId = msgId;
        // The message id also serves as the verified text, replacing any earlier value; calling
        // setVerifiedText afterwards overrides it in turn.
        setVerifiedText(ByteUtil.shortToByte(msgId));
        return this;
    }

    public TlvSendSubCode setVerifiedText(byte[] verifiedText) {
        this.verifiedText = verifiedText;
        verifiedTextLen = (byte) ByteUtil.getBytesLength(verifiedText);
        return this;
    }

    public TlvSendSubCode setSubCode(byte[] subCode) {
        this.subCode = subCode;
        subCodeLen = (byte) ByteUtil.getBytesLength(subCode);
        return this;
    }

    public TlvSendSubCode setExpiredTime(short expiredTime) {
        // Bit0 of flag switches on the timeout field, which encryptPayload then appends.
        flag = ByteUtil.setBit(flag, 0, true);
        this.expiredTime = expiredTime;
        return this;
    }

    public TlvSendSubCode setPinCode(byte[] pinCode) {
        this.pinCode = pinCode;
        return this;
    }

    private void encryptPayload() {
        try {
            if (payload == null) {
                // Plaintext layout is text length, text, flag, code length, code, then an optional
                // 2-byte timeout. Example: a 2-byte text, a 6-byte code and a timeout give 1 + 2 +
                // 1 + 1 + 6 + 2 = 13 bytes.
                int length = 1 + verifiedTextLen + 1 + 1 + subCodeLen;
                if (hasExpiredTime()) {
                    length += 2;
                }
                ByteBuffer buffer = ByteBuffer.allocate(length);

                buffer.put(verifiedTextLen)
                        .put(verifiedText)
                        .put(flag)
                        .put(subCodeLen)
                        .put(subCode);
                if (hasExpiredTime()) {
                    buffer.putShort(expiredTime);
                }
                byte[] key = ByteUtil.digestMD5(pinCode);
                payload = AesCipher.encrypt(buffer.array(), key);
            }
        } catch (GeneralSecurityException e) {
            // Cipher or digest failures surface as unchecked exceptions because the overridden
            // getPayloadLength declares no checked ones.
            throw new RuntimeException(e);
        }
    }

    public boolean hasExpiredTime() {
        return (flag & 0x01) > 0;
    }
}
