/*
 * AbsSession subtype built from a random key, session key and DhParam, or from a unique id and
 * expiry duration, a path that may throw.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.core.java.encrypt.DhParam;

final class PairingHandshakeSession extends AbsSession {

    public PairingHandshakeSession(byte[] randomKey, byte[] sessionKey, DhParam dhParam) {
        super(randomKey, sessionKey, dhParam);
    }

    public PairingHandshakeSession(short uniqueId, byte expireDuration) throws Exception {
        super(uniqueId, expireDuration);
    }

    @Override
    public String getName() {
        return "PairingHandshakeSession";
    }

}
