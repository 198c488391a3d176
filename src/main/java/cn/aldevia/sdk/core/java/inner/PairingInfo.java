/*
 * Holds one device pairing: a pairing id and signature, plus an optional handshake session for key
 * exchange. createForDevice starts a handshake session sized from the device registered under the
 * tag. createFromPairing stores an existing id and signature with no session. Equality and hashing
 * use only the signature, and the hash is cached until the signature is replaced.
 * updateHandshakeSession later passes the device's session public key and session id to the
 * session that createForDevice started.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.java.encrypt.DhAlgorithm;
import cn.aldevia.sdk.core.java.encrypt.EncryptManager;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;

import java.util.Arrays;

/**
 * 配对信息。
 */
class PairingInfo implements PairingReadable {
    private short pairingId;
    private byte[] pairingSignature;
    private PairingHandshakeSession handshakeSession;

    /**
     * Cached signature hash, where 0 means not yet computed, so a signature whose hash really is 0
     * is recomputed on every call.
     */
    private int hashCache;

    private PairingInfo(String deviceTag) throws Exception{
        ensureHandshakeSession(deviceTag);
    }

    public static PairingInfo createForDevice(String deviceTag) throws Exception{
        PairingInfo info = new PairingInfo(deviceTag);
        return info;
    }

    /**
     * The session is created only once, from the device's maximum key exchange parameter length
     * and DH type. If the tag is not in XLinkInnerLocalDeviceManager, the session stays null and
     * isHandshakeSessionValid reports false.
     */
    private SessionReadable ensureHandshakeSession(String deviceTag) throws Exception{
        if (handshakeSession == null){
            XLinkCoreDevice coreDevice = XLinkInnerLocalDeviceManager.getInstance().get(deviceTag);
            if (coreDevice != null){
                handshakeSession = new PairingHandshakeSession(coreDevice.getMaxKeyExchangeParamLength(), (byte) coreDevice.getDHType());
            }
        }
        return handshakeSession;
    }

    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        // Only the signature decides equality, so pairing id and session are ignored, which
        // matches hashCode.
        if (CommonUtil.isClassEquals(getClass(), obj)){
            PairingInfo info = (PairingInfo) obj;
            ret = Arrays.equals(this.pairingSignature, info.pairingSignature);
        }
        return ret;
    }

    @Override
    public SessionReadable getHandshakeSession() {
        return handshakeSession;
    }

    @Override
    public short getPairingId() {
        return pairingId;
    }

    @Override
    public JSONObject getPairingInfoJson(JSONObject renderObj, String idName, String sigName) {
        renderObj.put(idName, String.valueOf(ByteUtil.unshortToInt(pairingId)));
        renderObj.put(sigName, ByteUtil.bytesToHex(pairingSignature));
        return renderObj;
    }

    @Override
    public byte[] getPairingSignature() {
        // Never returns null: a missing signature comes back as ByteUtil.EMPTY_BYTES.
        return pairingSignature == null ? ByteUtil.EMPTY_BYTES : pairingSignature;
    }

    @Override
    public int hashCode() {
        if (0 == hashCache){
            hashCache = Arrays.hashCode(pairingSignature);
        }
        return hashCache;
    }

    @Override
    public boolean isHandshakeSessionValid() {
       return handshakeSession != null && handshakeSession.isSessionValid();
    }

    @Override
    public boolean isPairingSessionValid() {
        return !ByteUtil.isEmpty(pairingSignature);
    }

    @Override
    public String toString() {
        return JsonBuilder.newJsonBuilder()
                .put("pairingId", pairingId)
                .putBytesToHex("pairingSignature", pairingSignature)
                .toString();
    }

    public static PairingInfo createFromPairing(short pairingId, byte[] pairingSignature){
        PairingInfo info = new PairingInfo(pairingId, pairingSignature);
        return info;
    }

    private PairingInfo(short pairingId, byte[] pairingSignature) {
        setPairingId(pairingId);
        setPairingSignature(pairingSignature);
    }

    /**
     * Returns false without changes when there is no session, as after createFromPairing, or when
     * the tag is no longer registered. Otherwise the DH algorithm for the device's type is handed
     * over with the public key.
     */
    public boolean updateHandshakeSession(String deviceTag, String sessionId, byte[] devSessionPubKey){
        if (handshakeSession == null) return false;
        XLinkCoreDevice coreDevice = XLinkInnerLocalDeviceManager.getInstance().get(deviceTag);
        if (coreDevice == null) return false;
        DhAlgorithm algorithm = EncryptManager.getInstance().getAlgorithm((byte) coreDevice.getDHType());
        handshakeSession.setDevSessionPubKey(algorithm, devSessionPubKey);
        handshakeSession.setSessionId(sessionId);
        return true;
    }

    public PairingHandshakeSession getPairingHandshakeSession(){
        return handshakeSession;
    }

    public void setPairingId(short pairingId) {
        this.pairingId = pairingId;
    }

    public void setPairingSignature(byte[] pairingSignature) {
        this.pairingSignature = pairingSignature;
        // Clearing the cache makes the next hashCode follow the new signature.
        this.hashCache = 0;
    }
}
