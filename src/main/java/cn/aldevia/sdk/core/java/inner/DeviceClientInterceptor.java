package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.core.DataInterceptor;

/*
 * Interceptor for device client connections: maps device tags and decides on disconnecting.
 */
public interface DeviceClientInterceptor extends DataInterceptor {

    /**
     * Decides whether the client linked through the given proxy device tag should be dropped.
     */
    boolean isClientShouldDisconnect(String proxyDeviceTag, String linkStr);

    /**
     * Lets the interceptor map a device tag to another tag before it is used.
     */
    String interceptDeviceTag(String deviceTag);
}
