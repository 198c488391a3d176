/*
 * Declares the interceptors that one implementation supplies to the SDK. Local data, cloud data
 * and error-code handling are returned as collections, so more than one may be given. Device
 * management, local session, device client and protocol handling each come as a single object, and
 * getOperationHandler adds one operation handler.
 */
package cn.aldevia.sdk.v5.module.main;

import cn.aldevia.sdk.core.bridge.OperationHandlerInterceptor;
import cn.aldevia.sdk.core.error.ErrorCodeInterceptor;
import cn.aldevia.sdk.core.java.inner.DeviceClientInterceptor;
import cn.aldevia.sdk.core.java.inner.SessionActionInterceptor;
import cn.aldevia.sdk.core.java.mqtt.CloudDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.LocalDataInterceptor;
import cn.aldevia.sdk.core.protocol.ProtocolInterceptor;
import cn.aldevia.sdk.v5.manager.DeviceManageInterceptor;

import java.util.Collection;

/**
 * Makes the interceptors of one family (plain devices or gateways) that the SDK hooks in at start.
 */
public interface InterceptorProvider {

    Collection<LocalDataInterceptor> createLocalDataInterceptor();

    Collection<CloudDataInterceptor> createCloudDataInterceptor();

    DeviceManageInterceptor createDeviceManageInterceptor();

    SessionActionInterceptor createLocalSessionInterpcetor();

    DeviceClientInterceptor createDeviceClientInterceptor();

    ProtocolInterceptor createProtocolInterceptor();

    Collection<ErrorCodeInterceptor> createErrorCodeInterceptor();

    OperationHandlerInterceptor getOperationHandler();
}
