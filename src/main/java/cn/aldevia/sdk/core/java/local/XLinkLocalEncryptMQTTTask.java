/*
 * Base class for local MQTT tasks that encrypt outgoing payloads and decrypt incoming ones with
 * the shared EncryptManager encryptor. Encryption applies only when the core device reports
 * supported encrypt type 1; otherwise both hooks defer to XLinkLocalMQTTTask. Subclasses supply
 * the key through getEncryptorKey, and the gateway tasks here take it from the device session.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.java.encrypt.EncryptManager;
import cn.aldevia.sdk.core.java.encrypt.Encryptor;
import cn.aldevia.sdk.core.java.mqtt.XLinkMQTTRepReqTask;

import java.security.GeneralSecurityException;

public abstract class XLinkLocalEncryptMQTTTask<T> extends XLinkLocalMQTTTask<T> {

    private static final String ENCRYPT_MQTT_TASK_TAG = "XLinkLocalEncryptMQTTTask";

    public abstract static class Builder<T extends XLinkLocalEncryptMQTTTask<V>, B extends XLinkLocalEncryptMQTTTask.Builder,V>
            extends XLinkLocalMQTTTask.Builder<T,B,V>{
    }

    public abstract byte[] getEncryptorKey();

    public XLinkLocalEncryptMQTTTask(Builder builder) {
        super(builder);
    }

    private boolean isEncryptSupported() {
        // A missing core device counts as unsupported, so payloads then pass through the parent's
        // interception.
        return getCoreDevice() != null && getCoreDevice().getSuppertedEncryptType() == 1;
    }

    public Encryptor getEncryptor() {
        return EncryptManager.encryptor;
    }

    @Override
    public XLinkMQTTRepReqTask.Request interceptRequest(XLinkMQTTRepReqTask.Request request) {

        // A null request or an empty payload also takes the parent path, so an empty body is never
        // encrypted.
        if (isEncryptSupported() && request != null && !CommonUtil.isEmpty(request.payload)) {
            try {
                // The plaintext is kept so that the debug log after encryption still shows the
                // payload before it was encrypted.
                byte[] payload = request.payload;
                byte[] sessionKey = getEncryptorKey();


                request.payload = getEncryptor().encrypt(request.payload, sessionKey);

                XLog.d(ENCRYPT_MQTT_TASK_TAG,null,"before doEncrypt: topic=",request.topic," payload=", ByteUtil.bytesToHex(payload));

            } catch (Exception e) {
                // On any encryption failure the task records error 400302 and returns null instead
                // of the request.
                XLog.e(ENCRYPT_MQTT_TASK_TAG,null,"exception occurs when local request encrypted-->",e);
                setError(new XLinkCoreException("encrypt fail", 400302,e));
                return null;
            }
        } else {
            return super.interceptRequest(request);
        }
        return request;
    }

    @Override
    public byte[] interceptResponse(byte[] payload) {
        // A null reply is rejected with error 400316 before the encryption check, so this applies
        // whether or not encryption is enabled.
        if (payload == null) {
            XLog.e(ENCRYPT_MQTT_TASK_TAG,"weired!!!, response payload from client is null");
            setError(new XLinkCoreException("payload is null",400316));
            return null;
        }
        if (isEncryptSupported()) {
            try {
                byte[] destPayload = getEncryptor().decrypt(payload, getEncryptorKey());

                XLog.d(ENCRYPT_MQTT_TASK_TAG,null,"before decrypt: topic=",responseTopic()," payload=", ByteUtil.bytesToHex(destPayload));

                return destPayload;
            } catch (GeneralSecurityException e) {
                XLog.e(ENCRYPT_MQTT_TASK_TAG,null,"exception occurs when local request decrypted-->",e);
                setError(new XLinkCoreException("decrypt fail", 400303,e));
                return null;
            }
        } else {
            return super.interceptResponse(payload);
        }
    }

}
