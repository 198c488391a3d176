package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.json.JSONObject;

/**
 * Read access to the pairing of the app with a device: the pairing id and signature, and the
 * handshake session used to obtain them.
 */
public interface PairingReadable {
    /**
     * The session through which the pairing id and signature were obtained.
     */
    SessionReadable getHandshakeSession();

    short getPairingId();

    byte[] getPairingSignature();

    /**
     * Puts the pairing id and signature into renderObj under the given names.
     */
    JSONObject getPairingInfoJson(JSONObject renderObj, String idName, String sigName);

    boolean isHandshakeSessionValid();

    boolean isPairingSessionValid();
}
