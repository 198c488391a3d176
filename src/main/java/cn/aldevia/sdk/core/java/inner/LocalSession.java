/*
 * Session record that also carries a network protocol type byte. It is built either from a known
 * session id and key or from a unique id and expiry passed to AbsSession, a path that may throw.
 * Keys given to setSessionKey are stored as an empty array instead of null.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.ByteUtil;

final class LocalSession extends AbsSession {

    /**
     * Stays 0 until setNetworkProtocolType is called.
     */
    private byte networkProtocolType;

    public LocalSession(String sessionId, byte[] sessionKey) {
        setSessionId(sessionId);
        setSessionKey(sessionKey);
    }

    public LocalSession(short uniqueId, byte expireDuration) throws Exception {
        super(uniqueId, expireDuration);
    }

    @Override
    public String getName() {
        return "LocalSession";
    }

    public byte getNetworkProtocolType() {
        return networkProtocolType;
    }

    public void setNetworkProtocolType(byte networkProtocolType) {
        this.networkProtocolType = networkProtocolType;
    }

    @Override
    public void setSessionKey(byte[] sessionKey) {
        if (sessionKey == null) {
            this.sessionKey = ByteUtil.EMPTY_BYTES;
        } else
            this.sessionKey = sessionKey;
    }
}
