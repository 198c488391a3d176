/*
 * Supplies the gateway variant of the interceptor set that XLinkGatewayConfig.Builder passes to
 * its base builder. Compared with the core provider, local data goes through a gateway interceptor
 * paired with a gateway listener. Cloud data and error codes keep the core interceptor and append
 * a gateway one after it. The session, device client, protocol, device management and operation
 * handlers are gateway types. Every method creates new objects per call; only the MQTT client
 * managers come from getInstance.
 */
package cn.aldevia.sdk.v5.module.main;

import cn.aldevia.sdk.core.bridge.OperationHandlerInterceptor;
import cn.aldevia.sdk.core.error.ErrorCodeInterceptor;
import cn.aldevia.sdk.core.error.XLinkCoreErrorCodeInterceptor;
import cn.aldevia.sdk.core.error.XLinkGatewayErrorCodeInterceptor;
import cn.aldevia.sdk.core.java.cloud.XLinkCoreCloudDataInterceptor;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudDataInterceptor;
import cn.aldevia.sdk.core.java.inner.DeviceClientInterceptor;
import cn.aldevia.sdk.core.java.inner.SessionActionInterceptor;
import cn.aldevia.sdk.core.java.inner.XLinkGatewayDeviceClientInterceptor;
import cn.aldevia.sdk.core.java.inner.XLinkGatewayLocalSessionInterceptor;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.CloudDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.LocalDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.LocalMQTTClientManager;
import cn.aldevia.sdk.core.protocol.ProtocolInterceptor;
import cn.aldevia.sdk.core.protocol.XLinkGatewayProtocolInterceptor;
import cn.aldevia.sdk.v5.manager.DeviceManageInterceptor;
import cn.aldevia.sdk.v5.manager.XLinkGatewayCloudDataListenerImpl;
import cn.aldevia.sdk.v5.manager.XLinkGatewayDeviceMangeInterceptor;
import cn.aldevia.sdk.v5.manager.XLinkGatewayLocalDataListernImpl;
import cn.aldevia.sdk.v5.manager.XLinkGatewayOperationHandlerInterceptor;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;

class XLinkGatewayInterceptorProvider implements InterceptorProvider {
    public XLinkGatewayInterceptorProvider() {
    }

    @NotNull
    @Override
    public Collection<LocalDataInterceptor> createLocalDataInterceptor() {
        // The list has capacity 2 but only one entry. The gateway interceptor receives both its
        // listener and the local MQTT client manager.
        Collection<LocalDataInterceptor> list = new ArrayList<>(2);
        list.add(new XLinkGatewayLocalDataInterceptor(new XLinkGatewayLocalDataListernImpl(), LocalMQTTClientManager.getInstance()));
        return list;
    }

    @NotNull
    @Override
    public Collection<CloudDataInterceptor> createCloudDataInterceptor() {
        Collection<CloudDataInterceptor> list = new ArrayList<>(2);
        // The list keeps insertion order. The core cloud interceptor on the cloud MQTT client
        // manager comes first, and the gateway interceptor with its own listener follows.
        list.add(new XLinkCoreCloudDataInterceptor(CloudMQTTClientManager.getInstance()));
        list.add(new XLinkGatewayCloudDataInterceptor(new XLinkGatewayCloudDataListenerImpl()));
        return list;
    }

    @NotNull
    @Override
    public DeviceManageInterceptor createDeviceManageInterceptor() {
        DeviceManageInterceptor interceptor = new XLinkGatewayDeviceMangeInterceptor();
        return interceptor;
    }

    @NotNull
    @Override
    public SessionActionInterceptor createLocalSessionInterpcetor() {
        return new XLinkGatewayLocalSessionInterceptor();
    }

    @NotNull
    @Override
    public DeviceClientInterceptor createDeviceClientInterceptor() {
        return new XLinkGatewayDeviceClientInterceptor();
    }

    @NotNull
    @Override
    public ProtocolInterceptor createProtocolInterceptor() {
        return new XLinkGatewayProtocolInterceptor();
    }

    @NotNull
    @Override
    public Collection<ErrorCodeInterceptor> createErrorCodeInterceptor() {
        Collection<ErrorCodeInterceptor> list = new ArrayList<>(2);
        // Core error-code handling stays first, with the gateway interceptor added after it, the
        // same order as the cloud data list.
        list.add(new XLinkCoreErrorCodeInterceptor());
        list.add(new XLinkGatewayErrorCodeInterceptor());
        return list;
    }

    @NotNull
    @Override
    public OperationHandlerInterceptor getOperationHandler() {
        // A new handler is created on every call, as with the create methods.
        OperationHandlerInterceptor interceptor = new XLinkGatewayOperationHandlerInterceptor();
        return interceptor;
    }
}
