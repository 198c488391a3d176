/*
 * Declares the pairing-session operations that XLinkCoreDeviceManager implements: creating cloud
 * or local pairing sessions, reading them, updating pairing and handshake data, deleting by key,
 * and writing every session into JSON.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.json.JSONObject;
import cn.aldevia.sdk.core.DataInterceptor;

public interface PairingSessionActionInterceptor extends DataInterceptor {
    void deletePairingSession(String sessionKey);

    PairingReadable generatePairingSessionForCloud(String pairingSessionId, short pairingId, byte[] pairingSignature);

    PairingReadable generatePairingSessionForLocal(String deviceTag, String pairingSessionId);

    /**
     * Fills the caller's object in place; the shown implementation adds one nested object per
     * stored session key.
     */
    void getPairInfoJson(JSONObject jsonObject);

    PairingReadable getReadablePairingSession(String sessionKey);

    boolean updateHandshakeSession(String handshakeSessionId, String pairingSessionId, String handshakeTimestamp, byte[] handshakeSignature);

    boolean updatePairingSession(String sessionId, short pairingId, byte[] pairingSignature);
}
