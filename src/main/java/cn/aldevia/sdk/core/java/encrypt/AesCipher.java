/*
 * Encrypts and decrypts bytes with AES/CBC/PKCS5Padding, keyed by the caller's raw bytes and using
 * the same ProtocolConstant IV in both directions, so decrypt reverses encrypt for a given key.
 */
package cn.aldevia.sdk.core.java.encrypt;

import cn.aldevia.sdk.core.protocol.ProtocolConstant;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static byte[] encrypt(byte[] clear, byte[] raw) throws GeneralSecurityException {
        // The key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException.
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec(ProtocolConstant.SESSION_LOCAL_ENCRYPTION_AES_IV);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // PKCS5 padding always adds 1 to 16 bytes, so 20 input bytes encrypt to 32 and 16 input
        // bytes also encrypt to 32.
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    public static byte[] decrypt(byte[] encrypted, byte[] raw) throws GeneralSecurityException {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec(ProtocolConstant.SESSION_LOCAL_ENCRYPTION_AES_IV);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }
}
