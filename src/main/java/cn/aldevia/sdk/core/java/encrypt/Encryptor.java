/*
 * Contract for symmetric byte encryption with a byte-array key; Md5AesEncryptor hashes the key and
 * applies AES.
 */
package cn.aldevia.sdk.core.java.encrypt;

import java.security.GeneralSecurityException;

/**
 * 加密器
 */
public interface Encryptor {
    byte[] encrypt(byte[] data, byte[] encryptKey) throws GeneralSecurityException;

    byte[] decrypt(byte[] data, byte[] encryptKey) throws GeneralSecurityException;
}
