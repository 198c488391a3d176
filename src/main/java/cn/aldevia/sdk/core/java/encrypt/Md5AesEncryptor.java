/*
 * Encrypts and decrypts by hashing the given key with MD5 into a 16-byte AES-128 key and passing
 * that key to AesCipher. When gateway debug is enabled in the SDK config, it also logs the input
 * and output as hex.
 */
package cn.aldevia.sdk.core.java.encrypt;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreSDK;

import java.security.GeneralSecurityException;

/**
 * 以密钥的 MD5 作为 AES 密钥的加密器
 */
public class Md5AesEncryptor implements Encryptor{

    private static final String TAG = "Encryptor";

    @Override
    public byte[] encrypt(byte[] data, byte[] encryptKey) throws GeneralSecurityException {
        // A null key turns encryption off, and the input array itself is returned.
        if (encryptKey == null) {
            return data;
        }
        byte[] md5Key = ByteUtil.digestMD5(encryptKey);
        byte[] ret = AesCipher.encrypt(data, md5Key);
        if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableGatewayDebug()) {
            XLog.d(TAG, null, ByteUtil.bytesToHex(data), " encrypt as ", ByteUtil.bytesToHex(ret));
        }
        return ret;
    }

    @Override
    public byte[] decrypt(byte[] data, byte[] encryptKey) throws GeneralSecurityException {
        // Decryption is skipped and the input is returned when ByteUtil.isEmpty reports the key
        // empty.
        if (ByteUtil.isEmpty(encryptKey)) {
            return data;
        }
        byte[] md5Key = ByteUtil.digestMD5(encryptKey);
        byte[] ret = AesCipher.decrypt(data, md5Key);
        if (XLinkCoreSDK.getInstance().getXLinkCoreConfig().isEnableGatewayDebug()) {
            XLog.d(TAG, null, ByteUtil.bytesToHex(data), " decrypt as ", ByteUtil.bytesToHex(ret));
        }
        return ret;
    }
}
