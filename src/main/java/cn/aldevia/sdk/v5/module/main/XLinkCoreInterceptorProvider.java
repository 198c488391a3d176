/*
 * Supplies the standard, non-gateway set of interceptors for local data, cloud data, device
 * management, local sessions, device clients, protocol handling, error codes and operation
 * handling. Each method builds fresh interceptor objects on every call, so the caller decides how
 * often they are created and whether they are shared. The collection-returning methods give
 * single-element lists here. The two data interceptors are tied to the MQTT client managers
 * obtained through getInstance.
 */
package cn.aldevia.sdk.v5.module.main;

import cn.aldevia.sdk.core.bridge.OperationHandlerInterceptor;
import cn.aldevia.sdk.core.error.ErrorCodeInterceptor;
import cn.aldevia.sdk.core.error.XLinkCoreErrorCodeInterceptor;
import cn.aldevia.sdk.core.java.cloud.XLinkCoreCloudDataInterceptor;
import cn.aldevia.sdk.core.java.inner.DeviceClientInterceptor;
import cn.aldevia.sdk.core.java.inner.SessionActionInterceptor;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceClientInterceptor;
import cn.aldevia.sdk.core.java.inner.XLinkCoreLocalSessionInterceptor;
import cn.aldevia.sdk.core.java.local.XLinkCoreLocalDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.CloudDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.LocalDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.LocalMQTTClientManager;
import cn.aldevia.sdk.core.protocol.ProtocolInterceptor;
import cn.aldevia.sdk.core.protocol.XLinkCoreProtocolInterceptor;
import cn.aldevia.sdk.v5.manager.DeviceManageInterceptor;
import cn.aldevia.sdk.v5.manager.XLinkCoreDeviceManageInterceptor;
import cn.aldevia.sdk.v5.manager.XLinkCoreOperationHandlerInterceptor;

import java.util.ArrayList;
import java.util.Collection;

class XLinkCoreInterceptorProvider implements InterceptorProvider {
    public XLinkCoreInterceptorProvider() {
    }

    @Override
    public Collection<LocalDataInterceptor> createLocalDataInterceptor() {
        Collection<LocalDataInterceptor> list = new ArrayList<>();
        // Only one local data interceptor is registered, bound to the local MQTT client manager.
        list.add(new XLinkCoreLocalDataInterceptor(LocalMQTTClientManager.getInstance()));
        return list;
    }

    @Override
    public Collection<CloudDataInterceptor> createCloudDataInterceptor() {
        Collection<CloudDataInterceptor> list = new ArrayList<>();
        // The cloud side mirrors the local one, using the cloud MQTT client manager.
        list.add(new XLinkCoreCloudDataInterceptor(CloudMQTTClientManager.getInstance()));
        return list;
    }

    @Override
    public DeviceManageInterceptor createDeviceManageInterceptor() {
        return new XLinkCoreDeviceManageInterceptor();
    }

    @Override
    public SessionActionInterceptor createLocalSessionInterpcetor() {
        return new XLinkCoreLocalSessionInterceptor();
    }

    @Override
    public DeviceClientInterceptor createDeviceClientInterceptor() {
        return new XLinkCoreDeviceClientInterceptor();
    }

    @Override
    public ProtocolInterceptor createProtocolInterceptor() {
        return new XLinkCoreProtocolInterceptor();
    }

    @Override
    public Collection<ErrorCodeInterceptor> createErrorCodeInterceptor() {
        Collection<ErrorCodeInterceptor> list = new ArrayList<>();
        list.add(new XLinkCoreErrorCodeInterceptor());
        return list;
    }

    @Override
    public OperationHandlerInterceptor getOperationHandler() {
        // Despite the get prefix, this creates a new handler on each call, like the create
        // methods.
        return new XLinkCoreOperationHandlerInterceptor();
    }
}
