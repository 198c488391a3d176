package cn.aldevia.sdk.core.java.inner;

/**
 * Keeps the local sessions of devices in LocalSessionManager, by device tag, and maps each
 * session id back to its device.
 */
public class XLinkCoreLocalSessionInterceptor implements SessionActionInterceptor {

    /**
     * Also drops the session-id mapping, so the device can no longer be found from that id. False
     * when the device had no session.
     */
    @Override
    public boolean deleteSession(String deviceTag) {
        LocalSession session = LocalSessionManager.getInstance().removeByKey(deviceTag);
        if (session != null && session.getSessionId() != null) {
            XLinkCoreDeviceManager.getInstance().removeSessionMapDevice(session.getSessionId());
        }
        return session != null;
    }

    /**
     * The device's session, made empty when it has none.
     */
    @Override
    public SessionReadable generateSession(String deviceTag) {
        // An existing session is returned as it is, keeping its id and key.
        LocalSession session = LocalSessionManager.getInstance().get(deviceTag);
        if (session == null) {
            session = new LocalSession(null, null);
            LocalSessionManager.getInstance().put(deviceTag, session);
        }
        return session;
    }

    /**
     * Null when the device has no session; nothing is created here.
     */
    @Override
    public SessionReadable getReadableSession(String deviceTag) {
        return LocalSessionManager.getInstance().get(deviceTag);
    }

    /**
     * False when the device has no session yet.
     */
    @Override
    public boolean updateSession(String deviceTag, String sessionId, byte[] sessionKey) {
        LocalSession session = LocalSessionManager.getInstance().get(deviceTag);
        if (session == null) {
            return false;
        }
        session.setSessionId(sessionId);
        session.setSessionKey(sessionKey);
        // Maps the new session id to the device, so the device can be found from the session id.
        XLinkCoreDeviceManager.getInstance().putSessionMapDevice(sessionId, deviceTag);
        return true;
    }
}
