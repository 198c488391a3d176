/*
 * Wraps the session opened by a local handshake; the session may be null, and then getSessionId
 * gives null instead of failing.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.core.java.inner.SessionReadable;

/**
 * The session a local handshake opened with a device.
 */
public class XLinkCoreOpenLocalSessionResult {
    private final SessionReadable session;

    public XLinkCoreOpenLocalSessionResult(SessionReadable session) {
        this.session = session;
    }

    public SessionReadable getSession() {
        return session;
    }

    public String getSessionId() {
        return session == null ? null : session.getSessionId();
    }
}
