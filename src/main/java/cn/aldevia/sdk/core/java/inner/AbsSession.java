/*
 * Holds one key-exchange session: the app key pair and DH parameters, the device public key, the
 * session id and the derived session key. The app keys come from the caller or, in the generating
 * constructor, from the algorithm EncryptManager selects by type. When setDevSessionPubKey
 * receives a different device key, the session key is recomputed from it, the app private key, p
 * and g. Equality and hash depend only on the session key.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.encrypt.DhAlgorithm;
import cn.aldevia.sdk.core.java.encrypt.DhKeyParams;
import cn.aldevia.sdk.core.java.encrypt.DhParam;
import cn.aldevia.sdk.core.java.encrypt.EncryptManager;
import cn.aldevia.sdk.core.java.encrypt.SessionKeyPair;

import java.util.Arrays;

/**
 * 抽象会话
 */
abstract class AbsSession implements SessionReadable {
    /**
     * 设备会话公钥
     */
    byte[] devSessionPubKey;//pubKey_gateway
    /**
     * 终端会话私钥
     */
    byte[] appSessionPriKey;//priKey_app
    /**
     * 终端会话公钥
     */
    byte[] appSessionPubKey;//pubKey_app
    /**
     * 会话id
     */
    String sessionId = "";//sessionId
    /**
     * 会话key
     */
    byte[] sessionKey;//sessionKey
    /**
     * 参数主要是 p 和 g
     */
    DhParam dhParam;
    /**
     * A value of 0 means not yet computed; generateSessionKey resets it so that the next hashCode
     * call sees the new key.
     */
    private int cachedHashCode;

    public AbsSession() {
    }

    public AbsSession(byte[] appSessionPriKey, byte[] appSessionPubKey, DhParam dhParam) {
        initKeys(appSessionPriKey, appSessionPubKey, dhParam);
    }

    /**
     * 生成会话
     * @param keyLength key 大小
     * @param dhType 根据算法类型生成会话
     * @throws Exception 生成参数或密钥失败
     */
    public AbsSession(short keyLength, byte dhType) throws Exception {
        DhAlgorithm algorithm = EncryptManager.getInstance().getAlgorithm(dhType);
        // The key pair is generated from these freshly generated parameters, and the same
        // parameters are packed into dhParam, so the stored keys, p and g belong together.
        DhKeyParams params = algorithm.generateParams(keyLength);
        SessionKeyPair keyPair = algorithm.generateKeyPair(params);
        DhParam dhParam = algorithm.toDhParam(params);
        // getEncoded turns both keys into bytes: for SimpleDH this is ByteUtil.intToByte of the
        // number, and for the JDK algorithm it is the standard encoded key form.
        initKeys(keyPair.privateKey.getEncoded(), keyPair.publicKey.getEncoded(), dhParam);
    }

    /**
     * 初始化密钥
     * @param appSessionPriKey app 会话私钥
     * @param appSessionPubKey app 会话公钥
     * @param dhParam dh 参数
     */
    private void initKeys(byte[] appSessionPriKey, byte[] appSessionPubKey, DhParam dhParam) {
        this.appSessionPriKey = appSessionPriKey;
        this.appSessionPubKey = appSessionPubKey;
        this.dhParam = dhParam;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!CommonUtil.isClassEquals(getClass(), o)) {
            return false;
        }

        AbsSession session = (AbsSession) o;
        // Two sessions of the same class with null session keys are equal, because Arrays.equals
        // treats two nulls as equal.
        return Arrays.equals(sessionKey, session.sessionKey);
    }


    @Override
    public byte[] getAppSessionPriKey() {
        // A null key reads as ByteUtil.EMPTY_BYTES, and a non-null key is copied so callers cannot
        // change the stored array.
        return appSessionPriKey == null ? ByteUtil.EMPTY_BYTES :
                Arrays.copyOf(appSessionPriKey, appSessionPriKey.length);
    }

    @Override
    public byte[] getAppSessionPubKey() {
        return appSessionPubKey == null ? ByteUtil.EMPTY_BYTES :
                Arrays.copyOf(appSessionPubKey, appSessionPubKey.length);
    }

    @Override
    public byte getDHParamG() {
        return dhParam != null ? dhParam.generator : 0;
    }

    @Override
    public byte[] getDHParamP() {
        // p is returned without copying, so a caller that edits it changes this session's
        // parameters.
        return dhParam == null || dhParam.prime == null ? ByteUtil.EMPTY_BYTES : dhParam.prime;
    }

    @Override
    public byte[] getDevSessionPubKey() {
        return devSessionPubKey == null ? ByteUtil.EMPTY_BYTES :
                Arrays.copyOf(devSessionPubKey, devSessionPubKey.length);
    }
    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public byte[] getSessionSecretKey() {
        return sessionKey == null ? ByteUtil.EMPTY_BYTES : sessionKey;
    }

    @Override
    public int hashCode() {
        if (cachedHashCode == 0) {
            // Arrays.hashCode of a null key is 0, so while no key exists the hash is recomputed on
            // every call.
            cachedHashCode = Arrays.hashCode(sessionKey);
        }
        return cachedHashCode;
    }

    @Override
    public boolean isSessionIdValid() {
        return !StringUtil.isEmpty(sessionId);
    }

    @Override
    public boolean isSessionValid() {
        // A session is valid only with a non-empty key and a non-empty id, so a derived key alone
        // is not enough.
        return !ByteUtil.isEmpty(sessionKey) && isSessionIdValid();
    }

    public void setDevSessionPubKey(DhAlgorithm algorithm, byte[] pubKey_dev) {
        // Arrays.equals treats two nulls as equal, so passing the same key again, or null while
        // none is set, keeps the current session key without recomputing it.
        if (!Arrays.equals(this.devSessionPubKey, pubKey_dev)) {
            XLog.d(getName(), "devSessionPubKey is update and sessionKey need to update too");
            this.devSessionPubKey = pubKey_dev;
            generateSessionKey(algorithm);
        }
    }

    /**
     * 由子类实现
     * @return 名称
     */
    public abstract String getName();

    public void setSessionKey(byte[] sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return JsonBuilder.newJsonBuilder()
                .putBytesToHex("devSessionPubKey", devSessionPubKey)
                .putBytesToHex("appSessionPriKey", appSessionPriKey)
                .putBytesToHex("appSessionPubKey", appSessionPubKey)
                .put("sessionId", sessionId)
                .putBytesToHex("sessionKey", sessionKey)
                .putBytesToHex("DHParam-P", getDHParamP())
                .put("DHParam-G", getDHParamG())
                .toString();
    }

    private void generateSessionKey(DhAlgorithm algorithm) {
        // If any one of these inputs is missing, the session key is cleared instead of computed.
        if (devSessionPubKey == null || appSessionPriKey == null || dhParam == null) {
            sessionKey = null;
        } else {
            // 求出会话密钥
            try {
                // The generator byte is wrapped in a one-byte array to fit the computeSharedSecret
                // signature; a null result or any exception leaves sessionKey null.
                sessionKey = algorithm.computeSharedSecret(devSessionPubKey, appSessionPriKey, dhParam.prime, new byte[]{dhParam.generator});
                if (sessionKey == null) {
                    XLog.d(getName(), "weird,happened in [genSessionKey] params for generating key should not be null,maybe start open session in a wrong way");
                } else {
                    XLog.d(getName(), "generate session key success");
                }
            } catch (Exception e) {
                XLog.e(getName(), "generate session key fail:" + e.getMessage());
                sessionKey = null;
            }
        }
        cachedHashCode = 0;
    }
}
