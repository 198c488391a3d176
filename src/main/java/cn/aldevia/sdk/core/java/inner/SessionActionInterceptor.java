/*
 * Declares plain session create, read, update and delete operations by session key;
 * XLinkCoreDeviceManager forwards its own session calls to an injected instance.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.core.DataInterceptor;

public interface SessionActionInterceptor extends DataInterceptor {
    boolean deleteSession(String sessionKey);

    SessionReadable generateSession(String sessionKey);

    SessionReadable getReadableSession(String sessionKey);

    boolean updateSession(String sessionKey, String timestamp, byte[] sessionId);
}
